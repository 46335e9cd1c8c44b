/*
 * Asks the host MainActivity to select tab 2; requireActivity throws if the fragment is detached.
 */
package app.home.listeners

import android.view.View
import com.calvetec.messengerpro.ui.home.MainActivity

class TabTwoClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (this.fragment.requireActivity() as MainActivity).selectTab(2)
    }
}
