/*
 * Watches accelerometer readings for a shake. When the Facebook SDK has codeless setup enabled, a
 * shake starts at most one session check at a time on the SDK's executor.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.live.buffer.ShakeArgs
import com.facebook.FacebookSdk
import appindexing.AppIndexingState
import com.facebook.internal.FetchedAppSettings
import kotlin.math.sqrt

class AccelerometerListener : SensorEventListener {

    /** 自定义回调  */
    interface ShakeCallback

    /** 设置回调  */
    var callback: ShakeCallback? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // accuracy changes are ignored
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Readings are ignored while no callback is set. The callback must also be a ShakeArgs,
        // which supplies the settings and app id.
        if (callback != null) {
            val x: Double
            val y: Double
            val z: Double
            x = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
            y = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
            z = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
            // Each axis is expressed in units of gravity, so magnitude is the squared total. A
            // phone lying still reads about 1, while x 2, y 1 and z 1 give 6, whose root of about
            // 2.45 passes the 2.3 threshold.
            val magnitude: Double = x * x + y * y + z * z
            // 设置一个加速度的范围，用来判断是否可以触发摇一摇效果
            if (sqrt(magnitude) > 2.3) {
                val args = callback as ShakeArgs
                val settings: FetchedAppSettings? = args.settings
                val settingsValid = settings != null && settings.codelessEventsEnabled
                val appId: String = args.appId
                val result = FacebookSdk.getCodelessSetupEnabled()

                if (result) {
                    if (settingsValid) {
                        // only start one check at a time
                        if (!AppIndexingState.isCheckingSession) {
                            // The flag is set before the task is queued, and while it stays set,
                            // further shakes start nothing.
                            AppIndexingState.isCheckingSession = true
                            FacebookSdk.getExecutor().execute(androidx.activity.TaskRunnable(appId, 3))
                        }
                    }
                }
            }
        }
    }
}
