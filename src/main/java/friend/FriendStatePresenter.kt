/*
 * Keeps a friendship state for one friendId current from FriendManager events: an added entry for
 * that jid makes it FRIEND, a removed one NO_FRIEND, and each change calls refresh. The presenter
 * registers itself as a listener on construction.
 */
package friend

import android.text.TextUtils
import app.friend.FriendManager
import io.reactivex.disposables.CompositeDisposable
import friendship.FriendState

abstract class FriendStatePresenter(val view: FriendView?) : FriendManager.FriendEventListener {

  @JvmField var friendId: String? = null
  @JvmField var hidden: Boolean = false
  @JvmField var friendState = FriendState.UNDEFINED
  @JvmField var active: Boolean = true
  /**
   * Subclasses add their query subscriptions here.
   */
  @JvmField val disposables = CompositeDisposable()

  init {
    FriendManager.get().addListener(this)
  }

  override fun onSessionChanged(jid: String?) {
  }

  /** Shows the state on the view (after a change or a query). */
  abstract fun refresh()

  override fun onMessageAdded(jid: String?, name: String?) {
    // With no friendId no event applies.
    if (TextUtils.isEmpty(friendId)) {
      return
    }
    if (TextUtils.equals(friendId, jid)) {
      friendState = FriendState.FRIEND
      refresh()
    }
  }

  override fun onEventDispatched(event: String?, arg: String?) {}

  override fun onMessageRemoved(jid: String?) {
    if (TextUtils.isEmpty(friendId)) {
      return
    }
    if (TextUtils.equals(friendId, jid)) {
      friendState = FriendState.NO_FRIEND
      refresh()
    }
  }

  override fun handlesEvent(event: String?): Boolean {
    return false
  }
}
