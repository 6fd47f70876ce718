package com.alsaren.wt.server;

// Stands in for the backend's invitation endpoints: the user's invite code and texts, the
// invitation card, and the friends who registered with the code (seeded ones from seed.json).

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InviteRoutes {

    private InviteRoutes() {
    }

    static void register(Router r, State s) {
        JsonObject invite = s.seed.getAsJsonObject("invite");
        for (JsonElement e : s.array("friends")) {
            JsonObject o = e.getAsJsonObject();
            State.User u = s.addUser(o.get("phone").getAsString(), o.get("password").getAsString(),
                    s.userByCode(o.get("inviter").getAsString()).id);
            u.name = o.get("name").getAsString();
            u.credit = o.get("credit").getAsDouble();
            u.hours = o.get("hours").getAsDouble();
            if (o.has("real_name")) {
                ProfileRoutes.verify(s, u, o.get("real_name").getAsString(), o.get("id_card_no").getAsString());
            }
        }

        r.on("GET", "api/v2/user/invite", true, req -> {
            State.User u = req.user;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", u.name);
            m.put("invite_code", u.code);
            m.put("invite_count", friends(s, u).size());
            m.put("rules", invite.get("rules").getAsString());
            m.put("title1", invite.get("title1").getAsString());
            m.put("title2", invite.get("title2").getAsString());
            m.put("title3", invite.get("title3").getAsString());
            return m;
        });

        // qrcode_url is the registration link with the code, drawn as the card's QR code.
        r.on("GET", "api/v2/user/invite-info", true, req -> {
            State.User u = req.user;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", invite.get("card_title").getAsString());
            m.put("title2", invite.get("card_title2").getAsString());
            m.put("invite_code", u.code);
            m.put("invite_count", friends(s, u).size());
            m.put("qrcode_url", invite.get("register_url").getAsString() + u.code);
            return m;
        });

        // Newest first.
        r.on("GET", "api/v2/friends", true, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.User f : friends(s, req.user)) {
                Map<String, Object> m = member(s, f);
                m.put("phone", f.phone);
                rows.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("team_lists", Ledger.page(rows, req.i("page", 1)));
            return m;
        });
    }

    /** The users registered with u's invite code, oldest first. */
    static List<State.User> friends(State s, State.User u) {
        List<State.User> out = new ArrayList<>();
        for (State.User f : s.users.values()) {
            if (f.inviter == u.id) {
                out.add(f);
            }
        }
        return out;
    }

    /** A friend as the team lists show one: is_sync 1 = verified, is_line 1 = a study session is running. */
    static Map<String, Object> member(State s, State.User f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", f.name);
        m.put("avatar", f.avatar);
        m.put("age", f.isAttestation == 2 ? age(s, f.idCardNo) + "岁" : "未实名");
        m.put("is_sync", f.isAttestation == 2 ? 1 : 0);
        m.put("team_num", friends(s, f).size());
        m.put("is_line", HomeRoutes.running(s, f) ? 1 : 0);
        m.put("credit_hour", f.hours);
        m.put("credit", State.money(f.credit));
        return m;
    }

    /** Whole years since the birth date in the ID card number. */
    private static int age(State s, String id) {
        String today = Ledger.day(s.now()).replace("-", "");
        int years = Integer.parseInt(today.substring(0, 4)) - Integer.parseInt(id.substring(6, 10));
        return today.substring(4).compareTo(id.substring(10, 14)) < 0 ? years - 1 : years;
    }
}
