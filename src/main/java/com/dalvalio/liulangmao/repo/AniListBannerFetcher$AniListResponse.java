/*
 * Top level of an AniList reply: an optional "data" object, decoded through AniListData, then its
 * Page and the media list down to each banner image. Decoding in $serializer fills the field and a
 * seen bitmask, and the constructor applies the mask. writeSelf emits the field unless it is null
 * and defaults are off. A banner is reached by walking getData, getPage, getMedia and
 * getBannerImage, and each of these may return null.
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
public final class AniListBannerFetcher$AniListResponse {
    public static final Companion Companion = new Companion();
    /**
     * Null when the reply has no "data" key or has it as null, so each step down the chain needs a
     * null check.
     */
    private final AniListBannerFetcher$AniListData data;

    @StabilityInferred(parameters = 1)
    public static final class $serializer implements GeneratedSerializer<AniListBannerFetcher$AniListResponse> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalvalio.liulangmao.repo.AniListBannerFetcher.AniListResponse", INSTANCE, 1);
            // The key is lowercase "data" and optional, so a reply without it decodes to a
            // response with null data instead of throwing.
            generatedDescriptor.addElement("data", true);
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
            // A nullable wrapper around AniListData's serializer, so a "data": null entry is
            // accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(AniListBannerFetcher$AniListData.$serializer.INSTANCE)};
        }

        @Override
        public AniListBannerFetcher$AniListResponse deserialize(Decoder decoder) {
            AniListBannerFetcher$AniListData data;
            int seen;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Used when the format reports fixed element order: element 0 is read once and marked
            // seen.
            if (beginStructure.decodeSequentially()) {
                data = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, AniListBannerFetcher$AniListData.$serializer.INSTANCE, null);
                seen = 1;
            } else {
                AniListBannerFetcher$AniListData decodedData = null;
                int decodedSeen = 0;
                boolean decoding = true;
                while (decoding) {
                    // DECODE_DONE ends the object. Other indices besides 0 throw, so unknown top-level keys
                    // fail the decode.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // Nested objects decode recursively here: AniListData's serializer reads
                        // "Page", which in turn reads "media". Example:
                        // {"data":{"Page":{"media":[]}}} ends with data holding a page whose media
                        // list is empty.
                        decodedData = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, AniListBannerFetcher$AniListData.$serializer.INSTANCE, decodedData);
                        decodedSeen |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                data = decodedData;
                seen = decodedSeen;
            }
            // Ends the top-level object before the response is built, so the decoder has moved
            // past its end.
            beginStructure.endStructure(serialDescriptor);
            return new AniListBannerFetcher$AniListResponse(seen, data);
        }

        @Override
        public void serialize(Encoder encoder, AniListBannerFetcher$AniListResponse value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            AniListBannerFetcher$AniListResponse.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public AniListBannerFetcher$AniListResponse(int seen, AniListBannerFetcher$AniListData data) {
        // The required-field mask is 0 and the one element is optional, so this check does not
        // throw.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
        }
        // bit 0 of seen marks whether the field was present in the decoded input
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public static final void writeSelf(AniListBannerFetcher$AniListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null data is left out unless the format requests defaults. When data is set, the
        // nested serializers each call their own writeSelf and produce the whole tree.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, AniListBannerFetcher$AniListData.$serializer.INSTANCE, self.data);
        }
    }

    public final AniListBannerFetcher$AniListData getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares only data, which in turn compares page, then the media list, then each
            // bannerImage.
            return (obj instanceof AniListBannerFetcher$AniListResponse) && Intrinsics.areEqual(this.data, ((AniListBannerFetcher$AniListResponse) obj).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AniListBannerFetcher$AniListData data = this.data;
        // The hash follows the same chain as equals, and a null data hashes to 0.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        // The nested toString calls render the whole tree, for example
        // AniListResponse(data=AniListData(page=null)).
        return "AniListResponse(data=" + this.data + ")";
    }

    public static final class Companion {
        public final KSerializer<AniListBannerFetcher$AniListResponse> serializer() {
            // Returns the shared singleton.
            return $serializer.INSTANCE;
        }
    }
}
