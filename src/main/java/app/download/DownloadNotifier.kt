/*
 * Shows a short toast saying whether a download succeeded or failed. It uses the application
 * context, so it can be called without an activity; the class itself only passes its label to
 * NamedBase.
 */
package app.download

import android.widget.Toast
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R

class DownloadNotifier(label: String) : NamedBase(label) {

    companion object {

        @JvmStatic
        fun showDownloadResult(result: Boolean) {
            if (result) {
                Toast.makeText(
                    MiApp.app,
                    MiApp.app.resources.getString(R.string.download_success),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    MiApp.app,
                    MiApp.app.resources.getString(R.string.download_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
