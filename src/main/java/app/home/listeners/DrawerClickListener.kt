/*
 * On tap, casts the fragment's host to MainActivity and opens its drawer; a detached fragment
 * throws.
 */
package app.home.listeners

import android.view.View
import com.calvetec.messengerpro.ui.home.MainActivity

/**
 * The menu button opens MainActivity's drawer.
 */
class DrawerClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.requireActivity() as MainActivity).openDrawer()
    }
}
