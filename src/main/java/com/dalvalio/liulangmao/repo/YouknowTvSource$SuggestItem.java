/*
 * Holds a suggestion entry made of an integer id, a name and an optional pic string, and converts
 * it to and from kotlinx.serialization formats. $serializer.deserialize gathers the three values
 * and a bitmask of which ones appeared, and the mask constructor puts defaults in for the rest.
 * serialize hands off to writeSelf, which leaves out values still at their defaults. Indices 0
 * (id), 1 (name) and 2 (pic) are fixed by the descriptor and must match in writeSelf, deserialize
 * and childSerializers.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashCodes;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class YouknowTvSource$SuggestItem {
    public static final Companion Companion = new Companion();

    /**
     * Defaults to 0 when absent, and writeSelf omits it at 0.
     */
    private final int id;
    /**
     * Defaults to the empty string, which writeSelf also omits.
     */
    private final String name;
    /**
     * Nullable, with null as its default.
     */
    private final String pic;

    // Each bit of seen marks a field present in the input; absent fields take their defaults.
    public YouknowTvSource$SuggestItem(int seen, int id, String name, String pic) {
        // With a required mask of 0 every element is optional, so this check cannot throw.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
        }
        // Example: seen = 2 (only name read) gives id 0, the passed name and pic null.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.pic = null;
        } else {
            this.pic = pic;
        }
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Emits id, name and pic at indices 0, 1 and 2, each only when it differs from its default (0,
     * "", null) or when shouldEncodeElementDefault returns true for that index. With default
     * settings, an item with id 7, name "" and pic null is written as id alone.
     */
    public static final void writeSelf(YouknowTvSource$SuggestItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean encodeId = output.shouldEncodeElementDefault(serialDesc, 0) || self.id != 0;
        if (encodeId) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }
        boolean encodeName = output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.name, "");
        if (encodeName) {
            output.encodeStringElement(serialDesc, 1, self.name);
        }
        boolean encodePic = output.shouldEncodeElementDefault(serialDesc, 2) || self.pic != null;
        if (encodePic) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.pic);
        }
    }

    @Override
    public final int hashCode() {
        // Starts from id * 31 and takes the name part from HashCodes.combineHash with that running
        // value and 31. It then adds pic's hash, or 0 when pic is null.
        int result = this.id * 31;
        int result2 = HashCodes.combineHash(this.name, result, 31);
        return result2 + (this.pic == null ? 0 : this.pic.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YouknowTvSource$SuggestItem)) {
            return false;
        }
        YouknowTvSource$SuggestItem item = (YouknowTvSource$SuggestItem) other;
        if (this.id != item.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.pic, item.pic);
    }

    @Override
    public final String toString() {
        return "SuggestItem(id=" + this.id + ", name=" + this.name + ", pic=" + this.pic + ")";
    }

    @StabilityInferred(parameters = 1)
    public static final class $serializer implements GeneratedSerializer<YouknowTvSource$SuggestItem> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Three optional elements named id, name and pic; their order sets the indices used
            // everywhere else in this file.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalvalio.liulangmao.repo.YouknowTvSource.SuggestItem", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("pic", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Only pic is wrapped with getNullable, matching the one nullable field.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        public YouknowTvSource$SuggestItem deserialize(Decoder decoder) {
            int id;
            String name;
            String pic;
            int seen;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Sequential mode reads all three in index order and sets seen = 7, every bit present.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeIntElement(desc, 0);
                name = beginStructure.decodeStringElement(desc, 1);
                pic = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                // Indexed mode loops until DECODE_DONE and sets bit 1, 2 or 4 for each element
                // read. An unset bit makes the constructor use the default, so the null name local
                // never reaches the field when name is absent.
                boolean readMore = true;
                name = null;
                pic = null;
                id = 0;
                seen = 0;
                while (readMore) {
                    int index = beginStructure.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            readMore = false;
                            break;
                        case 0:
                            id = beginStructure.decodeIntElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = beginStructure.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The current pic is passed as the old value for a repeated key.
                            pic = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, pic);
                            seen |= 4;
                            break;
                        default:
                            // Any index other than 0, 1 or 2 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            beginStructure.endStructure(desc);
            return new YouknowTvSource$SuggestItem(seen, id, name, pic);
        }

        @Override
        public void serialize(Encoder encoder, YouknowTvSource$SuggestItem value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // writeSelf does the per-element work between beginStructure and endStructure.
            YouknowTvSource$SuggestItem.writeSelf(value, beginStructure, desc);
            beginStructure.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<YouknowTvSource$SuggestItem> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
