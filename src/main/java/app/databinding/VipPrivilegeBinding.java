/*
 * Wires a privilege screen layout with a video view, close icon, text views, list and purchase
 * button, none of which have binding expressions. The superclass receives the three text views
 * from slots 4, 8 and 3; the other named views are only cast into locals. executeBindings just
 * clears dirtyFlags, so after invalidateAll sets bit 1 the next pass does nothing but mark the
 * binding as settled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

public final class VipPrivilegeBinding extends ContentBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses; hasPendingBindings reports true until the
            // next pass clears it.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id and stores nothing, so setting any variable succeeds without
        // effect.
        return true;
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        // Eight named views take slots 1 to 8 in the 9-slot array; slot 0 is the root
        // ConstraintLayout.
        ids.put(R.ViewIds.video_view, 1);
        VIEW_IDS.put(R.ViewIds.ic_close, 2);
        VIEW_IDS.put(R.ViewIds.vip_title, 3);
        VIEW_IDS.put(R.ViewIds.vip_content, 4);
        VIEW_IDS.put(R.ViewIds.recycle_view, 5);
        VIEW_IDS.put(R.ViewIds.btn_purchase, 6);
        VIEW_IDS.put(R.ViewIds.privilege_parent, 7);
        VIEW_IDS.put(R.ViewIds.vip_privileges, 8);
    }

    public VipPrivilegeBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 9, null, VIEW_IDS));
    }

    private VipPrivilegeBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[3]);
        CardView purchaseButton = (CardView) bindings[6];
        ImageView closeIcon = (ImageView) bindings[2];
        LinearLayout privilegeParent = (LinearLayout) bindings[7];
        RecyclerView recycleView = (RecyclerView) bindings[5];
        ExoVideoView videoView = (ExoVideoView) bindings[1];

        // Every bit stays set until invalidateAll narrows the mask to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
