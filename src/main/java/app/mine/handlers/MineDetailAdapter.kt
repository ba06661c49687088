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
import fm.g_2
import story.model.StoryModelSingleImage
import story.model.StoryModelSwipeable
import story.model.StoryModelTextOnly
import story.model.StoryModelVideo

class MineDetailAdapter(listener: StoryItemListener, data: List<Any>) : g_2(data) {

    init {
        // Each story model class maps to one delegate, except swipeable stories, which are split
        // across four.
        d(StoryModelVideo::class.java, NoPictureStoryDelegate(listener))
        // Swipeable stories are bound by one of several delegates chosen through the linker
        val swipeableGroup = c(StoryModelSwipeable::class.java)
        // All four delegates share the same listener, so clicks report the same way whichever one
        // binds the item.
        swipeableGroup.c = arrayOf(
            PicturesTwoDelegate(listener),
            PicturesThreeDelegate(listener),
            PicturesSixDelegate(listener),
            StoryPicturesDelegate(listener)
        )
        swipeableGroup.a(s_2(13))
        // Single-image stories are bound by ChatListHolderView, not by one of the pictures
        // delegates.
        d(StoryModelSingleImage::class.java, ChatListHolderView(listener))
        d(StoryModelTextOnly::class.java, TextOnlyStoryDelegate(listener))
    }
}
