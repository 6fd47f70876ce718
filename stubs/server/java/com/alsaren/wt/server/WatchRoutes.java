package com.alsaren.wt.server;

// Stands in for the backend's video time reporting: how the app reports (SecType), the time watched
// today, and the reports themselves over HTTP (videoHour) or over the WebSocket at the server's
// root path, which is where the ws:// form of wt.server points MyWebSocket.

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class WatchRoutes {

    /** Video time a day is capped at 48 h, as VideoTimeViewHolder counts it. */
    static final long CAP = 48 * 3600;
    /** Name of the day's study time record that video reports add to. */
    private static final String WATCH = "观看课程视频";

    private WatchRoutes() {
    }

    static void register(Router r, State s) {
        r.on("GET", "api/v2/video/SecType", true, req -> s.seed.get("video_report"));

        r.on("GET", "api/v2/mining/dayActivity", true, req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("day_hour", req.user.ledger.watchedToday(s.now()));
            return m;
        });

        // min holds seconds.
        r.on("POST", "api/v2/video/videoHour", true, req -> credit(s, req.user, req.i("video_id", 0), req.i("min", 0)));

        // Messages are {"vedio_id", "min" (seconds), "token" (the user id)}; each is answered with
        // {"code", "message"}, as videoHour is.
        r.on("GET", "", false, req -> new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Map<String, Object> out;
                synchronized (s) {
                    try {
                        JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                        State.User u = s.users.get(Integer.parseInt(o.get("token").getAsString()));
                        if (u == null) {
                            throw new Router.Fail(401, "Unauthenticated.");
                        }
                        out = credit(s, u, o.get("vedio_id").getAsInt(), o.get("min").getAsInt());
                    } catch (Router.Fail f) {
                        out = Router.ok(f.getMessage());
                        out.put("code", f.status);
                    }
                }
                webSocket.send(Router.GSON.toJson(out));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }
        }));
    }

    /** Adds seconds watched of a video to the user's video time today and study time. */
    private static Map<String, Object> credit(State s, State.User u, int video, int seconds) {
        if (CourseRoutes.courseOf(s, video) == null) {
            throw new Router.Fail(404, "视频不存在");
        }
        Ledger l = u.ledger;
        long now = s.now();
        long today = l.watchedToday(now);
        if (today + seconds > CAP) {
            throw new Router.Fail(422, "今日观看时长已达上限");
        }
        l.watchDay = Ledger.day(now);
        l.watchSeconds = today + seconds;
        u.hours += seconds;
        Ledger.Entry last = l.hours.isEmpty() ? null : l.hours.get(l.hours.size() - 1);
        if (last != null && last.name.equals(WATCH) && Ledger.day(last.time).equals(l.watchDay)) {
            last.amount += seconds;
            last.time = now;
            last.balance = u.hours;
        } else {
            l.hours.add(new Ledger.Entry(WATCH, seconds, now, u.hours));
        }
        return Router.ok("已记录");
    }
}
