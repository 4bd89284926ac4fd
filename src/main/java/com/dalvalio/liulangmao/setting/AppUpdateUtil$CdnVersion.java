/*
 * Describes one version manifest entry, with a required version string and a filename and size
 * that default to an empty string and zero, and carries a kotlinx.serialization serializer for it.
 * $serializer.deserialize records in a bit mask which fields the input held and passes that mask
 * to the constructor, which enforces the required field and fills the defaults. Encoding always
 * writes the version and writes the other two only when they differ from their defaults or the
 * format asks for defaults, so a round trip restores the same values.
 */
package com.dalvalio.liulangmao.setting;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;
import unnamed.ByteArrayUtils;

/**
 * CDN version manifest entry.
 */
@StabilityInferred(parameters = 1)
@Serializable
public final class AppUpdateUtil$CdnVersion {
    public static final Companion Companion = new Companion();
    public final String version;
    public final String filename;
    public final long size;

    // Bit mask of the fields present in the input: version is required, the others have defaults
    public AppUpdateUtil$CdnVersion(int seenFields, String version, String filename, long size) {
        // Bit 0 stands for version. When it is clear, as with seenFields 6 where only filename and
        // size were read, the plugin helper throws a missing-field exception built from this mask.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.version = version;
        // Bit 1 marks filename. With seenFields 1 only the version was read, so filename becomes
        // an empty string and, through bit 2, size becomes 0.
        if ((seenFields & 2) == 0) {
            this.filename = "";
        } else {
            this.filename = filename;
        }
        if ((seenFields & 4) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
    }

    /**
     * Yields text such as CdnVersion(version=v, filename=f, size=5), listing the three fields in
     * declaration order.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CdnVersion(version=");
        stringBuilder.append(this.version);
        stringBuilder.append(", filename=");
        stringBuilder.append(this.filename);
        stringBuilder.append(", size=");
        stringBuilder.append(this.size);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Mixes filename and version through the shared helper, then adds the long size folded to an
     * int by XORing its high and low 32 bits. For size 0x100000001 both halves are 1, so that term
     * is 0.
     */
    @Override
    public int hashCode() {
        return (HashCodes.combineHash(this.filename,this.version.hashCode() * 31, 31)) + (int)(this.size ^ this.size >>> 32);
    }

    /**
     * Equal only to another CdnVersion whose three fields all match, which are the same fields
     * hashCode reads, so equal values give equal hashes.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AppUpdateUtil$CdnVersion) {
            AppUpdateUtil$CdnVersion other = (AppUpdateUtil$CdnVersion)object;
            if (Intrinsics.areEqual(this.version, other.version) && Intrinsics.areEqual(this.filename, other.filename) && this.size == other.size) {
                return true;
            }
            return false;
        }
        return false;
    }

    @StabilityInferred(parameters = 1)
    public static final class $serializer implements GeneratedSerializer<AppUpdateUtil$CdnVersion> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            INSTANCE = new $serializer();
            // The descriptor declares exactly three elements. Their order fixes the indices 0, 1
            // and 2 used by deserialize, serialize and childSerializers, which lists string,
            // string and long in that order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(ByteArrayUtils.decode(new byte[]{}, new byte[]{}), INSTANCE, 3);
            // Element 0 is added as not optional and elements 1 and 2 as optional, matching the
            // constructor, which rejects a missing bit 0 and defaults bits 1 and 2.
            pluginGeneratedSerialDescriptor.addElement(ByteArrayUtils.decode(new byte[]{}, new byte[]{}), false);
            pluginGeneratedSerialDescriptor.addElement(ByteArrayUtils.decode(new byte[]{}, new byte[]{}), true);
            pluginGeneratedSerialDescriptor.addElement(ByteArrayUtils.decode(new byte[]{}, new byte[]{}), true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public AppUpdateUtil$CdnVersion deserialize(Decoder decoder) {
            ByteArrayUtils.decode(new byte[]{}, new byte[]{});
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder classInput = decoder.beginStructure(serialDescriptor);
            String version;
            String filename;
            long size;
            int seenFields;
            // When the format reads elements in declared order, all three are decoded directly and
            // the mask is 7, with bits 0 to 2 all set.
            if (classInput.decodeSequentially()) {
                version = classInput.decodeStringElement(serialDescriptor, 0);
                filename = classInput.decodeStringElement(serialDescriptor, 1);
                size = classInput.decodeLongElement(serialDescriptor, 2);
                seenFields = 7;
            } else {
                version = null;
                filename = null;
                size = 0L;
                seenFields = 0;
                boolean reading = true;
                // Otherwise elements may arrive in any order or be absent. Each index read sets
                // its bit, so input holding only version and size ends with mask 5 and filename
                // defaults to empty.
                while (reading) {
                    int index = classInput.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        version = classInput.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        filename = classInput.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        size = classInput.decodeLongElement(serialDescriptor, 2);
                        seenFields |= 4;
                    } else {
                        // An index beyond 2 does not belong to this descriptor and aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing version is reported
            // only after the whole input was read.
            classInput.endStructure(serialDescriptor);
            return new AppUpdateUtil$CdnVersion(seenFields, version, filename, size);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AppUpdateUtil$CdnVersion value) {
            ByteArrayUtils.decode(new byte[]{}, new byte[]{});
            ByteArrayUtils.decode(new byte[]{}, new byte[]{});
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder classOutput = encoder.beginStructure(serialDescriptor);
            classOutput.encodeStringElement(serialDescriptor, 0, value.version);
            // Filename is skipped when it equals the empty default unless the encoder asks for
            // defaults. Decoding then leaves bit 1 clear and the constructor restores the empty
            // string.
            if (classOutput.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.filename, "")) {
                classOutput.encodeStringElement(serialDescriptor, 1, value.filename);
            }
            // In the same way, size 0 is omitted by default and rebuilt as 0 on decode.
            if (classOutput.shouldEncodeElementDefault(serialDescriptor, 2) || value.size != 0L) {
                classOutput.encodeLongElement(serialDescriptor, 2, value.size);
            }
            classOutput.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public final KSerializer<AppUpdateUtil$CdnVersion> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
