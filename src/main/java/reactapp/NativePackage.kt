package reactapp

/** React Native's package type, under the name MiApp lists its packages by. */
typealias NativePackage = com.facebook.react.ReactPackage
