/*
 * Binds a video layout whose root sits at slot 0. The frame at slot 2 and the video view at slot 1
 * go to the superclass. It uses one dirty bit, 1, which invalidateAll sets and executeBindings
 * clears; setVariable and onFieldChange never set it, so only invalidateAll creates pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.story.DragCloseView;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

public final class DragCloseVideoBinding extends app.databinding.VideoFrameBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.video_view, 1);
        viewIdMap.put(R.id.play_control, 2);
        viewIdMap.put(R.id.play, 3);
    }
    
    public long dirtyFlags = -1;
    
    public DragCloseVideoBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: the root plus indexes 1 to 3 from viewIdMap. A new mapped index must stay
        // below this count.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private DragCloseVideoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
            bindingComponent, 
            view,
            ((FrameLayout) bindings[2]),
            ((ExoVideoView) bindings[1])
        );
        // Views without a field are still cast to check their type.
        ImageView play = (ImageView) bindings[3];

        ((DragCloseView) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and keeps no value, so no call here changes the
        // mask or requests a rebind.
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever written in this binding, so any nonzero mask means an
                // invalidateAll not yet executed.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    // Field-change callback; this layout observes no fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
