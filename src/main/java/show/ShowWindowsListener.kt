/*
 * Answers the windows view's request for another anchor by fetching one card for that window
 * index. The request joins the fragment's disposables, so onDestroy cancels it.
 */
package show

import com.rendanex.video.live.chat.module.show.view.WindowsView
import handlers.FruitsErrorConsumer

class ShowWindowsListener(private val fragment: ShowFragment) : WindowsView.PlaybackListener {
    override fun onVideoReady() {}

    override fun onLoadNext(anchorIndex: Int, source: String?) {
        val count = 1
        val disposable = AnchorImageLoader.fetchFruits(
            count,
            source,
            FruitsSuccessConsumer(anchorIndex, fragment, source),
            FruitsErrorConsumer(3)
        )

        val disposables = fragment.disposables
        disposables.add(disposable)
    }
}
