/*
 * Binds a screen layout with a title bar, avatar views, three UserItemView rows and a loading mask
 * to the UserItemsBinding base. The public constructor maps a 16-slot array, and the private one
 * casts fifteen slots into the base and keeps only the progress slot local. There are no variables
 * or observed fields, so invalidateAll, hasPendingBindings and executeBindings just set, test and
 * clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.UserItemView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;


public final class EditProfileBinding extends UserItemsBinding {

  /**
   * Fifteen ids fill slots 1 to 15 and the root takes slot 0, which is why mapBindings is asked
   * for 16 slots; an id not found in the inflated layout leaves its slot null.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.status_bar, 1);
    VIEW_IDS.put(R.id.v_title, 2);
    VIEW_IDS.put(R.id.iv_back, 3);
    VIEW_IDS.put(R.id.tv_title, 4);
    VIEW_IDS.put(R.id.tv_done, 5);
    VIEW_IDS.put(R.id.iv_real_avatar, 6);
    VIEW_IDS.put(R.id.plus, 7);
    VIEW_IDS.put(R.id.tv_click_des, 8);
    VIEW_IDS.put(R.id.tv_nickname, 9);
    VIEW_IDS.put(R.id.tv_gender, 10);
    VIEW_IDS.put(R.id.tv_gender_desc, 11);
    VIEW_IDS.put(R.id.tv_choose_age, 12);
    VIEW_IDS.put(R.id.mask_loading, 13);
    VIEW_IDS.put(R.id.progress2, 14);
    VIEW_IDS.put(R.id.iv_loading_avatar, 15);
  }
  public long dirtyFlags = -1L;

  public EditProfileBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
  }

  private EditProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0 is cast to ConstraintLayout and passed first; the rest follow the base's parameter
    // order, so slots 12, 10 and 9 land in the three UserItemView parameters.
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
      ,(ImageView) bindings[3]
      ,(ImageView) bindings[15]
      ,(RoundedImageView) bindings[6]
      ,(ConstraintLayout) bindings[13]
      ,(ImageView) bindings[7]
      ,(View) bindings[1]
      ,(UserItemView) bindings[12]
      ,(TextView) bindings[8]
      ,(TextView) bindings[5]
      ,(UserItemView) bindings[10]
      ,(TextView) bindings[11]
      ,(UserItemView) bindings[9]
      ,(TextView) bindings[4]
      ,(View) bindings[2]
      );
    // the progress view is only type-checked
    ProgressBar progressBar = (ProgressBar) bindings[14];
    // Clears the root layout's mapping tag now that its slot is filled.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last, after the binding tag is set, so the first rebind is scheduled on a fully built
    // binding.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Clearing to 0 is the whole pass; after it, hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

}
