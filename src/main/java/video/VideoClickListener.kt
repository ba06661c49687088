package video

import android.view.View
import melmevia.StoryItemDelegate
import story.model.StoryModel

/**
 * Click on a story row's video button, by case: 5 asks the host for a video call with the story's
 * publisher.
 */
class VideoClickListener(private val type: Int, private val delegate: StoryItemDelegate<*, *>, private val item: StoryModel) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        delegate.block.onBubbleLongClicked(item)
    }
}
