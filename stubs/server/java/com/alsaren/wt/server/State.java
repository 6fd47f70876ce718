package com.alsaren.wt.server;

// Stands in for the backend's database: users, login tokens, SMS codes and the seeded content
// (read from seed.json), kept in memory, with a clock that tests can move forward.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class State {

    public static class User {
        public int id;
        public String phone;
        public String password;
        public String name;
        public String avatar;
        /** The user's own invite code. */
        public String code;
        /** Id of the user whose invite code was given at registration; 0 = none. */
        public int inviter;
        public double credit;
        public double coins;
        public double cash;
        /** Study time in seconds. */
        public double hours;
        /** 2 = Alipay bound. */
        public int aly;
        /** 2 = real-name verified. */
        public int isAttestation;
        public String creditCardNo = "";
        /** Start of the last study session (clock millis); 0 = never started. */
        public long sessionStart;
        /** Whether the last session's credit and hours were added to the totals. */
        public boolean sessionSettled = true;
        public int studyDays;
        public final Set<Integer> readNotices = new HashSet<>();
        /** Credit, time and coin records, history and favourites (course, salary and coin routes). */
        public final Ledger ledger = new Ledger();
        /** The bound Alipay account as shown; null = not bound. */
        public String aliAccount;
        /** Real name, ID card number, student number and date of the passed verification. */
        public String realName;
        public String idCardNo;
        public String studentNo;
        public String certDate;
        /** Wallet income records, oldest first: type (2 = bill), type_name, coins, date. */
        public final List<Map<String, Object>> rewards = new ArrayList<>();
        /** Withdrawals, oldest first: type_name, coins, date, status. */
        public final List<Map<String, Object>> withdrawals = new ArrayList<>();
        public final List<String> feedback = new ArrayList<>();
    }

    /** A crash report as the crash SDK uploaded it (BytedanceRoutes). */
    public static class Crash {
        /** The type from the URL, e.g. "custom". */
        public String type;
        /** The report body. */
        public String json;
        /** File names of the attachments. */
        public final List<String> files = new ArrayList<>();
    }

    /** seed.json, with every "{base}" replaced by the server's base URL. */
    public final JsonObject seed;
    public final String base;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** Uploaded crash reports, oldest first. */
    public final List<Crash> crashes = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final Random random = new Random();
    private int nextId = 1001;
    private long clockOffset;

    State(String base) {
        this.base = base;
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = addUser(o.get("phone").getAsString(), o.get("password").getAsString(), 0);
            u.name = o.get("name").getAsString();
            u.credit = o.get("credit").getAsDouble();
            u.coins = o.get("coins").getAsDouble();
            u.cash = o.get("cash").getAsDouble();
            u.hours = o.get("hours").getAsDouble();
            u.code = o.get("code").getAsString();
        }
    }

    /** Clock of the server in millis: the real time plus what tests advanced it by. */
    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    void advance(long millis) {
        clockOffset += millis;
    }

    public User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public User userByCode(String code) {
        for (User u : users.values()) {
            if (u.code.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    public User addUser(String phone, String password, int inviter) {
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        u.password = password;
        u.name = "学员" + phone.substring(Math.max(0, phone.length() - 4));
        u.avatar = seed.get("default_avatar").getAsString();
        u.inviter = inviter;
        do {
            StringBuilder code = new StringBuilder();
            for (int k = 0; k < 6; k++) {
                code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            u.code = code.toString();
        } while (userByCode(u.code) != null);
        users.put(u.id, u);
        return u;
    }

    public void removeUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
    }

    /** Makes a new login token for the user. */
    public String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    /** Makes a 6-digit code for the phone and prints it: the stand-in for the SMS. */
    public void sendCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stub-sms] " + phone + " 验证码 " + code);
    }

    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Whether the code is the one last sent to the phone; a matching code is used up. */
    public boolean takeCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    public JsonArray array(String name) {
        return seed.getAsJsonArray(name);
    }

    /** Two decimals, as the app shows credit and money. */
    public static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }
}
