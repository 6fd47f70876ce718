/*
 * Serves the course routes from the seeded course list in State and from each user's Ledger, after
 * first copying each seeded user's searches, plays and favourites into that ledger. Handlers read
 * the course JSON and change the requesting user's search map and play and favourite sets.
 * updatePlay also rewrites the shared course's "num" play count in place, so every user sees the
 * new count. Lists are cut into pages by Ledger.slice or, newest first, by Ledger.page, and
 * comma-separated delete ids that do not parse fail with 422.
 */
package com.alsaren.wt.server;

// Stands in for the backend's course endpoints beyond the home lists: category pages, search and
// its history, course detail, favourites and play history (api/v2/video/...). Both record lists
// name a row by its course id, which delCol and delPlay take back.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CourseRoutes {

    private CourseRoutes() {
    }

    static void register(Router r, State s) {
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("study_records").entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            Ledger l = s.userByPhone(e.getKey()).ledger;
            for (JsonElement v : o.getAsJsonArray("searches")) {
                l.searches.put(l.nextSearchId++, v.getAsString());
            }
            for (JsonElement v : o.getAsJsonArray("plays")) {
                l.plays.add(v.getAsInt());
            }
            for (JsonElement v : o.getAsJsonArray("favourites")) {
                l.courses.add(v.getAsInt());
            }
        }

        // An empty id is the recommend tab.
        r.on("GET", "api/v2/video/subjectOne", false, req -> {
            String id = req.p("id") == null ? "" : req.p("id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.array("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (id.isEmpty() ? c.get("recommend").getAsBoolean() : c.get("category").getAsString().equals(id)) {
                    rows.add(row(c));
                }
            }
            return subjects(rows, req.i("page", 1));
        });

        r.on("GET", "api/v2/video/serchStr", true, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<Integer, String> e : req.user.ledger.searches.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(e.getKey()));
                m.put("video_name", e.getValue());
                rows.add(0, m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("search_lists", rows);
            return m;
        });

        // type 1 deletes the entry id, type 3 the whole history.
        r.on("DELETE", "api/v2/video/searchDel", true, req -> {
            Map<Integer, String> searches = req.user.ledger.searches;
            if (req.i("type", 0) == 3) {
                searches.clear();
            } else {
                searches.remove(req.i("id", 0));
            }
            return Router.ok("删除成功");
        });

        // A course matches when its name or introduction holds the text; page 1 adds the text
        // to the top of the history.
        r.on("GET", "api/v2/video/subjectList", true, req -> {
            String text = req.p("search_str") == null ? "" : req.p("search_str").trim();
            if (text.isEmpty()) {
                throw new Router.Fail(422, "请输入搜索内容");
            }
            int page = req.i("page", 1);
            if (page <= 1) {
                Ledger l = req.user.ledger;
                l.searches.values().remove(text);
                l.searches.put(l.nextSearchId++, text);
            }
            String key = text.toLowerCase();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.array("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("title_name").getAsString().toLowerCase().contains(key)
                        || c.get("description").getAsString().toLowerCase().contains(key)) {
                    rows.add(row(c));
                }
            }
            return subjects(rows, page);
        });

        r.on("GET", "api/v2/video/videoDetials", true, req -> {
            JsonObject c = course(s, req.i("sid", 0));
            Ledger l = req.user.ledger;
            List<JsonElement> all = new ArrayList<>();
            c.getAsJsonArray("videos").forEach(all::add);
            List<Map<String, Object>> videos = new ArrayList<>();
            for (JsonElement e : Ledger.slice(all, req.i("page", 1))) {
                JsonObject v = e.getAsJsonObject();
                int id = v.get("id").getAsInt();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", id);
                m.put("title_name", v.get("title_name").getAsString());
                m.put("image", v.get("image").getAsString());
                m.put("video", v.get("video").getAsString());
                m.put("time", v.get("time").getAsString());
                m.put("status", l.videos.contains(id));
                m.put("collection", collectors(s, id, false));
                videos.add(m);
            }
            int id = c.get("id").getAsInt();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sub_image", c.get("image").getAsString());
            m.put("sub_name", c.get("title_name").getAsString());
            m.put("sub_description", c.get("description").getAsString());
            m.put("sub_total_num", all.size());
            m.put("collection", String.valueOf(collectors(s, id, true)));
            m.put("sub_status", l.courses.contains(id));
            m.put("video_lists", videos);
            return m;
        });

        // type 1 collects, 2 uncollects; video_id 0 means the course itself.
        r.on("POST", "api/v2/video/videoCollection", true, req -> {
            int video = req.i("video_id", 0);
            Set<Integer> set = video == 0 ? req.user.ledger.courses : req.user.ledger.videos;
            int id = video == 0 ? req.i("sub_id", 0) : video;
            if (req.i("type", 0) == 1) {
                set.add(id);
                return Router.ok("收藏成功");
            }
            set.remove(id);
            return Router.ok("已取消收藏");
        });

        // id is one course id or several joined by commas; type only says how many.
        r.on("DELETE", "api/v2/video/delCol", true, req -> {
            remove(req.user.ledger.courses, req.p("id"));
            return Router.ok("已取消收藏");
        });

        // id is a video id; its course goes to the top of the history and gains a play.
        r.on("GET", "api/v2/video/updatePlay", true, req -> {
            JsonObject c = courseOf(s, req.i("id", 0));
            if (c == null) {
                throw new Router.Fail(404, "视频不存在");
            }
            c.addProperty("num", String.valueOf(plays(c) + 1));
            Set<Integer> history = req.user.ledger.plays;
            history.remove(c.get("id").getAsInt());
            history.add(c.get("id").getAsInt());
            return Router.ok("");
        });

        // type 1 = play history, 2 = collected courses; a course no longer offered has status 2.
        r.on("GET", "api/v2/video/getPlay", true, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int id : Ledger.page(new ArrayList<>(req.i("type", 0) == 1 ? req.user.ledger.plays : req.user.ledger.courses), req.i("page", 1))) {
                JsonObject c = find(s, id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(id));
                m.put("subject_id", id);
                m.put("title_name", c == null ? "" : c.get("title_name").getAsString());
                m.put("image", c == null ? "" : c.get("image").getAsString());
                m.put("des", c == null ? "" : c.get("description").getAsString());
                m.put("play_num", c == null ? 0 : plays(c));
                m.put("sub_num", String.valueOf(c == null ? 0 : c.getAsJsonArray("videos").size()));
                m.put("status", c == null ? 2 : 1);
                rows.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("subject_lists", rows);
            return m;
        });

        r.on("DELETE", "api/v2/video/delPlay", true, req -> {
            remove(req.user.ledger.plays, req.p("id"));
            return Router.ok("删除成功");
        });
    }

    /** A course as the category and search lists show it: the home list's fields and more. */
    private static Map<String, Object> row(JsonObject c) {
        Map<String, Object> m = VideoRoutes.item(c);
        m.put("des", c.get("description").getAsString());
        m.put("date", c.get("date").getAsString());
        m.put("status", c.get("status").getAsInt());
        return m;
    }

    private static Map<String, Object> subjects(List<Map<String, Object>> rows, int page) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("subject_lists", Ledger.slice(rows, page));
        return m;
    }

    static JsonObject find(State s, int id) {
        for (JsonElement e : s.array("courses")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject course(State s, int id) {
        JsonObject c = find(s, id);
        if (c == null) {
            throw new Router.Fail(404, "课程不存在");
        }
        return c;
    }

    /** The course that holds the video, or null. */
    static JsonObject courseOf(State s, int video) {
        for (JsonElement e : s.array("courses")) {
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("videos")) {
                if (v.getAsJsonObject().get("id").getAsInt() == video) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static int plays(JsonObject c) {
        return Integer.parseInt(c.get("num").getAsString());
    }

    /** How many users collected the course (or the video). */
    private static int collectors(State s, int id, boolean course) {
        int n = 0;
        for (State.User u : s.users.values()) {
            if ((course ? u.ledger.courses : u.ledger.videos).contains(id)) {
                n++;
            }
        }
        return n;
    }

    private static void remove(Set<Integer> set, String ids) {
        for (String id : (ids == null ? "" : ids).split(",")) {
            try {
                set.remove(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                throw new Router.Fail(422, "参数错误");
            }
        }
    }
}
