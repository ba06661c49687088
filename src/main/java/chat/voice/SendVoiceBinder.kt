/*
 * Binds sent voice-message rows. Each bind refreshes the send-state view, matches the line
 * animation to the item's playing flag, wires click and long-click on the progress layout, and
 * styles its background. While a message plays, pollProgress updates the progress layout every 500
 * ms from the shared file manager's media player. The poll's Disposable is kept in
 * holder.disposable, so rebinding, detach, recycle and SendVoicePlaybackController can all stop
 * it.
 */
package chat.voice

import app.chat.ui.BaseMessageHolder
import app.payment.FunctionConsumer
import app.chat.adapter.ItemClickListener
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.IndexedDispatcher
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import app.chat.messaging.ChatManager
import app.databinding.VoiceReplayBinding
import app.list.menu.ItemLongClickListener
import java.util.concurrent.TimeUnit
import kotlin.math.min
import app.chat.message.MessageItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import binder.BaseViewHolder

class SendVoiceBinder(fragment: MiAbsMessageFragment<*>) : BaseMessageHolder<MessageItem, VoiceReplayBinding>(fragment) {

    override fun getViewType(): Int {
        return 33
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_item_send_voice
    }

    /**
     * A recycled holder is reused for another message, so its old poll must not write into the new
     * row.
     */
    override fun onViewRecycled(holder: BaseViewHolder<VoiceReplayBinding>) {
        holder.disposable?.dispose()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<VoiceReplayBinding>) {
        holder.disposable?.dispose()
    }

    override fun bind(holder: BaseViewHolder<VoiceReplayBinding>, item: MessageItem) {
        super.bind(holder, item)
        val binding = holder.binding
        binding?.sendStateView?.updateMessageState(item, onItemClickListener)
        // Disposes any poll left over from the message this holder showed before, before a new one
        // may start.
        holder.disposable?.dispose()

        if (!item.isPlaying) {
            binding?.voiceLineView?.stopPlay()
        } else {
            binding?.voiceLineView?.startPlay()
            pollProgress(holder)
        }

        binding?.progressLayout?.setOnLongClickListener(ItemLongClickListener(this, item, 3))
        // Click and long-click are attached to the progress layout, not to the whole row.
        binding?.progressLayout?.setOnClickListener(ItemClickListener(2, item, holder, this))
        binding?.progressLayout?.let { setItemBackground(it, item, true) }
    }

    fun pollProgress(holder: BaseViewHolder<VoiceReplayBinding>) {
        // Keeps one interval per holder when pollProgress is called again, for example from
        // SendVoicePlaybackController.onStart.
        holder.disposable?.dispose()
        // Poll the playback position every 500 ms to update the progress bar.
        val observable = Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = IndexedDispatcher({
            // When the file manager is not active, the tick cancels its own poll and resets the
            // view. Otherwise it computes a percentage.
            if (!ChatManager.getInstance().getFileManager().isActive()) {
                holder.disposable?.dispose()
                holder.binding?.progressLayout?.setProgress(0)
                holder.binding?.voiceLineView?.stopPlay()
            } else {
                val duration = ChatManager.getInstance().getFileManager().duration
                val manager = ChatManager.getInstance().getFileManager()
                val position = manager.mediaPlayer?.let { player ->
                    if (player.isPlaying) player.getCurrentPosition().toLong()
                    else 0L
                } ?: 0L
                // A zero duration yields 0, and min caps the result at 100. For example, position
                // 3000 of duration 12000 gives 3000*100/12000 = 25.
                val percent = min(100, if (duration != 0L) (position * 100 / duration).toInt() else 0)
                holder.binding?.progressLayout?.setProgress(
                    percent)
            }
        }, 6)

        holder.disposable = observable.subscribe(observer,
            FunctionConsumer(SendVoiceErrorHandler(holder), 3),
            Functions.EMPTY_ACTION)
    }
}
