/*
 * Binds a received chat message row. Sixteen views are looked up by id or by slot and handed to
 * ChatMessageBinding, and one variable, a BaseMessage, supplies the text for translateText and
 * originalText. setVariable with id 33 stores the message and sets bit 0, and invalidateAll sets
 * bit 1. executeBindings reacts to either bit by writing the message content to both text views.
 * The other views are only exposed as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.message.BaseMessage;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.adapter.TranslationStateView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ChatReceiverItemBinding extends ChatMessageBinding {

    /**
     * Ids from two resource packages fill slots 3–16. Slots 1 and 2 hold the two text views that
     * the constructor untags.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(net.aihelp.R.id.normal, 4);
        sViewsWithIds.put(net.aihelp.R.id.content, 5);
        sViewsWithIds.put(R.id.receiver_text, 6);
        sViewsWithIds.put(R.id.receiver_translate_divider, 7);
        sViewsWithIds.put(R.id.question_icon, 8);
        sViewsWithIds.put(R.id.extended, 9);
        sViewsWithIds.put(net.aihelp.R.id.image, 10);
        sViewsWithIds.put(R.id.content_ex, 11);
        sViewsWithIds.put(R.id.receiver_title, 12);
        sViewsWithIds.put(R.id.receiver_text_ex, 13);
        sViewsWithIds.put(R.id.receiver_translate_divider_ex, 14);
        sViewsWithIds.put(R.id.translate_status, 15);
        sViewsWithIds.put(R.id.story_tip, 16);
    }

    public ChatReceiverItemBinding(View view, DataBindingComponent component) {
        // Seventeen slots: the root, the two text views and the fourteen listed ids.
        this(view, component, mapBindings(component, view, 17, null, sViewsWithIds));
    }

    private ChatReceiverItemBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (LinearLayout) objects[5], (LinearLayout) objects[11], (ConstraintLayout) objects[9],
                (RoundedImageView) objects[10], (LinearLayout) objects[3], (ConstraintLayout) objects[4],
                (ImageView) objects[8], (TextView) objects[6], (TextView) objects[13], (TextView) objects[12],
                (View) objects[7], (View) objects[14], (TextView) objects[1], (TextView) objects[2],
                (TextView) objects[16], (TranslationStateView) objects[15]);


        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        this.translateText.setTag(null);
        this.originalText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String str;
        long flag;
        BaseMessage state;

        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the flags are cleared; a message set after this point sets bit 0 again and
        // schedules another pass.
        state = this.mTranslationState;

        str = null;
        // The mask covers bit 0 (message set) and bit 1 (full rebind). For example, flags 2 after
        // invalidateAll gives 2 & 3 = 2, so the text is written.
        flag = flags & 0b11;
        // If no message is set, str stays null and both views are given null.
        if (flag != 0L && state != null) {
            str = state.getContent();
        }
        if (flag != 0L) {
            // Both views receive the same content string.
            TextViewBindingAdapter.setText(this.translateText, str);
            TextViewBindingAdapter.setText(this.originalText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int subIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        boolean result;
        // Only id 33 is accepted; every other id returns false and changes nothing.
        if (33 == index) {
            this.mTranslationState = (BaseMessage) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
