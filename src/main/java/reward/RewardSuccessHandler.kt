package reward

import app.SessionManager
import io.reactivex.functions.Consumer

/** Case 1: a reward was granted, so the account (balance) is read again. */
class RewardSuccessHandler(private val caseId: Int) : Consumer<Any> {
    override fun accept(response: Any) {
        SessionManager.get().requestAccountInfo { }
    }
}
