package app.prinotix.list

import app.db.entity.SocialApp
import com.calvetec.messengerpro.ui.prinotix.PrinoTixActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.GsonBuilder
import java.util.Locale

class PrinoTixLoadListener(private val activity: PrinoTixActivity) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // The fetched values only become readable through getString after activate().
            activity.remoteConfig!!.activate()
            val apps = activity.remoteConfig?.getString("social_apps")
            // The TypeToken subclass carries the List<SocialApp> element type, which erasure would
            // otherwise lose, so Gson builds SocialApp objects.
            val list: List<SocialApp> = GsonBuilder().create()
                .fromJson(apps, SocialAppListType().type)
            activity.appList!!.addAll(list)
            // A missing preference gives "", so no entries are filtered out.
            val countryCode = activity.prefsManager?.getStringOrDefault(
                "COUNTRY_CODE",
                ""
            )?.lowercase(Locale.ROOT)
            if (countryCode == "in") {
                var i = 0
                val size = activity.appList!!.size
                while (i < size) {
                    // size was taken before any removal, and each removal shrinks the list, so the
                    // index is checked against the current size.
                    // A removal steps the index back, so the entry moving up is checked next.
                    if (activity.appList!!.size > i) {
                        if (activity.appList!![i] is SocialApp) {
                            if ((activity.appList!![i] as SocialApp).title == "TikTok") activity.appList!!.remove(
                                activity.appList!![i--]
                            ) else if ((activity.appList!![i] as SocialApp).title == "Aliexpress") activity.appList!!.remove(
                                activity.appList!![i--]
                            )
                        }
                    }
                    i++
                }
            }
            // Build flavor check: the smartsocial flavor only refreshes the adapter
            if ("messengerpro" == "smartsocial") {
                activity.adapter!!.notifyDataSetChanged()
            } else {
                activity.refreshApps()
            }
        }
    }
}
