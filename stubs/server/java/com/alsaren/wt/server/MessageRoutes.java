package com.alsaren.wt.server;

// Stands in for the backend's notice endpoints: the list, the home banner (notices marked top),
// one notice, and each user's read state.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(Router r, State s) {
        r.on("GET", "api/v2/anLists", true, req -> list(s, req.user, false));

        r.on("GET", "api/v2/anListsTop", true, req -> list(s, req.user, true));

        // Reading a notice marks it read for the user.
        r.on("GET", "api/v2/anLists/{id}", true, req -> {
            for (JsonElement e : s.array("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (String.valueOf(n.get("id").getAsInt()).equals(req.vars.get("id"))) {
                    req.user.readNotices.add(n.get("id").getAsInt());
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("title", n.get("title").getAsString());
                    m.put("content", n.get("content").getAsString());
                    m.put("date", n.get("date").getAsString());
                    return m;
                }
            }
            throw new Router.Fail(404, "公告不存在");
        });

        r.on("GET", "api/v2/readAll", true, req -> {
            for (JsonElement e : s.array("notices")) {
                req.user.readNotices.add(e.getAsJsonObject().get("id").getAsInt());
            }
            return Router.ok("已全部标为已读");
        });

        // notice is 1 while the user has an unread notice.
        r.on("GET", "api/v2/newNotice", true, req -> {
            int unread = 0;
            for (JsonElement e : s.array("notices")) {
                if (!req.user.readNotices.contains(e.getAsJsonObject().get("id").getAsInt())) {
                    unread = 1;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("notice", unread);
            return m;
        });
    }

    private static Map<String, Object> list(State s, State.User u, boolean topOnly) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : s.array("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (topOnly && !n.get("top").getAsBoolean()) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            int id = n.get("id").getAsInt();
            m.put("id", id);
            m.put("title", n.get("title").getAsString());
            m.put("content", n.get("content").getAsString());
            m.put("date", n.get("date").getAsString());
            m.put("image_url", n.get("image_url").isJsonNull() ? null : n.get("image_url").getAsString());
            m.put("is_read", u.readNotices.contains(id) ? 1 : 0);
            items.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msg_lists", items);
        return m;
    }
}
