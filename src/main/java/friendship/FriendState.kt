package friendship

/** Where the current user stands with another: friends, not friends, a friend request pending, or not known yet. */
enum class FriendState {
    FRIEND, NO_FRIEND, REQUEST_FRIEND, UNDEFINED
}
