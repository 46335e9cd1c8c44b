/*
 * Builds the home list from social app entries in prinoTix and fetched VeveApps data, then
 * refreshes prinoTixAdapter.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.calvetec.messengerpro.data.model.veveapps.VeveApps

class VeveAppsObserver(private val fragment: HomeFragment) : Observer<VeveApps> {
    override fun onChanged(appData: VeveApps) {
        try {
            if (appData.data.isNotEmpty()) {
                val newList = ArrayList<Any>()
                var count = 0
                // picks social apps 0, 1 and 2 to go ahead of the fetched apps
                while (count < 3) {
                    newList.add(fragment.prinoTix!![count++])
                }
                // With prinoTix a,b,c,d,e and data x,y, adapterItems gets a,b,c,x,y here and d,e
                // after the catch.
                fragment.adapterItems!!.addAll(newList)
                fragment.adapterItems!!.addAll(appData.data)

                fragment.prinoTix!!.removeAll(newList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even on empty data or a caught exception, such as prinoTix holding fewer than three
        // entries, which leaves prinoTix whole.
        fragment.adapterItems!!.addAll(fragment.prinoTix!!)
        fragment.prinoTixAdapter!!.notifyDataSetChanged()
    }
}
