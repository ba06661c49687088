/*
 * Binds the chat bottom bar layout. The public constructor finds its views once with mapBindings,
 * hands them to the inherited base binding and registers itself on the root view. No binding
 * variables or observed fields are handled, so the rebind cycle tracks a single dirty bit.
 * invalidateAll sets that bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class ChatBottomBarBinding extends LiveRoomBinding {
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
     * these slots run from 1 to 18 and the array size passed below is 19.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.message_control, 1);
        sViewsWithIds.put(R.id.voice, 2);
        sViewsWithIds.put(R.id.gift, 3);
        sViewsWithIds.put(R.id.fake_edit_bg, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.sticker, 6);
        sViewsWithIds.put(R.id.translate_switch, 7);
        sViewsWithIds.put(R.id.video, 8);
        sViewsWithIds.put(R.id.video_bg, 9);
        sViewsWithIds.put(R.id.video_icon, 10);
        sViewsWithIds.put(R.id.video_lottie_small, 11);
        sViewsWithIds.put(R.id.cl_action, 12);
        sViewsWithIds.put(R.id.send, 13);
        sViewsWithIds.put(R.id.cl_add_friend, 14);
        sViewsWithIds.put(R.id.iv_add_friend, 15);
        sViewsWithIds.put(R.id.tv_add_chat, 16);
        sViewsWithIds.put(R.id.click_to_friend, 17);
        sViewsWithIds.put(R.id.lottie, 18);
    }

    public ChatBottomBarBinding(View view, DataBindingComponent bindingComponent) {
        // Example: R.id.send is mapped to 13, so bindings[13] is the send ImageView given to the
        // base constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private ChatBottomBarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for instance slot 14, the
        // add-friend layout, comes first and slot 2, voice, comes last.
        super(bindingComponent, view,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (View) bindings[17],
                (com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround) bindings[5],
                (View) bindings[4],
                (com.airbnb.lottie.LottieAnimationView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (ImageView) bindings[13],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[16],
                (androidx.cardview.widget.CardView) bindings[8],
                (View) bindings[9],
                (ImageView) bindings[2]);

        // Views the base binding does not keep; cast only to check their types.
        ConstraintLayout actionLayout = (ConstraintLayout) bindings[12];
        AppearLottieAnimationView addFriendIcon = (AppearLottieAnimationView) bindings[15];
        LottieAnimationView friendLottie = (LottieAnimationView) bindings[18];
        ImageView videoIcon = (ImageView) bindings[10];
        LottieAnimationView videoLottie = (LottieAnimationView) bindings[11];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under the data binding tag lets the library find this binding again from the
        // root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets all bits first; invalidateAll, called right after, replaces this value with the
        // single bit 1.
        this.dirtyFlags = -1L;

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending bit; this pass makes no view updates.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
