package app.live.buffer

import app.sensor.AccelerometerListener
import com.facebook.internal.FetchedAppSettings

/** What a shake needs to start the app-indexing session check: the app id and its fetched settings. */
class ShakeArgs(val appId: String, val settings: FetchedAppSettings?) : AccelerometerListener.ShakeCallback
