/*
 * Single-image story: sets storyType 1001 after the base constructor runs.
 */
package story.model

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class StoryModelSingleImage(storyInfo: VCProto.StoryInfo) : StoryModel(storyInfo) {
    init {
        this.storyType = 1001
    }
}
