package discover.ui

import android.view.View
import app.mine.handlers.PhotoHolder

/** A tap on a photo of the strip marks it picked, redraws the strip and tells the listener. */
class ItemClickListener(
    private val item: PhotoHolder,
    private val adapter: PhotoVideoAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        item.selected = true
        adapter.notifyDataSetChanged()
        adapter.listener.onItemSelected(position)
    }
}
