/*
 * Merges query and form-body parameters, with the body winning on a repeated key, builds the reply
 * while holding the object's lock, and sends it as JSON: status 200, or 404 with {} for an unknown
 * path or user. Follows are kept in insertion order with rising ids, so page walks from the end
 * and keeps ids below the cursor until it has 10 rows.
 */
package com.alnovel.fit.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Stand-in for the app's backend, which is not part of this project (JDK only): the users and
 * the follow relations of one signed-in user, in memory, over HTTP on 127.0.0.1. Tests and
 * StartApp seed it.
 * <pre>
 * GET  user/attention/list?cursor=  the users I follow:       {"data":{"concernederList":[...]}}
 * GET  user/fans/list?cursor=       the users who follow me:  {"data":{"followerList":[...]}}
 * POST user/attention/add     user_id  follow:  {"state":"2"} when they follow back, else "1"
 * POST user/attention/cancel  user_id  cancel:  {"state":"3"}
 * GET  user/info?user_id=           one user, with my state towards them
 * </pre>
 * Each follow row has its own increasing id. A page holds 10 rows, newest first, after the row
 * whose id is the cursor. A row's state is mine: "1" followed, "2" mutual, "3" not followed.
 */
public class BackendServer {
    private static final int PAGE_SIZE = 10;

    private final String me;
    private final Map<String, String[]> users = new HashMap<>();
    private final List<String[]> follows = new ArrayList<>();
    private int nextFollowId = 1;
    private HttpServer server;

    public BackendServer(String me) {
        this.me = me;
    }

    public synchronized void addUser(String id, String name, String gender, String signature, String avatar, String level) {
        users.put(id, new String[]{name, gender, signature, avatar, level});
    }

    public synchronized void follow(String from, String to) {
        if (find(from, to) == null) {
            follows.add(new String[]{String.valueOf(nextFollowId++), from, to});
        }
    }

    public synchronized boolean isFollowing(String from, String to) {
        return find(from, to) != null;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath(), params);
        }
        byte[] body = (answer == null ? "{}" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String path, Map<String, String> params) {
        String user = params.get("user_id");
        String cursor = params.get("cursor");
        switch (path) {
            case "/user/attention/list":
                return "{\"data\":{\"concernederList\":" + page(true, cursor) + "}}";
            case "/user/fans/list":
                return "{\"data\":{\"followerList\":" + page(false, cursor) + "}}";
            case "/user/attention/add":
                follow(me, user);
                return json("state", state(user));
            case "/user/attention/cancel":
                follows.remove(find(me, user));
                return json("state", state(user));
            case "/user/info":
                return users.containsKey(user) ? row("", user, "concernederId", "name", "state") : null;
            default:
                return null;
        }
    }

    private String page(boolean attention, String cursor) {
        // An absent or empty cursor means no upper bound, so the first page starts at the newest
        // row. A cursor that is not a number throws NumberFormatException.
        int before = cursor == null || cursor.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(cursor);
        StringJoiner rows = new StringJoiner(",", "[", "]");
        int count = 0;
        for (int i = follows.size() - 1; i >= 0 && count < PAGE_SIZE; i--) {
            String[] follow = follows.get(i);
            if (Integer.parseInt(follow[0]) < before && follow[attention ? 1 : 2].equals(me)) {
                rows.add(attention ? row(follow[0], follow[2], "concernederId", "name", "state")
                        : row(follow[0], follow[1], "followerId", "userName", "attentionState"));
                count++;
            }
        }
        return rows.toString();
    }

    private String row(String id, String user, String idKey, String nameKey, String stateKey) {
        String[] u = users.get(user);
        return json("id", id, idKey, user, nameKey, u[0], "gender", u[1], "signature", u[2], "avatar", u[3],
                "level", u[4], stateKey, state(user));
    }

    private String state(String user) {
        return find(me, user) == null ? "3" : find(user, me) == null ? "1" : "2";
    }

    private String[] find(String from, String to) {
        for (String[] follow : follows) {
            if (follow[1].equals(from) && follow[2].equals(to)) {
                return follow;
            }
        }
        return null;
    }

    private static String json(String... keysAndValues) {
        StringJoiner object = new StringJoiner(",", "{", "}");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add(quote(keysAndValues[i]) + ":" + quote(keysAndValues[i + 1]));
        }
        return object.toString();
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < ' ') {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
