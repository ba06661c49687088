/*
 * Connects a layout to twenty view references held by the superclass and binds no data to them.
 * mapBindings walks the root once and fills a 23-slot array, with slot 0 the root and slots 1 to
 * 22 set by the viewIds table. The constructor casts each slot to its widget type, so if the view
 * at an id has a different class, construction fails here with a ClassCastException. After
 * construction one rebind is pending, and executeBindings only zeroes the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class PostEditBinding extends ChatRoomBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.header, 1);
        viewIds.put(R.ViewIds.back, 2);
        viewIds.put(R.ViewIds.upload_failed, 3);
        viewIds.put(R.ViewIds.upload_img, 4);
        viewIds.put(R.ViewIds.uploading, 5);
        viewIds.put(R.ViewIds.progress, 6);
        viewIds.put(R.ViewIds.uploading_img, 7);
        viewIds.put(R.ViewIds.guide_state, 8);
        viewIds.put(R.ViewIds.icon_bg, 9);
        // This id comes from another package's R class than the rest, so the icon view in the
        // layout must carry that resource id to be found.
        viewIds.put(net.aihelp.R.id.icon, 10);
        viewIds.put(R.ViewIds.name, 11);
        viewIds.put(R.ViewIds.hometown, 12);
        viewIds.put(R.ViewIds.edit_text, 13);
        viewIds.put(R.ViewIds.rv, 14);
        viewIds.put(R.ViewIds.video_content, 15);
        viewIds.put(R.ViewIds.pic, 16);
        viewIds.put(R.ViewIds.play_image, 17);
        viewIds.put(R.ViewIds.bottom_content, 18);
        viewIds.put(R.ViewIds.send, 19);
        viewIds.put(R.ViewIds.send_tv, 20);
        viewIds.put(R.ViewIds.select_iamge, 21);
        viewIds.put(R.ViewIds.select_video, 22);
    }

    public long dirtyFlags = -1L;
    public PostEditBinding(View root, DataBindingComponent bindingComponent) {
        // 23 is one more than the largest index in viewIds, 22, so every mapped view gets a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIds));
    }

    private PostEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order: back (index 2) comes first,
        // bottom_content (18) second and the root (0) last. upload_img (4), uploading_img (7) and
        // play_image (17) are located but not passed on.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[18], (EditTextWorkAround) bindings[13], (View) bindings[8], (FrameLayout) bindings[1], (AppCompatTextView) bindings[12], (ShapeableImageView) bindings[10], (View) bindings[9], (AppCompatTextView) bindings[11], (RoundedImageView) bindings[16], (ProgressBar) bindings[6], (RecyclerView) bindings[14], (ImageView) bindings[21], (ImageView) bindings[22], (LinearLayout) bindings[19], (TextView) bindings[20], (ConstraintLayout) bindings[3], (FrameLayout) bindings[5], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[0]);
        // Clears the tag of the superclass field footerLayout before this binding claims the
        // root's data-binding tag.
        this.footerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
