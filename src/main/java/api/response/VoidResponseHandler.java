/*
 * Result callback that ignores the response and asks the pending-message presenter to deliver the
 * VoiceMessage captured at construction.
 */
package api.response;

import com.rendanex.video.live.chat.utility.ResultCallback;

import app.chat.message.VoiceMessage;

public final class VoidResponseHandler implements ResultCallback
{
    public final PendingMessagePresenter owner;

    public final VoiceMessage arg;

    public VoidResponseHandler(PendingMessagePresenter target, VoiceMessage arg)
    {
        this.owner = target;
        this.arg = arg;
    }

    @Override
    public void onResult(Object response)
    {
        this.owner.deliverMessage(this.arg);
    }
}
