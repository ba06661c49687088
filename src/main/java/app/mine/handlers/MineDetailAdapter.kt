package app.mine.handlers

import melmevia.ChatListHolderView
import melmevia.NoPictureStoryDelegate
import melmevia.PicturesSixDelegate
import melmevia.PicturesThreeDelegate
import melmevia.PicturesTwoDelegate
import melmevia.StoryPicturesDelegate
import melmevia.TextOnlyStoryDelegate
import app.story.exchange.StoryItemListener
import com.facebook.s_2
import com.drakeet.multitype.MultiTypeAdapter
import story.model.StoryModelSingleImage
import story.model.StoryModelSwipeable
import story.model.StoryModelTextOnly
import story.model.StoryModelVideo

class MineDetailAdapter(listener: StoryItemListener, data: List<Any>) : MultiTypeAdapter(data) {

    init {
        // Each story model class maps to one delegate, except swipeable stories, which are split
        // across four.
        register(StoryModelVideo::class.java, NoPictureStoryDelegate(listener))
        // Swipeable stories are bound by one of several delegates chosen through the linker
        val swipeableGroup = register(StoryModelSwipeable::class.java)
        // All four delegates share the same listener, so clicks report the same way whichever one
        // binds the item.
        swipeableGroup.to(
            PicturesTwoDelegate(listener),
            PicturesThreeDelegate(listener),
            PicturesSixDelegate(listener),
            StoryPicturesDelegate(listener)
        ).withLinker(s_2(13))
        // Single-image stories are bound by ChatListHolderView, not by one of the pictures
        // delegates.
        register(StoryModelSingleImage::class.java, ChatListHolderView(listener))
        register(StoryModelTextOnly::class.java, TextOnlyStoryDelegate(listener))
    }
}
