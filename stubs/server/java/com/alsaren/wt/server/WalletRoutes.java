package com.alsaren.wt.server;

// Stands in for the backend's wallet endpoints: cash balance and withdrawal terms, Alipay binding,
// withdrawals and their records, and the bill (income records, api/v2/salary/rewardRcords).

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(Router r, State s) {
        JsonObject wallet = s.seed.getAsJsonObject("wallet");
        double ratio = wallet.get("ratio").getAsDouble();
        for (JsonElement e : wallet.getAsJsonArray("records")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", o.get("type").getAsInt());
            m.put("type_name", o.get("type_name").getAsString());
            m.put("coins", o.get("coins").getAsString());
            m.put("date", o.get("date").getAsString());
            s.userByPhone(o.get("phone").getAsString()).rewards.add(m);
        }

        r.on("GET", "api/v2/wallet/balanceCash", true, req -> {
            State.User u = req.user;
            String str1 = wallet.get("str1").getAsString();
            if (u.aliAccount != null) {
                str1 += String.format(wallet.get("str1_bound").getAsString(), u.aliAccount);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", State.money(u.cash));
            m.put("str1", str1);
            m.put("title", wallet.get("title").getAsString());
            m.put("con1", wallet.get("con1").getAsString());
            m.put("con2", wallet.get("con2").getAsString());
            m.put("con3", wallet.get("con3").getAsString());
            m.put("aly", u.aly);
            m.put("is_attestation", u.isAttestation);
            m.put("ratio", ratio);
            return m;
        });

        // The code comes from the Alipay sign-in; the account it stands for is the verified user's.
        r.on("POST", "api/v2/wallet/bind-ali", true, req -> {
            State.User u = req.user;
            String code = req.p("code");
            if (code == null || code.isEmpty()) {
                throw new Router.Fail(422, "支付宝授权失败，请重试");
            }
            if (u.isAttestation != 2) {
                throw new Router.Fail(422, "请先完成实名认证");
            }
            if (u.aly == 2) {
                throw new Router.Fail(422, "已绑定支付宝账户");
            }
            u.aliAccount = "*" + u.realName.substring(1) + "（" + Ledger.mask(u.phone) + "）";
            u.aly = 2;
            return Router.ok("支付宝绑定成功");
        });

        // The whole amount leaves the balance; the fee (ratio) is taken out of it on payment.
        r.on("POST", "api/v2/wallet/withdraw", true, req -> {
            State.User u = req.user;
            if (u.aly != 2) {
                throw new Router.Fail(422, "请先绑定支付宝账户");
            }
            if (u.isAttestation != 2) {
                throw new Router.Fail(422, "请先完成实名认证");
            }
            long cents;
            try {
                cents = Math.round(Double.parseDouble(req.p("amount")) * 100);
            } catch (NumberFormatException e) {
                throw new Router.Fail(422, "请输入正确的提现金额");
            }
            if (cents <= Math.round(ratio * 100)) {
                throw new Router.Fail(422, "提现金额需大于手续费" + State.money(ratio) + "元");
            }
            if (cents > Math.round(u.cash * 100)) {
                throw new Router.Fail(422, "可提现余额不足");
            }
            u.cash = (Math.round(u.cash * 100) - cents) / 100.0;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type_name", "提现到支付宝");
            m.put("coins", "-" + State.money(cents / 100.0));
            m.put("date", Ledger.date(s.now()));
            m.put("status", "审核中");
            u.withdrawals.add(m);
            return Router.ok("提现申请已提交");
        });

        r.on("GET", "api/v2/wallet/cashList", true, req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("record_lists", Ledger.page(req.user.withdrawals, req.i("page", 1)));
            return m;
        });

        // type 2 is the bill; each record keeps its type out of the reply.
        r.on("GET", "api/v2/salary/rewardRcords", true, req -> {
            int type = req.i("type", 2);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> e : req.user.rewards) {
                if ((int) e.get("type") == type) {
                    Map<String, Object> m = new LinkedHashMap<>(e);
                    m.remove("type");
                    all.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("record_lists", Ledger.page(all, req.i("page", 1)));
            return m;
        });
    }
}
