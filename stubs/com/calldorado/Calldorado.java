// Stand-in for the Calldorado caller-ID SDK (a host service, not served here), under the method
// names the app calls: a(...) accepts the user's conditions, f(...) starts the SDK, c(...) reports
// whether the app may draw its caller-ID overlay. It keeps the first two.
package com.calldorado;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import java.util.HashMap;
import java.util.Map;

public final class Calldorado {
    public enum Condition { EULA, PRIVACY_POLICY }

    public enum BlockType { HangUp, Mute }

    public static Object a_4;

    private static final Map<Condition, Boolean> accepted = new HashMap<>();
    private static boolean started;

    private Calldorado() {}

    public static void a(Context context, HashMap<Condition, Boolean> conditions) {
        accepted.putAll(conditions);
    }

    public static void f(Context context) {
        started = true;
    }

    public interface OverlayCallback {
        void a(boolean result);
    }

    public static void c(Activity activity, OverlayCallback callback) {
        callback.a(Settings.canDrawOverlays(activity));
    }

    public static boolean isStarted() {
        return started;
    }

    public static Map<Condition, Boolean> getAcceptedConditions() {
        return new HashMap<>(accepted);
    }
}
