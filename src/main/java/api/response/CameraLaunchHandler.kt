/*
 * Ignores the given URL and returns the result of MaterialLoader.loadFilters().
 */
package api.response

import com.rendanex.video.live.chat.module.camera.MaterialLoader

object CameraLaunchHandler : (String) -> Any? {
    override fun invoke(url: String): Any? {
        return MaterialLoader.loadFilters()
    }
}
