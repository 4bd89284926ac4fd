/*
 * Plain JUnit checks on the serializable models using the default Json configuration. They cover
 * decoding with missing or null fields, the defaults that fill those fields, and that encoding and
 * then decoding gives an equal object. They also check that the banner type's serializer instance
 * is reused and encodes by enum name. The last check is that the native tamper check reports false
 * when its library is not loaded.
 */
package com.dalvalio.liulangmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvalio.liulangmao.repo.AniListBannerFetcher$AniListResponse;
import com.dalvalio.liulangmao.repo.BannerType$Companion;
import com.dalvalio.liulangmao.repo.YouknowTvSource$PlayerAaaa;
import com.dalvalio.liulangmao.repo.YouknowTvSource$SuggestResponse;
import com.dalvalio.liulangmao.security.NativeAntiTamper;

import org.junit.Test;

import kotlinx.serialization.json.Json;
import unnamed.BannerType;

public class ModelsTest {
    private final Json json = Json.Default;

    @Test
    public void aniListResponseDecodesBannerAndRoundTrips() {
        // Three media entries: one with a URL, one with an explicit null and one without the
        // field; the last two must both decode to a null banner.
        String text = "{\"data\":{\"Page\":{\"media\":[{\"bannerImage\":\"https://img/1.jpg\"},{\"bannerImage\":null},{}]}}}";
        AniListBannerFetcher$AniListResponse response = json.decodeFromString(AniListBannerFetcher$AniListResponse.Companion.serializer(), text);
        assertEquals("https://img/1.jpg", response.getData().getPage().getMedia().get(0).getBannerImage());
        assertNull(response.getData().getPage().getMedia().get(1).getBannerImage());
        assertNull(response.getData().getPage().getMedia().get(2).getBannerImage());
        String encoded = json.encodeToString(AniListBannerFetcher$AniListResponse.Companion.serializer(), response);
        // The round trip compares with equals, so the models' value equality is what is checked.
        assertEquals(response, json.decodeFromString(AniListBannerFetcher$AniListResponse.Companion.serializer(), encoded));
        // A null data object decodes to null instead of failing.
        assertNull(json.decodeFromString(AniListBannerFetcher$AniListResponse.Companion.serializer(), "{\"data\":null}").getData());
    }

    @Test
    public void suggestResponseAndPlayerConfigDefaultsAndRoundTrip() {
        YouknowTvSource$SuggestResponse empty = json.decodeFromString(YouknowTvSource$SuggestResponse.Companion.serializer(), "{}");
        // An empty object takes every default: code 0, page 1, null page count and total, and an
        // empty list.
        assertEquals("SuggestResponse(code=0, page=1, pagecount=null, total=null, list=[])", empty.toString());
        String text = "{\"code\":1,\"page\":2,\"total\":3,\"list\":[{\"id\":7,\"name\":\"猫\"},{}]}";
        YouknowTvSource$SuggestResponse response = json.decodeFromString(YouknowTvSource$SuggestResponse.Companion.serializer(), text);
        assertEquals("猫", response.getList().get(0).getName());
        // A list entry without a name decodes to an empty string, not null.
        assertEquals("", response.getList().get(1).getName());
        assertEquals(response, json.decodeFromString(YouknowTvSource$SuggestResponse.Companion.serializer(),
                json.encodeToString(YouknowTvSource$SuggestResponse.Companion.serializer(), response)));

        YouknowTvSource$PlayerAaaa player = json.decodeFromString(YouknowTvSource$PlayerAaaa.Companion.serializer(),
                "{\"url\":\"u\",\"encrypt\":2,\"link_next\":\"/next\"}");
        assertEquals("PlayerAaaa(url=u, encrypt=2, from=null, server=null, linkNext=/next)", player.toString());
        // The JSON name link_next maps to linkNext. Fields left at their null defaults are not
        // written, because the default Json does not encode default values, so the output equals
        // the input text.
        assertEquals("{\"url\":\"u\",\"encrypt\":2,\"link_next\":\"/next\"}",
                json.encodeToString(YouknowTvSource$PlayerAaaa.Companion.serializer(), player));
    }

    @Test
    public void bannerTypeSerializerIsCachedAndEncodesByName() {
        BannerType$Companion companion = new BannerType$Companion();
        // The identity comparison requires the same serializer instance on each call.
        assertTrue(companion.serializer() == companion.serializer());
        assertEquals("\"ANILIST\"", json.encodeToString(companion.serializer(), BannerType.ANILIST));
    }

    @Test
    public void antiTamperIsFalseWithoutTheNativeLibrary() {
        // Plain unit tests do not load the native library, so the check must report not loaded and
        // isTampered must return false.
        assertFalse(NativeAntiTamper.libraryLoaded);
        assertFalse(NativeAntiTamper.isTampered());
    }
}
