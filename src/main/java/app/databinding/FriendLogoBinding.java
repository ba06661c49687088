/*
 * Binds a small layout with a rounded friend-logo image inside a root FrameLayout. The constructor
 * maps two slots, passes the image to the superclass, keeps the root in mRootLayout, clears its
 * layout tag and requests a first pass. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R.ViewIds;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;


public final class FriendLogoBinding extends BaseFriendLogoBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The logo image is slot 1, and the root FrameLayout is slot 0.
    sViewsWithIds.put(ViewIds.iv_friend_logo, 1);
  }
  // dirty flags
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final FrameLayout mRootLayout;

  public FriendLogoBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FriendLogoBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
      // Only the image goes to the superclass. The root layout is kept in this class's own field.
      super(bindingComponent, root, (RoundedImageView) bindings[1]
      );
    // The cast assumes the layout's root is a FrameLayout; any other root type throws
    // ClassCastException here.
    this.mRootLayout = (FrameLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Stores this binding on the root under androidx.databinding.library.R.id.dataBinding so it can be found from the
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // A single bit marks the layout as needing a pass.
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
    // Reports any variable id as handled, although no value is kept.
    boolean variableSet = true;
      return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      // The bind only zeroes the flag, so hasPendingBindings turns false.
      synchronized(this) {
          mDirtyFlags = 0L;
      }
  }
}
