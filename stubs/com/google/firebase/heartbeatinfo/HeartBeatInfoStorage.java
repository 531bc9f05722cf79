// Stand-in for Firebase's HeartBeatInfoStorage (last sent date per heartbeat key, kept in memory).
package com.google.firebase.heartbeatinfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

public class HeartBeatInfoStorage {
    public static final String GLOBAL_KEY = "fire-global";

    /**
     * In memory only, unlike Firebase's SharedPreferences storage; sent dates vanish with the
     * instance.
     */
    public final HashMap<String, String> sentDates = new HashMap<>();
    public ExecutorService worker;

    public boolean shouldSend(String key, long millis) {
        return !dateString(millis).equals(sentDates.get(key));
    }

    public String dateString(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
