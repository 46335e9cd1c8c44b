// Stand-in for the Calldorado caller-ID SDK's ad-provider loader base (not served by any registry): RI9 is the ad profile, F1g_2 the
// waterfall's load listener, Qum the log tag, vIY the context; the stat and event calls keep nothing.
package com.calldorado.ad;

import android.content.Context;
import android.view.ViewGroup;
import ads.applovin.AdEvent;
import com.calldorado.ad.data_models.AdProfileModel;

public abstract class hSr {
    public final Context vIY;
    public final AdProfileModel RI9;
    public String Qum = "AdLoader";
    public LoadListener F1g_2 = new LoadListener();

    public hSr(Context context, AdProfileModel profile) {
        vIY = context;
        RI9 = profile;
    }

    public abstract boolean nmA();

    public abstract ViewGroup F1g();

    public abstract void hSr(Context context);

    public void hSr(AdEvent event) {}

    public void hSr(Context context, AdProfileModel profile, String action, String provider, String unitId, String name) {}

    public void hSr(Context context, AdProfileModel profile, String provider, String unitId, String name) {}

    public void DAG() {}

    public void DAG(Context context, String provider) {}

    public String A_G() { return Qum; }

    public static class LoadListener {
        public boolean loaded;
        public String failure;

        public void hSr() { loaded = true; }

        public void hSr(String message) { failure = message; }
    }
}
