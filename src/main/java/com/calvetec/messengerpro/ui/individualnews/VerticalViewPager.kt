package com.calvetec.messengerpro.ui.individualnews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import tools.logging.analytics.AnalyticsLogger

/**
 * context must be non-null; the !! throws otherwise.
 */
class VerticalViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {

    init {
        // Reverse drawing order draws lower-index pages on top, so the outgoing page covers the
        // scaled incoming one.
        setPageTransformer(true, ScalePageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    var releaseX: Float = 0f
    var touchDownX: Float = 0f

    // Swaps the x and y coordinates so the horizontal pager logic handles vertical swipes.
    private fun swapAxes(event: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()

        // Scales each axis to the other's range. On 1080x1920, (108, 1536) becomes (864, 192), and
        // a second call restores (108, 1536). The event is changed in place.
        val swappedX = (event.y / height) * width
        val swappedY = (event.x / width) * height

        event.setLocation(swappedX, swappedY)

        return event
    }

    inner class ScalePageTransformer: PageTransformer {
        val minScale = 0.75f

        override fun transformPage(view: View, position: Float) {
            when {
                position < -1 -> {
                    // This page is way off-screen to the left.
                    view.alpha = 0f
                }
                position <= 0 -> {    // [-1,0]

                    view.alpha = 1f
                    view.scaleX = 1f
                    view.scaleY = 1f

                    // Move it to look like its remaining stationary on screen
                    // despite parent horizontal motion.
                    view.translationY = view.height * position
                    // Cancels the built-in horizontal slide. At position -0.5 this is +0.5*width
                    // while translationY moves it half a height up.
                    view.translationX = view.width * -position
                }
                position <= 1 -> {    // (0,1]

                    // Fade the page out.
                    view.alpha = 1 - position

                    // Move it to look like its remaining stationary on screen
                    // despite parent horizontal motion.
                    view.translationX = view.width * -position

                    // Scale the page down (between minScale and 1).
                    val scaleFactor = (minScale +
                            (1 - minScale) * (1 - Math.abs(position)))
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                }
                else -> {
                    // This page is way off-screen to the right.
                    view.alpha = 0f
                }
            }
        }
    }
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The superclass sees vertical movement as horizontal, so touchDownX holds the vertical
        // touch-down position in swapped units.
        swapAxes(event)
        val intercepted: Boolean = super.onInterceptTouchEvent(event)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
            }
        }
        // Swapped back so child views get real coordinates.
        swapAxes(event)
        return intercepted
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        adapter?.let {
            if (currentItem < 0 && currentItem >= it.count){
                releaseX=0f
                swapAxes(event)
                swapAxes(event)
                return super.onTouchEvent(event)
            }
        }?: return false

        // From here event.x is the vertical position scaled to width.
        swapAxes(event)

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                // Holds the release position in swapped units.
                releaseX = event.x
                // Finger moved down more than 50 swapped units, about 89 px of vertical travel on
                // 1080x1920. Goes to the previous page; the release is not passed to super.
                if (touchDownX < releaseX && releaseX - touchDownX > 50f && currentItem > 0) {
                    AnalyticsLogger.log("VerticalViewPager", "down $touchDownX : $releaseX : ${releaseX - touchDownX}")
                    setCurrentItem(currentItem - 1, true)
                    return true
                }else if (touchDownX > releaseX && touchDownX - releaseX > 50f && currentItem < adapter!!.count - 1){
                    AnalyticsLogger.log("VerticalViewPager", "up $touchDownX : $releaseX : ${touchDownX - releaseX}")
                    releaseX = 0f
                    setCurrentItem(currentItem + 1, true)
                    return true
                }
            }
        }
        // With the swap above, this makes three swaps in all, so super.onTouchEvent still gets
        // swapped axes.
        swapAxes(event)
        swapAxes(event)
        return super.onTouchEvent(event)
    }
}
