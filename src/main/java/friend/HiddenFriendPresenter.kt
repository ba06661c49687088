/*
 * Hides everything while hidden is set, otherwise refreshes as FriendRequestPresenter does.
 */
package friend

class HiddenFriendPresenter(view: FriendView?) : FriendRequestPresenter(view) {

    override fun refresh() {
        if (hidden) {
            view?.hideAll()
            return
        }
        super.refresh()
    }
}
