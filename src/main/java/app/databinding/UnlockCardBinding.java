/*
 * Locates an unlock card's views by id, twelve in all across slots 1 to 12, with the root
 * ConstraintLayout in slot 0, and passes nine of them to the base constructor in its argument
 * order. No variables or observed fields exist, so the bind cycle only sets and clears
 * mDirtyFlags. The constructor's invalidateAll marks work pending, and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;


public final class UnlockCardBinding extends ProfileCardBinding3 {
  /**
   * Twelve ids resolve to slots 1 through 12; the anchor image in slot 12 is the first view the
   * base receives, and the close background in slot 1 is the third.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_bg, 1);
    sViewsWithIds.put(net.aihelp.R.id.content, 2);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.card_unlock_button, 3);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_unlock, 4);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.lottie_swipe, 5);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.my_start, 6);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.my_start_img, 7);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.my_start_count, 8);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.pay_desc, 9);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.pay_title, 10);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.user, 11);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.anchor, 12);
  }

  /**
   * -1 marks the binding pending from the start; invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public UnlockCardBinding(View root, DataBindingComponent component) {
    // Thirteen slots: the root at 0 plus the twelve ids above.
    this(root, component, mapBindings(component, root, 13, null, sViewsWithIds));
  }

  private UnlockCardBinding(View root, DataBindingComponent component, Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order: slots 12, 3, 1, 6, 8, 9, 10, 4
    // and 11.
    super(component, root, ((RoundedImageView) bindings[12])
        , ((CardView) bindings[3])
        , ((View) bindings[1])
        , ((TextView) bindings[6])
        , ((TextView) bindings[8])
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (RoundedImageView) bindings[11]
        );
    RoundedImageView anchorAvatar = (RoundedImageView) bindings[12];
    CardView unlockButton = (CardView) bindings[3];
    View closeBackground = (View) bindings[1];
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
    AppearLottieAnimationView swipeLottie = (AppearLottieAnimationView) bindings[5];
    TextView myStartText = (TextView) bindings[6];
    TextView myStartCountText = (TextView) bindings[8];
    ImageView myStartImage = (ImageView) bindings[7];

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root under the library's dataBinding tag id so it can be found
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Bit 0x1 keeps hasPendingBindings() true until d() clears it.
        mDirtyFlags = 0x1L;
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
        // Only resets the pending bits; no view is updated.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id; nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }
}
