/*
 * Binds a settings row with a rounded icon, a title, a content text, a right arrow and a detail
 * text. No view carries a bound expression. The constructor maps six slots, passes four views to
 * the superclass, clears the root's layout tag and requests a first pass. executeBindings only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R.ViewIds;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;


public final class SettingItemBinding extends BaseSettingItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Icon, title and content use ids from the net.aihelp R class. The arrow and the detail text
    // use app ids.
    sViewsWithIds.put(net.aihelp.R.id.icon, 1);
    sViewsWithIds.put(net.aihelp.R.id.title, 2);
    sViewsWithIds.put(net.aihelp.R.id.content, 3);
    sViewsWithIds.put(ViewIds.arrow_right, 4);
    sViewsWithIds.put(ViewIds.to_detail, 5);
  }
  // dirty flags
  public long mDirtyFlags = -1L;

  public SettingItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private SettingItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
      // Arguments follow the superclass parameters: content (slot 3), icon (slot 1), title (slot
      // 2), detail text (slot 5).
      super(bindingComponent, root, (TextView) bindings[3]
      , (RoundedImageView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      );
    ImageView arrowRight = (ImageView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // One bit stands for the whole layout.
          mDirtyFlags = 1L;
      }
      requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as handled, and no value is stored.
    boolean variableSet = true;
      return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      // Clearing the flag completes the bind, so hasPendingBindings becomes false.
      synchronized(this) {
          mDirtyFlags = 0L;
      }
  }
}
