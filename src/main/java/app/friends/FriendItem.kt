package app.friends

/** The item a friend action card (item_friend_action) is bound to. */
class FriendItem
