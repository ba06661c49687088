package app.sensitive

/**
 * What the word filter found in a text: the text to show instead and the kinds of words found
 * (2 trade words, 3 sexual words).
 */
class SensitiveInfo(@JvmField var text: String? = null, @JvmField val types: MutableSet<Int> = HashSet()) {

    fun isValid(): Boolean = !text.isNullOrEmpty()

    fun hasType(type: Int): Boolean = types.contains(type)

    operator fun contains(type: Int): Boolean = types.contains(type)
}
