/*
 * Binds a video layout that embeds two included layouts, each with its own binding: a loading
 * layout and a cover layout. The public constructor maps 27 slots using INCLUDES and VIEW_IDS; the
 * private one passes seven of them, including both child bindings, to the MultiViewBinding base
 * and links each child back to this binding. Dirty state spans parent and children: invalidateAll
 * and hasPendingBindings reach both children, executeBindings clears this binding's flags and then
 * runs each child's bindings, and change notices from the children set bit 0 or bit 1 through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.faceu.FaceLayout;
import com.rendanex.video.live.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;


public final class LiveVideoBinding extends MultiViewBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;
  static {
    // The size of 27 must equal the slot count given to mapBindings. setIncludes on index 0 places
    // both layouts directly under the root view, puts the loading layout's binding in slot 1 and
    // the cover layout's in slot 2, and inflates each from its paired layout resource.
    INCLUDES = new ViewDataBinding.IncludedLayouts(27);
    INCLUDES.setIncludes(0, new String[] {"layout_face_loading", "layout_face_cover"}, new int[] {1, 2}, new int[] {R.layout.layout_face_loading, R.layout.layout_face_cover});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.fl, 3);
    VIEW_IDS.put(R.id.guide_video_bottom, 4);
    VIEW_IDS.put(R.id.guide_video_left, 5);
    VIEW_IDS.put(R.id.guide_video_right, 6);
    VIEW_IDS.put(R.id.video_left, 7);
    VIEW_IDS.put(R.id.match_video, 8);
    VIEW_IDS.put(R.id.ic_vip_left, 9);
    VIEW_IDS.put(R.id.cover_vip_left, 10);
    VIEW_IDS.put(R.id.video_shadow, 11);
    VIEW_IDS.put(R.id.video_layout, 12);
    VIEW_IDS.put(R.id.camera_mask, 13);
    VIEW_IDS.put(R.id.camera_border, 14);
    VIEW_IDS.put(R.id.iv_self_vip, 15);
    VIEW_IDS.put(R.id.cover_vip, 16);
    VIEW_IDS.put(R.id.left_heart, 17);
    VIEW_IDS.put(R.id.right_heart, 18);
    VIEW_IDS.put(R.id.no_sound_left, 19);
    VIEW_IDS.put(R.id.no_sound_right, 20);
    VIEW_IDS.put(R.id.guide_h30, 21);
    VIEW_IDS.put(R.id.tv_no_face, 22);
    VIEW_IDS.put(R.id.empty, 23);
    VIEW_IDS.put(R.id.iv_no_user, 24);
    VIEW_IDS.put(R.id.tv_no_user, 25);
    VIEW_IDS.put(R.id.tv_leave, 26);
  }
  // bit 0: loading layout changed, bit 1: cover layout changed, bit 2: full rebind
  public long dirtyFlags = -1L;

  public LiveVideoBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_IDS));
  }

  private LiveVideoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Only slots 14, 2, 1, 26, 22, 25 and 11 reach the base; the casts of slot 2 to
    // LabeledViewBinding and slot 1 to ContainerBinding2 must agree with the include order in
    // INCLUDES.
    super(bindingComponent, root, (View) bindings[14]
      ,(LabeledViewBinding) bindings[2]
      ,(ContainerBinding2) bindings[1]
      ,(TextView) bindings[26]
      ,(TextView) bindings[22]
      ,(TextView) bindings[25]
      ,(View) bindings[11]);
    // the remaining bound views are only type-checked
    RoundedImageView cameraMask = (RoundedImageView) bindings[13];
    ImageView coverVip = (ImageView) bindings[16];
    ImageView coverVipLeft = (ImageView) bindings[10];
    ConstraintLayout emptyLayout = (ConstraintLayout) bindings[23];
    FaceLayout faceLayout = (FaceLayout) bindings[3];
    Guideline guideH30 = (Guideline) bindings[21];
    Guideline guideVideoBottom = (Guideline) bindings[4];
    Guideline guideVideoLeft = (Guideline) bindings[5];
    Guideline guideVideoRight = (Guideline) bindings[6];
    ImageView vipIconLeft = (ImageView) bindings[9];
    ImageView noUserIcon = (ImageView) bindings[24];
    ImageView selfVipIcon = (ImageView) bindings[15];
    LottieAnimationView leftHeart = (LottieAnimationView) bindings[17];
    ShowVideoWrapPlayer matchVideo = (ShowVideoWrapPlayer) bindings[8];
    ImageView noSoundLeft = (ImageView) bindings[19];
    ImageView noSoundRight = (ImageView) bindings[20];
    LottieAnimationView rightHeart = (LottieAnimationView) bindings[18];
    RoundFrameLayout videoLayout = (RoundFrameLayout) bindings[12];
    RoundFrameLayout videoLeft = (RoundFrameLayout) bindings[7];
    // setContainedBinding makes this binding the child's container, so a rebind the child requests
    // is forwarded here; each child is linked only when its base field holds a binding.
    if (this.contentPanel != null) {
      setContainedBinding(this.contentPanel);
    }
    if (this.footerView != null) {
      setContainedBinding(this.footerView);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    footerView.invalidateAll();
    contentPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work makes this binding report pending, even when its own flags are 0.
    if (footerView.hasPendingBindings()) {
        return true;
    }
    if (contentPanel.hasPendingBindings()) {
        return true;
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
      // Loading binding: only field id 0 sets bit 0. For example, flags of 0 become 0x1 and the
      // notice is reported as handled, while any other field id returns false.
      case 0 :
        ContainerBinding2 loadingBinding = (ContainerBinding2) object;
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
      case 1 :
        // Cover binding: handled by updateFaceState, which follows the same rule using bit 1.
        LabeledViewBinding coverBinding = (LabeledViewBinding) object;
        return updateFaceState(fieldId);
    }
    return false;
  }

  /**
   * Flags are cleared without being read, so this pass sets no view of its own; executeBindingsOn
   * then runs footerView's pending bindings, followed by contentPanel's.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    executeBindingsOn(footerView);
    executeBindingsOn(contentPanel);
  }

    /**
     * Example: fieldId 0 with dirtyFlags 0x4 gives 0x6 and returns true; fieldId 3 leaves the
     * flags unchanged and returns false.
     */
    public boolean updateFaceState(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            default :
                return false;
        }
    }
}
