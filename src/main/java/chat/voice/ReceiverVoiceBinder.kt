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
import fo.u_2
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.min
import loader.DownloadTask
import app.chat.message.MessageItem
import reactive.p_2
import app.cachekey.CommonUtils
import util.FileNameUtils
import binder.BaseViewHolder

class ReceiverVoiceBinder(
    fragment: MiAbsMessageFragment) : BaseMessageHolder<VoiceRecorderBinding>(fragment) {

    override fun getViewType(): Int {
        return 33
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_voice
    }

    /**
     * c and d both cancel the holder's polling subscription.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<VoiceRecorderBinding>) {
        disposeSubscription(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder<VoiceRecorderBinding>) {
        disposeSubscription(holder)
    }

    override fun bind(holder: BaseViewHolder<VoiceRecorderBinding>, item: MessageItem) {
        super.bind(holder, item)
        val activity = holder.itemView.context as MiVideoChatActivity<*>
        // Cancels any poll left over from the item this holder showed before.
        disposeSubscription(holder)

        val binding = holder.binding
        // Playing state is kept on the item, so a rebound row resumes animation and polling only
        // while its item plays.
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

        val download = p_2.k(url)
        val resume = DownloadTask(config, path, url)
        val lifeCycle = u_2(download, resume)
        CommonUtils.subscribeObservable(
            lifeCycle,
            activity.bindUntilDestroy(),
            AutoGreetFunction(item, this, holder),
            IndexedHandler(2))
        binding?.progressBar?.let { setItemBackground(it, item, false) }
    }

    fun pollProgress(holder: BaseViewHolder<VoiceRecorderBinding>) {
        // Disposing first keeps at most one interval per holder.
        disposeSubscription(holder)
        // Poll the playback position every 500 ms to update the progress bar.
        val observable = p_2.i(500L, 500L, TimeUnit.MILLISECONDS, qo.a_2.b)
            .o(qo.a_2.c)
            .l(tn.a_2.a())
        val observer = ApiLambdaDispatcher(UpdateProgressCallback@ {
            // When the file manager is inactive, the poller cancels itself and resets bar and
            // animation.
            if (!ChatManager.getInstance().getFileManager().isActive()) {
                disposeSubscription(holder)
                holder.binding?.progressBar?.setProgress(0)
                holder.binding?.replayView?.stopPlay()
                return@UpdateProgressCallback
            }
            val duration = ChatManager.getInstance().getFileManager().duration
            val manager = ChatManager.getInstance().getFileManager()
            // A paused or missing player counts as position 0.
            val position = manager.mediaPlayer?.let { player ->
                if (player.isPlaying) player.getCurrentPosition().toLong()
                else 0L
            } ?: 0L
            // Position 1500 with duration 6000 gives 1500*100/6000 = 25. Zero duration gives 0
            // instead of dividing; the result never exceeds 100.
            val percent = min(100, if (duration != 0L) (position * 100 / duration).toInt() else 0)
            holder.binding?.progressBar?.setProgress(
                percent)
        }, 4)
        // Kept on the holder so disposeSubscription, c, d and the next bind can cancel it.
        holder.disposable = observable.m(
            observer,
            ApiLambdaConsumer(ResetProgressOnError(holder), 5),
            yn.a_2.c)
    }

    fun disposeSubscription(holder: BaseViewHolder<VoiceRecorderBinding>?) {
        holder?.disposable?.dispose()
    }

}
