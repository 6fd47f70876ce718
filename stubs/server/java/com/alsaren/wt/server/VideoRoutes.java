package com.alsaren.wt.server;

// Stands in for the backend's course endpoints (api/v2/video/...): the home lists of
// recommended courses and categories, and the courses of one category.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VideoRoutes {

    private VideoRoutes() {
    }

    static void register(Router r, State s) {
        r.on("GET", "api/v2/video/videoL", false, req -> {
            List<Map<String, Object>> red = new ArrayList<>();
            for (JsonElement e : s.array("courses")) {
                if (e.getAsJsonObject().get("recommend").getAsBoolean()) {
                    red.add(item(e.getAsJsonObject()));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("red_lists", red);
            m.put("title_lists", s.array("categories"));
            return m;
        });

        r.on("GET", "api/v2/video/sortOne", false, req -> {
            int category = req.i("id", 0);
            List<Map<String, Object>> lists = new ArrayList<>();
            for (JsonElement e : s.array("courses")) {
                if (e.getAsJsonObject().get("category").getAsInt() == category) {
                    lists.add(item(e.getAsJsonObject()));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lists", lists);
            return m;
        });
    }

    /** A course as the home lists show it. */
    static Map<String, Object> item(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.get("id").getAsInt());
        m.put("num", c.get("num").getAsString());
        m.put("image", c.get("image").getAsString());
        m.put("sub_num", c.getAsJsonArray("videos").size());
        m.put("title_name", c.get("title_name").getAsString());
        return m;
    }
}
