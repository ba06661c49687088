/*
 * Binds a six-slot video player layout. The root RelativeLayout sits at slot 0 and five views come
 * from IDs, and the private constructor passes four of them to the superclass. A single dirty bit,
 * 1, is set by invalidateAll and cleared by executeBindings; setVariable and onFieldChange never
 * set it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

public final class VideoPlayerBinding3 extends app.databinding.VideoPlayerBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.video_view, 1);
        viewIdMap.put(R.id.iv_mask, 2);
        viewIdMap.put(R.id.layer, 3);
        viewIdMap.put(R.id.progress_bar, 4);
        viewIdMap.put(R.id.hud_view, 5);
    }
    
    public long dirtyFlags = -1;
    
    public VideoPlayerBinding3(View view, DataBindingComponent bindingComponent) {
        // 6 is one past 5, the largest mapped index.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private VideoPlayerBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order differs from slot order: the image at slot 2 comes first and the video view at
        // slot 1 last.
        super(
            bindingComponent, 
            view,
            ((ImageView) bindings[2]),
            ((FrameLayout) bindings[3]),
            ((ProgressBar) bindings[4]),
            ((ExoVideoView) bindings[1])
        );
        // Views without a field are still cast to check their type.
        TableLayout hudView = (TableLayout) bindings[5];

        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared just above. Storing this binding under the dataBinding
        // key lets the library find this instance from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing the value or touching the mask.
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
