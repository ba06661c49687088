/*
 * Picks whether the friend panel shows the board or the add-friend prompt. When the state is still
 * unknown it shows the prompt, queries the relation on an IO thread and applies the result on the
 * main thread; the subscription goes into the shared disposables.
 */
package friend

import app.friend.FriendManager
import functions.EmptyAction
import io.reactivex.android.schedulers.AndroidSchedulers
import friendship.FriendState
import io.reactivex.schedulers.Schedulers

open class FriendRequestPresenter(view: FriendView?) : FriendStatePresenter(view) {

    override fun refresh() {
        if (hidden) {
            view?.hideAll()
            return
        } else if (!active) {
            return
        }
        // If the query fails, friendState stays UNDEFINED and the prompt remains.
        if (friendState == FriendState.UNDEFINED) {
            view?.showBlurAddFriend()
            val subscription = FriendManager.queryFriendRelation(friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    friendState = state as FriendState
                    view?.updateFriendState(state)
                    refreshView()
                }, {
                    refreshView()
                }, EmptyAction.EMPTY)
            disposables.add(subscription)
        } else {
            refreshView()
        }
    }

    /**
     * Only FRIEND shows the board; every other state shows the prompt.
     */
    fun refreshView() {
        if (!active) {
            return
        }
        if (friendState == FriendState.FRIEND) {
            view?.showBoard()
        } else {
            view?.showBlurAddFriend()
        }
    }
}
