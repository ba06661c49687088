/*
 * Binds the receiver voice chat item to a VoiceRecorderBinding by finding a progress layout, a
 * replay view, a plain View and a text view by id. The public constructor builds the bindings
 * array, and the private one casts the slots in the order the superclass takes them, tags the root
 * and marks a bind as pending. executeBindings only resets the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.VoiceRecorderBinding;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.rendanex.video.live.chat.ui.widgets.recorder.VoiceLineReplayView;

/**
 * The binding of layout chat_item_receiver_voice: maps the views of VoiceRecorderBinding by their
 * ids.
 */
public final class ChatReceiverVoiceBinding extends VoiceRecorderBinding {

    /**
     * There are four ids in slots 1 to 4, and the root stays in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_linear_layout, 1);
        sViewsWithIds.put(R.id.voice_line_replay_view, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.text_view, 4);
    }

    public long mDirtyFlags = -1L;

    public ChatReceiverVoiceBinding(View root, DataBindingComponent bindingComponent) {
        // 5 = slot 0 for the root + four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChatReceiverVoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // view2 is cast only to View, so any widget type works under that id. The other three
        // slots need their exact classes.
        super(bindingComponent, root, (ProgressLinearLayout) bindings[1], (VoiceLineReplayView)
            bindings[2], (View) bindings[3], (TextView) bindings[4]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This replaces the -1 set by the field initializer with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true after construction or invalidateAll and false after executeBindings,
            // because no other code path touches the flags here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // All ids are refused, and the return value of false tells the library that nothing was
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This clears the flags only, because the layout binds no data to its views.
            mDirtyFlags = 0L;
        }
    }
}
