/*
 * Holds app-wide constants: the app name and cache directory path, read from the application when
 * the object is first accessed, plus three ascending priority levels.
 */
package app.config

import com.rendanex.video.live.chat.MiApp
import org.libpag.R

object AppConfig {
    @JvmField
    val appName: String = MiApp.app.getString(R.string.app_name)

    val DOWNLOAD_DIR: String = MiApp.app.cacheDir.absolutePath

    @JvmField
    val PRIORITY_LOW = 1

    @JvmField
    val PRIORITY_MID = 2

    @JvmField
    val PRIORITY_HIGH = 3
}
