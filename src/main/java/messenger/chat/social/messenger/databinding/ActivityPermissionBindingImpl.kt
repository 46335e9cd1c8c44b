/*
 * Binds the permission screen's layout. The views are looked up once from the root and handed to
 * the superclass, and the only variable, CloseIconVisibility, drives the close icon's visibility.
 * Pending work is kept as bits in mDirtyFlags: 0x1 for a changed variable and 0x2 for a full
 * invalidation. These bits are set under the object's lock and consumed by executeBindings once
 * requestRebind schedules it.
 */
package messenger.chat.social.messenger.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import messenger.allinonemessenger.messengerprolite.R

class ActivityPermissionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityPermissionBinding(
    bindingComponent, root, 0,
    bindings[1] as AppCompatImageView?,
    bindings[6] as AppCompatButton?,
    bindings[2] as AppCompatImageView?,
    bindings[4] as AppCompatImageView?,
    bindings[5] as TextView?,
    bindings[3] as TextView?
) {
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    override fun invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(
        variableId: Int,
        `val`: Any?
    ): Boolean {
        var variableSet = true
        // Only variable id 5 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (5 == variableId) {
            setCloseIconVisibility(`val` as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setCloseIconVisibility(CloseIconVisibility: Boolean?) {
        this.mCloseIconVisibility = CloseIconVisibility
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            // Clearing the flags inside the lock means a setter running during this pass marks new
            // bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L
        }
        val CloseIconVisibility = mCloseIconVisibility
        // safeUnbox turns a null Boolean into false, so an unset or null value hides the icon with
        // GONE.
        val safeUnbox_CloseIconVisibility = ViewDataBinding.safeUnbox(CloseIconVisibility)
        // Mask 0x3 applies the visibility for either bit. After invalidateAll the flags are 2, and
        // 2 and 3 gives 2, so the icon is updated.
        val dirtyFlagsAndBR_closeIconVisibility = dirtyFlags and 0x3L
        if (dirtyFlagsAndBR_closeIconVisibility != 0L) {
            this.closeIcon!!.visibility = if (safeUnbox_CloseIconVisibility) View.VISIBLE else View.GONE
        }
    }

    private var mDirtyFlags: Long = -1L

    private val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout

    init {
        closeIcon.tag = null
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.shield_icon, 2)
            sViewsWithIds.put(R.id.textView, 3)
            sViewsWithIds.put(R.id.span_icon, 4)
            sViewsWithIds.put(R.id.terms_textview, 5)
            sViewsWithIds.put(R.id.get_span_button, 6)
        }
    }
}
