package com.calvetec.messengerpro.utils.views

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A GridView that, when expanded, measures to the full height of its items so it can sit inside a
 * scrolling parent without a scroll of its own.
 */
class ExpandableGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridView(context, attrs) {
    var isExpanded = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isExpanded) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
            layoutParams?.height = measuredHeight
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
