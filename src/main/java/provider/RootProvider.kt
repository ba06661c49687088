package provider

/** A screen that knows the "root" (the entry point that led to it) for event reports. */
interface RootProvider {
    val root: String?
}
