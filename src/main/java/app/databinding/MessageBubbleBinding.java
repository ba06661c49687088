/*
 * Maps a message bubble layout, with an image, a receiver text and its background, a barrier and a
 * detail view, into the base binding. Its one variable, id 33, is accepted but binds nothing. The
 * bind cycle is therefore only invalidateAll setting a flag and executeBindings clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.aihelp.R;

import app.chat.message.BaseMessage;

public final class MessageBubbleBinding extends AvatarItemBinding {
  /**
   * Slots 1 to 5 come from this table; the constructor passes slots 0, 1, 3, 2 and 5 to the base
   * in that order.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.receiver_text_bg, 2);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.receiver_text, 3);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.barrier, 4);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.view_detail, 5);
  }

  public long mDirtyFlags = -1L;

  public MessageBubbleBinding(View root, DataBindingComponent component) {
    // Six slots: the root ConstraintLayout at index 0 plus five id-mapped views.
    this(root, component, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private MessageBubbleBinding(View root, DataBindingComponent component, Object[] bindings) {
    super(component, root, (ConstraintLayout) bindings[0]
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[2]
        , (TextView) bindings[5]
        );
    Barrier barrier = (Barrier) bindings[4];

    // Runs after super so the base's rootLayout field is already set when its tag is cleared.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first pass, which only clears the flag because no expressions are bound.
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
        // Starts with bit 0x2 set, so hasPendingBindings() reports pending work until d() clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resets the pending bits without touching any view.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        case 33 :
        {
            // the item is only type-checked, nothing is bound from it
            BaseMessage item = (BaseMessage) variable;
            // Returning true tells the caller that id 33 belongs to this binding; a value that is
            // not a BaseMessage throws ClassCastException at the cast above.
            return true;
        }
        default:
        {
            // Any other id is rejected with false.
            return false;
        }
    }
  }
}
