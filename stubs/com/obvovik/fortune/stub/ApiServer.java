// Stand-in for the app's API server, which can't be had here: a small working HTTP server on the
// JDK's com.sun.net.httpserver, on a free loopback port. It decrypts each request the way
// AddParameterInterceptor encrypts it (RSA-encrypted AES key in "key", AES/CBC JSON in "params"),
// serves the endpoints of ConfigApi, TaskApi and UserApi from state kept in memory (Endpoints,
// Catalogue), and serves a tiny HTML page for any /h5/... path and a tiny image for /img/... .
// The SMS gateway is a plain stand-in too: codes are logged and readable through lastCode().
package com.obvovik.fortune.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {

    private static final Pattern API_PATH = Pattern.compile("^/api/[^/]+/([^/]+)/V/[^/]+/?$");
    private static final String IV = "0123456789ABCDEF";
    /** A 1x1 PNG, served for every /img/... path. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private HttpServer server;
    private final ExecutorService executor;
    private final KeyPair keyPair;
    private final String baseUrl;
    private final Endpoints endpoints;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ApiServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        server = listen(0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        endpoints = new Endpoints(baseUrl);
    }

    private HttpServer listen(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return http;
    }

    /** A new server on a free loopback port. */
    public static ApiServer start() {
        try {
            return new ApiServer();
        } catch (Exception e) {
            throw new IllegalStateException("API server did not start", e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    /** The RSA public key (X.509) in Base64, for the app's rsa_public_key preference. */
    public String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** The last verification code sent to this mobile, or null. */
    public String lastCode(String mobile) {
        synchronized (endpoints) {
            return endpoints.lastCodes.get(mobile);
        }
    }

    /** The mobile of the user this token signs in, or null once it has ended (or never existed). */
    public String mobileForToken(String token) {
        synchronized (endpoints) {
            return endpoints.tokens.get(token);
        }
    }

    /** The user's stored profile, in UserInfo shape (uid, mobile, name, avatar, gender, birthday, weixin), or null. */
    public Map<String, String> profile(String mobile) {
        synchronized (endpoints) {
            Endpoints.User user = endpoints.usersByMobile.get(mobile);
            if (user == null) {
                return null;
            }
            Map<String, String> profile = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : endpoints.userInfo(user).entrySet()) {
                profile.put(e.getKey(), (String) e.getValue());
            }
            return profile;
        }
    }

    /** Status of the user's latest application for the task: -1 none, 0, 1, 2, 4 or 5. */
    public int applicationStatus(String mobile, int gaoeId) {
        synchronized (endpoints) {
            Endpoints.Application app = latest(mobile, gaoeId);
            return app == null ? Endpoints.NOT_APPLIED : Endpoints.status(app);
        }
    }

    /**
     * The back office's review of the user's latest application for the task: 2 materials sent,
     * 4 rejected, 5 awarded (the task's price goes to the user's balance).
     */
    public void setApplicationStatus(String mobile, int gaoeId, int status) {
        synchronized (endpoints) {
            Endpoints.Application app = latest(mobile, gaoeId);
            if (app == null) {
                throw new IllegalArgumentException("no application of " + mobile + " for task " + gaoeId);
            }
            if (status == Endpoints.AWARDED && app.status != Endpoints.AWARDED) {
                app.user.balance = app.user.balance.add(new BigDecimal(app.task.price));
            }
            app.status = status;
        }
    }

    /** A new release of the app: the config announces it with its update flag (0 may skip, 1 forced). */
    public void release(String versionKey, String versionName, int updateFlag) {
        synchronized (endpoints) {
            endpoints.latestKey = versionKey;
            endpoints.latestName = versionName;
            endpoints.updateFlag = updateFlag;
        }
    }

    /** The back office takes the home page's ad down (false) or puts it back (true). */
    public void showAd(boolean shown) {
        synchronized (endpoints) {
            endpoints.adShown = shown;
        }
    }

    /** The back office takes a task's steps down (false) or puts them back (true). */
    public void showSteps(int gaoeId, boolean shown) {
        synchronized (endpoints) {
            endpoints.catalogue.tasks.get(gaoeId).stepsShown = shown;
        }
    }

    /** Takes the server off the network; up() brings it back on the same port, with its state. */
    public void down() {
        server.stop(0);
    }

    public void up() {
        try {
            server = listen(server.getAddress().getPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private Endpoints.Application latest(String mobile, int gaoeId) {
        Endpoints.Application found = null;
        for (Endpoints.Application a : endpoints.applications) {
            if (a.user.mobile.equals(mobile) && a.task.id == gaoeId) {
                found = a;
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/h5/")) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path
                        + "</title></head><body><p>" + path + "</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", PIXEL);
                return;
            }
            byte[] avatar;
            synchronized (endpoints) {
                avatar = endpoints.avatars.get(path);
            }
            if (avatar != null) {
                send(exchange, 200, "image/" + path.substring(path.lastIndexOf('.') + 1), avatar);
                return;
            }
            Matcher matcher = API_PATH.matcher(path);
            if (!matcher.matches()) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            boolean post = "POST".equalsIgnoreCase(exchange.getRequestMethod());
            Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
            if (post) {
                form.putAll(parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            JsonObject params = decrypt(form.get("key"), form.get("params"));
            Map<String, Object> answer;
            if (params == null) {
                answer = Endpoints.fail("1", "请求参数错误");
            } else {
                synchronized (endpoints) {
                    answer = endpoints.serve(matcher.group(1), params);
                }
            }
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * key: the AES key, RSA/ECB/PKCS1Padding with our public key, Base64 with line breaks.
     * params: the JSON of all parameters, AES/CBC/PKCS5Padding, Base64.
     */
    private JsonObject decrypt(String key, String params) {
        if (key == null || params == null) {
            return null;
        }
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            byte[] given = rsa.doFinal(Base64.getMimeDecoder().decode(key));
            byte[] aesKey = new byte[16];
            System.arraycopy(given, 0, aesKey, 0, Math.min(given.length, aesKey.length));
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            String json = new String(aes.doFinal(Base64.getMimeDecoder().decode(params)), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (Exception e) {
            System.out.println("[ApiServer] request not decrypted: " + e);
            return null;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(urlDecode(pair.substring(0, eq)), urlDecode(pair.substring(eq + 1)));
            }
        }
        return form;
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
