package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's backend server, which is not part of this repository. It answers on
 * this machine the four calls that TopupCenterViewModel makes, from a JSON data file (data.json
 * beside this file): the user's time with its totals computed here, the product list filtered
 * by type (an empty type lists every product), the membership tiers and the user's profile.
 * Start: BackendStub &lt;data file&gt; &lt;port&gt;.
 */
public final class BackendStub {
    private final HttpServer server;

    public BackendStub(Path dataFile, int port) throws IOException {
        JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/user/time", exchange -> answer(exchange, userTime(data.getAsJsonObject("time"))));
        server.createContext("/product/list", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            answer(exchange, products(data.getAsJsonArray("products"), query == null ? "" : query.replaceFirst("^type=", "")));
        });
        server.createContext("/vip/list", exchange -> answer(exchange, data.get("vipList")));
        server.createContext("/user/info", exchange -> answer(exchange, data.get("userInfo")));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject userTime(JsonObject time) {
        long payTotal = time.get("payTimeCard").getAsLong() + time.get("payPeriodicCard").getAsLong();
        long vipTotal = time.get("vipTime").getAsLong() + time.get("vipUniversalTime").getAsLong();
        JsonObject answer = time.deepCopy();
        answer.addProperty("payTotal", payTotal);
        answer.addProperty("vipTotal", vipTotal);
        answer.addProperty("timeTotal", payTotal + vipTotal + time.get("freeTime").getAsLong());
        return answer;
    }

    private static JsonArray products(JsonArray all, String type) {
        if (type.isEmpty()) {
            return all;
        }
        JsonArray matching = new JsonArray();
        for (JsonElement product : all) {
            if (type.equals(product.getAsJsonObject().get("type").getAsString())) {
                matching.add(product);
            }
        }
        return matching;
    }

    private static void answer(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new BackendStub(Paths.get(args[0]), Integer.parseInt(args[1]));
    }
}
