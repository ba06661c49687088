/*
 * Writes a message's text into contentText. setVariable with id 33 stores a BaseMessage and sets
 * dirty bit 1, and invalidateAll sets bit 2. When executeBindings sees either bit under mask 3, it
 * copies getMessageText() into the view. Slots 2 and 3 come from VIEW_ID_MAP, while slots 0 and 1
 * come from binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.message.BaseMessage;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;

/**
 * Shows a message's `messageId` in `contentText`. The send-state view and tip are only looked up.
 */
final public class SendStateBinding6 extends SendStateBinding5 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.send_state, 2);
        VIEW_ID_MAP.put(R.id.sen_tip, 3);
    }

    /**
     * Bit 1 marks a new message and bit 2 a full refresh; starting at -1 keeps the binding pending
     * until the first pass.
     */
    public long dirtyFlags = -1;

    public SendStateBinding6(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, VIEW_ID_MAP));
    }

    private SendStateBinding6(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent,
                view,
                ((ConstraintLayout) bindings[0]),
                ((TextView) bindings[1]),
                ((SendStateView) bindings[2]),
                ((TextView) bindings[3])
        );
        // The message's bubble (1) is contentText, as SendTextDelegate uses it; the tip (3) is timeText.

        rootLayout
                .setTag((Object) null);
        // Clears the tags that mapBindings read to find the root and the text view.
        contentText
                .setTag((Object) null);
        // Lets the data-binding library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false and change nothing; a value that is not a BaseMessage throws
        // ClassCastException.
        if (33 == variableId) {
            this.wrapperState = (BaseMessage) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a message set during the pass
            // marks bit 1 again and requests a new pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseMessage wrapperState = this.wrapperState;
        // A null message writes null text. For example, after invalidateAll with no message, dirty
        // is 2; 2 & 3 is non-zero, so contentText is set to null.
        final boolean msgNotNull = wrapperState != null;
        if ((dirty & 3L) != 0L) {

            final String url = msgNotNull ? wrapperState.getMessageText() : null;

            if ((dirty & 3L) != 0L) {
                TextViewBindingAdapter.setText(this.contentText, url);

            }
        }
    }

}
