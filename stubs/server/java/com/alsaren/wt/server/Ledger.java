package com.alsaren.wt.server;

// Stands in for the backend's per-user study records: credit, study time and coin entries, coin
// gifts, search and play history, favourites and the video time watched today.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Ledger {

    /** Page size of every paged list served from a ledger. */
    static final int PAGE = 10;
    /** Dates and "today" are those of the app's users (China Standard Time). */
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZONE);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZONE);

    /** One change of credit, study time (seconds) or coins; balance is what is left after it. */
    public static class Entry {
        public String name;
        public double amount;
        public long time;
        public double balance;

        public Entry(String name, double amount, long time, double balance) {
            this.name = name;
            this.amount = amount;
            this.time = time;
            this.balance = balance;
        }
    }

    /** A coin gift as both sides list it: coins is what the receiver got, fee what the sender paid on top. */
    public static class Gift {
        public String sendPhone;
        public String receivePhone;
        public double coins;
        public double fee;
        public long time;
        /** true in the sender's ledger, false in the receiver's. */
        public boolean sent;
    }

    /** All lists are oldest first. */
    public final List<Entry> credit = new ArrayList<>();
    public final List<Entry> hours = new ArrayList<>();
    public final List<Entry> coins = new ArrayList<>();
    /** Credit exchanged into coins: the name tells the credit spent, amount = coins received. */
    public final List<Entry> exchanges = new ArrayList<>();
    public final List<Gift> gifts = new ArrayList<>();
    /** Search history by id. */
    public final Map<Integer, String> searches = new LinkedHashMap<>();
    public int nextSearchId = 1;
    /** Ids of the courses played, the last played last. */
    public final Set<Integer> plays = new LinkedHashSet<>();
    /** Ids of the collected courses and videos, in the order collected. */
    public final Set<Integer> courses = new LinkedHashSet<>();
    public final Set<Integer> videos = new LinkedHashSet<>();
    /** Video seconds credited on the day watchDay (yyyy-MM-dd). */
    public String watchDay = "";
    public long watchSeconds;

    /** Video seconds credited today. */
    public long watchedToday(long now) {
        return watchDay.equals(day(now)) ? watchSeconds : 0;
    }

    static String date(long millis) {
        return DATE.format(Instant.ofEpochMilli(millis));
    }

    static String day(long millis) {
        return DAY.format(Instant.ofEpochMilli(millis));
    }

    /** Millis of the start of the day that holds millis. */
    static long dayStart(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate().atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    /** Sum of the gains (amounts above 0) from the given time on. */
    static double gains(List<Entry> list, long from) {
        double total = 0;
        for (Entry e : list) {
            if (e.time >= from && e.amount > 0) {
                total += e.amount;
            }
        }
        return total;
    }

    /** The given 1-based page of the list, newest first. */
    static <T> List<T> page(List<T> oldestFirst, int page) {
        List<T> list = new ArrayList<>(oldestFirst);
        Collections.reverse(list);
        return slice(list, page);
    }

    /** The given 1-based page of the list, in its own order. */
    static <T> List<T> slice(List<T> list, int page) {
        int from = Math.min(Math.max(page - 1, 0) * PAGE, list.size());
        return list.subList(from, Math.min(from + PAGE, list.size()));
    }

    /** "+1.50" / "-1.50". */
    static String signed(double v) {
        return (v >= 0 ? "+" : "-") + State.money(Math.abs(v));
    }

    /** 13800138000 -> 138****8000. */
    static String mask(String phone) {
        return phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Reads seeded entries [{"name", "amount", "hours_ago"}]; balance runs up to the given end value. */
    static void seed(List<Entry> into, JsonArray from, long now, double endBalance) {
        double balance = endBalance;
        for (JsonElement e : from) {
            balance -= e.getAsJsonObject().get("amount").getAsDouble();
        }
        for (JsonElement e : from) {
            JsonObject o = e.getAsJsonObject();
            balance += o.get("amount").getAsDouble();
            into.add(new Entry(o.get("name").getAsString(), o.get("amount").getAsDouble(),
                    now - o.get("hours_ago").getAsLong() * 3600_000L, balance));
        }
    }
}
