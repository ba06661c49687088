/*
 * Binds a voice-message bubble and shows its duration text. setVariable stores a MessageItem as
 * voiceState under id 33, raises bit 0 and schedules a rebind. executeBindings takes and clears
 * the flags under the lock, formats the item's timestamp with TimeFormatter.formatElapsed, and
 * writes the result into durationText. invalidateAll raises bit 1, so the first pass also writes a
 * duration.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;
import com.rendanex.video.live.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.rendanex.video.live.chat.ui.widgets.recorder.VoiceLineReplayView;
import com.rendanex.video.live.chat.utility.TimeFormatter;
import app.chat.message.MessageItem;

public final class VoiceMessageBinding extends VoiceReplayBinding   {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
              // Slot 1, the duration text, has no id entry here, so mapBindings finds it through
              // its view tag. Slot 0 is the root LinearLayout.
              sViewsWithIds.put(R.id.send_state, 2);
              sViewsWithIds.put(R.id.message_content, 3);
              sViewsWithIds.put(R.id.player, 4);
    }

    // bit 0: voiceState changed, bit 1: full rebind
    public long dirtyFlags = -1;
    public VoiceMessageBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VoiceMessageBinding(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (ProgressLinearLayout) bindings[3]
            , (VoiceLineReplayView) bindings[4]
            , (SendStateView) bindings[2]
            , (TextView) bindings[1]
        );
        ((LinearLayout)bindings[0]).setTag(null);
        // Clears the tag mapBindings used to find the duration text.
        this.durationText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 33 returns true. A value that is not a MessageItem throws ClassCastException
        // here, before any flag is set.
        if (33 == variableId) {
            this.voiceState = (MessageItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        long noTimestamp;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Fallback passed to the formatter when voiceState is null, so a null item formats 0
            // instead of being dereferenced.
            noTimestamp = 0L;
            this.dirtyFlags = 0;
        }
        MessageItem voiceState = this.voiceState;
        // Nonzero when either bit is set: 2 after the constructor, 1 after setVariable. When it is
        // zero, the formatter is skipped and the text is left unchanged.
        long changed = dirtyFlags & 0x3L;
        java.lang.String formattedDuration = changed != 0 ? TimeFormatter.formatElapsed(voiceState != null ? voiceState.getTimestamp() : noTimestamp) : null;
        if (changed != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, formattedDuration);
        }
    }
}
