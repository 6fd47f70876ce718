package com.alsaren.wt.server;

// Stands in for the backend's profile and identity endpoints: name and avatar, file storage
// (an upload task, the upload, the file served back), and the real-name check that makes a
// student credit card (verificationNo, checkFace, sts, verification, verificationCredit).

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(Router r, State s) {
        JsonObject verification = s.seed.getAsJsonObject("verification");
        double limit = verification.get("credit_limit").getAsDouble();
        JsonArray titles = verification.getAsJsonArray("titles");
        // Stored files by node; a node given out by an upload task and not yet uploaded maps to null.
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        // Access key ids given out by api/v2/sts, with the user they were given to.
        Map<String, Integer> keys = new HashMap<>();

        // The file is then sent to uri by method with headers; the node goes into PATCH api/v2/user
        // as avatar once the file is uploaded.
        r.on("POST", "api/v2/storage", true, req -> {
            String node = "avatar-" + req.user.id + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            String type = req.p("mime_type") == null ? "application/octet-stream" : req.p("mime_type");
            files.put(node, null);
            types.put(node, type);
            Map<String, Object> headers = new LinkedHashMap<>();
            headers.put("Content-Type", type);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uri", s.base + "storage/" + node);
            m.put("method", "PUT");
            m.put("headers", headers);
            m.put("node", node);
            return m;
        });

        r.on("PUT", "storage/{node}", false, req -> {
            String node = req.vars.get("node");
            if (!files.containsKey(node)) {
                throw new Router.Fail(404, "上传任务不存在");
            }
            files.put(node, req.body);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("node", node);
            return m;
        });

        r.on("GET", "storage/{node}", false, req -> {
            byte[] body = files.get(req.vars.get("node"));
            if (body == null) {
                throw new Router.Fail(404, "文件不存在");
            }
            return new MockResponse().setHeader("Content-Type", types.get(req.vars.get("node")))
                    .setBody(new Buffer().write(body));
        });

        // Answers 204 with no body, which the profile screen takes as its success.
        r.on("PATCH", "api/v2/user", true, req -> {
            String name = req.p("name");
            String avatar = req.p("avatar");
            if (name != null && name.trim().isEmpty()) {
                throw new Router.Fail(422, "昵称不能为空");
            }
            if (avatar != null && files.get(avatar) == null) {
                throw new Router.Fail(422, "头像文件不存在，请重新上传");
            }
            if (name != null) {
                req.user.name = name.trim();
            }
            if (avatar != null) {
                req.user.avatar = s.base + "storage/" + avatar;
            }
            return new MockResponse().setResponseCode(204);
        });

        // credit_now and credit_limit are study time in seconds.
        r.on("GET", "api/v2/user/verificationNo", true, req -> {
            State.User u = req.user;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("credit_now", u.hours);
            m.put("credit_limit", limit);
            m.put("credit_titlel", titles.get(0).getAsString());
            m.put("credit_title2", titles.get(1).getAsString());
            m.put("credit_title3", titles.get(2).getAsString());
            m.put("credit_title4", titles.get(3).getAsString());
            m.put("content1", hours(limit) + "小时");
            m.put("content2", State.money(u.credit));
            m.put("content3", hours(u.hours));
            m.put("content4", u.inviter != 0 ? "已输入" : "未输入");
            return m;
        });

        r.on("POST", "api/v2/user/checkFace", true, req -> {
            checkIdentity(s, req.user, req.p("name"), req.p("id_card_no"), limit);
            return Router.ok("信息校验通过");
        });

        // Short-lived keys for the face-liveness service.
        r.on("GET", "api/v2/sts", true, req -> {
            Map<String, Object> c = new LinkedHashMap<>();
            String key = "AKLT" + UUID.randomUUID().toString().replace("-", "").substring(0, 20).toUpperCase(Locale.ROOT);
            keys.put(key, req.user.id);
            c.put("AccessKeyId", key);
            c.put("SecretAccessKey", UUID.randomUUID().toString().replace("-", ""));
            c.put("SessionToken", "STS" + UUID.randomUUID().toString().replace("-", ""));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("Credentials", c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Result", result);
            return m;
        });

        // byted_token is what the face-liveness check hands back once the face matched; it names
        // the access key the check was made with, which must be one this user got from sts.
        r.on("POST", "api/v2/user/verification", true, req -> {
            State.User u = req.user;
            String name = req.p("name");
            String id = req.p("id_card_no");
            String token = req.p("byted_token");
            String[] parts = token == null ? new String[0] : token.split("-");
            if (parts.length < 2 || !Integer.valueOf(u.id).equals(keys.get(parts[1]))) {
                throw new Router.Fail(422, "人脸识别未通过，请重试");
            }
            checkIdentity(s, u, name, id, limit);
            verify(s, u, name, id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", u.realName);
            m.put("id_card_no", u.idCardNo);
            return m;
        });

        r.on("GET", "api/v2/user/verificationCredit", true, req -> {
            State.User u = req.user;
            if (u.isAttestation != 2) {
                throw new Router.Fail(422, "请先完成实名认证");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", u.realName);
            m.put("id_card_no", u.idCardNo.substring(0, 4) + "**********" + u.idCardNo.substring(14));
            m.put("credit_card_no", u.creditCardNo);
            m.put("student_no", u.studentNo);
            m.put("date", u.certDate);
            m.put("qrcode_url", s.base + "files/ssc.html?no=" + u.creditCardNo);
            return m;
        });
    }

    /** Marks the user verified and makes the student credit card. */
    static void verify(State s, State.User u, String name, String id) {
        u.realName = name.trim();
        u.idCardNo = id.toUpperCase(Locale.ROOT);
        u.isAttestation = 2;
        u.certDate = Ledger.day(s.now());
        u.studentNo = u.certDate.substring(0, 4) + u.id;
        u.creditCardNo = "XF" + u.studentNo;
    }

    /** Refuses what the real-name check would: done already, too little study, a bad or taken ID. */
    private static void checkIdentity(State s, State.User u, String name, String id, double limit) {
        if (u.isAttestation == 2) {
            throw new Router.Fail(422, "您已完成实名认证");
        }
        if (u.hours < limit) {
            throw new Router.Fail(422, "学习时长不足" + hours(limit) + "小时，暂不能认证");
        }
        if (name == null || name.trim().isEmpty()) {
            throw new Router.Fail(422, "请输入真实姓名");
        }
        if (id == null || !id.matches("\\d{17}[\\dxX]")) {
            throw new Router.Fail(422, "身份证号无效或不符合规范");
        }
        for (State.User other : s.users.values()) {
            if (other != u && id.equalsIgnoreCase(other.idCardNo)) {
                throw new Router.Fail(422, "该身份证号已被认证");
            }
        }
    }

    /** Seconds as hours, two decimals unless whole. */
    private static String hours(double seconds) {
        String t = State.money(seconds / 3600);
        return t.endsWith(".00") ? t.substring(0, t.length() - 3) : t;
    }
}
