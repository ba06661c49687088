package app.mine.handlers

import melmevia.ChatListHolderView
import melmevia.NoPictureStoryDelegate
import melmevia.PicturesSixDelegate
import melmevia.PicturesThreeDelegate
import melmevia.PicturesTwoDelegate
import melmevia.StoryPicturesDelegate
import melmevia.TextOnlyStoryDelegate
import app.story.exchange.StoryItemListener
import com.drakeet.multitype.MultiTypeAdapter
import story.model.StoryModel
import story.model.StoryModelSingleImage
import story.model.StoryModelSwipeable
import story.model.StoryModelTextOnly
import story.model.StoryModelVideo

@Suppress("UNCHECKED_CAST")
class MineDetailAdapter(listener: StoryItemListener, data: List<Any>) : MultiTypeAdapter(data) {

    init {
        // Each story model class maps to one delegate, except swipeable stories, which are split
        // across four.
        register(StoryModelVideo::class.java as Class<Any>, NoPictureStoryDelegate(listener))
        // Swipeable stories are bound by one of several delegates chosen through the linker
        val swipeableGroup = register(StoryModelSwipeable::class.java as Class<Any>)
        // All four delegates share the same listener, so clicks report the same way whichever one
        // binds the item.
        swipeableGroup.to(
            PicturesTwoDelegate(listener),
            PicturesThreeDelegate(listener),
            PicturesSixDelegate(listener),
            StoryPicturesDelegate(listener)
        ).withLinker { _, item ->
            // By picture count: two, three and four pictures get their grids, any other count the paged list.
            when ((item as StoryModel).imageUrls.size) { 2 -> 0; 3 -> 1; 4 -> 2; else -> 3 }
        }
        // Single-image stories are bound by ChatListHolderView, not by one of the pictures
        // delegates.
        register(StoryModelSingleImage::class.java as Class<Any>, ChatListHolderView(listener))
        register(StoryModelTextOnly::class.java as Class<Any>, TextOnlyStoryDelegate(listener))
    }
}
