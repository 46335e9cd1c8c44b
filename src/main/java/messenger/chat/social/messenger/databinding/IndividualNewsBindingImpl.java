/*
 * Fills IndividualNewsBinding and turns its two variables into text. The setters store a value,
 * set a dirty bit and request a rebind. executeBindings later takes a snapshot of the bits and
 * writes only the TextViews that depend on values that changed. The heading and description come
 * from the Post. The time text joins the post's source and the timestamp, so it depends on both
 * variables.
 */
package messenger.chat.social.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvetec.messengerpro.data.model.posts.Post;

import app.util.StringUtils;

import messenger.allinonemessenger.messengerprolite.R;

public class IndividualNewsBindingImpl extends IndividualNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the views without bound text are mapped by id. The root takes slot 0, while
        // heading, timeAgo and description fill slots 1 to 3 without this map and have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.imageUrl, 5);
        sViewsWithIds.put(R.id.readStory, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks the timestamp as changed, bit 0x2 marks the post as changed, and bit 0x4 asks
     * for a full refresh. The starting value of -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public IndividualNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: the root, three text views that get bound values, and three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IndividualNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.description.setTag(null);
        this.heading.setTag(null);
        // The root LinearLayout in slot 0 is held here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeAgo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside both the 0x7 and 0x6 masks in executeBindings, so a full
            // refresh rewrites all three TextViews.
            mDirtyFlags = 4L;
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
        boolean variableSet = true;
        // 12 and 10 are the ids that setTimestamp and setPost send to notifyPropertyChanged. Any
        // other id is ignored and false is returned.
        if (12 == variableId) {
            setTimestamp((String) variable);
        }
        else if (10 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimestamp(@Nullable String Timestamp) {
        this.mTimestamp = Timestamp;
        synchronized(this) {
            // The bit is ORed in rather than assigned so that a post change still waiting (0x2) is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The views change later, in executeBindings, and not in this call.
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String postSource = null;
        String timestamp = null;
        String postTitle = null;
        String postDescription = null;
        String timeAgoText = null;
        com.calvetec.messengerpro.data.model.posts.Post post = null;
        // Reading and clearing the flags together under the lock means that a setter called during
        // this pass sets a new bit, so its change is applied in a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        timestamp = mTimestamp;
        post = mPost;

        // For example, after only setTimestamp the flags are 0x1. Since 0x1 & 0x7 is nonzero, the
        // time text is rebuilt. Since 0x1 & 0x6 is 0, the heading and description are left as they
        // are. After setPost the flags are 0x2, which matches both masks.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && post != null) {
                    // read post.title
                    postTitle = post.getTitle();
                    // read post.description
                    postDescription = post.getDescription();
                }
                // The source is read whenever a post is present, because the time text is rebuilt
                // when either variable changes. If the post is null, postSource stays null.
                if (post != null) {
                    // read post.source
                    postSource = post.getSource();
                }

                // "Source : " + post.source + " | " + timestamp
                timeAgoText = StringUtils.concatTwoToString(StringUtils.concatTwoToString(StringUtils.concatTwoToString("Source : ", postSource), " | "), timestamp);
        }
        // When the post changed or a full refresh is pending and the post is null, both TextViews
        // are given null text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, postDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, postTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeAgo, timeAgoText);
        }
    }
}
