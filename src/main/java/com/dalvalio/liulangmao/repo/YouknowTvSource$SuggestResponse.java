/*
 * Holds one page of suggestion results (a code, a page number, an optional page count and total,
 * and a list of SuggestItem entries) and converts it to and from kotlinx.serialization formats.
 * The list element uses one ArrayListSerializer built over SuggestItem's serializer. It is kept in
 * CHILD_SERIALIZERS and reused by writeSelf, childSerializers and deserialize. Decoding collects
 * values with a presence bitmask that the mask constructor uses to fill in defaults. Encoding goes
 * through writeSelf, which leaves out fields at their defaults. Indices 0 to 4 (code, page,
 * pagecount, total, list) must stay aligned between the descriptor and those methods.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

@Serializable
public final class YouknowTvSource$SuggestResponse {
    public static final Companion Companion = new Companion();

    /**
     * Indexed by element position: only slot 4, the list, needs a stored serializer, so the other
     * four slots hold null and are never read.
     */
    private static final KSerializer<Object>[] CHILD_SERIALIZERS = new KSerializer[]{null, null, null, null, new ArrayListSerializer(YouknowTvSource$SuggestItem.$serializer.INSTANCE)};
    /**
     * Defaults to 0 when absent.
     */
    private final int code;
    /**
     * Defaults to 1, not 0, when absent, and writeSelf omits it only when it equals 1.
     */
    private final int page;
    /**
     * pagecount and total are boxed so they can hold null, which is their default.
     */
    private final Integer pagecount;
    private final Integer total;
    /**
     * Defaults to the shared EmptyList instance when absent.
     */
    private final List<YouknowTvSource$SuggestItem> list;

    // Each bit of seen marks a field present in the input; absent fields take their defaults.
    public YouknowTvSource$SuggestResponse(int seen, int code, int page, Integer pagecount, Integer total, List list) {
        // The required mask is 0, so every element is optional and this check cannot throw.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
        }
        // Example: seen = 16 (only list read) gives code 0, page 1, pagecount and total null, and
        // the decoded list.
        if ((seen & 1) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.page = 1;
        } else {
            this.page = page;
        }
        if ((seen & 4) == 0) {
            this.pagecount = null;
        } else {
            this.pagecount = pagecount;
        }
        if ((seen & 8) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((seen & 16) == 0) {
            this.list = EmptyList.INSTANCE;
        } else {
            this.list = list;
        }
    }

    public final List<YouknowTvSource$SuggestItem> getList() {
        return this.list;
    }

    /**
     * Exposes the shared array, so the nested serializer reads slot 4 from the same instance
     * writeSelf uses.
     */
    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * Emits elements 0 to 4, each when it differs from its default or when
     * shouldEncodeElementDefault returns true for that index. Example with default settings: code
     * 0, page 2, null counts and an empty list writes only page.
     */
    public static final void writeSelf(YouknowTvSource$SuggestResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] serializers = CHILD_SERIALIZERS;
        boolean encodeCode = output.shouldEncodeElementDefault(serialDesc, 0) || self.code != 0;
        if (encodeCode) {
            output.encodeIntElement(serialDesc, 0, self.code);
        }
        boolean encodePage = output.shouldEncodeElementDefault(serialDesc, 1) || self.page != 1;
        if (encodePage) {
            output.encodeIntElement(serialDesc, 1, self.page);
        }
        boolean encodePagecount = output.shouldEncodeElementDefault(serialDesc, 2) || self.pagecount != null;
        if (encodePagecount) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.pagecount);
        }
        boolean encodeTotal = output.shouldEncodeElementDefault(serialDesc, 3) || self.total != null;
        if (encodeTotal) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.total);
        }
        // areEqual calls the list's equals, and under the List equals contract any empty list
        // equals EmptyList, so an empty decoded list is left out too.
        boolean encodeList = output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.list, EmptyList.INSTANCE);
        if (encodeList) {
            // The ArrayListSerializer from slot 4 writes the list, encoding each SuggestItem with
            // SuggestItem's own serializer.
            output.encodeSerializableElement(serialDesc, 4, serializers[4], self.list);
        }
    }

    @Override
    public final String toString() {
        return "SuggestResponse(code=" + this.code + ", page=" + this.page + ", pagecount=" + this.pagecount + ", total=" + this.total + ", list=" + this.list + ")";
    }

    @Override
    public final int hashCode() {
        // Folds code, page, pagecount, total and list in that order with the 31 multiplier; a null
        // count adds 0, and the list adds its List.hashCode over its elements.
        int result = (this.code * 31) + this.page;
        int result2 = ((result * 31) + (this.pagecount == null ? 0 : this.pagecount.hashCode())) * 31;
        return ((result2 + (this.total != null ? this.total.hashCode() : 0)) * 31) + this.list.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YouknowTvSource$SuggestResponse)) {
            return false;
        }
        YouknowTvSource$SuggestResponse response = (YouknowTvSource$SuggestResponse) other;
        if (this.code != response.code) {
            return false;
        }
        if (this.page != response.page) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pagecount, response.pagecount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, response.total)) {
            return false;
        }
        return Intrinsics.areEqual(this.list, response.list);
    }

    @StabilityInferred(parameters = 1)
    public static final class $serializer implements GeneratedSerializer<YouknowTvSource$SuggestResponse> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Five optional elements; their order fixes the indices used by writeSelf,
            // childSerializers and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalvalio.liulangmao.repo.YouknowTvSource.SuggestResponse", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("page", true);
            pluginGeneratedSerialDescriptor.addElement("pagecount", true);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("list", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = YouknowTvSource$SuggestResponse.getChildSerializers();
            // The int slots use IntSerializer directly and the nullable ones wrap it; slot 4
            // reuses the stored list serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), serializers[4]};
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
        public YouknowTvSource$SuggestResponse deserialize(Decoder decoder) {
            List list;
            int code;
            int page;
            Integer pagecount;
            Integer total;
            int seen;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Fetched before the mode is chosen, so the sequential and indexed paths decode the
            // list with the same serializer.
            KSerializer<Object>[] serializers = YouknowTvSource$SuggestResponse.getChildSerializers();
            // Sequential mode reads all five in index order and sets seen = 31, every bit present.
            if (beginStructure.decodeSequentially()) {
                code = beginStructure.decodeIntElement(desc, 0);
                page = beginStructure.decodeIntElement(desc, 1);
                pagecount = (Integer) beginStructure.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                total = (Integer) beginStructure.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, null);
                list = (List) beginStructure.decodeSerializableElement(desc, 4, serializers[4], null);
                seen = 31;
            } else {
                // Indexed mode: page starts at 0 here, but if no page element arrives bit 2 stays
                // clear and the constructor sets page to 1, so this 0 never reaches the object.
                boolean readMore = true;
                pagecount = null;
                total = null;
                list = null;
                code = 0;
                seen = 0;
                page = 0;
                while (readMore) {
                    int index = beginStructure.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            readMore = false;
                            break;
                        case 0:
                            code = beginStructure.decodeIntElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            page = beginStructure.decodeIntElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            pagecount = (Integer) beginStructure.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, pagecount);
                            seen |= 4;
                            break;
                        case 3:
                            total = (Integer) beginStructure.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, total);
                            seen |= 8;
                            break;
                        case 4:
                            // The list decoded so far is passed as the old value for a repeated
                            // list key.
                            list = (List) beginStructure.decodeSerializableElement(desc, 4, serializers[4], list);
                            seen |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            beginStructure.endStructure(desc);
            // If no list element came, bit 16 stays clear and the constructor replaces the null
            // local with EmptyList.
            return new YouknowTvSource$SuggestResponse(seen, code, page, pagecount, total, list);
        }

        @Override
        public void serialize(Encoder encoder, YouknowTvSource$SuggestResponse value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // writeSelf does all per-element work between beginStructure and endStructure.
            YouknowTvSource$SuggestResponse.writeSelf(value, beginStructure, desc);
            beginStructure.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer<YouknowTvSource$SuggestResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
