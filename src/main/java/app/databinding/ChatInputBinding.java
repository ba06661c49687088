/*
 * Wraps the chat input layout for the LottieInputBinding base. The constructor has mapBindings
 * collect the root and its eight listed children into a nine-slot array, casts each slot into a
 * superclass field, tags the root with this binding and marks it dirty. No variable is held here,
 * so a binding pass only clears mDirtyFlags, and setVariable accepts any id without storing it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public final class ChatInputBinding extends LottieInputBinding {

    /**
     * Gives each listed child view id its array slot, 1 through 8; slot 0 has no entry because
     * mapBindings puts the root view there.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.v_touch, 1);
        viewIds.put(R.id.parent, 2);
        viewIds.put(R.id.input_default_space, 3);
        viewIds.put(R.id.edit_text, 4);
        viewIds.put(R.id.sticker, 5);
        viewIds.put(R.id.cl_action, 6);
        viewIds.put(R.id.edit_gift, 7);
        viewIds.put(R.id.edit_send, 8);
    }

    public long mDirtyFlags = -1L;

    public ChatInputBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private ChatInputBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, and each cast must
        // match the view type in the layout: slot 7 (edit_gift) must be a LottieAnimationView or
        // the cast throws ClassCastException.
        super(bindingComponent, view, (LottieAnimationView) bindings[7], (ImageView) bindings[8],
                (EditTextWorkAround) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0],
                (ImageView) bindings[5], (View) bindings[1]);

        this.bottomLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with the single dirty bit and schedules a pass, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Answers true for every id; setVariable(5, x), for example, returns true though x is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }
}
