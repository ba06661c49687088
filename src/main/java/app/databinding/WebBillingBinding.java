/*
 * Binds a web billing page: a root LinearLayout holding an included toolbar, a FrameLayout with an
 * included billing-progress layout, a spacer and a WebView. Both included bindings are registered
 * as children, so invalidateAll, hasPendingBindings and executeBindings reach them through this
 * binding. A whole-object change from the progress child sets 0x1, one from the toolbar child sets
 * 0x2, and invalidateAll sets 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.R.ViewIds;


public final class WebBillingBinding extends WebPageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in all. The toolbar is included into the root (slot 0) with its binding in slot 2.
    // The billing-progress layout is included into slot 1, with its binding in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
        0,
        new String[] { "toolbar"},
        new int[] { 2},
        new int[] { R.layout.toolbar});
    sIncludes.setIncludes(
        1,
        new String[] { "layout_billing_progress"},
        new int[] { 3},
        new int[] { R.layout.layout_billing_progress});
    sViewsWithIds = new SparseIntArray();
    // The spacer and the WebView take slots 4 and 5.
    sViewsWithIds.put(ViewIds.space, 4);
    sViewsWithIds.put(ViewIds.wv_content, 5);
  }
  // dirty flags
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final FrameLayout progressLayout;

  public WebBillingBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WebBillingBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
      // Arguments follow the superclass parameters: progress binding (3), spacer (4), toolbar
      // binding (2), root (0), WebView (5).
      super(bindingComponent, root, (BillingProgressBinding) bindings[3]
      , (Space) bindings[4]
      , (IconTitleBaseBinding) bindings[2]
      , (LinearLayout) bindings[0]
      , (WebView) bindings[5]
      );
    // Slot 1 is the FrameLayout that hosts the progress include. It is kept here because the
    // superclass takes no such parameter.
    this.progressLayout = (FrameLayout) bindings[1];
    this.progressLayout.setTag(null);
    // Attaches each included binding as a child, so it is rebound as part of this binding's pass.
    if(footerView != null) {
      setContainedBinding(footerView);
    }
    if(headerBar != null) {
      setContainedBinding(headerBar);
    }
    this.contentLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 4 is 0x4, the full-invalidation bit, and both children are invalidated after it.
          mDirtyFlags = 4L;
      }
      headerBar.invalidateAll();
      footerView.invalidateAll();
      requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true;
          }
      }
      // The page counts as pending while it or either child has work.
      if (headerBar.hasPendingBindings()) {
          return true;
      }
      if (footerView.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the billing-progress child and 1 is the toolbar child. fieldId 0 marks a
    // whole-object change. Any other combination returns false.
    switch (localFieldId) {
      case 0 :
        BillingProgressBinding footerBinding = (BillingProgressBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        IconTitleBaseBinding headerBinding = (IconTitleBaseBinding) object;
        return onChangeHeaderBar(fieldId);
    }
    return false;
  }
  public boolean onChangeHeaderBar(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
      // The flags are cleared without use, since the page binds no expressions of its own. The two
      // children then run their own passes.
      synchronized(this) {
          mDirtyFlags = 0L;
      }
    executeBindingsOn(headerBar);
    executeBindingsOn(footerView);
  }
}
