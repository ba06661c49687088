package item

import android.view.View
import melmevia.StoryItemDelegate
import story.model.StoryModel

/**
 * Click on a story row's send-rose button: the host sends a rose for the item at position.
 */
class ItemClickListener(private val position: Int, private val delegate: StoryItemDelegate<*, *>, private val item: StoryModel) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        delegate.block.refreshItem(position, item)
    }
}
