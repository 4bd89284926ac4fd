/*
 * Returns BannerType's serializer, read from the value of a delegate that BannerType provides.
 */
package com.dalvalio.liulangmao.repo;

import kotlinx.serialization.KSerializer;

import unnamed.BannerType;

public final class BannerType$Companion {
    public final KSerializer<BannerType> serializer() {
        return (KSerializer) BannerType.cachedSerializerDelegate().getValue();
    }
}
