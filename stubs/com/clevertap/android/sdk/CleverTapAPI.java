// Stand-in for the CleverTap analytics SDK (not served here): one instance per process that keeps
// the events pushed to it instead of sending them.
package com.clevertap.android.sdk;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CleverTapAPI {
    private static CleverTapAPI instance;
    private final List<Pair<String, Map<String, Object>>> events = new ArrayList<>();

    private CleverTapAPI() {}

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null) instance = new CleverTapAPI();
        return instance;
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        synchronized (events) {
            events.add(new Pair<>(eventName, new HashMap<>(eventActions)));
        }
        Log.d("CleverTap", "event " + eventName + " " + eventActions);
    }

    public List<Pair<String, Map<String, Object>>> getPushedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
