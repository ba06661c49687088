package hotupdate

import android.content.Context
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Over-the-air updates of the JS bundle for a deployment key. With no update downloaded, the
 * bundle shipped in the app's assets is the one to load.
 */
class HotUpdatePackage(val context: Context, val deploymentKey: String) : ReactPackage {
    init {
        instance = this
    }

    /** Where the named bundle is loaded from. */
    fun getBundleUrl(assetName: String): String = "assets://$assetName"

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()

    companion object {
        @JvmStatic
        var instance: HotUpdatePackage? = null
    }
}
