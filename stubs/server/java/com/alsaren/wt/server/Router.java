package com.alsaren.wt.server;

// Stands in for the backend's HTTP front: matches method + path to a handler, reads query, form
// and JSON parameters, checks the Bearer token and writes replies as bare JSON.

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class Router extends Dispatcher {

    /** One request as the handlers see it. */
    public static class Req {
        /** Query, form and top-level JSON fields, all as text; a missing one reads as null. */
        public final Map<String, String> params = new HashMap<>();
        /** Values of the {name} segments of the route. */
        public final Map<String, String> vars = new HashMap<>();
        /** The raw request body. */
        public byte[] body;
        public String token;
        /** The logged-in user; set on routes that need a login. */
        public State.User user;

        public String p(String name) {
            return params.get(name);
        }

        public int i(String name, int def) {
            String v = params.get(name);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** Thrown by a handler to answer with an HTTP error and {"message": ...}. */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public interface Handler {
        /** Returns the reply body (turned into JSON by Gson) or a ready MockResponse. */
        Object handle(Req req);
    }

    private static class Route {
        String method;
        String[] parts;
        boolean auth;
        Handler handler;
    }

    static final Gson GSON = new Gson();

    private final List<Route> routes = new ArrayList<>();
    private final State state;

    public Router(State state) {
        this.state = state;
    }

    /** Adds a route; path like "api/v2/anLists/{id}"; auth = a valid Bearer token is needed. */
    public void on(String method, String path, boolean auth, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.parts = path.split("/");
        r.auth = auth;
        r.handler = handler;
        routes.add(r);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        String[] parts = path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(request.getMethod()) || r.parts.length != parts.length) {
                continue;
            }
            Req req = new Req();
            if (!match(r.parts, parts, req.vars)) {
                continue;
            }
            req.body = request.getBody().readByteArray();
            readParams(request.getHeader("Content-Type"), url, new String(req.body, StandardCharsets.UTF_8), req.params);
            String auth = request.getHeader("Authorization");
            if (auth != null) {
                req.token = auth.trim().substring(auth.trim().lastIndexOf(' ') + 1);
            }
            try {
                synchronized (state) {
                    req.user = state.userByToken(req.token);
                    if (r.auth && req.user == null) {
                        throw new Fail(401, "Unauthenticated.");
                    }
                    Object out = r.handler.handle(req);
                    return out instanceof MockResponse ? (MockResponse) out : json(200, out);
                }
            } catch (Fail f) {
                return error(f.status, f.getMessage());
            }
        }
        System.out.println("[stub-server] no route: " + request.getMethod() + " " + path);
        return error(404, "接口不存在");
    }

    private static boolean match(String[] pattern, String[] parts, Map<String, String> vars) {
        for (int k = 0; k < pattern.length; k++) {
            if (pattern[k].startsWith("{")) {
                vars.put(pattern[k].substring(1, pattern[k].length() - 1), parts[k]);
            } else if (!pattern[k].equals(parts[k])) {
                return false;
            }
        }
        return true;
    }

    private static void readParams(String type, HttpUrl url, String body, Map<String, String> params) {
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        if (body.isEmpty()) {
            return;
        }
        if (type != null && type.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    JsonElement v = f.getValue();
                    params.put(f.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body instanceof JsonElement ? body.toString() : GSON.toJson(body));
    }

    static MockResponse error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return json(status, o);
    }

    /** A status-only reply as BaseBean reads it: {"code":0,"message":...}. */
    public static Map<String, Object> ok(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("message", message);
        return m;
    }
}
