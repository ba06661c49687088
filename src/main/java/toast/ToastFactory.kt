/*
 * Inflates the toast layout through data binding, fills it, and wraps it in a short, centered
 * Toast that the caller must show.
 */
package toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.SubtitleBaseBinding
import com.rendanex.video.live.chat.R

/** A centered toast card (app_toast2): an icon, a title and a message. */
object ToastFactory {
    @JvmStatic
    fun make(iconRes: Int, context: Context, title: String?, message: String?): Toast {
        val binding: SubtitleBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_toast2, null, false)
        binding.image.setImageResource(iconRes)
        binding.setSubtitle(title)
        binding.setHint(message)
        // Binding values are applied now so the view is complete before the toast takes it, not on
        // a later frame.
        binding.executePendingBindings()
        // Setting a custom view on a Toast is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        return Toast(context).apply {
            view = binding.root
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }
    }

    @JvmStatic
    fun create(iconRes: Int, context: Context, title: String?, message: String?): Toast = make(iconRes, context, title, message)
}
