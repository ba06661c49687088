package progress

import agepicker.RegisterPhotoFragment
import android.widget.ProgressBar
import com.rendanex.video.live.chat.R

/**
 * Shows an upload percentage (0 to 99) on the photo page's progress bar; run on the UI thread.
 */
class UploadProgressRunnable(private val fragment: RegisterPhotoFragment, private val percent: Int) : Runnable {
    override fun run() {
        fragment.binding?.root?.findViewById<ProgressBar>(R.id.progress2)?.progress = percent
    }
}
