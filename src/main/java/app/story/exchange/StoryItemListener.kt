/*
 * Callbacks for a story list: selection and click events on a story, plus refreshing, removing,
 * updating and inserting the item at a position, range changes, scrolling and error display.
 */
package app.story.exchange

import story.model.StoryModel

interface StoryItemListener {

    fun updateSelection(position: Int, value: Boolean)

    fun onAvatarClicked(item: StoryModel)

    fun onProfileClicked(item: StoryModel)

    fun onBubbleLongClicked(item: StoryModel)

    fun refreshItem(position: Int, item: StoryModel)

    fun removeItem(position: Int)

    fun updateItem(position: Int, item: StoryModel)

    fun insertItem(position: Int, item: StoryModel)

    fun onRangeChanged(position: Int, count: Int)

    fun scrollToItem(position: Int)

    fun showError(message: String)
}
