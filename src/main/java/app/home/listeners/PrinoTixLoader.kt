/*
 * Runs only when the task succeeds: it activates host.remoteConfig and parses its social_apps
 * string into SocialApp objects with Gson. At most the first ten are added to host.prinoTix.
 * Entries titled TikTok or Aliexpress are then removed for the "in" country code. The two literals
 * compared at the end differ, so loadVeveApps is called and the adapter is not refreshed here.
 */
package app.home.listeners

import app.db.entity.SocialApp
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.GsonBuilder
import java.util.Locale

class PrinoTixLoader(val host: HomeFragment) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            val remoteConfig = host.remoteConfig
            remoteConfig!!.activate()
            val apps = host.remoteConfig?.getString("social_apps")
            val socialAppList: List<SocialApp> =
                GsonBuilder().create().fromJson(apps, SocialAppListType().type)
            // At most ten apps are shown
            if (socialAppList.size > 10) {
                // For 12 parsed apps, subList(0, 10) adds indices 0 through 9; prinoTix is
                // appended to, not replaced.
                host.prinoTix!!.addAll(socialAppList.subList(0, 10))
            } else {
                host.prinoTix!!.addAll(socialAppList)
            }
            // A null appConfig gives null, which skips the filter; lowercasing lets "IN" match as
            // well.
            val countryCode = host.appConfig?.getStringOrDefault("COUNTRY_CODE", "")?.lowercase(Locale.ROOT)
            // Hide TikTok and AliExpress for users in India
            if (countryCode == "in") {
                // Removing through the iterator avoids a ConcurrentModificationException; entries
                // that are not SocialApp are kept.
                val iterator = host.prinoTix!!.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item is SocialApp) {
                        if (item.title == "TikTok") {
                            iterator.remove()
                            continue
                        }
                        if (item.title == "Aliexpress") {
                            iterator.remove()
                        }
                    }
                }
            }
            if ("messengerpro" != "smartsocial") {
                host.loadVeveApps()
            } else {
                host.adapterItems?.addAll(host.prinoTix!!)
                host.prinoTixAdapter?.notifyDataSetChanged()
            }
        }
    }
}
