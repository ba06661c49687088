/*
 * Binds an integer position to the text colour of three labels. mapBindings fills nine slots, 0 to
 * 3 from tagged views and 4 to 8 from ids, and the private constructor hands eight of them to
 * ProfileHeaderBinding3. setVariable with id 45 stores the position and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. Either bit makes executeBindings pick white or black_alpha_80 for
 * each label and apply it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;


public final class PriceTagBinding extends ProfileHeaderBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rectangle, 4);
    sViewsWithIds.put(R.id.oval, 5);
    sViewsWithIds.put(R.id.random_icon, 6);
    sViewsWithIds.put(R.id.price, 7);
    sViewsWithIds.put(R.id.tv_free, 8);
  }

  public PriceTagBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private PriceTagBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument order follows the base constructor, so slots arrive out of index order; for
    // example, slot 7, cast to LinearLayout, is passed third.
    super(bindingComponent, root, (TextView) bindings[2], (View) bindings[5], (LinearLayout) bindings[7],
        (ConstraintLayout) bindings[0], (TextView) bindings[1], (View) bindings[4], (TextView) bindings[8],
        (TextView) bindings[3]);
    RoundedImageView picture = (RoundedImageView) bindings[6];
    this.nameText.setTag(null);
    this.rootLayout.setTag(null);
    this.ageText.setTag(null);
    this.genderText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (45 == variableId) {
          // A value that is not an Integer throws ClassCastException. Any id other than 45 leaves
          // the position unchanged and returns false.
          this.position = (Integer) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(45);
          requestRebind();
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // The labels matching the current position turn white, the others stay dimmed.
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The position is read outside the lock. A setVariable arriving during this pass sets a fresh
    // dirty bit and queues another rebind, which picks up the new value.
    int position = this.position;
    int aboutMeTextColor = 0;
    int infoZoneTextColor;
    int tvSexTextColor;

    // Mask 0x3 fires on a new position or on a full invalidate.
    if ((dirtyFlags & 0x3L) != 0) {
        boolean positionEqualsZero = position == 0;
        boolean positionEqualsOne = position == 1;
        if (positionEqualsZero) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
        if (positionEqualsOne) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
        // Each colour is resolved through its own label view. Position 0 makes ageText white and
        // the other two dimmed. Position 1 makes nameText and genderText white and ageText dimmed.
        // Any other value, such as 2 or -1, leaves all three at black_alpha_80.
        infoZoneTextColor = positionEqualsZero
                ? ViewDataBinding.getColorFromResource(this.ageText, R.color.white)
                : ViewDataBinding.getColorFromResource(this.ageText, R.color.black_alpha_80);
        tvSexTextColor = positionEqualsOne
                ? ViewDataBinding.getColorFromResource(this.genderText, R.color.white)
                : ViewDataBinding.getColorFromResource(this.genderText, R.color.black_alpha_80);
        aboutMeTextColor = positionEqualsOne
                ? ViewDataBinding.getColorFromResource(this.nameText, R.color.white)
                : ViewDataBinding.getColorFromResource(this.nameText, R.color.black_alpha_80);
    }
    else {
        infoZoneTextColor = 0;
        tvSexTextColor = 0;
    }
    // The same mask is tested again, so colours are set only in the pass that computed them.
    if ((dirtyFlags & 0x3L) != 0) {
        this.nameText.setTextColor(aboutMeTextColor);
        this.ageText.setTextColor(infoZoneTextColor);
        this.genderText.setTextColor(tvSexTextColor);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
