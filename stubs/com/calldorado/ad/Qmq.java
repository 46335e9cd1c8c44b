// Stand-in for the Calldorado caller-ID SDK's ad waterfall loader (not served by any registry): c_5 is its context, h whether a load
// succeeded, e whether the current profile is the last; c() moves on, b() loads a profile.
package com.calldorado.ad;

import android.content.Context;
import com.calldorado.ad.data_models.AdProfileModel;

public class Qmq {
    public static String i_3 = "Qmq";
    public Context c_5;
    public boolean h;
    public boolean e;
    public int advanced;
    public AdProfileModel loading;

    public void c() { advanced++; }

    public void b(DAG graph, AdProfileModel profile) { loading = profile; }
}
