/*
 * Concrete binding for fragment_games, which owns the included grid binding and has no expressions
 * of its own. mapBindings creates the grid binding in slot 1, and setContainedBinding links it to
 * this binding. invalidateAll, hasPendingBindings and executeBindings each also act on the grid,
 * so both stay in step. The dirty flag is guarded by the object's lock.
 */
package messenger.chat.social.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import messenger.allinonemessenger.messengerprolite.R;

public class FragmentGamesBindingImpl extends FragmentGamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included grid's binding takes slot 1 and the root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 places the include inside the root view, and the layout id tells mapBindings
        // which binding class to create.
        sIncludes.setIncludes(0, new String[] {"content_free_apps"}, new int[] {1}, new int[] {R.layout.content_free_apps});
        // No plain child is captured by id, only the include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 leaves every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds a binding, not a view, because it is an include slot.
        super(bindingComponent, root, 0, (ContentFreeAppsBinding) bindings[1]
        );
        // Registers the grid as a child binding so that it follows this binding, for example when
        // the lifecycle owner is set.
        setContainedBinding(this.contentFreeApps);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The fragment's root must be a FrameLayout for this cast.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // A full invalidation of the fragment also redraws the included grid.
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
        // The fragment still counts as pending while the grid has dirty flags.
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
        // Runs the grid's pending bindings in the same pass.
        executeBindingsOn(contentFreeApps);
    }
}
