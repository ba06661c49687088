/*
 * Holds a ProgressLinearLayout, a VoiceLineReplayView, an indicator view and a duration text for
 * one layout, all final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message.MessageItem;

import com.rendanex.video.live.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.rendanex.video.live.chat.ui.widgets.recorder.VoiceLineReplayView;

public abstract class VoiceRecorderBinding extends ViewDataBinding {
    /**
     * Mutable MessageItem slot that stays null until a subclass or caller assigns it; this class
     * does not read it.
     */
    public MessageItem recorderState;
    public final ProgressLinearLayout progressBar;
    public final TextView durationText;
    public final VoiceLineReplayView replayView;
    public final View indicatorView;

    public VoiceRecorderBinding(Object obj, View view, ProgressLinearLayout progressLinearLayout, VoiceLineReplayView voiceLineReplayView, View view2, TextView textView) {
        super(obj, view, 0);
        this.progressBar = progressLinearLayout;
        this.replayView = voiceLineReplayView;
        this.indicatorView = view2;
        this.durationText = textView;
    }
}
