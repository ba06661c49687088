package wordfilter

import app.sensitive.SensitiveInfo

/**
 * The sensitive word filter: word lists by kind (2 trade words, 3 sexual words), set by whoever
 * loads them (setWords); scan finds them in a text.
 */
object WordFilter {
    private val wordsByType = HashMap<Int, Set<String>>()

    /** The words of one kind (replacing the earlier ones of that kind). */
    @JvmStatic
    @Synchronized
    fun setWords(type: Int, words: Collection<String>) {
        wordsByType[type] = words.map { it.trim().lowercase() }.filter { it.isNotEmpty() }.toSet()
    }

    /**
     * The kinds of words found in text (case is ignored) and the text with each found word masked
     * by replacement (by '*' per letter when replacement is null). Nothing found gives the text
     * as it is and no kinds.
     */
    @JvmStatic
    @Synchronized
    fun scan(text: String?, replacement: String?): SensitiveInfo {
        val info = SensitiveInfo(text)
        if (text.isNullOrEmpty()) return info
        var masked: String = text
        val lower = text.lowercase()
        for ((type, words) in wordsByType) {
            for (word in words) {
                if (lower.contains(word)) {
                    info.types.add(type)
                    masked = masked.replace(word, replacement ?: "*".repeat(word.length), ignoreCase = true)
                }
            }
        }
        info.text = masked
        return info
    }
}
