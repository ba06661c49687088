package toggle

/**
 * Told which way a yes/no check came out.
 */
interface ToggleCallback {
    fun onEnabled()

    fun onDisabled()
}
