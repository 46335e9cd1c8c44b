/*
 * Fills the news row from its bound values and forwards row clicks. Each setter stores its value,
 * sets one bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Post and time text
 * drive the title, source and time views, while position and callback are read only when the row
 * is clicked, through the listener installed on the root layout.
 */
package messenger.chat.social.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import messenger.allinonemessenger.messengerprolite.R;

public class SingleFragmentNewsBindingImpl extends SingleFragmentNewsBinding implements messenger.chat.social.messenger.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the news image is located by id, at slot 4 of the five-slot binding array; the
        // root, title, source and time are found by tag in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newsImage, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SingleFragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SingleFragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the views found by tag; the image, found by id, is left alone.
        this.parentLinear.setTag(null);
        this.source.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new messenger.chat.social.messenger.generated.callback.ClickListener(this, 1);
        // Marks everything dirty so the first pass installs the click listener and sets all text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh; it is the only bit that installs the click
                // listener, and it also forces the post and time text to be set.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false so callers can tell this layout did not use the value.
        if (11 == variableId) {
            setTimeAgo((String) variable);
        }
        else if (9 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setPost((com.calvetec.messengerpro.data.model.posts.Post) variable);
        }
        else if (4 == variableId) {
            setCallback((messenger.app.ui.news.adapter.PositionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeAgo(@Nullable String TimeAgo) {
        this.mTimeAgo = TimeAgo;
        synchronized(this) {
            // Bits accumulate until executeBindings takes them, so several setter calls before one
            // pass cause a single update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable com.calvetec.messengerpro.data.model.posts.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable messenger.app.ui.news.adapter.PositionClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen together under the lock, so a setter racing with this
            // pass adds its bit to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeAgo = mTimeAgo;
        com.calvetec.messengerpro.data.model.posts.Post post = mPost;

        java.lang.String postTitle = null;
        java.lang.String postSource = null;
        // 0x14 is post (0x4) or full refresh (0x10); with a null post both strings stay null and
        // the views are given null text.
        if ((dirtyFlags & 0x14L) != 0) {
            if (post != null) {
                postTitle = post.getTitle();
                postSource = post.getSource();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.parentLinear.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, postSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, postTitle);
        }
        // 0x11 is time text (0x1) or full refresh; position (0x2) and callback (0x8) match no mask
        // because no view shows them.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeAgo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // callback
        messenger.app.ui.news.adapter.PositionClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // Values are read when the click happens, so the listener gets the latest position set.
        // With no callback the click is ignored, and a null position is passed through as null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onPositionClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeAgo
        flag 1 (0x2L): position
        flag 2 (0x4L): post
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
    flag mapping end*/
}
