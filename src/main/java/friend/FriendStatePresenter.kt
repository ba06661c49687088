package friend

import android.text.TextUtils
import app.friend.FriendManager
import disposables.CompositeDisposable
import relation.FriendState

/**
 * Holds one friend's relation state. Relation events for the jid equal to friendId set FRIEND or
 * NO_FRIEND and call refresh().
 */
abstract class FriendStatePresenter(val view: FriendView?) : FriendObserver, FriendManager.FriendEventListener {

  var friendId: String? = null
  var hidden: Boolean = false
  var friendState = FriendState.UNDEFINED
  var active: Boolean = true
  val disposables = CompositeDisposable()

  init {
    // Registration happens in the constructor, so events can arrive before friendId is set.
    FriendManager.getInstance().addListener(this)
  }

  override fun onSessionChanged(jid: String?) {
  }

  override fun relationUpdate(jid: String?, name: String?) {
    // With no friendId set, events for every jid are ignored.
    if (TextUtils.isEmpty(friendId)) {
      return
    }
    if (TextUtils.equals(friendId, jid)) {
      friendState = FriendState.FRIEND
      refresh()
    }
  }

  override fun onEventDispatched(event: String?, arg: String?) {}

  override fun relationRemove(jid: String?) {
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
