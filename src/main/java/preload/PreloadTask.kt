package preload

/** The start-up preload step: the value passes through. */
class PreloadTask private constructor() : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value

    companion object {
        @JvmField
        val instance = PreloadTask()
    }
}
