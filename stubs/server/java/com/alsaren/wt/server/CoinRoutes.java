package com.alsaren.wt.server;

// Stands in for the backend's coin endpoints: exchanging credit into coins at today's credit
// value, the coin balance and records, giving coins to another user (SMS code of the giver's own
// phone, fee paid on top), the scholarship plan with its countdown and the coin rule.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CoinRoutes {

    private CoinRoutes() {
    }

    static void register(Router r, State s) {
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("study_records").entrySet()) {
            State.User u = s.userByPhone(e.getKey());
            JsonObject o = e.getValue().getAsJsonObject();
            Ledger.seed(u.ledger.coins, o.getAsJsonArray("coins"), s.now(), u.coins);
            Ledger.seed(u.ledger.exchanges, o.getAsJsonArray("exchanges"), s.now(), 0);
        }
        JsonObject texts = s.seed.getAsJsonObject("coin_texts");
        JsonObject plan = s.seed.getAsJsonObject("scholarship_plan");
        long planEnd = s.now() + plan.get("days").getAsLong() * 86400_000L;

        r.on("GET", "api/v2/activity/exchange_check", true, req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total_credit", String.format(Locale.US, "%,.2f", req.user.credit));
            m.put("rule_txt", String.format(texts.get("exchange_rule").getAsString(), State.money(SalaryRoutes.rate(s))));
            m.put("content1", texts.get("exchange_tip").getAsString());
            return m;
        });

        r.on("GET", "api/v2/video/exchangeTxt", true, req -> {
            double credit = amount(req.p("credit_num"), "请输入正确的学分数量");
            Map<String, Object> m = Router.ok("");
            m.put("rule_txt", String.format(texts.get("exchange_preview").getAsString(), State.money(credit * SalaryRoutes.rate(s))));
            return m;
        });

        r.on("GET", "api/v2/activity/exchange", true, req -> {
            State.User u = req.user;
            double credit = amount(req.p("credit_num"), "请输入正确的学分数量");
            // The app offers the total as shown, rounded to cents.
            if (credit > u.credit + 0.005) {
                throw new Router.Fail(422, "学分不足");
            }
            double coins = Math.round(credit * SalaryRoutes.rate(s) * 100) / 100.0;
            long now = s.now();
            u.credit = Math.max(0, u.credit - credit);
            u.coins += coins;
            u.ledger.credit.add(new Ledger.Entry("兑换学币", -credit, now, u.credit));
            u.ledger.coins.add(new Ledger.Entry("学分兑换", coins, now, u.coins));
            u.ledger.exchanges.add(new Ledger.Entry("兑换" + State.money(credit) + "学分", coins, now, 0));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", State.money(coins));
            return m;
        });

        // type 1 coins in, 2 coins out (acount = balance after), 3 exchanges of credit.
        r.on("GET", "api/v2/video/coinsRecord", true, req -> {
            Ledger l = req.user.ledger;
            int type = req.i("type", 0);
            List<Ledger.Entry> list = new ArrayList<>();
            for (Ledger.Entry e : type == 3 ? l.exchanges : l.coins) {
                if (type == 3 || (type == 1) == (e.amount > 0)) {
                    list.add(e);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Ledger.Entry e : Ledger.page(list, req.i("page", 1))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type_name", e.name);
                m.put("coins", Ledger.signed(e.amount));
                m.put("date", Ledger.date(e.time));
                if (type != 3) {
                    m.put("acount", State.money(e.balance));
                }
                rows.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("coins_lists", rows);
            return m;
        });

        // All coins are released; status 1 while the scholarship plan runs.
        r.on("GET", "api/v2/video/xCoins", true, req -> {
            Map<String, Object> m = Router.ok("");
            m.put("total_coins", State.money(req.user.coins));
            m.put("release_coins", State.money(req.user.coins));
            m.put("lock_coins", State.money(0));
            m.put("price_title", texts.get("price_title").getAsString());
            m.put("price_content", texts.get("price_content").getAsString());
            m.put("total_content", texts.get("total_content").getAsString());
            m.put("start_content", texts.get("start_content").getAsString());
            m.put("use_content", texts.get("use_content").getAsString());
            m.put("status", s.now() < planEnd ? 1 : 0);
            return m;
        });

        r.on("GET", "api/v2/video/coinTransfer", true, req -> {
            double fee = texts.get("transfer_fee").getAsDouble();
            Map<String, Object> m = Router.ok("");
            m.put("phone", req.user.phone);
            m.put("coins", req.user.coins);
            m.put("coin_fee", fee);
            m.put("coin_fee_txt", String.format(texts.get("coin_fee_txt").getAsString(), State.money(fee * 100)));
            m.put("notice_title", texts.get("notice_title").getAsString());
            m.put("notice_txt", texts.get("notice_txt").getAsString());
            m.put("title2", texts.get("transfer_limit").getAsString());
            return m;
        });

        // send_phone names the receiver by phone; the giver pays the fee on top, and the code is
        // the last one sent to the giver's own phone.
        r.on("POST", "api/v2/video/coinTransferTo", true, req -> {
            State.User u = req.user;
            State.User receiver = s.userByPhone(req.p("send_phone"));
            if (receiver == null) {
                throw new Router.Fail(422, "接收账号不存在");
            }
            if (receiver == u) {
                throw new Router.Fail(422, "不能赠送给自己");
            }
            double coins = amount(req.p("transfer_val"), "请输入正确的赠送数量");
            if (coins != Math.floor(coins)) {
                throw new Router.Fail(422, "请输入正确的赠送数量");
            }
            double fee = Math.round(coins * texts.get("transfer_fee").getAsDouble() * 100) / 100.0;
            if (coins + fee > u.coins + 0.000001) {
                throw new Router.Fail(422, "学币余额不足");
            }
            if (!s.takeCode(u.phone, req.p("verifiable_code"))) {
                throw new Router.Fail(422, "验证码错误或已失效");
            }
            long now = s.now();
            u.coins -= coins + fee;
            receiver.coins += coins;
            u.ledger.coins.add(new Ledger.Entry("赠送给" + Ledger.mask(receiver.phone), -(coins + fee), now, u.coins));
            receiver.ledger.coins.add(new Ledger.Entry("来自" + Ledger.mask(u.phone) + "的赠送", coins, now, receiver.coins));
            for (boolean sent : new boolean[]{true, false}) {
                Ledger.Gift g = new Ledger.Gift();
                g.sendPhone = u.phone;
                g.receivePhone = receiver.phone;
                g.coins = coins;
                g.fee = fee;
                g.time = now;
                g.sent = sent;
                (sent ? u : receiver).ledger.gifts.add(g);
            }
            return Router.ok("赠送成功");
        });

        // type 1 given, 2 received.
        r.on("GET", "api/v2/video/dominateCoins", true, req -> {
            boolean given = req.i("type", 0) == 1;
            List<Ledger.Gift> list = new ArrayList<>();
            for (Ledger.Gift g : req.user.ledger.gifts) {
                if (g.sent == given) {
                    list.add(g);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Ledger.Gift g : Ledger.page(list, req.i("page", 1))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("send_phone", Ledger.mask(g.sendPhone));
                m.put("receive_phone", Ledger.mask(g.receivePhone));
                m.put("coins", State.money(g.coins));
                m.put("fee", State.money(g.fee));
                m.put("date", Ledger.date(g.time));
                rows.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("coins_lists", rows);
            return m;
        });

        // count_down: seconds left of the plan, which starts with the server.
        r.on("GET", "api/v2/video/boundDetails", true, req -> {
            Map<String, Object> m = Router.ok("");
            for (String key : new String[]{"title", "content1", "content2", "content3", "content4", "title4", "title5",
                    "order", "question", "bounds", "coin_txt1", "coin_txt2", "coin_txt3", "coin_txt4"}) {
                m.put(key, plan.get(key).getAsString());
            }
            m.put("coins", State.money(req.user.coins));
            m.put("count_down", Math.max(0, (planEnd - s.now()) / 1000));
            return m;
        });

        r.on("GET", "api/v2/coin/rule", true, req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("text", s.seed.get("coin_rule").getAsString());
            return m;
        });
    }

    /** A positive amount as typed in the app; refused with the message otherwise. */
    private static double amount(String text, String message) {
        try {
            double v = Double.parseDouble(text == null ? "" : text.trim());
            if (v > 0) {
                return v;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Router.Fail(422, message);
    }
}
