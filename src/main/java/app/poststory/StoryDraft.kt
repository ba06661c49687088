package app.poststory

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

import java.util.ArrayList

/**
 * Holds a story's text, image URLs and video entries, which the video upload fills before posting.
 */
class StoryDraft {
    var text: String = ""
    val imageUrls = ArrayList<String>()
    val videos = ArrayList<VCProto.StoryVideo>()
}
