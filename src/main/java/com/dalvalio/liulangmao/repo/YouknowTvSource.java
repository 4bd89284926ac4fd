/*
 * Fetches search suggestions and playable addresses from a video site over HTTP. Both
 * searchAnimation and fetchVideoUrl go through get, which reads the base address from a system
 * property on every call, so a changed property affects later requests. Search parses the suggest
 * endpoint's JSON and returns its list. Playback scrapes the player config object out of the play
 * page's script, parses it, then unescapes its address with decodeUrl. The detail, home-page and
 * category operations throw UnsupportedOperationException, so only search and play addresses are
 * served.
 */
package com.dalvalio.liulangmao.repo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import unnamed.CategoryFilter;
import unnamed.SourceCategory;

/** The YouknowTV video site: suggest search and play addresses. Its base address comes from the setting BASE_URL_PROPERTY. */
public final class YouknowTvSource implements AnimationSource {
    public static final String BASE_URL_PROPERTY = "youknowtv.baseUrl";
    /**
     * Captures the object literal assigned to player_aaaa, up to the first closing brace that is
     * followed by optional whitespace and a closing script tag. DOTALL lets the match span lines,
     * and the lazy quantifier stops it at the nearest such brace instead of running into later
     * scripts.
     */
    private static final Pattern PLAYER_CONFIG = Pattern.compile("player_aaaa\\s*=\\s*(\\{.*?\\})\\s*</script>", Pattern.DOTALL);
    /**
     * One lenient parser serves both requests: ignoring unknown keys lets the site's responses
     * carry fields that the response classes don't declare.
     */
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    @Override
    public Object searchAnimation(String keyword, int page, Continuation continuation) {
        // The keyword is UTF-8 form-encoded so that spaces and non-ASCII text survive the query
        // string. The limit comes from getPageSize, so each page asks for 10 suggestions.
        String body = get("/index.php/ajax/suggest?mid=1&wd=" + URLEncoder.encode(keyword, StandardCharsets.UTF_8)
                + "&page=" + page + "&limit=" + getPageSize());
        return JSON.decodeFromString(YouknowTvSource$SuggestResponse.Companion.serializer(), body).getList();
    }

    @Override
    public Object fetchVideoUrl(String detailKey, String episodeKey, Continuation continuation) {
        // Play pages are addressed as /vodplay/detailKey-episodeKey.html; for example, keys 123
        // and 4 give /vodplay/123-4.html. The matcher searches the whole page body.
        Matcher matcher = PLAYER_CONFIG.matcher(get("/vodplay/" + detailKey + "-" + episodeKey + ".html"));
        if (!matcher.find()) {
            throw new IllegalStateException("No player config on the play page");
        }
        // group(1) is the object literal with its braces, which the parser needs as a complete
        // JSON object.
        YouknowTvSource$PlayerAaaa player = JSON.decodeFromString(YouknowTvSource$PlayerAaaa.Companion.serializer(), matcher.group(1));
        return decodeUrl(player.getUrl(), player.getEncrypt());
    }

    /** encrypt 1: the address is URL-escaped; 2: it is Base64 of the URL-escaped address; else plain. */
    static String decodeUrl(String url, int encrypt) {
        if (encrypt == 2) {
            // Mode 2 first removes the Base64 layer, then continues into the same unescaping as
            // mode 1.
            url = new String(Base64.getDecoder().decode(url), StandardCharsets.UTF_8);
        }
        if (encrypt == 1 || encrypt == 2) {
            // URLDecoder does not understand %uXXXX escapes, so each one is first rewritten as its
            // character's UTF-8 percent form; for example, %u00E9 becomes é and then %C3%A9.
            // URLEncoder output contains no $ or backslash, so appendReplacement takes it
            // literally.
            Matcher unicode = Pattern.compile("%u([0-9a-fA-F]{4})").matcher(url);
            StringBuilder out = new StringBuilder();
            while (unicode.find()) {
                unicode.appendReplacement(out, URLEncoder.encode(String.valueOf((char) Integer.parseInt(unicode.group(1), 16)), StandardCharsets.UTF_8));
            }
            unicode.appendTail(out);
            // Literal plus signs are turned into %2B before decoding, so they come back as '+'
            // instead of becoming spaces.
            url = URLDecoder.decode(out.toString().replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        return url;
    }

    private String get(String path) {
        try {
            // When the property is unset, a built-in default address is used. A malformed address
            // raises MalformedURLException, which is an IOException and is caught below.
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(BASE_URL_PROPERTY, "https://www.youknow.tv") + path).openConnection();
            // For an HTTP error status, getInputStream throws an IOException, so error pages are
            // never returned as a body.
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                // The connection is disconnected after every request, whether or not the read
                // succeeded.
                connection.disconnect();
            }
        } catch (IOException e) {
            // Every I/O failure is rethrown unchecked, with the requested path attached for
            // context.
            throw new IllegalStateException("Request failed: " + path, e);
        }
    }

    /**
     * This and the next three operations throw immediately, in line with supportSearchByCategory
     * returning false.
     */
    @Override
    public Object fetchDetailPage(String detailKey, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchHomePageData(Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getVideoCategories(Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object queryByCategory(List<CategoryFilter> filters, int page, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SourceCategory getCategory() {
        return SourceCategory.ANIMATION;
    }

    @Override
    public String getName() {
        return "YouknowTV";
    }

    @Override
    public int getPageSize() {
        // This value also sets the limit of each suggest request.
        return 10;
    }

    @Override
    public String getSourceId() {
        return "youknowtv";
    }

    @Override
    public boolean getSupportsUrlPrefetch() {
        return false;
    }

    @Override
    public String searchUnsupportedReason() {
        // null means there is no reason to refuse search, which matches supportSearch returning
        // true.
        return null;
    }

    @Override
    public boolean supportSearch() {
        return true;
    }

    @Override
    public boolean supportSearchByCategory() {
        return false;
    }
}
