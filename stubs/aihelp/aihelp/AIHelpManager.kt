// Stand-in for the app's own entry point to the AIHelp customer-support SDK that it opens help pages
// with (not in the given code): the requests are kept for inspection and no support UI opens.
package aihelp

object AIHelpManager {
    /** The last help request: what was asked to open, for whom, from where. */
    @JvmStatic
    var lastRequest: List<Any?>? = null
        private set

    @JvmStatic
    fun openHelpForUser(userId: String?, entrance: String?, tag: String?) {
        lastRequest = listOf("help", userId, entrance, tag)
    }

    @JvmStatic
    fun openPaymentHelp(params: Map<*, *>?, tag: String?) {
        lastRequest = listOf("payment_help", params, tag)
    }
}
