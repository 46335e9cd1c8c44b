// Stand-in for the app's three HTTP APIs (the content API, the Veve apps API and the games API,
// remote services not reached here), on one local server under /stshr/, /veve/ and /gamezop/, so
// that the three BuildConfig base URLs can point at it. Answers come from the JSON files in a data
// folder, in the app models' shapes, chosen by the path and query of each call; "{base}" in a file
// becomes this server's address.
// /img/RRGGBB.png serves a plain placeholder image of that colour.
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

public final class StandInServer {
    // The news signature: h = MD5 hex of t + this + t, zero padded to 32 digits.
    private static final String NEWS_KEY = "|messenger.chat.social.messenger|";
    private static final int IMAGE_SIZE = 48;

    private final Path data;
    private final String base;

    private StandInServer(Path data, String base) {
        this.data = data;
        this.base = base;
    }

    // Arguments: port (0 = any free port, default 8080) and data folder (default stubs/server/data).
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        System.out.println("Stand-in server at " + start(port, data));
    }

    /** Starts the server on 127.0.0.1:port and returns its base address, e.g. http://127.0.0.1:8080/ */
    public static String start(int port, Path data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        StandInServer server = new StandInServer(data, base);
        http.createContext("/stshr/", exchange -> server.answer(exchange, "/stshr/"));
        http.createContext("/veve/", exchange -> server.answer(exchange, "/veve/"));
        http.createContext("/gamezop/", exchange -> server.answer(exchange, "/gamezop/"));
        http.createContext("/img/", exchange -> server.answer(exchange, "/img/"));
        http.start();
        return base;
    }

    private void answer(HttpExchange exchange, String prefix) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String[] path = exchange.getRequestURI().getPath().substring(prefix.length()).split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (prefix.equals("/img/")) {
                body = image(path);
                type = "image/png";
            } else {
                JsonElement json = prefix.equals("/stshr/") ? content(path, query)
                        : prefix.equals("/veve/") ? veveApps(path, query) : games(path, query);
                body = new GsonBuilder().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Status e) {
            status = e.code;
            body = ("{\"error\":" + status + "}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // messenger/adconfig, messenger/{country}, ads/{country}/{adUnit}, news/{country}?t=&h=
    private JsonElement content(String[] path, Map<String, String> query) throws IOException {
        if (path.length == 2 && path[0].equals("messenger")) {
            return path[1].equals("adconfig") ? load("adconfig.json") : byCountry("stores.json", path[1]);
        }
        if (path.length == 3 && path[0].equals("ads")) {
            return found(byCountry("ads.json", path[1]).getAsJsonObject().get(path[2]));
        }
        if (path.length == 2 && path[0].equals("news")) {
            String t = query.getOrDefault("t", "");
            if (!md5(t + NEWS_KEY + t).equals(query.get("h"))) throw new Status(403);
            return byCountry("news.json", path[1]);
        }
        throw new Status(404);
    }

    // qlapi?o=&s=&u=&di=&n=&is= : the first n apps of the list.
    private JsonElement veveApps(String[] path, Map<String, String> query) throws IOException {
        if (path.length != 1 || !path[0].equals("qlapi")) throw new Status(404);
        int n;
        try {
            n = Integer.parseInt(query.getOrDefault("n", ""));
        } catch (NumberFormatException e) {
            throw new Status(400);
        }
        JsonObject apps = load("veve.json").getAsJsonObject();
        JsonArray all = apps.getAsJsonArray("data");
        JsonArray first = new JsonArray();
        for (int i = 0; i < Math.min(n, all.size()); i++) first.add(all.get(i));
        apps.add("data", first);
        return apps;
    }

    // v3/games?id=...: the games list of that id.
    private JsonElement games(String[] path, Map<String, String> query) throws IOException {
        if (path.length != 2 || !path[0].equals("v3") || !path[1].equals("games")) throw new Status(404);
        String id = query.get("id");
        return found(id == null ? null : load("games.json").getAsJsonObject().get(id));
    }

    // RRGGBB.png: a solid square of that colour.
    private static byte[] image(String[] path) throws IOException {
        if (path.length != 1 || !path[0].matches("[0-9a-fA-F]{6}\\.png")) throw new Status(404);
        int rgb = Integer.parseInt(path[0].substring(0, 6), 16);
        BufferedImage image = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < IMAGE_SIZE; y++) {
            for (int x = 0; x < IMAGE_SIZE; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonElement byCountry(String file, String country) throws IOException {
        return found(load(file).getAsJsonObject().get(country.toLowerCase(Locale.ROOT)));
    }

    private JsonElement load(String file) throws IOException {
        String text = new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", base));
    }

    private static JsonElement found(JsonElement element) {
        if (element == null) throw new Status(404);
        return element;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Status extends RuntimeException {
        final int code;

        Status(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }
}
