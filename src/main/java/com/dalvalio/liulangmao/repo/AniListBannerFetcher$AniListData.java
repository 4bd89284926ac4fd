/*
 * Holds the inner "Page" entry of an AniList reply's "data" object and converts it to and from
 * kotlinx.serialization formats. The nested $serializer singleton reads the single optional
 * element into a value and a seen bitmask, then passes both to the two-argument constructor.
 * Writing runs through writeSelf between beginStructure and endStructure. Companion.serializer
 * hands out that same singleton, and AniListResponse's serializer uses it directly for its data
 * field.
 */
package com.dalvalio.liulangmao.repo;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AniListBannerFetcher$AniListData {
    public static final Companion Companion = new Companion();
    /**
     * Null both when the "Page" key is absent and when it is present with an explicit null, so
     * callers cannot tell those two cases apart from this field.
     */
    private final AniListBannerFetcher$AniListPage page;

    @StabilityInferred(parameters = 1)
    public static final class $serializer implements GeneratedSerializer<AniListBannerFetcher$AniListData> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            // An element count of 1 makes index 0 the only valid element index for this
            // descriptor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalvalio.liulangmao.repo.AniListBannerFetcher.AniListData", INSTANCE, 1);
            // The serial key is "Page" with a capital P, unlike the Java field, so input must use
            // that exact spelling. The true flag marks it optional, which is why a missing key is
            // not an error.
            generatedDescriptor.addElement("Page", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Wraps the page serializer as nullable so it matches the field's type.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(AniListBannerFetcher$AniListPage.$serializer.INSTANCE)};
        }

        @Override
        public AniListBannerFetcher$AniListData deserialize(Decoder decoder) {
            AniListBannerFetcher$AniListPage page;
            int seen;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Taken by formats that supply every element in declaration order: the single element
            // is read at once with no previous value and counted as seen, without any key lookup.
            if (beginStructure.decodeSequentially()) {
                page = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, AniListBannerFetcher$AniListPage.$serializer.INSTANCE, null);
                seen = 1;
            } else {
                AniListBannerFetcher$AniListPage decodedPage = null;
                int decodedSeen = 0;
                boolean decoding = true;
                while (decoding) {
                    // DECODE_DONE ends the object. Any index other than 0 is a key this descriptor doesn't
                    // know, and it fails the whole decode.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The earlier decodedPage is passed in as the previous value, so a
                        // repeated key is decoded with the prior result available to the decoder.
                        decodedPage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, AniListBannerFetcher$AniListPage.$serializer.INSTANCE, decodedPage);
                        decodedSeen |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                page = decodedPage;
                seen = decodedSeen;
            }
            // Runs after all element reads so the decoder has moved past the object's end before
            // the instance is built.
            beginStructure.endStructure(serialDescriptor);
            // Example: input {} leaves seen at 0 and page null, while {"Page":{...}} gives seen 1
            // and the decoded page.
            return new AniListBannerFetcher$AniListData(seen, page);
        }

        @Override
        public void serialize(Encoder encoder, AniListBannerFetcher$AniListData value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            AniListBannerFetcher$AniListData.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public AniListBannerFetcher$AniListData(int seen, AniListBannerFetcher$AniListPage page) {
        // The required-field mask is 0 because the only element is optional, so this test cannot
        // throw.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
        }
        // bit 0 of seen marks whether the field was present in the decoded input
        if ((seen & 1) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
    }

    public static final void writeSelf(AniListBannerFetcher$AniListData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Leaves the key out when page is null unless the format asks for default values. With
        // defaults off, a null page encodes as {}, and a set page encodes as {"Page":{...}}.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.page != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, AniListBannerFetcher$AniListPage.$serializer.INSTANCE, self.page);
        }
    }

    public final AniListBannerFetcher$AniListPage getPage() {
        return this.page;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on page, so two instances whose pages are equal, or
        // both null, are equal.
        if (this != obj) {
            return (obj instanceof AniListBannerFetcher$AniListData) && Intrinsics.areEqual(this.page, ((AniListBannerFetcher$AniListData) obj).page);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AniListBannerFetcher$AniListPage page = this.page;
        return page == null ? 0 : page.hashCode();
    }

    @Override
    public final String toString() {
        return "AniListData(page=" + this.page + ")";
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer<AniListBannerFetcher$AniListData> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
