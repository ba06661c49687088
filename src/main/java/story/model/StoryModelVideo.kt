/*
 * Video story: sets storyType 1003, enabling getFirstImageUrl's cover fallback.
 */
package story.model

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class StoryModelVideo(storyInfo: VCProto.StoryInfo) : StoryModel(storyInfo) {
    init {
        this.storyType = 1003
    }
}
