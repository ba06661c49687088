package discover.ui

/** Told which photo of an anchor's strip was picked. */
interface PhotoSelectListener {
    fun onItemSelected(position: Int)
}
