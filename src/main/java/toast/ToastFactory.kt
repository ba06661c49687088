package toast

import android.content.Context
import android.widget.Toast

/** A toast with an icon, a title and a description (shown as one text). */
object ToastFactory {
    @JvmStatic
    fun create(icon: Int, context: Context, title: String?, description: String?): Toast =
        Toast.makeText(context, listOfNotNull(title, description).joinToString("\n"), Toast.LENGTH_SHORT)
}
