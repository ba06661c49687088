/*
 * Concrete binding for a video offer card that combines a video view, a mask, a close icon, title
 * and description texts, a price, a diamond image and a Lottie animation. The public constructor
 * maps 12 slots with mapBindings. The private one passes eight of them to the base class, casts
 * the rest, and registers on the root. dirtyFlags records a pending rebind, set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

import net.aihelp.R;

public final class VideoSkuBinding extends VideoSkuBaseBinding {

    public static final SparseIntArray viewIndexMap;
    /**
     * -1 at creation and 1 after the constructor's invalidateAll, so a rebind stays pending until
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        // The content and title ids come from net.aihelp.R and the rest from the app's R. The
        // layout must carry these exact ids for mapBindings to fill the slots.
        viewIndexMap.put(R.id.content, 1);
        viewIndexMap.put(com.rendanex.video.live.chat.R.ViewIds.video_view, 2);
        viewIndexMap.put(com.rendanex.video.live.chat.R.ViewIds.video_mask, 3);
        viewIndexMap.put(com.rendanex.video.live.chat.R.ViewIds.iv_close, 4);
        viewIndexMap.put(R.id.title, 5);
        viewIndexMap.put(com.rendanex.video.live.chat.R.ViewIds.desc, 6);
        viewIndexMap.put(com.rendanex.video.live.chat.R.ViewIds.background, 7);
        viewIndexMap.put(com.rendanex.video.live.chat.R.ViewIds.diamond, 8);
        viewIndexMap.put(com.rendanex.video.live.chat.R.ViewIds.lottie, 9);
        viewIndexMap.put(com.rendanex.video.live.chat.R.ViewIds.sku_title, 10);
        viewIndexMap.put(com.rendanex.video.live.chat.R.ViewIds.price, 11);
    }

    public VideoSkuBinding(View root, DataBindingComponent bindingComponent) {
        // 12 slots: root at 0 and the mapped ids at 1 through 11.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, VideoSkuBinding.viewIndexMap));
    }

    private VideoSkuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes, in order, slot 7 background, 6 desc, 4 close icon, 11 price, 10 sku title, 5
        // title, 3 mask and 2 video view. The four TextViews are matched by position alone.
        super(bindingComponent, root, ((ConstraintLayout) bindings[7]), ((TextView) bindings[6]), ((ImageView) bindings[4]), (TextView) bindings[11], (TextView) bindings[10],
                (TextView) bindings[5], (ImageView) bindings[3], (ExoVideoView) bindings[2]);
        // Slots 1, 8 and 9 are cast only here and not kept on the binding, but a type mismatch in
        // the layout still throws at these casts.
        ConstraintLayout background = (ConstraintLayout) bindings[7];
        ConstraintLayout content = (ConstraintLayout) bindings[1];
        TextView desc = (TextView) bindings[6];
        ImageView diamond = (ImageView) bindings[8];
        ImageView closeIcon = (ImageView) bindings[4];
        LottieAnimationView lottie = (LottieAnimationView) bindings[9];


        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library map the root back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Reports whether a rebind is still pending.
     *
     * @return {@code true} if any dirty flag is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    // No observable fields are bound, so field changes are ignored.
    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int localFieldId, final Object variable) {
        // Returns true for any id and keeps nothing, so no view changes follow.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
