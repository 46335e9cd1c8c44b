/*
 * Inflates layouts through their generated data-binding classes with the app theme. It checks the
 * root view types and that binding fields are the same view objects findViewById returns. It also
 * checks how a change to closeIconVisibility reaches the view, both at once and through the
 * looper.
 */
package messenger.chat.social.messenger.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import messenger.allinonemessenger.messengerprolite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * Wrapping the application in AppTheme lets the theme attributes in the layouts resolve.
     */
    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun layoutsInflateThroughTheirBindings() {
        val splash = DataBindingUtil.inflate<ActivitySplashBinding>(inflater, R.layout.activity_splash, null, false)
        assertTrue(splash is ActivitySplashBindingImpl && splash.root is FrameLayout)

        val permission = ActivityPermissionBinding.inflate(inflater)
        assertTrue(permission.root is ConstraintLayout)
        assertSame(permission.root.findViewById<View>(R.id.close_icon), permission.closeIcon)
        assertTrue(permission.termsTextview.text.contains("See More"))
        permission.closeIconVisibility = false
        // executePendingBindings applies the change at once, without the looper.
        permission.executePendingBindings()
        assertEquals(View.GONE, permission.closeIcon.visibility)
        permission.closeIconVisibility = true
        // Without that call the rebind is scheduled on the main looper, so the change shows only
        // after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, permission.closeIcon.visibility)

        val shopping = ActivityShoppingGamesBinding.inflate(inflater)
        // The include's id lands on the included root, which is the RecyclerView that the nested
        // binding exposes.
        assertSame(shopping.root.findViewById<View>(R.id.content_free_apps), shopping.contentFreeApps.recyclerView)
    }
}
