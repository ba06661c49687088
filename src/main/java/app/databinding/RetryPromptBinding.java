/*
 * Binds a failure-and-retry prompt: the failed icon, retry layout, root FrameLayout, result text
 * and retry text go to the base class, and the prompt LinearLayout is only type-checked. With no
 * variables, the constructor's invalidateAll leads to a pass in which executeBindings only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RetryPromptBinding extends AvatarBadgeBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.ly_prompt, 1);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.failed_icon, 2);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.result_desc, 3);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.ly_retry, 4);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.tv_retry, 5);
    }

    public long dirtyFlags = -1L;

    public RetryPromptBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root FrameLayout at 0 plus the five ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private RetryPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, is handed to the base class along with the four other
        // views instead of being kept in a field here.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
        );
        // view without a field, only type-checked
        LinearLayout ly_prompt = (LinearLayout) bindings[1];
        // Clears the tag of the base class's frameContainer view after mapping.
        this.frameContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id returns true; the value is ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding pending, so this value and the initial -1 behave
            // the same.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
