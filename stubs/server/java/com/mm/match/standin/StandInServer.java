/*
 * Stand-in for the app's backend server, which cannot be had. It answers the two proxy addresses
 * that hand out the API address and the API calls the app makes (loadData, protocol/get, user,
 * circle), and serves generated pictures under /upload/. Plain Java on the JDK's HTTP server and
 * Gson; every answer is computed from the request, with texts from article.json and circle.json on
 * the classpath. The AES keys and IVs are read from the app's AESUtil. Run alone with main (port
 * 18090, or args[0]).
 */
package com.mm.match.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mm.match.network.AESUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class StandInServer {
    private static final int SUCCESS = 1000;
    private static final int BAD_REQUEST = 1001;

    private final HttpServer server;
    private final JsonObject article;
    private final JsonArray posts;
    private final AtomicLong nextUniqueId = new AtomicLong(100000);
    private volatile boolean proxyOneDown;
    private volatile boolean proxyTwoDown;
    private volatile boolean apiDown;

    private StandInServer(int port) throws IOException {
        article = JsonParser.parseString(resource("/article.json")).getAsJsonObject();
        posts = JsonParser.parseString(resource("/circle.json")).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    route(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
    }

    /**
     * Starts a server on localhost; port 0 picks a free port.
     */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /**
     * Makes proxy address 1 (/proxy/one) or 2 (/proxy/two) answer 503 with a body that does not
     * decrypt.
     */
    public void setProxyDown(int which, boolean down) {
        if (which == 1) {
            proxyOneDown = down;
        } else if (which == 2) {
            proxyTwoDown = down;
        } else {
            throw new IllegalArgumentException("proxy " + which);
        }
    }

    /**
     * Makes the API calls (every POST) answer 503 with an empty body.
     */
    public void setApiDown(boolean down) {
        apiDown = down;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18090);
        System.out.println("Stand-in server running at " + server.baseUrl());
    }

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "localhost:" + server.getAddress().getPort()) + "/";
        if (path.equals("/proxy/one") || path.equals("/proxy/two")) {
            if (path.equals("/proxy/one") ? proxyOneDown : proxyTwoDown) {
                send(exchange, 503, "text/plain", "proxy down!".getBytes(StandardCharsets.UTF_8));
                return;
            }
            // pact_url + domain_url is the API address the app saves.
            JsonObject url = new JsonObject();
            url.addProperty("pact_url", base.substring(0, base.length() - 1));
            url.addProperty("domain_url", "/");
            String encrypted = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE,
                    AESUtil.RESPONSE_KEY, AESUtil.RESPONSE_IV, url.toString().getBytes(StandardCharsets.UTF_8)));
            send(exchange, 200, "text/plain", encrypted.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/upload/")) {
            send(exchange, 200, "image/png", picture(path));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        if (apiDown) {
            send(exchange, 503, "text/plain", new byte[0]);
            return;
        }
        JsonObject req = decryptReq(exchange);
        if (req == null) {
            reply(exchange, BAD_REQUEST, "req does not decrypt", null);
            return;
        }
        JsonElement data;
        if (path.equals("/v1/svc/v1/loadData")) {
            data = loadData(req, base);
        } else if (path.equals("/api/v1/svc/pack/protocol/get")) {
            data = article(req);
        } else if (path.equals("/v1/svc/user")) {
            data = users(req, base);
        } else if (path.equals("/v1/svc/circle")) {
            data = posts(req, base);
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        reply(exchange, SUCCESS, "success", data);
    }

    private JsonObject loadData(JsonObject req, String base) {
        JsonObject config = new JsonObject();
        config.addProperty("protocolUrl", base);
        long uniqueId = longParam(req, "uniqueId", 0);
        config.addProperty("uniqueId", uniqueId > 0 ? uniqueId : nextUniqueId.incrementAndGet());
        return config;
    }

    private JsonObject article(JsonObject req) {
        String packName = req.has("packName") ? req.get("packName").getAsString() : "";
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : article.entrySet()) {
            answer.addProperty(entry.getKey(), entry.getValue().getAsString().replace("{packName}", packName));
        }
        return answer;
    }

    private JsonArray users(JsonObject req, String base) {
        long page = longParam(req, "page", 0);
        long size = longParam(req, "size", 20);
        JsonArray users = new JsonArray();
        for (long i = 0; i < size; i++) {
            long userId = 1000000 + page * size + i;
            String nick = posts.get((int) (userId % posts.size())).getAsJsonObject().get("nick").getAsString();
            users.add(user(userId, nick, base));
        }
        return users;
    }

    private JsonArray posts(JsonObject req, String base) {
        long page = longParam(req, "page", 0);
        long size = longParam(req, "size", 20);
        JsonArray answer = new JsonArray();
        // The texts repeat through circle.json, so every page is full; each post has its own id.
        for (long i = 0; i < size; i++) {
            long id = page * size + i + 1;
            int index = (int) ((id - 1) % posts.size());
            JsonObject text = posts.get(index).getAsJsonObject();
            long userId = 2000000 + index;
            JsonObject circle = new JsonObject();
            circle.addProperty("id", id);
            circle.addProperty("userId", userId);
            circle.addProperty("content", text.get("content").getAsString());
            circle.addProperty("resourceType", longParam(req, "resourceType", 0));
            circle.addProperty("circleLevel", 0);
            circle.addProperty("createTime", System.currentTimeMillis() - id * 3600000);
            JsonObject resource = new JsonObject();
            resource.addProperty("url", base + "upload/circle/" + id + ".png");
            JsonArray resources = new JsonArray();
            resources.add(resource);
            JsonObject post = new JsonObject();
            post.add("userVo", user(userId, text.get("nick").getAsString(), base));
            post.add("circleVo", circle);
            post.add("topicVo", new JsonObject());
            post.add("circleResourceVos", resources);
            answer.add(post);
        }
        return answer;
    }

    private static JsonObject user(long userId, String nick, String base) {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -(20 + (int) (userId % 15)));
        birth.add(Calendar.DAY_OF_YEAR, -(int) (userId % 365));
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("nick", nick);
        user.addProperty("face", base + "upload/face/" + userId + ".png");
        user.addProperty("sex", userId % 2 == 0 ? 2 : 1);
        user.addProperty("birth", birth.getTimeInMillis());
        return user;
    }

    /**
     * A small picture in a colour taken from its path, so each address has its own.
     */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(path.hashCode() & 0xffffff).getRGB();
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * The req field from the query or the form body, AES-decrypted with the request key and read
     * as a JSON object; null when it is missing or does not decrypt.
     */
    private static JsonObject decryptReq(HttpExchange exchange) throws IOException {
        String req = param(exchange.getRequestURI().getRawQuery(), "req");
        if (req == null) {
            req = param(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), "req");
        }
        if (req == null) {
            return null;
        }
        try {
            byte[] plain = aes(Cipher.DECRYPT_MODE, AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV,
                    Base64.getMimeDecoder().decode(req));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static long longParam(JsonObject req, String name, long fallback) {
        try {
            return req.has(name) ? Long.parseLong(req.get(name).getAsString()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String param(String encoded, String name) throws IOException {
        if (encoded == null) {
            return null;
        }
        for (String pair : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name) && parts.length == 2) {
                return URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        return null;
    }

    private static byte[] aes(int mode, String key, String iv, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void reply(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        if (data != null) {
            // data carries the payload's JSON as a string.
            body.addProperty("data", data.toString());
        }
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String resource(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name + " is not on the classpath");
        }
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
