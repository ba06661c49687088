/*
 * Binds the match page: a ConstraintLayout root with a head view, call, connect and online groups,
 * buttons and a progress view. mapBindings collects them into 18 slots by the ids in viewIds, and
 * the private constructor passes most slots to MatchCardBinding4 by position. It then registers
 * the binding on the root. Rebind bookkeeping is a single flag that invalidateAll sets to 1 and
 * executeBindings clears; no variables or fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.card.MatchPageHeadView;
import com.rendanex.video.live.chat.module.card.view.MatchProgressView;
import com.rendanex.video.live.chat.ui.widgets.CustomShapeLottieView;

public final class MatchPageBinding extends MatchCardBinding4 {
  /**
   * Seventeen ids take slots 1 to 17, and slot 0 is the root, hence the count 18.
   */
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.match_page_view, 1);
    viewIds.put(R.id.guide_bottom, 2);
    viewIds.put(R.id.group_call, 3);
    viewIds.put(R.id.call_accept, 4);
    viewIds.put(R.id.lottie_btn, 5);
    viewIds.put(R.id.call_reject, 6);
    viewIds.put(R.id.group_connect, 7);
    viewIds.put(R.id.progress, 8);
    viewIds.put(R.id.view_connecting, 9);
    viewIds.put(R.id.group_online, 10);
    viewIds.put(R.id.call_ic, 11);
    viewIds.put(R.id.lottie_btn_online, 12);
    viewIds.put(R.id.say_hello, 13);
    viewIds.put(R.id.continue_match, 14);
    viewIds.put(R.id.tv_online_hangup, 15);
    viewIds.put(R.id.iv_online_hangup, 16);
    viewIds.put(R.id.fl_online_hangup, 17);
  }

  public MatchPageBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds (0 is the root)
  private MatchPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Order matters: call_accept (4), call_ic (11), call_reject (6), continue_match (14),
    // fl_online_hangup (17), group_call (3), group_connect (7), group_online (10),
    // iv_online_hangup (16), lottie_btn (5), lottie_btn_online (12), match_page_view (1), progress
    // (8), say_hello (13), tv_online_hangup (15), view_connecting (9).
    super(bindingComponent, root
    , (FrameLayout) bindings[4], (FrameLayout) bindings[11]
    , (FrameLayout) bindings[6], (LinearLayout) bindings[14]
    , (FrameLayout) bindings[17]
    , (ConstraintLayout) bindings[3]
    , (ConstraintLayout) bindings[7]
    , (ConstraintLayout) bindings[10]
    , (ImageView) bindings[16]
    , (CustomShapeLottieView) bindings[5]
    , (CustomShapeLottieView) bindings[12]
    , (MatchPageHeadView) bindings[1]
    , (MatchProgressView) bindings[8]
    , (FrameLayout) bindings[13], (TextView) bindings[15]
    , (TextView) bindings[9]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Ties this binding to the root under the dataBinding key, so it can be retrieved from the
    // view.
    root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    // Marks the binding dirty and asks the library to schedule executeBindings.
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
    // All ids are reported as set, with no value kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only clears the flag; the mapped views keep whatever state other code gives them.
        mDirtyFlags = 0;
    }
  }
}
