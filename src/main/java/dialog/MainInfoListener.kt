/*
 * Reacts to each non-null main-info response by restarting the rating check, then posts a further
 * task to the main thread's queue.
 */
package dialog

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.h1_2
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class MainInfoListener(val prompter: RatingPrompter) : app.MainInfoListener {
    override fun onMainInfoUpdated(response: VCProto.MainInfoResponse?) {
        if (response == null) return
        prompter.scheduleRatingCheck()
        Handler(Looper.getMainLooper()).post(h1_2(this, 8))
    }
}
