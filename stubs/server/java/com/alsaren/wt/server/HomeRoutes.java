package com.alsaren.wt.server;

// Stands in for the backend's study-session endpoints (api/v2/mining...): a session accrues credit
// and study hours with its elapsed time; over adds a finished session to the user's totals.

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(Router r, State s) {
        JsonObject mining = s.seed.getAsJsonObject("mining");
        double hourSpeed = mining.get("hour_speed").getAsDouble();
        long session = mining.get("session_seconds").getAsLong();

        r.on("GET", "api/v2/mining/statistic", false, req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("show_num", s.seed.get("base_users").getAsInt() + s.users.size());
            return m;
        });

        r.on("POST", "api/v2/mining/start", true, req -> {
            State.User u = req.user;
            if (running(s, u)) {
                throw new Router.Fail(422, "今日学习已开启");
            }
            settle(u, elapsed(s, u, session), session, hourSpeed);
            u.sessionStart = s.now();
            u.sessionSettled = false;
            u.studyDays++;
            Map<String, Object> m = Router.ok("开启成功");
            m.put("tip_str", mining.get("tip_str").getAsString());
            return m;
        });

        r.on("GET", "api/v2/mining", true, req -> {
            State.User u = req.user;
            long elapsed = elapsed(s, u, session);
            boolean running = running(s, u);
            double accrued = elapsed * hourSpeed / 3600;
            Map<String, Object> m = Router.ok("");
            m.put("is_start_mining", running ? 1 : 0);
            m.put("count_down", running ? session - elapsed : 0);
            m.put("hour_speed", hourSpeed);
            m.put("total_speed", String.valueOf(hourSpeed / 3600));
            m.put("total_credit", State.money(u.credit + (u.sessionSettled ? 0 : accrued)));
            m.put("current_credit", State.money(accrued));
            m.put("total_hour", String.valueOf((long) u.hours + (u.sessionSettled ? 0 : elapsed)));
            m.put("study_day", String.valueOf(u.studyDays));
            m.put("task_double", mining.get("task_double").getAsBoolean());
            // The team's credit (the user's invitees): gained today, and what they had before.
            double teamToday = 0, teamCredit = 0;
            for (State.User f : InviteRoutes.friends(s, u)) {
                teamToday += Ledger.gains(f.ledger.credit, Ledger.dayStart(s.now()));
                teamCredit += f.credit;
            }
            m.put("team_income", teamToday);
            m.put("sum_team_credit", teamCredit - teamToday);
            return m;
        });

        r.on("POST", "api/v2/mining/over", true, req -> {
            State.User u = req.user;
            double income = settle(u, elapsed(s, u, session), session, hourSpeed);
            return Router.ok(income > 0 ? "学习已完成" : "学习未结束");
        });
    }

    /** Seconds of the last session so far, capped at its length; 0 before the first start. */
    private static long elapsed(State s, State.User u, long session) {
        return u.sessionStart == 0 ? 0 : Math.min((s.now() - u.sessionStart) / 1000, session);
    }

    /** Whether the user's study session is running: the team lists show the user online meanwhile. */
    static boolean running(State s, State.User u) {
        long session = s.seed.getAsJsonObject("mining").get("session_seconds").getAsLong();
        return !u.sessionSettled && elapsed(s, u, session) < session;
    }

    /** Adds a finished, unsettled session to the totals and the records; returns the credit it added. */
    private static double settle(State.User u, long elapsed, long session, double hourSpeed) {
        if (u.sessionSettled || elapsed < session) {
            return 0;
        }
        double income = session * hourSpeed / 3600;
        u.credit += income;
        u.hours += session;
        u.sessionSettled = true;
        long end = u.sessionStart + session * 1000;
        u.ledger.credit.add(new Ledger.Entry("每日学习", income, end, u.credit));
        u.ledger.hours.add(new Ledger.Entry("每日学习", session, end, u.hours));
        return income;
    }
}
