/*
 * Concrete binding for activity_shopping_games that owns the included grid binding. The slots from
 * mapBindings feed the fields, and setContainedBinding links the grid to this binding.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to the grid, so both
 * rebind together. The dirty flag is guarded by the object's lock.
 */
package messenger.chat.social.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import messenger.allinonemessenger.messengerprolite.R;

public class ActivityShoppingGamesBindingImpl extends ActivityShoppingGamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included grid's binding takes slot 1, the placeholder 2 and the toolbar 3; the root is
        // slot 0, so the array size is 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The first argument, 0, says the include sits inside the root view. The layout id tells
        // mapBindings which binding class to create for slot 1.
        sIncludes.setIncludes(0, new String[] {"content_free_apps"}, new int[] {1}, new int[] {R.layout.content_free_apps});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_placeholder, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityShoppingGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must equal the size given to IncludedLayouts so that every slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityShoppingGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is already a ContentFreeAppsBinding, because an include slot holds a binding
        // rather than a view.
        super(bindingComponent, root, 0, (ContentFreeAppsBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // Registers the grid as a child binding so that it follows this binding, for example when
        // the lifecycle owner is set.
        setContainedBinding(this.contentFreeApps);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Also invalidates the grid, so invalidating this screen redraws the included layout as
        // well.
        contentFreeApps.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent still counts as pending while the grid has dirty flags, even after its own
        // flag is cleared.
        if (contentFreeApps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions of its own; the pass runs the included grid's bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the grid's pending bindings in the same pass as the parent's.
        executeBindingsOn(contentFreeApps);
    }
}
