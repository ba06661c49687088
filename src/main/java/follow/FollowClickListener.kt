package follow

import android.view.View
import melmevia.StoryItemDelegate
import story.model.StoryModel

/**
 * Click on a story row's more button: the host opens its menu for the item at position.
 */
class FollowClickListener(private val position: Int, private val delegate: StoryItemDelegate<*, *>, private val item: StoryModel) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        delegate.block.insertItem(position, item)
    }
}
