/*
 * Binds a message flow item: a ConstraintLayout root with like, message and send controls.
 * mapBindings gathers 15 slots by the ids in viewIds, and the private constructor passes them to
 * MessageFlowItemBinding in positional order before registering the binding on the root. Apart
 * from mDirtyFlags there is no state. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.story.flow.AppCompatTextWrap;
import com.rendanex.video.live.chat.module.story.flow.item.MessageWithScrollView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class MessageFlowBinding extends MessageFlowItemBinding {
  /**
   * Fourteen ids plus the root give the 15 slots requested from mapBindings.
   */
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.guide_bottom, 1);
    viewIds.put(R.id.like_content, 2);
    viewIds.put(R.id.feel_good, 3);
    viewIds.put(R.id.like_off, 4);
    viewIds.put(R.id.like_count, 5);
    viewIds.put(R.id.msg_content, 6);
    viewIds.put(R.id.msg_image, 7);
    viewIds.put(R.id.msg_count, 8);
    viewIds.put(R.id.send_content, 9);
    viewIds.put(R.id.send_wrap, 10);
    viewIds.put(R.id.send_count, 11);
    viewIds.put(R.id.send_rose, 12);
    viewIds.put(R.id.send, 13);
    viewIds.put(R.id.send_rose_user_wrap, 14);
  }

  public MessageFlowBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds (0 is the root)
  private MessageFlowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Positional mapping: feel_good (3), guide_bottom (1), like_content (2), like_count (5),
    // like_off (4), msg_content (6), msg_count (8), send (13), send_count (11),
    // send_rose_user_wrap (14), send_wrap (10); each cast must match the view's real class or
    // construction throws.
    super(bindingComponent, root
    , (AppearLottieAnimationView) bindings[3]
    , (View) bindings[1], (ConstraintLayout) bindings[2]
    , (AppCompatTextWrap) bindings[5]
    , (ImageView) bindings[4], (LinearLayout) bindings[6]
    , (AppCompatTextWrap) bindings[8]
    , (TextView) bindings[13]
    , (TextView) bindings[11]
    , (MessageWithScrollView) bindings[14]
    , (TextView) bindings[10]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding on the root under the dataBinding key.
    root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    // Replaces the initial -1 with 1 and queues the first rebind.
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
    boolean variableSet = true;
      // Accepts every id without storing anything.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, since no fields are observed.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resets the flag; no views are updated.
        mDirtyFlags = 0;
    }
  }
}
