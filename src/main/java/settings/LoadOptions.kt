package settings

import vision.processing.FrameProcessor

/** Told how loading an animation ended: its player, or failure. */
interface LoadOptions {
    fun onLoaded(player: FrameProcessor)

    fun onFailed()
}
