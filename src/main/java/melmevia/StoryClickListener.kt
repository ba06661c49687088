package melmevia

/**
 * Told which picture of a story's picture list was tapped.
 */
interface StoryClickListener {
    fun onPositionClick(position: Int)
}
