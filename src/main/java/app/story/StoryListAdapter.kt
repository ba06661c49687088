package app.story

import linker.ItemLinker

import melmevia.NoPictureStoryDelegate
import melmevia.PicturesTwoDelegate
import melmevia.PicturesThreeDelegate
import melmevia.PicturesSixDelegate
import melmevia.StoryPicturesDelegate
import melmevia.ChatListHolderView
import melmevia.TextOnlyStoryDelegate

import fm.MultiTypeAdapter

import story.model.StoryModel
import story.model.StoryModelSwipeable
import story.model.StoryModelVideo
import story.model.StoryModelSingleImage
import story.model.StoryModelTextOnly

import app.story.exchange.StoryItemListener

import java.util.ArrayList

class StoryListAdapter(listener: StoryItemListener, storyItems: ArrayList<StoryModel?>) : MultiTypeAdapter(storyItems) {

  init {
    // Each story model class registers its own view delegate; items of an unregistered class have
    // no delegate here.
    d(
      StoryModelVideo::class.java,
      NoPictureStoryDelegate(listener)
    )
    // One model class maps to four delegates; the linker chooses which of them renders each item.
    c(StoryModelSwipeable::class.java).apply {
      c = arrayOf(
        PicturesTwoDelegate(listener),
        PicturesThreeDelegate(listener),
        PicturesSixDelegate(listener),
        StoryPicturesDelegate(listener)
        )
    }.a(
      ItemLinker(9)
    )
    d(
      StoryModelSingleImage::class.java,
      ChatListHolderView(listener)
    )
    d(
      StoryModelTextOnly::class.java,
      TextOnlyStoryDelegate(listener)
    )
  }
}
