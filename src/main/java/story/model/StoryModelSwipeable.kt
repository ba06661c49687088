/*
 * Multi-image story: sets storyType 1002 after the base constructor runs.
 */
package story.model

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class StoryModelSwipeable(storyInfo: VCProto.StoryInfo) : StoryModel(storyInfo) {
    init {
        this.storyType = 1002
    }
}
