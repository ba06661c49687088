/*
 * Binds a story-detail item whose root contains an included header and an included footer, along
 * with a description text, action views and two Lottie views. Both children are registered with
 * setContainedBinding, so invalidation, pending checks and binding passes run through this binding
 * into each of them. A whole-object change reported by the footer sets bit 0x1, one from the
 * header sets 0x2, and invalidateAll sets 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.R.ViewIds;
import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.CustomShapeLottieView;


public final class StoryDetailBinding extends BaseStoryItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots in all. setIncludes(0, ...) places the header and footer layouts directly inside
    // the root, with their bindings in slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
        0,
        new String[] { "item_story_header", "item_story_foot"},
        new int[] { 1, 2},
        new int[] { R.layout.item_story_header, R.layout.item_story_foot});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 through 8 come from app view ids.
    sViewsWithIds.put(ViewIds.desc, 3);
    sViewsWithIds.put(ViewIds.action_content_wrap, 4);
    sViewsWithIds.put(ViewIds.to_message, 5);
    sViewsWithIds.put(ViewIds.to_video, 6);
    sViewsWithIds.put(ViewIds.lottie, 7);
    sViewsWithIds.put(ViewIds.send_lottie, 8);
  }
  // dirty flags
  public long mDirtyFlags = -1L;

  public StoryDetailBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private StoryDetailBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
      // Arguments follow the superclass parameters: action wrapper (4), root (0), description (3),
      // footer binding (2), header binding (1), send Lottie (8), message button (5), video frame
      // (6).
      super(bindingComponent, root, (FrameLayout) bindings[4]
      , (ConstraintLayout) bindings[0]
      , (ExpandTextView) bindings[3]
      , (MessageFlowItemBinding) bindings[2]
      , (StoryFlowBinding2) bindings[1]
      , (AppearLottieAnimationView) bindings[8]
      , (ImageView) bindings[5]
      , (FrameLayout) bindings[6]
      );
    CustomShapeLottieView lottie = (CustomShapeLottieView) bindings[7];
    this.rootLayout.setTag(null);
    // Each included binding is attached as a child, so it is refreshed through this parent.
    if(storyFoot != null) {
      setContainedBinding(storyFoot);
    }
    if(storyHeader != null) {
      setContainedBinding(storyHeader);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 4 is 0x4, the full-invalidation bit.
          mDirtyFlags = 4L;
      }
      // The header and footer are invalidated as well, so both rebind with the parent.
      storyHeader.invalidateAll();
      storyFoot.invalidateAll();
      requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true;
          }
      }
      // The item counts as pending while it or either child still has work.
      if (storyHeader.hasPendingBindings()) {
          return true;
      }
      if (storyFoot.hasPendingBindings()) {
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
    // localFieldId 0 is the footer and 1 is the header. Only fieldId 0, a whole-object change,
    // sets a bit and returns true.
    switch (localFieldId) {
      case 0 :
        MessageFlowItemBinding storyFootBinding = (MessageFlowItemBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        StoryFlowBinding2 storyHeaderBinding = (StoryFlowBinding2) object;
        return onChangeStoryHeader(fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x2 for a whole-object change in the header. Other field ids return false.
   */
  public boolean onChangeStoryHeader(int fieldId) {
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
      // The flags are cleared without being read, because the parent binds nothing itself. The
      // header runs first, then the footer.
      synchronized(this) {
          mDirtyFlags = 0L;
      }
    executeBindingsOn(storyHeader);
    executeBindingsOn(storyFoot);
  }
}
