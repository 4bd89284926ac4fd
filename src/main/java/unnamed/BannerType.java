/*
 * A two-value enum whose serializer is built on first request and then reused. PUBLICATION mode
 * lets concurrent first calls each build one, but all of them see the same stored value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/** Where a banner's image comes from. */
public enum BannerType {
    ANILIST, SOURCE;

    private static final Lazy CACHED_SERIALIZER = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.dalvalio.liulangmao.repo.BannerType", values()));

    public static Lazy cachedSerializerDelegate() {
        return CACHED_SERIALIZER;
    }
}
