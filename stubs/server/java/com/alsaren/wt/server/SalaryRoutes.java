package com.alsaren.wt.server;

// Stands in for the backend's credit and study time overviews (api/v2/salary/...): today's and
// this week's figures, the trend, the record lists, the 7-day credit value, the team and the
// speed stages by number of users.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SalaryRoutes {

    private static final long DAY = 86400_000L;

    private SalaryRoutes() {
    }

    static void register(Router r, State s) {
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("study_records").entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            State.User u = s.userByPhone(e.getKey());
            Ledger.seed(u.ledger.credit, o.getAsJsonArray("credit"), s.now(), u.credit);
            Ledger.seed(u.ledger.hours, o.getAsJsonArray("hours"), s.now(), u.hours);
        }
        JsonObject team = s.seed.getAsJsonObject("team");

        // type 1: credit gained today; type 2: study time today and in the last 7 days, in hours.
        r.on("GET", "api/v2/salary/credit", true, req -> {
            Ledger l = req.user.ledger;
            long today = Ledger.dayStart(s.now());
            Map<String, Object> m = new LinkedHashMap<>();
            if (req.i("type", 0) == 1) {
                m.put("day_credit", Math.round(Ledger.gains(l.credit, today) * 100) / 100.0);
            } else {
                m.put("day_credit_hour", State.money(Ledger.gains(l.hours, today) / 3600));
                m.put("week_credit_hout", State.money(Ledger.gains(l.hours, today - 6 * DAY) / 3600));
            }
            return m;
        });

        // Study hours of each of the last 7 days.
        r.on("GET", "api/v2/salary/income-trend", true, req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            long today = Ledger.dayStart(s.now());
            for (int k = 6; k >= 0; k--) {
                long from = today - k * DAY;
                double seconds = Ledger.gains(req.user.ledger.hours, from) - Ledger.gains(req.user.ledger.hours, from + DAY);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("day_income", Math.round(seconds / 36) / 100.0);
                m.put("time", Ledger.day(from).substring(5));
                out.add(m);
            }
            return out;
        });

        // type 1 credit gained, 3 credit spent, 2 study time (hours), 7 coins released.
        r.on("GET", "api/v2/salary/record", true, req -> {
            Ledger l = req.user.ledger;
            int type = req.i("type", 0);
            List<Ledger.Entry> list = new ArrayList<>();
            for (Ledger.Entry e : type == 2 ? l.hours : type == 7 ? l.coins : l.credit) {
                if (type == 2 || (type == 3 ? e.amount < 0 : e.amount > 0)) {
                    list.add(e);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Ledger.Entry e : Ledger.page(list, req.i("page", 1))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type_name", e.name);
                m.put("coins", Ledger.signed(type == 2 ? e.amount / 3600 : e.amount));
                m.put("date", Ledger.date(e.time));
                rows.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("record_lists", rows);
            return m;
        });

        // The credit value (coins per credit) of the last 7 days, today's last.
        r.on("GET", "api/v2/salary/values", true, req -> {
            JsonObject v = s.seed.getAsJsonObject("credit_value");
            JsonArray values = v.getAsJsonArray("values");
            int n = values.size();
            long today = Ledger.dayStart(s.now());
            List<Map<String, Object>> points = new ArrayList<>();
            for (int k = 0; k < n; k++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("day_income", values.get(k).getAsDouble());
                m.put("time", Ledger.day(today - (n - 1 - k) * DAY).substring(5));
                points.add(m);
            }
            double now = rate(s);
            double change = percent(now, values.get(n - 2).getAsDouble());
            Map<String, Object> m = Router.ok("");
            m.put("title", v.get("title").getAsString());
            m.put("today_val", State.money(now));
            m.put("percent_val", Ledger.signed(change) + "%");
            m.put("week_percent", Ledger.signed(percent(now, values.get(0).getAsDouble())) + "%");
            m.put("record_lists", points);
            m.put("des_str", v.get("des_str").getAsString());
            return m;
        });

        // The user's invitees, oldest first; a member is online while a study session runs. Each
        // one online adds the team bonus to the speed shown.
        r.on("GET", "api/v2/salary/teamDetail", true, req -> {
            double base = s.seed.getAsJsonObject("mining").get("hour_speed").getAsDouble();
            double bonus = team.get("bonus_per_online").getAsDouble();
            long today = Ledger.dayStart(s.now());
            List<Map<String, Object>> rows = new ArrayList<>();
            double dayCredit = 0;
            int online = 0;
            for (State.User u : InviteRoutes.friends(s, req.user)) {
                online += HomeRoutes.running(s, u) ? 1 : 0;
                dayCredit += Ledger.gains(u.ledger.credit, today);
                rows.add(InviteRoutes.member(s, u));
            }
            double teamSpeed = online * bonus;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("team_day_credit", State.money(dayCredit));
            m.put("team_jc_title", team.get("title").getAsString());
            m.put("team_jc_hour", State.money(teamSpeed));
            m.put("team_jc_gs", String.format(team.get("formula").getAsString(), State.money(bonus)));
            m.put("on_line_num", online);
            m.put("total_num", rows.size());
            m.put("team_jc_speed", String.format(team.get("team_speed").getAsString(), State.money(teamSpeed)));
            m.put("basic_speed", String.format(team.get("basic_speed").getAsString(), State.money(base)));
            JsonArray stages = s.seed.getAsJsonObject("credit_cut").getAsJsonArray("stages");
            int next = Math.min(stage(s) + 1, stages.size() - 1);
            m.put("next_speed", stages.get(next).getAsJsonObject().get("speed").getAsString() + "/小时");
            m.put("total_speed", State.money(base + teamSpeed));
            m.put("team_jc_txt", team.get("tip").getAsString());
            m.put("team_lists", rows);
            return m;
        });

        // Speed by number of users.
        r.on("GET", "api/v2/salary/salaryDetail", true, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonObject("credit_cut").getAsJsonArray("stages")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("speed", o.get("speed").getAsString());
                m.put("amount_desc", o.get("amount_desc").getAsString());
                rows.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rate_lists", rows);
            return m;
        });
    }

    /** Today's credit value: coins one credit is exchanged for. */
    static double rate(State s) {
        JsonArray values = s.seed.getAsJsonObject("credit_value").getAsJsonArray("values");
        return values.get(values.size() - 1).getAsDouble();
    }

    private static double percent(double now, double before) {
        return (now - before) * 100 / before;
    }

    /** Index of the speed stage for the platform's number of users (as mining/statistic counts them). */
    private static int stage(State s) {
        int users = s.seed.get("base_users").getAsInt() + s.users.size();
        JsonArray stages = s.seed.getAsJsonObject("credit_cut").getAsJsonArray("stages");
        int k = 0;
        while (k + 1 < stages.size() && users >= stages.get(k + 1).getAsJsonObject().get("users").getAsInt()) {
            k++;
        }
        return k;
    }
}
