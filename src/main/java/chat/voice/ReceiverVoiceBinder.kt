/*
 * Binds received voice-message rows. Each bind matches the replay animation to the item's playing
 * flag, starts fetching the audio into the listener hub's directory, and styles the row. While a
 * message plays, pollProgress updates the progress bar every 500 ms from the shared file manager's
 * media player. The poll's Disposable is kept in holder.disposable, and bind, pollProgress, detach
 * and recycle all dispose it first, so each holder has at most one poll.
 */
package chat.voice

import app.chat.ui.BaseMessageHolder
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiLambdaConsumer
import com.rendanex.video.live.chat.module.api.ApiLambdaDispatcher
import com.rendanex.video.live.chat.module.api.IndexedHandler
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import app.chat.messaging.ChatManager
import app.databinding.VoiceRecorderBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.min
import download.DownloadTask
import app.chat.message.MessageItem
import app.cachekey.CommonUtils
import util.FileNameUtils
import binder.BaseViewHolder

class ReceiverVoiceBinder(
    fragment: MiAbsMessageFragment<*>) : BaseMessageHolder<MessageItem, VoiceRecorderBinding>(fragment) {

    override fun getViewType(): Int {
        return 33
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_voice
    }

    /**
     * Stops the poll once the row is off screen.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<VoiceRecorderBinding>) {
        disposeSubscription(holder)
    }

    /**
     * A recycled holder is reused for another message, so its old poll must end here.
     */
    override fun onViewRecycled(holder: BaseViewHolder<VoiceRecorderBinding>) {
        disposeSubscription(holder)
    }

    override fun bind(holder: BaseViewHolder<VoiceRecorderBinding>, item: MessageItem) {
        super.bind(holder, item)
        val activity = holder.itemView.context as MiVideoChatActivity<*>
        // Clears any poll left over from the message this holder showed before.
        disposeSubscription(holder)

        val binding = holder.binding
        // VoicePlaybackController sets isPlaying, so when a row is rebound while its message still
        // plays, the animation and polling resume.
        if (!item.isPlaying) {
            binding?.replayView?.stopPlay()
        } else {
            binding?.replayView?.startPlay()
            pollProgress(holder)
        }
        val config = ChatManager.getInstance().getListenerHub()
        val url = item.url
        // Local cache file for the voice message.
        val path = config.directory +
            File.separator +
            FileNameUtils.nameOf(url) + ".amr"

        val download = Observable.just(url ?: "")
        val resume = DownloadTask(config, path, url)
        // DownloadTask maps the URL to the cache path. This chain is bound to the activity's
        // destroy, not to holder.disposable, so detaching the row does not cancel it.
        val lifeCycle = download.map(resume)
        CommonUtils.subscribeObservable(
            lifeCycle.compose(activity.bindUntilDestroy<String>()),
            null,
            AutoGreetFunction(item, this, holder),
            IndexedHandler(2))
        binding?.progressBar?.let { setItemBackground(it, item, false) }
    }

    fun pollProgress(holder: BaseViewHolder<VoiceRecorderBinding>) {
        disposeSubscription(holder)
        // Poll the playback position every 500 ms to update the progress bar.
        val observable = Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ApiLambdaDispatcher(UpdateProgressCallback@ {
            // When the file manager is not active, this tick cancels its own poll, resets the bar
            // and stops the animation.
            if (!ChatManager.getInstance().getFileManager().isActive()) {
                disposeSubscription(holder)
                holder.binding?.progressBar?.setProgress(0)
                holder.binding?.replayView?.stopPlay()
                return@UpdateProgressCallback Unit
            }
            val duration = ChatManager.getInstance().getFileManager().duration
            val manager = ChatManager.getInstance().getFileManager()
            val position = manager.mediaPlayer?.let { player ->
                if (player.isPlaying) player.getCurrentPosition().toLong()
                else 0L
            } ?: 0L
            // A zero duration gives 0 instead of dividing by zero, and min caps the result at 100.
            // For example, position 2000 of duration 8000 gives 2000*100/8000 = 25.
            val percent = min(100, if (duration != 0L) (position * 100 / duration).toInt() else 0)
            holder.binding?.progressBar?.setProgress(
                percent)
        }, 4)
        // Errors reset the bar through ResetProgressOnError.
        holder.disposable = observable.subscribe(
            observer,
            ApiLambdaConsumer(ResetProgressOnError(holder), 5),
            Functions.EMPTY_ACTION)
    }

    fun disposeSubscription(holder: BaseViewHolder<VoiceRecorderBinding>?) {
        holder?.disposable?.dispose()
    }

}
