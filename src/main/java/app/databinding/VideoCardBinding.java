/*
 * Binds a video card: mapBindings fills seventeen slots from sixteen mapped ids, and the
 * constructor passes thirteen of them, from the content frame, player and loading views to the
 * name and site labels, to ShowVideoPlayerBinding. Slots 8, 9 and 10 (space, iv_who_bg,
 * shadow_guide) are mapped but not passed. The root ConstraintLayout is untagged, the binding is
 * registered on the root view and a first rebind is scheduled; a rebind only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.show.player.ShowVideoWrapPlayer;
import com.rendanex.video.live.chat.ui.widgets.ShimmerFrameLayout;

import net.aihelp.R;

public final class VideoCardBinding extends ShowVideoPlayerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // content and image come from a different R class than the other fourteen ids; both kinds
        // share one map keyed by id value.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.place_holder, 2);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.exo_video, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.loading, 5);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_loading, 6);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_loading, 7);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.space, 8);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_who_bg, 9);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.shadow_guide, 10);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.info_bg, 11);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_site, 12);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_name, 13);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.sfl, 14);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_call, 15);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.group_empty, 16);
    }

    public VideoCardBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // 17 slots: the root at 0 plus sixteen mapped ids at indices 1 to 16, with no gaps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, not slot order: slot 16, the group_empty
        // Group, comes third, and slot 2, the place_holder ImageView, comes ninth.
        super(bindingComponent, root
                , (FrameLayout) bindings[1]
                , (ShowVideoWrapPlayer) bindings[3]
                , (Group) bindings[16]
                , (ImageView) bindings[4]
                , (View) bindings[11]
                , (TextView) bindings[15]
                , (ProgressBar) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[2]
                , (ShimmerFrameLayout) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Any id is accepted even though executeBindings writes nothing to a view.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
