/*
 * Binds a list-item layout whose name text shows a gender icon at its start. The constructor maps
 * the inflated view tree into an eight-slot array and hands the typed views to the superclass. It
 * then tags the root with this binding and schedules a first pass. setGender stores the value,
 * marks bit 0x1 dirty and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, then loads the female drawable when gender is 2 and
 * the male drawable otherwise.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.R.ViewIds;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class AnchorItemBinding extends UserGenderBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1 (the name
   * text) are not listed; mapBindings finds them through layout tags, which the constructor clears
   * afterwards with setTag(null).
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_avatar, 2);
    sViewsWithIds.put(ViewIds.iv_anchor_online, 3);
    sViewsWithIds.put(ViewIds.tv_name, 4);
    sViewsWithIds.put(ViewIds.middle_parent, 5);
    sViewsWithIds.put(ViewIds.anchor_country, 6);
    sViewsWithIds.put(ViewIds.anchor_jid, 7);
  }
  // dirty flags
  public long mDirtyFlags = -1L;

  public AnchorItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
      // The count 8 sizes the array to hold slots 0 through 7. No included layouts are passed.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private AnchorItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      , (ImageView) bindings[3]
      , (RoundedImageView) bindings[2]
      , (TextView) bindings[4]
      );
    LinearLayout middleParent = (LinearLayout) bindings[5];
    this.nameText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding id, so it can be retrieved from the
    // view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs, so a pending gender bit is replaced by 0x2. Both bits fall
          // inside the 0x3 mask that executeBindings tests, so the drawable is recomputed in
          // either case.
          mDirtyFlags = 2L;
      }
      requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Any set bit means a bind is still owed; executeBindings resets the flags to zero.
          if (mDirtyFlags != 0L) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 13 is the id of the gender variable; other ids return false so the caller knows the
        // value was not taken. The cast unboxes, so a null value throws NullPointerException.
        if (13 == variableId) {
            setGender((int) variable);
        }
        else {
            variableSet = false;
        }
      return variableSet;
  }

  @Override
  public void setGender(int Gender) {
      this.gender = Gender;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Observers of property 13 are told of the change before the rebind is queued.
      notifyPropertyChanged(13);
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copying and zeroing the flags in one locked step means a setGender that arrives during
          // this pass sets a fresh bit and schedules another pass rather than being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0L;
      }
      int gender = this.gender;
      Drawable genderDrawable = null;
      // Example: after setGender(2) the flags hold 0x1, and 0x1 & 0x3 is nonzero, so
      // genderIsFemale is true and ic_female_white is used. Any other value, such as 1 or 0,
      // selects ic_male_white.
      if ((dirtyFlags & 0x3L) != 0L) {
            // gender == 2
        boolean genderIsFemale = (gender) == (2);
        if((dirtyFlags & 0x3L) != 0L) {
          if(genderIsFemale) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        Context context;
        int drawableId;
        if (genderIsFemale) {
          context = nameText.getContext();
          drawableId = R.drawable.ic_female_white;
        }
        else {
          context = nameText.getContext();
          drawableId = R.drawable.ic_male_white;
        }
        // AppCompatResources resolves the drawable against the name text's context, which lets
        // vector drawables load on older platform versions as well.
        genderDrawable = AppCompatResources.getDrawable(context, drawableId);
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        TextViewBindingAdapter.setDrawableStart(nameText, genderDrawable);
      }
  }
}
