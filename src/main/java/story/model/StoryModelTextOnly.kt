/*
 * Text-only story: sets storyType 1004 after the base constructor runs.
 */
package story.model

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class StoryModelTextOnly(storyInfo: VCProto.StoryInfo) : StoryModel(storyInfo) {
    init {
        this.storyType = 1004
    }
}
