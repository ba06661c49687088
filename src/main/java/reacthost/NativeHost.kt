package reacthost

import android.app.Application
import com.facebook.react.ReactNativeHost
import reactapp.NativePackage

/** The app's React Native host: which JS bundle and main module to run, with which packages. */
abstract class NativeHost(application: Application) : ReactNativeHost(application) {
    abstract fun initialize()

    abstract fun getBundleFile(): String

    abstract fun getMainModuleName(): String

    abstract override fun getPackages(): ArrayList<NativePackage>

    abstract fun configure()
}
