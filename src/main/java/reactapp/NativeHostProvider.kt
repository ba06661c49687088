package reactapp

import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import reacthost.NativeHost

/** An application that owns the React Native host its RN screens run on. */
interface NativeHostProvider : ReactApplication {
    fun getNativeHost(): NativeHost

    override fun getReactNativeHost(): ReactNativeHost = getNativeHost()
}
