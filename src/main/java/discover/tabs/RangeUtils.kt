package discover.tabs

object RangeUtils {
    @JvmStatic
    fun addIfValid(key: String?, value: Int, builder: ArrayList<Pair<String?, Int?>?>) {
        // Negative values are dropped and zero is kept; a null key is accepted.
        if (value >= 0) {
            builder.add(Pair(key, value))
        }
    }
}
