// Stand-in for the Calldorado caller-ID SDK's stats sender (not served by any registry): keeps the names of the events sent.
package com.calldorado.stats;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class StatsReceiver {
    public static final List<String> events = new ArrayList<>();

    private StatsReceiver() {}

    public static void sendEvent(Context context, String event, Bundle extras) { events.add(event); }

    public static void o(Context context, String event, Bundle extras) { sendEvent(context, event, extras); }

    public static void sendCustomEvent(Context context, String event, Bundle extras) { events.add(event); }

    public static void sendWicEvent(Context context, String event) { events.add(event); }

    public static void flushEvents(Context context) {}
}
