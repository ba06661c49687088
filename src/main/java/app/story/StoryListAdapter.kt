/*
 * Multi-type list adapter that maps each story model class to its view delegate; every delegate
 * shares one item listener. Swipeable stories have four candidate delegates, and ItemLinker(9)
 * picks one per item. Each of the other three model classes maps to exactly one delegate.
 */
package app.story

import com.drakeet.multitype.Linker
import linker.ItemLinker

import melmevia.NoPictureStoryDelegate
import melmevia.PicturesTwoDelegate
import melmevia.PicturesThreeDelegate
import melmevia.PicturesSixDelegate
import melmevia.StoryPicturesDelegate
import melmevia.ChatListHolderView
import melmevia.TextOnlyStoryDelegate

import com.drakeet.multitype.MultiTypeAdapter

import story.model.StoryModel
import story.model.StoryModelSwipeable
import story.model.StoryModelVideo
import story.model.StoryModelSingleImage
import story.model.StoryModelTextOnly

import app.story.exchange.StoryItemListener

import java.util.ArrayList

/**
 * The Class<Any> and Linker<Any> casts let the typed registrations fit the adapter's Any item
 * list; this annotation silences the unchecked-cast warnings they cause.
 */
@Suppress("UNCHECKED_CAST")
class StoryListAdapter(listener: StoryItemListener, storyItems: MutableList<Any>) : MultiTypeAdapter(storyItems) {

  init {
    register(
      StoryModelVideo::class.java as Class<Any>,
      NoPictureStoryDelegate(listener)
    )
    // A one-to-many registration: the linker returns an index into these four delegates, in the
    // order listed, for each item.
    register(StoryModelSwipeable::class.java as Class<Any>).to(
        PicturesTwoDelegate(listener),
        PicturesThreeDelegate(listener),
        PicturesSixDelegate(listener),
        StoryPicturesDelegate(listener)
        ).withLinker(
      ItemLinker(9) as Linker<Any>
    )
    register(
      StoryModelSingleImage::class.java as Class<Any>,
      ChatListHolderView(listener)
    )
    register(
      StoryModelTextOnly::class.java as Class<Any>,
      TextOnlyStoryDelegate(listener)
    )
  }
}
