/*
 * Stand-in for the app's two web services (stubs/, not the real servers), bound to localhost:
 *  - POST /hit_count  {"app_id", "request_id"}: counts the sponsor hits per app id and answers
 *    {"status":"success","app_id":...,"hits":n}.
 *  - GET /get?q=TEXT&langpair=en|or: translates English to Odia word by word from the small word
 *    list below, keeping unknown words as they are, and answers
 *    {"responseData":{"translatedText":...},"responseStatus":200}.
 * Start it alone with: mvn -q compile exec:java -Dexec.mainClass=stubserver.StandInServer
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One handler instance made in start serves both routes, so hit counts begin at zero for each
 * started server and live only in memory while it runs. Every reply, including errors, goes out
 * through send as UTF-8 JSON.
 */
public class StandInServer {
    public static final int DEFAULT_PORT = 8765;

    private static final String[][] WORDS = {
            {"i", "ମୁଁ"}, {"you", "ତୁମେ"}, {"he", "ସେ"}, {"she", "ସେ"}, {"we", "ଆମେ"}, {"they", "ସେମାନେ"},
            {"my", "ମୋର"}, {"your", "ତୁମର"}, {"is", "ଅଛି"}, {"am", "ଅଛି"}, {"are", "ଅଛନ୍ତି"},
            {"good", "ଭଲ"}, {"bad", "ଖରାପ"}, {"morning", "ସକାଳ"}, {"night", "ରାତି"}, {"day", "ଦିନ"},
            {"water", "ପାଣି"}, {"food", "ଖାଦ୍ୟ"}, {"house", "ଘର"}, {"home", "ଘର"}, {"book", "ବହି"},
            {"school", "ବିଦ୍ୟାଳୟ"}, {"teacher", "ଶିକ୍ଷକ"}, {"mother", "ମା"}, {"father", "ବାପା"},
            {"brother", "ଭାଇ"}, {"sister", "ଭଉଣୀ"}, {"friend", "ବନ୍ଧୁ"}, {"love", "ଭଲପାଇବା"},
            {"happy", "ଖୁସି"}, {"beautiful", "ସୁନ୍ଦର"}, {"big", "ବଡ଼"}, {"small", "ଛୋଟ"},
            {"tree", "ଗଛ"}, {"flower", "ଫୁଲ"}, {"river", "ନଦୀ"}, {"sun", "ସୂର୍ଯ୍ୟ"}, {"moon", "ଜହ୍ନ"},
            {"rain", "ବର୍ଷା"}, {"village", "ଗାଁ"}, {"city", "ସହର"}, {"eat", "ଖାଅ"}, {"go", "ଯାଅ"},
            {"come", "ଆସ"}, {"thank", "ଧନ୍ୟବାଦ"}, {"thanks", "ଧନ୍ୟବାଦ"}, {"yes", "ହଁ"}, {"no", "ନା"},
            {"hello", "ନମସ୍କାର"}, {"name", "ନାମ"}, {"work", "କାମ"}, {"time", "ସମୟ"}, {"apple", "ସେଓ"},
    };
    private static final Map<String, String> DICTIONARY = new HashMap<>();

    static {
        for (String[] pair : WORDS) DICTIONARY.put(pair[0], pair[1]);
    }

    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Stand-in server on http://localhost:" + port + "/");
    }

    public static HttpServer start(int port) throws IOException {
        StandInServer handlers = new StandInServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/hit_count", handlers::hitCount);
        server.createContext("/get", handlers::translate);
        server.start();
        return server;
    }

    /** Word-by-word English to Odia; punctuation around a word stays, unknown words stay. */
    public static String translateText(String text) {
        StringBuilder out = new StringBuilder();
        // Runs alternate between letter-or-apostrophe words and everything else, so every
        // character is copied, e.g. "Good morning!" gives "ଭଲ ସକାଳ!".
        Matcher m = Pattern.compile("([A-Za-z']+)|([^A-Za-z']+)").matcher(text);
        while (m.find()) {
            String odia = m.group(1) == null ? null : DICTIONARY.get(m.group(1).toLowerCase());
            out.append(odia != null ? odia : m.group());
        }
        return out.toString();
    }

    private void hitCount(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            send(exchange, 405, error("POST only"));
            return;
        }
        JsonObject request;
        try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = JsonParser.parseReader(body).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, error("body must be a JSON object"));
            return;
        }
        if (!request.has("app_id")) {
            send(exchange, 400, error("app_id missing"));
            return;
        }
        String appId = request.get("app_id").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("app_id", appId);
        // merge stores 1 for a new app id and adds 1 otherwise, returning the new count: a third
        // request gives hits 3.
        answer.addProperty("hits", hits.merge(appId, 1, Integer::sum));
        send(exchange, 200, answer);
    }

    private void translate(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                query.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String text = query.get("q");
        if (text == null || text.trim().isEmpty()) {
            send(exchange, 400, error("q is empty"));
            return;
        }
        if (!"en|or".equals(query.get("langpair"))) {
            send(exchange, 400, error("only the language pair en|or is served"));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("translatedText", translateText(text));
        JsonObject answer = new JsonObject();
        answer.add("responseData", data);
        answer.addProperty("responseStatus", 200);
        send(exchange, 200, answer);
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("responseDetails", message);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
