/*
 * Holds one player record of five fields (url, encrypt, from, server, linkNext) and converts it to
 * and from kotlinx.serialization formats. Decoding runs through $serializer.deserialize, which
 * collects the values plus a bitmask of the elements it saw and passes both to the mask
 * constructor; that constructor fills each missing element with its default. Encoding runs through
 * $serializer.serialize, which opens a structure and lets writeSelf emit each element, skipping
 * any still at its default unless the encoder asks for defaults. The element indices 0 to 4 set in
 * the descriptor are shared by writeSelf, deserialize and childSerializers, so the same order must
 * hold in all of them.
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

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class YouknowTvSource$PlayerAaaa {
    /**
     * Companion.serializer() hands out the $serializer singleton as the typed entry point for this
     * class.
     */
    public static final Companion Companion = new Companion();

    /**
     * When built by deserialize this is non-null: an absent url leaves bit 1 clear and the
     * constructor stores the empty string instead.
     */
    private final String url;
    /**
     * Defaults to 0 when absent, and writeSelf treats 0 as the default and leaves it out.
     */
    private final int encrypt;
    /**
     * from, server and linkNext are nullable strings whose default is null.
     */
    private final String from;
    private final String server;
    /**
     * Serialized under the key link_next, as set in the descriptor, not under the field name.
     */
    private final String linkNext;

    // Each bit of seen marks a field present in the input; absent fields take their defaults.
    public YouknowTvSource$PlayerAaaa(int seen, String url, int encrypt, String from, String server, String linkNext) {
        // The required-field mask here is 0, so no element is mandatory and this check cannot
        // throw.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
        }
        // Worked case: seen = 5 (binary 101) means url and from were read, so encrypt becomes 0
        // and server and linkNext become null, whatever values were passed for them.
        if ((seen & 1) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seen & 2) == 0) {
            this.encrypt = 0;
        } else {
            this.encrypt = encrypt;
        }
        if ((seen & 4) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }
        if ((seen & 8) == 0) {
            this.server = null;
        } else {
            this.server = server;
        }
        if ((seen & 16) == 0) {
            this.linkNext = null;
        } else {
            this.linkNext = linkNext;
        }
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getEncrypt() {
        return this.encrypt;
    }

    /**
     * Writes elements at descriptor indices 0 to 4 in order. An element is skipped when it equals
     * its default ("" for url, 0 for encrypt, null for the rest), unless
     * shouldEncodeElementDefault returns true for that index. For example, url "a", encrypt 0 and
     * all strings null, with defaults not requested, emits only url.
     */
    public static final void writeSelf(YouknowTvSource$PlayerAaaa self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean encodeUrl = output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.url, "");
        if (encodeUrl) {
            output.encodeStringElement(serialDesc, 0, self.url);
        }
        boolean encodeEncrypt = output.shouldEncodeElementDefault(serialDesc, 1) || self.encrypt != 0;
        if (encodeEncrypt) {
            output.encodeIntElement(serialDesc, 1, self.encrypt);
        }
        // Nullable elements go through encodeNullableSerializableElement, so when defaults are
        // requested a null is written as a null value instead of failing the string encoder.
        boolean encodeFrom = output.shouldEncodeElementDefault(serialDesc, 2) || self.from != null;
        if (encodeFrom) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.from);
        }
        boolean encodeServer = output.shouldEncodeElementDefault(serialDesc, 3) || self.server != null;
        if (encodeServer) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.server);
        }
        boolean encodeLinkNext = output.shouldEncodeElementDefault(serialDesc, 4) || self.linkNext != null;
        if (encodeLinkNext) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.linkNext);
        }
    }

    @Override
    public final String toString() {
        return "PlayerAaaa(url=" + this.url + ", encrypt=" + this.encrypt + ", from=" + this.from + ", server=" + this.server + ", linkNext=" + this.linkNext + ")";
    }

    @Override
    public final int hashCode() {
        // Folds all five fields in declaration order with the 31 multiplier, counting a null
        // string as 0, so it agrees with equals.
        int result = this.url.hashCode();
        return (((((((result * 31) + this.encrypt) * 31) + (this.from == null ? 0 : this.from.hashCode())) * 31) + (this.server == null ? 0 : this.server.hashCode())) * 31) + (this.linkNext != null ? this.linkNext.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YouknowTvSource$PlayerAaaa)) {
            return false;
        }
        YouknowTvSource$PlayerAaaa player = (YouknowTvSource$PlayerAaaa) other;
        if (!Intrinsics.areEqual(this.url, player.url)) {
            return false;
        }
        if (this.encrypt != player.encrypt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, player.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, player.server)) {
            return false;
        }
        return Intrinsics.areEqual(this.linkNext, player.linkNext);
    }

    /**
     * Stateless singleton; the descriptor is built once in the static block and shared by every
     * call.
     */
    @StabilityInferred(parameters = 1)
    public static final class $serializer implements GeneratedSerializer<YouknowTvSource$PlayerAaaa> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Declares five elements, all marked optional (true), in the index order the encode
            // and decode code relies on; the names given are the keys in the serialized form.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalvalio.liulangmao.repo.YouknowTvSource.PlayerAaaa", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("encrypt", true);
            pluginGeneratedSerialDescriptor.addElement("from", true);
            pluginGeneratedSerialDescriptor.addElement("server", true);
            pluginGeneratedSerialDescriptor.addElement("link_next", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Uses the descriptor's index order; the three nullable string elements are wrapped
            // with getNullable so they accept null.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the default implementation applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public YouknowTvSource$PlayerAaaa deserialize(Decoder decoder) {
            String url;
            int encrypt;
            String from;
            String server;
            String linkNext;
            int seen;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Sequential mode: the decoder supplies every element in index order, so all five are
            // read directly and seen = 31 (bits 0 to 4 set) marks them all present.
            if (beginStructure.decodeSequentially()) {
                url = beginStructure.decodeStringElement(desc, 0);
                encrypt = beginStructure.decodeIntElement(desc, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                from = (String) beginStructure.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                server = (String) beginStructure.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                linkNext = (String) beginStructure.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                seen = 31;
            } else {
                // Indexed mode: elements may arrive in any order or be missing. Each one read sets
                // its bit in seen, and any local left at null or 0 is swapped for its default by
                // the constructor.
                boolean readMore = true;
                seen = 0;
                encrypt = 0;
                url = null;
                from = null;
                server = null;
                linkNext = null;
                while (readMore) {
                    int index = beginStructure.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            readMore = false;
                            break;
                        case 0:
                            url = beginStructure.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            encrypt = beginStructure.decodeIntElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The current value is passed as the old value, so on a repeated key
                            // the decoder has the earlier result.
                            from = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, from);
                            seen |= 4;
                            break;
                        case 3:
                            server = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, server);
                            seen |= 8;
                            break;
                        case 4:
                            linkNext = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, linkNext);
                            seen |= 16;
                            break;
                        // An index outside 0 to 4 stops decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure, in both modes, before the object is
            // built.
            beginStructure.endStructure(desc);
            return new YouknowTvSource$PlayerAaaa(seen, url, encrypt, from, server, linkNext);
        }

        @Override
        public void serialize(Encoder encoder, YouknowTvSource$PlayerAaaa value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // All per-element logic lives in writeSelf; this method only brackets it with
            // beginStructure and endStructure.
            YouknowTvSource$PlayerAaaa.writeSelf(value, beginStructure, desc);
            beginStructure.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<YouknowTvSource$PlayerAaaa> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
