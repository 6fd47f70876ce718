package com.alsaren.wt.server;

// Stands in for the backend's account endpoints: SMS codes, register, login, logout, passwords,
// account deletion and the user's profile (GET api/v2/user).

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Router r, State s) {
        r.on("POST", "api/v2/verifycodes/check-mobile", false, req -> {
            boolean free = s.userByPhone(req.p("phone")) == null;
            Map<String, Object> m = Router.ok(free ? "手机号可以注册" : "该手机号已注册");
            m.put("code", free ? 0 : 1);
            m.put("check_pass", free);
            return m;
        });

        r.on("POST", "api/v2/verifycodes/sendCode", false, req -> {
            checkValidate(req);
            s.sendCode(req.p("phone"));
            return Router.ok("验证码已发送");
        });

        r.on("POST", "api/v2/verifycodes/register", false, req -> {
            checkValidate(req);
            if (s.userByPhone(req.p("phone")) != null) {
                throw new Router.Fail(422, "该手机号已注册");
            }
            s.sendCode(req.p("phone"));
            return Router.ok("验证码已发送");
        });

        // type 1 = SMS code, type 2 = password.
        r.on("POST", "api/v2/auth/login", false, req -> {
            String phone = req.p("login");
            State.User u = s.userByPhone(phone);
            if (req.i("type", 2) == 1) {
                if (u == null) {
                    throw new Router.Fail(422, "该手机号未注册");
                }
                if (!s.takeCode(phone, req.p("verifiable_code"))) {
                    throw new Router.Fail(422, "验证码错误或已失效");
                }
            } else if (u == null || !u.password.equals(req.p("password"))) {
                throw new Router.Fail(422, "账号或密码错误");
            }
            return loginReply(s, u);
        });

        r.on("POST", "api/v2/users", false, req -> {
            String phone = req.p("phone");
            if (s.userByPhone(phone) != null) {
                throw new Router.Fail(422, "该手机号已注册");
            }
            checkPasswords(req.p("password"), req.p("repassword"));
            State.User inviter = null;
            String invite = req.p("invite_code");
            if (invite != null && !invite.isEmpty()) {
                inviter = s.userByCode(invite);
                if (inviter == null) {
                    throw new Router.Fail(422, "邀请码不存在");
                }
            }
            if (!s.takeCode(phone, req.p("verifiable_code"))) {
                throw new Router.Fail(422, "验证码错误或已失效");
            }
            return loginReply(s, s.addUser(phone, req.p("password"), inviter == null ? 0 : inviter.id));
        });

        r.on("PUT", "api/v2/user/retrieve-password", false, req -> {
            State.User u = s.userByPhone(req.p("phone"));
            if (u == null) {
                throw new Router.Fail(422, "该手机号未注册");
            }
            checkPasswords(req.p("new_pwd"), req.p("renew_pwd"));
            if (!s.takeCode(u.phone, req.p("verifiable_code"))) {
                throw new Router.Fail(422, "验证码错误或已失效");
            }
            u.password = req.p("new_pwd");
            return Router.ok("密码重置成功");
        });

        // A wrong old password is a reply with code 1: the app shows the message and stays.
        r.on("POST", "api/v2/user/updatePwd", true, req -> {
            if (!req.user.password.equals(req.p("old_pwd"))) {
                Map<String, Object> m = Router.ok("原密码错误");
                m.put("code", 1);
                return m;
            }
            checkPasswords(req.p("new_pwd"), req.p("renew_pwd"));
            req.user.password = req.p("new_pwd");
            return Router.ok("密码修改成功");
        });

        r.on("GET", "api/v2/auth/logout", true, req -> {
            s.logout(req.token);
            return Router.ok("已退出登录");
        });

        r.on("DELETE", "api/v2/user", true, req -> {
            s.removeUser(req.user);
            return Router.ok("账号已注销");
        });

        r.on("GET", "api/v2/user", true, req -> {
            State.User u = req.user;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", u.name);
            m.put("avatar", u.avatar);
            m.put("code", u.code);
            m.put("aly", u.aly);
            m.put("is_attestation", u.isAttestation);
            m.put("credit_card_no", u.creditCardNo);
            return m;
        });
    }

    /** The captcha stand-in hands out validate tokens that start with "stub-". */
    private static void checkValidate(Router.Req req) {
        String v = req.p("validate");
        if (v == null || !v.startsWith("stub-")) {
            throw new Router.Fail(422, "请先完成安全验证");
        }
    }

    private static void checkPasswords(String pwd, String again) {
        if (pwd == null || pwd.isEmpty()) {
            throw new Router.Fail(422, "请输入密码");
        }
        if (!pwd.equals(again)) {
            throw new Router.Fail(422, "两次输入的密码不一致");
        }
    }

    private static Map<String, Object> loginReply(State s, State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", s.login(u));
        m.put("token_type", "Bearer");
        m.put("user_id", u.id);
        return m;
    }
}
