/*
 * Reads the tab-separated catalogue rows into a list once at construction, and both handlers then
 * answer from that list on a port the system picks, which start() reads back. The suggest handler
 * does a lowercase substring match on each row's second column and returns one page-sized slice:
 * page 2 with limit 10 gives matches 10 to 19. The play handler answers 404 to any path that is
 * not a catalogue id followed by -1.html.
 */
package standin;

/*
 * Stand-in for the YouknowTV video site (no outside network here): a small HTTP server on 127.0.0.1 that answers
 * the suggest search (keyword filter and paging over stubs/data/youknowtv-catalogue.tsv) and the play pages (the
 * player config of each title's episode 1, its address in the title's encrypt form). start() points
 * YouknowTvSource's base-address setting at it.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YouknowTvStandIn {
    private final HttpServer server;
    private final List<String[]> catalogue = new ArrayList<>();

    private YouknowTvStandIn() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                YouknowTvStandIn.class.getResourceAsStream("/youknowtv-catalogue.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                catalogue.add(line.split("\t"));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/index.php/ajax/suggest", this::suggest);
        server.createContext("/vodplay/", this::play);
        server.start();
    }

    /** Starts the stand-in and points the app's setting youknowtv.baseUrl at it. */
    public static YouknowTvStandIn start() throws IOException {
        YouknowTvStandIn standIn = new YouknowTvStandIn();
        System.setProperty("youknowtv.baseUrl", "http://127.0.0.1:" + standIn.server.getAddress().getPort());
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    private void suggest(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String keyword = query.getOrDefault("wd", "").toLowerCase();
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        List<String[]> matches = new ArrayList<>();
        for (String[] item : catalogue) {
            if (item[1].toLowerCase().contains(keyword)) {
                matches.add(item);
            }
        }
        StringBuilder list = new StringBuilder();
        for (int i = (page - 1) * limit; i < Math.min(matches.size(), page * limit); i++) {
            list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(matches.get(i)[0])
                    .append(",\"name\":\"").append(matches.get(i)[1]).append("\",\"en\":\"\"}");
        }
        int pageCount = (matches.size() + limit - 1) / limit;
        reply(exchange, 200, "{\"code\":1,\"msg\":\"ok\",\"page\":" + page + ",\"pagecount\":" + pageCount
                + ",\"limit\":\"" + limit + "\",\"total\":" + matches.size() + ",\"list\":[" + list + "]}");
    }

    private void play(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/vodplay/".length());
        for (String[] item : catalogue) {
            if (name.equals(item[0] + "-1.html")) {
                int encrypt = Integer.parseInt(item[2]);
                String url = item[3];
                String escaped = URLEncoder.encode(url, StandardCharsets.UTF_8).replace("+", "%20");
                String sent = encrypt == 1 ? escaped
                        : encrypt == 2 ? Base64.getEncoder().encodeToString(escaped.getBytes(StandardCharsets.UTF_8)) : url;
                reply(exchange, 200, "<html><script type=\"text/javascript\">var player_aaaa={\"flag\":\"play\",\"encrypt\":"
                        + encrypt + ",\"url\":\"" + sent + "\",\"link_next\":\"\",\"from\":\"m3u8\",\"server\":\"no\"}</script></html>");
                return;
            }
        }
        reply(exchange, 404, "not found");
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
