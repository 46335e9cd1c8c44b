/*
 * Dialog button listener that selects the activity tab at the fixed index given at construction,
 * whichever button was pressed.
 */
package app.home.listeners

import android.content.DialogInterface
import com.calvetec.messengerpro.ui.home.MainActivity

class ToolDialogClickListener(private val activity: MainActivity, private val index: Int) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        activity.selectTab(index)
    }
}
