/*
 * Carries one optional banner image string, the innermost level of the AniList reply, and converts
 * it to and from kotlinx.serialization formats. Decoding in $serializer collects the value and a
 * seen bitmask and hands both to the (seen, bannerImage) constructor. Encoding calls writeSelf
 * between beginStructure and endStructure. AniListPage decodes each entry of its media list with
 * this serializer.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilderExtensions;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AniListBannerFetcher$AniListMedia {
    public static final Companion Companion = new Companion();
    /**
     * Null when the key was missing or explicitly null. Otherwise it holds the string exactly as
     * decoded, with no check here that it is non-empty or well formed.
     */
    private final String bannerImage;

    @StabilityInferred(parameters = 1)
    public static final class $serializer implements GeneratedSerializer<AniListBannerFetcher$AniListMedia> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalvalio.liulangmao.repo.AniListBannerFetcher.AniListMedia", INSTANCE, 1);
            // The key matches the field name; the true flag makes it optional, so objects without
            // it decode instead of throwing.
            generatedDescriptor.addElement("bannerImage", true);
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
            // A nullable string serializer, so a present-but-null value is accepted for element 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public AniListBannerFetcher$AniListMedia deserialize(Decoder decoder) {
            String bannerImage;
            int seen;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // For formats that report fixed element order, the lone element is read once with no
            // previous value and marked seen.
            if (beginStructure.decodeSequentially()) {
                bannerImage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                seen = 1;
            } else {
                String decodedImage = null;
                int decodedSeen = 0;
                boolean decoding = true;
                while (decoding) {
                    // DECODE_DONE marks the end of the object. Any index other than 0 throws, so unexpected
                    // keys fail the decode.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // For {"bannerImage":"a"} this runs once: decodedImage becomes "a" and
                        // decodedSeen becomes 1, and the next index read is DECODE_DONE.
                        decodedImage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedImage);
                        decodedSeen |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                bannerImage = decodedImage;
                seen = decodedSeen;
            }
            // Closes the structure before the instance is built, so the decoder has moved past the
            // object's end first.
            beginStructure.endStructure(serialDescriptor);
            return new AniListBannerFetcher$AniListMedia(seen, bannerImage);
        }

        @Override
        public void serialize(Encoder encoder, AniListBannerFetcher$AniListMedia value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            AniListBannerFetcher$AniListMedia.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public AniListBannerFetcher$AniListMedia(int seen, String bannerImage) {
        // Nothing is required, so the mask is 0 and this branch cannot fire. Adding a required
        // element would mean changing this mask together with the descriptor.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
        }
        // bit 0 of seen marks whether the field was present in the decoded input
        if ((seen & 1) == 0) {
            this.bannerImage = null;
        } else {
            this.bannerImage = bannerImage;
        }
    }

    public static final void writeSelf(AniListBannerFetcher$AniListMedia self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes the key when bannerImage is set or the format asks for defaults. Otherwise it is
        // left out, so a null banner with defaults off encodes as {}.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.bannerImage != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.bannerImage);
        }
    }

    public final String getBannerImage() {
        return this.bannerImage;
    }

    @Override
    public final String toString() {
        // Hands the string building to StringBuilderExtensions.concat, passing a prefix, the
        // banner value and a closing parenthesis.
        return StringBuilderExtensions.concat("AniListMedia(bannerImage=", this.bannerImage, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by bannerImage alone, compared null-aware through Intrinsics.areEqual.
        if (this != obj) {
            return (obj instanceof AniListBannerFetcher$AniListMedia) && Intrinsics.areEqual(this.bannerImage, ((AniListBannerFetcher$AniListMedia) obj).bannerImage);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String bannerImage = this.bannerImage;
        // A null banner hashes to 0, which matches equals treating two null banners as equal.
        if (bannerImage == null) {
            return 0;
        }
        return bannerImage.hashCode();
    }

    public static final class Companion {
        /**
         * Returns the same singleton as $serializer.INSTANCE.
         */
        public final KSerializer<AniListBannerFetcher$AniListMedia> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
