/*
 * Binds a conversation list screen with a title text, a RecyclerView and a second text.
 * mapBindings locates the three views by id, the constructor passes them to
 * ImageDescriptionBindingBase, and then it registers the binding on the root. The only state is
 * mDirtyFlags, which invalidateAll sets to 1 before scheduling a rebind and executeBindings resets
 * to 0. hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;

public final class ConversationListBinding extends ImageDescriptionBindingBase {
  /**
   * tv_friend_title, orv and tv_conversation take slots 1 to 3; slot 0 is the root, hence 4 slots.
   */
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_friend_title, 1);
    viewIds.put(R.id.orv, 2);
    viewIds.put(R.id.tv_conversation, 3);
  }

  public ConversationListBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds (0 is the root)
  private ConversationListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The RecyclerView orv (slot 2) goes first, then tv_conversation (slot 3) and tv_friend_title
    // (slot 1); the leading 0 is passed to ImageDescriptionBindingBase's constructor as is.
    super(bindingComponent, root, 0
    , (RecyclerView) bindings[2], (TextView) bindings[3]
    , (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be found again from its root view through the dataBinding tag key.
    root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    // Sets the pending flag right away, so hasPendingBindings is true until the first
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is accepted and nothing is kept, since no variable fields exist here.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only the flag is reset; no view is written, so a scheduled rebind ends here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
