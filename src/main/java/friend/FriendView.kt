/*
 * Screen actions the friend presenters call to show the board, the prompt or nothing.
 */
package friend

import friendship.FriendState

interface FriendView {
    fun showBoard()
    fun showBlurAddFriend()
    fun hideAll()
    fun updateFriendState(state: FriendState)
}
