/*
 * Locates the nine views of a match card by id and hands them, together with the root
 * ConstraintLayout in slot 0, to the base constructor in the base's argument order. It declares no
 * variables or observed fields, so its bind cycle is only dirty-flag bookkeeping. The constructor
 * schedules one pass through invalidateAll, and executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.card.MatchAvatarView;
import com.rendanex.video.live.chat.module.match.MatchSexFilterView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;


public final class MatchViewBinding extends MatchCardBinding3 {
  /**
   * Slots follow the put order, 1 to 9; the constructor reads them out of order, for example
   * iv_avatar from slot 7 as the first view argument.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_turning, 1);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.line_turning, 2);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.space, 3);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.match_avatar, 4);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_match_tab, 5);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.ll_filter, 6);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_avatar, 7);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_gender, 8);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.view_match_sex, 9);
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets 0x1; any non-zero value reads as pending.
   */
  public long mDirtyFlags = -1L;

  public MatchViewBinding(View root, DataBindingComponent component) {
    // Ten slots: the root at index 0 plus the nine id-mapped views.
    this(root, component, mapBindings(component, root, 10, null, sViewsWithIds));
  }

  private MatchViewBinding(View root, DataBindingComponent component, Object[] bindings) {
    super(component, root, (ImageView) bindings[7]
        , (ImageView) bindings[1]
        , (AppearLottieAnimationView) bindings[2]
        , (LinearLayout) bindings[6]
        , (MatchAvatarView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (MatchSexFilterView) bindings[9]
        );

    // Must follow the super call, because rootLayout is a base field filled from the array passed
    // above.
    this.rootLayout.setTag(null);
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
        // Bit 0x1 keeps hasPendingBindings() true until d() runs.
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
        // With nothing to bind, the pass only resets the flags so hasPendingBindings returns
        // false.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as set, and none is stored.
    boolean variableSet = true;
      return variableSet;
  }
}
