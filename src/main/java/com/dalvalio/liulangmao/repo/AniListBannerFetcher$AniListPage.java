/*
 * Models one AniList "Page" object that holds an optional list of media entries, and converts it
 * with kotlinx.serialization. A static $childSerializers array holds the list serializer, an
 * ArrayListSerializer over AniListMedia's serializer. writeSelf, deserialize and childSerializers
 * all read slot 0 of that array. Decoding fills a seen bitmask and the list, and the (seen, media)
 * constructor keeps the list only when bit 0 is set.
 */
package com.dalvalio.liulangmao.repo;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AniListBannerFetcher$AniListPage {
    public static final Companion Companion = new Companion();
    /**
     * Built once when the class loads and shared by reading and writing. Slot 0 is the only entry
     * and must stay aligned with element index 0 of the descriptor.
     */
    private static final KSerializer<Object>[] $childSerializers = new KSerializer[]{new ArrayListSerializer(AniListBannerFetcher$AniListMedia.$serializer.INSTANCE)};
    /**
     * Null when "media" is missing or explicitly null. An empty array instead gives an empty list,
     * which is not equal to null.
     */
    private final List<AniListBannerFetcher$AniListMedia> media;

    /**
     * Takes a raw List because the shared list serializer is typed as KSerializer<Object>, so the
     * element type is not checked here.
     */
    public AniListBannerFetcher$AniListPage(int seen, List media) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
        }
        // bit 0 of seen marks whether the field was present in the decoded input
        if ((seen & 1) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public static final void writeSelf(AniListBannerFetcher$AniListPage self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] serializers = $childSerializers;
        // Reads the array once into a local. The list is written only when non-null or when the
        // format wants defaults, so a page with null media can encode as {}.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.media != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], self.media);
        }
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public final List<AniListBannerFetcher$AniListMedia> getMedia() {
        return this.media;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares the lists with List.equals, which checks size and then each AniListMedia in
            // order by its bannerImage.
            return (obj instanceof AniListBannerFetcher$AniListPage) && Intrinsics.areEqual(this.media, ((AniListBannerFetcher$AniListPage) obj).media);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<AniListBannerFetcher$AniListMedia> media = this.media;
        return media == null ? 0 : media.hashCode();
    }

    @Override
    public final String toString() {
        return "AniListPage(media=" + this.media + ")";
    }

    @StabilityInferred(parameters = 1)
    public static final class $serializer implements GeneratedSerializer<AniListBannerFetcher$AniListPage> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalvalio.liulangmao.repo.AniListBannerFetcher.AniListPage", INSTANCE, 1);
            // The "media" key is optional, so a page without it decodes with media null.
            generatedDescriptor.addElement("media", true);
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
            // Exposes the same list serializer from slot 0, wrapped as nullable to mirror the
            // field type.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(AniListBannerFetcher$AniListPage.getChildSerializers()[0])};
        }

        @Override
        public AniListBannerFetcher$AniListPage deserialize(Decoder decoder) {
            List media;
            KSerializer[] serializers;
            int seen;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Fetched before the branch because both the loop and the sequential read need slot 0.
            serializers = AniListBannerFetcher$AniListPage.getChildSerializers();
            if (!beginStructure.decodeSequentially()) {
                List decodedMedia = null;
                int decodedSeen = 0;
                boolean decoding = true;
                while (decoding) {
                    // DECODE_DONE ends the object. Any index other than 0 throws, rejecting unknown keys.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The cast is unchecked because the shared serializer returns Object.
                        // Example: "media":[{"bannerImage":"a"},{}] yields a two-item list whose
                        // second entry has bannerImage null.
                        decodedMedia = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], decodedMedia);
                        decodedSeen |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                seen = decodedSeen;
                media = decodedMedia;
            } else {
                // Sequential path: one read with no previous value, and seen is set to 1.
                media = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], null);
                seen = 1;
            }
            beginStructure.endStructure(serialDescriptor);
            return new AniListBannerFetcher$AniListPage(seen, media);
        }

        @Override
        public void serialize(Encoder encoder, AniListBannerFetcher$AniListPage value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            AniListBannerFetcher$AniListPage.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer<AniListBannerFetcher$AniListPage> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
