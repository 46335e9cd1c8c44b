/*
 * Receives a VeveApps value, appends its data entries to the activity's list when there are any,
 * then refreshes the adapter even if appending failed.
 */
package app.prinotix.list

import androidx.lifecycle.Observer
import com.calvetec.messengerpro.data.model.veveapps.VeveApps
import com.calvetec.messengerpro.ui.prinotix.PrinoTixActivity

class VeveAppsObserver(private val activity: PrinoTixActivity) : Observer<Any> {
    override fun onChanged(t: Any?) {
        val apps = t as VeveApps
        try {
            if (apps.data.isNotEmpty()) {
                activity.appList!!.addAll(apps.data)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        activity.adapter!!.notifyDataSetChanged()
    }
}
