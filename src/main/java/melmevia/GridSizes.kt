/*
 * Derives grid cell sizes from the screen width, read once per instance; the companion holds an
 * optional shared instance.
 */
package melmevia

import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper

class GridSizes {
    private val contentWidth =
        (UIHelper.getScreenWidth(MiApp.instance.getContext()) - DimensionUtils.dpToPx(
            114)) / 3
    /**
     * At 1080 px wide with 48 dp as 144 px, this gives (1080 − 144) / 3 = 312 px, using integer
     * division.
     */
    val cellWidth = (UIHelper.getScreenWidth(MiApp.instance.getContext()) - DimensionUtils.dpToPx(
            48)) / 3
    private val contentHeight = UIHelper.getScreenWidth(MiApp.instance.getContext())
    private val cellHeight = UIHelper.getScreenWidth(MiApp.instance.getContext())
    companion object {
        var instance: GridSizes? = null
    }
}
