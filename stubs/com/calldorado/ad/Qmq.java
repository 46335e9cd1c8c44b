// Stand-in for the Calldorado caller-ID SDK's ad waterfall loader (not served by any registry): c_5 is its context, h whether a load
// succeeded, e whether the current profile is the last; c() moves on to the next of its profiles, b() loads a profile: an AppLovin
// profile through ApplovinNativeLoader, whose outcome goes to AdLoadCallback through the sprint timer.
package com.calldorado.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import ads.applovin.ApplovinNativeLoader;
import ads.applovin.FcK;
import app.ad.task.AdLoadCallback;
import app.ad.task.AdLoadTask;
import com.calldorado.ad.data_models.AdProfileModel;
import java.util.ArrayList;
import java.util.List;

public class Qmq {
    public static String i_3 = "Qmq";
    public Context c_5;
    public boolean h;
    public boolean e;
    public int advanced;
    public AdProfileModel loading;
    public final List<AdProfileModel> profiles = new ArrayList<>();
    public final List<String> outcomes = new ArrayList<>();
    public final FcK sprintTimer = new FcK();
    private final DAG graph = new DAG();

    public Qmq() { sprintTimer.listener = new AdLoadCallback(this, sprintTimer); }

    public void c() {
        advanced++;
        new Handler(Looper.getMainLooper()).post(new AdLoadTask(this, graph, profiles.get(profiles.indexOf(loading) + 1)));
    }

    public void b(DAG graph, AdProfileModel profile) {
        loading = profile;
        e = profiles.indexOf(profile) == profiles.size() - 1;
        if (!"applovin_open_bidding".equals(profile.C)) return;
        hSr loader = new ApplovinNativeLoader(c_5, profile);
        loader.F1g_2 = new hSr.LoadListener() {
            @Override
            public void hSr() { super.hSr(); h = true; outcomes.add("loaded"); sprintTimer.completed("loaded"); }

            @Override
            public void hSr(String message) { super.hSr(message); h = false; outcomes.add(message); sprintTimer.completed(message); }
        };
        loader.hSr(c_5);
    }
}
