/*
 * Shows the state of one media message as a tile with an image, a time text, an animation and an
 * action button. setState stores the message, sets bit 1 of dirtyFlags and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings takes and clears the mask. When either bit is
 * set, it derives every value from the message's isReady flag, mediaPath and mediaExtra and
 * applies them to the views together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.chat.message.MediaMessage;
import androidx.appcompat.content.res.AppCompatResources;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class GiftSendBinding extends LottieListBinding2 {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The message is read once into a local, so the whole pass uses the same message even if
        // setState runs meanwhile.
        MediaMessage state = this.state;
        int animationVisibility = 0;
        String buttonText = null;
        Drawable buttonBackground = null;
        long stateDirty = dirty & 3;
        String mediaPath;
        String mediaExtra;
        boolean clickable = false;
        if (stateDirty != 0) {
            boolean ready;
            // A null message is treated as not ready with no path and no extra text, so both the
            // image loader and the time text receive null.
            if (state != null) {
                ready = state.isReady;
                mediaExtra = state.mediaExtra;
                mediaPath = state.mediaPath;
            } else {
                ready = false;
                mediaPath = null;
                mediaExtra = null;
            }

            if (stateDirty != 0) {
                long flags;
                long extraFlag;
                if (ready) {
                    flags = dirty | 8 | 32 | 128;
                    extraFlag = 512;
                } else {
                    flags = dirty | 4 | 16 | 64;
                    extraFlag = 256;
                }

                dirty = flags | extraFlag;
            }

            // A ready message hides the animation (8 is View.GONE); otherwise it stays at 0,
            // View.VISIBLE.
            if (ready) {
                animationVisibility = 8;
            }

            // The button is clickable only while the message is not ready.
            clickable = !ready;

            // For example, isReady true gives the gradient background and the ask_for_gift_sent
            // label; false gives the selector background and the gift_send_her label.
            if (ready) {
                buttonBackground = AppCompatResources.getDrawable(this.textView.getContext(), R.drawable.bg_gradient_ffc97aff_ffff83a4_r18);
            } else {
                buttonBackground = AppCompatResources.getDrawable(this.textView.getContext(), R.drawable.selector_message_video_call_button);
            }

            if (ready) {
                buttonText = this.textView.getResources().getString(R.string.ask_for_gift_sent);
            } else {
                buttonText = this.textView.getResources().getString(R.string.gift_send_her);
            }
        } else {
            mediaExtra = null;
            mediaPath = null;
        }

        // Bit 1 (new state) or bit 2 (invalidation) restyles all five views in one block.
        if ((dirty & 3) != 0) {
            ViewBindingAdapter.setBackground(this.textView, buttonBackground);
            this.textView.setClickable(clickable);
            TextViewBindingAdapter.setText(this.textView, buttonText);
            ImageBindingAdapter.loadGiftCircleImage(this.iconView, mediaPath);
            this.animationView.setVisibility(animationVisibility);
            TextViewBindingAdapter.setText(this.timeText, mediaExtra);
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
            // This assigns 2, replacing any pending state bit; bit 2 on its own redoes the full
            // pass.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Variable id 33 is the message; a value of another type fails the cast.
        if (33 == variableId) {
            this.setState((MediaMessage) value);
            handled = true;
        }

        return handled;
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        // gift_view and ll_action have ids but no bindings; they take slots 5 and 6 of the 7-slot
        // array.
        ids.put(R.ViewIds.gift_view, 5);
        VIEW_IDS.put(R.ViewIds.ll_action, 6);
    }

    public GiftSendBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, VIEW_IDS));
    }

    private GiftSendBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (TextView) bindings[3], (FrameLayout) bindings[0], (LinearLayout) bindings[5],
                (ImageView) bindings[2], (AppearLottieAnimationView) bindings[4], (TextView) bindings[1]);
        CardView actionCard = (CardView) bindings[6];

        // Every bit stays set until invalidateAll narrows the mask to 2.
        this.dirtyFlags = -1;
        this.textView.setTag(null);
        this.frameLayout.setTag(null);
        this.iconView.setTag(null);
        this.animationView.setTag(null);
        this.timeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setState(MediaMessage state) {
        // The field is written before bit 1 is set, so the scheduled pass sees the new message;
        // observers of property 33 are notified after that.
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(33);
        this.requestRebind();
    }
}
