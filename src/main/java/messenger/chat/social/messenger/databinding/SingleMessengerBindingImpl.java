/*
 * Fills a messenger row from three bound values. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings takes and clears the
 * bits and updates only the affected views, with bit 0x8 standing for a full refresh that touches
 * all three.
 */
package messenger.chat.social.messenger.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SingleMessengerBindingImpl extends SingleMessengerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; all four are found by tag in slots 0 to 3 of the binding
        // array.
        sViewsWithIds = null;
    }

    public SingleMessengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, followed by the icon, name and percentage in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleMessengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Lookup tags are cleared on all four views once they have been found.
        this.appIcon.setTag(null);
        this.appName.setTag(null);
        this.parentLinear.setTag(null);
        this.percentageUse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x8 is part of every mask in executeBindings, so the first pass
                // sets the icon and both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 3, 1 and 2 return false, so the caller knows this layout ignored the
        // value.
        if (3 == variableId) {
            setAppPercentage((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAppIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (2 == variableId) {
            setAppPackageName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppPercentage(@Nullable String AppPercentage) {
        this.mAppPercentage = AppPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAppIconDrawable(@Nullable Drawable AppIconDrawable) {
        this.mAppIconDrawable = AppIconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAppPackageName(@Nullable String AppPackageName) {
        this.mAppPackageName = AppPackageName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed in one locked step, so a setter that runs during the pass
        // flags the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appPercentage = mAppPercentage;
        android.graphics.drawable.Drawable appIconDrawable = mAppIconDrawable;
        java.lang.String appPackageName = mAppPackageName;

        // 0xa is icon drawable (0x2) or full refresh (0x8). For example, after setAppIconDrawable
        // alone the flags are 0x2, which matches only this mask.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appIcon, appIconDrawable);
        }
        // 0xc is package name (0x4) or full refresh; the package name string becomes the name
        // view's text.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, appPackageName);
        }
        // 0x9 is percentage (0x1) or full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageUse, appPercentage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appPercentage
        flag 1 (0x2L): appIconDrawable
        flag 2 (0x4L): appPackageName
        flag 3 (0x8L): null
    flag mapping end*/
}
