/*
 * Two ranking directions; toString gives the raw value, such as LOWER_IS_BETTER.
 */
package scoring

enum class SortOrder(private val rawValue: String) {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    override fun toString(): String = rawValue
}
