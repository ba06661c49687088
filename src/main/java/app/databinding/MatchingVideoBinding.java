/*
 * Binds a matching-card layout. It includes a video view, cover and avatar images, user name, age,
 * sex, country and city, accept, next and skip controls, a Lottie animation and a progress view.
 * The constructor finds 25 views: slot 0 is the ConstraintLayout root and slots 1 to 24 are
 * located by the ids in sViewsWithIds. It then passes them to MatchingCardBaseBinding. There are
 * no variables, so executeBindings only clears the dirty flag that the constructor's invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.match.MatchingProgress;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

public final class MatchingVideoBinding extends MatchingCardBaseBinding {
  /**
   * Keys are view ids and values are slots in the mapBindings array. For example, video_view maps
   * to slot 4, which the constructor casts to ExoVideoView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.bg, 1);
    // Unlike the rest, this id comes from another package's R class.
    sViewsWithIds.put(net.aihelp.R.id.content, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.video_view, 4);
    sViewsWithIds.put(R.id.cover, 5);
    sViewsWithIds.put(R.id.loading, 6);
    sViewsWithIds.put(R.id.iv_card, 7);
    sViewsWithIds.put(R.id.iv_cover, 8);
    sViewsWithIds.put(R.id.iv_avatar, 9);
    sViewsWithIds.put(R.id.tv_like, 10);
    sViewsWithIds.put(R.id.fl_info, 11);
    sViewsWithIds.put(R.id.ly_name, 12);
    sViewsWithIds.put(R.id.user_name, 13);
    sViewsWithIds.put(R.id.user_age, 14);
    sViewsWithIds.put(R.id.user_sex, 15);
    sViewsWithIds.put(R.id.tv_country, 16);
    sViewsWithIds.put(R.id.tv_city, 17);
    sViewsWithIds.put(R.id.ll_buttons, 18);
    sViewsWithIds.put(R.id.view_accept, 19);
    sViewsWithIds.put(R.id.lottie, 20);
    sViewsWithIds.put(R.id.view_next, 21);
    sViewsWithIds.put(R.id.ll_progress, 22);
    sViewsWithIds.put(R.id.progress, 23);
    sViewsWithIds.put(R.id.view_skip, 24);
  }

  public MatchingVideoBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private MatchingVideoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Views go in the super constructor's parameter order, not slot order. Slot 9 (iv_avatar) is
    // passed fifth as a RoundedImageView, and slot 4 (video_view) is passed twentieth as an
    // ExoVideoView. A view of the wrong type fails here with ClassCastException.
    super(bindingComponent, root, (View) bindings[1], (RoundFrameLayout) bindings[2],
        (View) bindings[5], (FrameLayout) bindings[11], (RoundedImageView) bindings[9],
        (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[8],
        (LinearLayout) bindings[18], (FrameLayout) bindings[22], (ProgressBar) bindings[6],
        (LottieAnimationView) bindings[20], (MatchingProgress) bindings[23],
        (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[10],
        (TextView) bindings[14], (TextView) bindings[13], (ImageView) bindings[15],
        (ExoVideoView) bindings[4], (FrameLayout) bindings[19], (TextView) bindings[21],
        (TextView) bindings[24]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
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
        this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so this never triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
