/*
 * Callbacks from a story screen: state change, refresh, delete by story id and dismiss.
 */
package app.story

interface StoryActionListener {
  fun onStateChanged(type: String, showBlack: Boolean)
  fun onRefresh()
  fun onDelete(storyId: String)
  fun onDismiss()
}
