/*
 * Binds a match-selection dialog whose container holds three included option layouts (random,
 * female, male). The page state set through variable 45 is pushed to all three in executeBindings.
 * Each child is registered with setContainedBinding, so invalidateAll and hasPendingBindings reach
 * the children as well as this binding. Changes reported by a child set that child's bit: 0x1
 * random, 0x2 female, 0x4 male. Bit 0x8 marks a new page state and 0x10 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.R.ViewIds;


public final class MatchSelectDialogBinding extends BaseMatchSelectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The 15 slots cover the root and 14 mapped views. setIncludes(1, ...) places the three
    // included layouts inside the view at slot 1, with their bindings in slots 2, 3 and 4 in the
    // listed order.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(
        1,
        new String[] { "match_select_random_layout", "match_select_female_layout", "match_select_male_layout"},
        new int[] { 2, 3, 4},
        new int[] { R.layout.match_select_random_layout, R.layout.match_select_female_layout, R.layout.match_select_male_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 5 through 14 come from ids. The content id belongs to the net.aihelp R class, and the
    // rest are app ids.
    sViewsWithIds.put(net.aihelp.R.id.content, 5);
    sViewsWithIds.put(ViewIds.top_id, 6);
    sViewsWithIds.put(ViewIds.close, 7);
    sViewsWithIds.put(ViewIds.dialog_title, 8);
    sViewsWithIds.put(ViewIds.bottom_id, 9);
    sViewsWithIds.put(ViewIds.coin_recharge, 10);
    sViewsWithIds.put(ViewIds.space1, 11);
    sViewsWithIds.put(ViewIds.coins_num, 12);
    sViewsWithIds.put(ViewIds.my_coins, 13);
    sViewsWithIds.put(ViewIds.tv_guide, 14);
  }
  // dirty flags
  public long mDirtyFlags = -1L;

  public MatchSelectDialogBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MatchSelectDialogBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
      // Arguments follow the superclass parameters: coins text, title, the select container (slot
      // 1), coins label, root (slot 0), the female, male and random child bindings, then the guide
      // text.
      super(bindingComponent, root, (TextView) bindings[12]
      , (TextView) bindings[8]
      , (ConstraintLayout) bindings[1]
      , (TextView) bindings[13]
      , (FrameLayout) bindings[0]
      , (ItemCountBinding) bindings[3]
      , (ItemStateBinding) bindings[4]
      , (SelectableItemBinding2) bindings[2]
      , (TextView) bindings[14]
      );
    ConstraintLayout bottomLayout = (ConstraintLayout) bindings[9];
    ImageView closeButton = (ImageView) bindings[7];
    ImageView coinRecharge = (ImageView) bindings[10];
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
    Space space = (Space) bindings[11];
    ConstraintLayout topLayout = (ConstraintLayout) bindings[6];
    this.selectContainer.setTag(null);
    this.rootLayout.setTag(null);
    // setContainedBinding makes this binding the child's parent, so the child's rebinds are driven
    // through this binding's pass.
    if(femaleSelect != null) {
      setContainedBinding(femaleSelect);
    }
    if(maleSelect != null) {
      setContainedBinding(maleSelect);
    }
    if(randomSelect != null) {
      setContainedBinding(randomSelect);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 16 is 0x10, the full-invalidation bit. It lies inside the 0x18 mask, so the next pass
          // re-sends the page state.
          mDirtyFlags = 16L;
      }
      // The children are invalidated too, so every included layout rebinds along with the dialog.
      randomSelect.invalidateAll();
      femaleSelect.invalidateAll();
      maleSelect.invalidateAll();
      requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true;
          }
      }
      // Pending work in any child counts as pending for the dialog. The checks stop at the first
      // child that has work.
      if (randomSelect.hasPendingBindings()) {
          return true;
      }
      if (femaleSelect.hasPendingBindings()) {
          return true;
      }
      if (maleSelect.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 45 is the page-state variable. The value is unboxed, so a null throws
        // NullPointerException. Bit 0x8 is set before the rebind is requested.
        if (45 == variableId) {
            this.mPageState = (int) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0, 1 and 2 stand for the random, female and male children. fieldId 0 means the
    // whole child object changed, which sets that child's bit. Any other field or slot returns
    // false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        SelectableItemBinding2 randomBinding = (SelectableItemBinding2) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        ItemCountBinding femaleBinding = (ItemCountBinding) object;
        return onChangeFemaleSelect(fieldId);
      case 2 :
        ItemStateBinding maleBinding = (ItemStateBinding) object;
        return onChangeMaleSelect(fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x2 when the female child reports a whole-object change.
   */
  public boolean onChangeFemaleSelect(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public boolean onChangeMaleSelect(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0L;
      }
      int pageState = mPageState;
      // Example: setVariable(45, 2) leaves the flags at 0x8, and 0x8 & 0x18 is nonzero, so each
      // child receives 2 through its own setter. Child bits 0x1 to 0x4 alone fail this mask, so no
      // page state is sent.
      if ((dirtyFlags & 0x18L) != 0L) {
        femaleSelect.setPosition(pageState);
        maleSelect.setState(pageState);
        randomSelect.setIndex(pageState);
      }
    // The children run after the parent has pushed the page state, so they apply the new value in
    // this same pass.
    executeBindingsOn(randomSelect);
    executeBindingsOn(femaleSelect);
    executeBindingsOn(maleSelect);
  }
}
