package city

/** A tap on a row of the settings list, by position. */
interface CitySelectListener {
    fun onItemClick(i: Int)
}
