/*
 * Wires up a card with a content layout, two texts, a rounded image, a play button and a
 * background. mapBindings fills seven slots; six views go to ProfileCardBinding5, and the root
 * FrameLayout is kept here as mboundView0. The id table takes the content id from net.aihelp.R and
 * the rest from the app's own R, so each entry resolves to the id its class defines. No variables
 * are bound, so invalidateAll queues one pass of executeBindings that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.aihelp.R;


public final class StoryContentBinding extends ProfileCardBinding5 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.send_you_tv, 2);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.story_content, 3);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.story_image, 4);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.story_video_play_btn, 5);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.bg, 6);
  }
  public final FrameLayout mboundView0;

  public StoryContentBinding(View root, DataBindingComponent bindingComponent) {
    // Seven slots: slot 0 for the root and the ids numbered 1 to 6.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private StoryContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Base constructor order: the background view (slot 6) first, then slots 1 to 5 in order.
    super(bindingComponent, root, (View) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (RoundedImageView) bindings[4], (AppCompatImageView) bindings[5]);
    // The root frame is kept on this class because none of the base constructor's view arguments
    // takes slot 0.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
