/*
 * Switches the host MainActivity to tab index 1; requireActivity throws if the fragment is
 * detached.
 */
package app.home.listeners

import android.view.View
import com.calvetec.messengerpro.ui.home.MainActivity

class GamesTabClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.requireActivity() as MainActivity).selectTab(1)
    }
}
