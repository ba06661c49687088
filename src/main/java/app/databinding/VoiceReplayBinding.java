/*
 * Abstract binding for a voice message replay item that holds a progress layout, a waveform replay
 * view, a send-state view, a duration text and a mutable message item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message.MessageItem;
import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;
import com.rendanex.video.live.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.rendanex.video.live.chat.ui.widgets.recorder.VoiceLineReplayView;

public abstract class VoiceReplayBinding extends ViewDataBinding {

    public final TextView durationText;
    public final ProgressLinearLayout progressLayout;
    public final SendStateView sendStateView;
    public final VoiceLineReplayView voiceLineView;
    /**
     * Not set by the constructor, so it is null until a caller assigns a MessageItem.
     */
    public MessageItem voiceState;

    public VoiceReplayBinding(Object bindingComponent, View root, ProgressLinearLayout progressLayout, VoiceLineReplayView voiceLineView, SendStateView sendStateView, TextView durationText) {
        super(bindingComponent, root, 0);
        this.progressLayout = progressLayout;
        this.voiceLineView = voiceLineView;
        this.sendStateView = sendStateView;
        this.durationText = durationText;
    }
}
