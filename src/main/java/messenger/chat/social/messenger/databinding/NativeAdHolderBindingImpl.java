/*
 * Fills NativeAdHolderBinding by finding the root LinearLayout and six id-bearing views in an
 * inflated native_ad_holder tree and passing them to the base constructor. It keeps a single dirty
 * flag for pending rebinds. With no variables and no observed fields, a binding pass only clears
 * that flag.
 */
package messenger.chat.social.messenger.databinding;

import androidx.annotation.Nullable;

public class NativeAdHolderBindingImpl extends NativeAdHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is looked up under the parent id from the material library's R class. The
        // other five ids come from the app's R class. Slots 1 to 6 match the casts in the
        // constructor, and the root takes slot 0.
        sViewsWithIds.put(com.google.android.material.R.id.parent, 1);
        sViewsWithIds.put(messenger.allinonemessenger.messengerprolite.R.id.ad_media, 2);
        sViewsWithIds.put(messenger.allinonemessenger.messengerprolite.R.id.ad_headline, 3);
        sViewsWithIds.put(messenger.allinonemessenger.messengerprolite.R.id.ad_body, 4);
        sViewsWithIds.put(messenger.allinonemessenger.messengerprolite.R.id.ad_advertiser, 5);
        sViewsWithIds.put(messenger.allinonemessenger.messengerprolite.R.id.ad_call_to_action, 6);
    }

    /**
     * All bits are set at first, so a rebind is reported as pending before invalidateAll reduces
     * the value to 1.
     */
    private long mDirtyFlags = -1L;

    public NativeAdHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Seven slots are requested: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NativeAdHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.gms.ads.nativead.MediaView) bindings[2]
                , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // parentLinear is the root held in slot 0, and its view tag is cleared once it has been
        // found.
        this.parentLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, because this binding has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the super call registered no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views, so clearing the flag under the lock is the whole
        // binding pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
