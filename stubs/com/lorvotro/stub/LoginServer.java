// Stand-in for the login back end behind IOApi: an HTTP server on 127.0.0.1 (ephemeral port)
// serving POST /login/ with form fields username and password. Unknown user or wrong password
// -> 404, expired account -> 403, else 200 {"token", "exp", "accesses"} with a fresh random
// token. Other paths -> 404, other methods on /login/ -> 405. Accounts come only from addAccount.
package com.lorvotro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoginServer {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();

    private static class Account {
        final String password;
        final long expiresAtMillis;
        final String[] accesses;

        Account(String password, long expiresAtMillis, String[] accesses) {
            this.password = password;
            this.expiresAtMillis = expiresAtMillis;
            this.accesses = accesses;
        }
    }

    private LoginServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static LoginServer start() throws IOException {
        return new LoginServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public LoginServer addAccount(String username, String password, long expiresAtMillis, String... accesses) {
        accounts.put(username, new Account(password, expiresAtMillis, accesses.clone()));
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"/login/".equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, null);
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, null);
            } else {
                login(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
        Account account = accounts.get(String.valueOf(form.get("username")));
        if (account == null || !account.password.equals(form.get("password"))) {
            send(exchange, 404, null);
        } else if (account.expiresAtMillis <= System.currentTimeMillis()) {
            send(exchange, 403, null);
        } else {
            JsonObject json = new JsonObject();
            json.addProperty("token", newToken());
            json.addProperty("exp", account.expiresAtMillis);
            JsonArray accesses = new JsonArray();
            for (String access : account.accesses) accesses.add(access);
            json.add("accesses", accesses);
            send(exchange, 200, json.toString());
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
