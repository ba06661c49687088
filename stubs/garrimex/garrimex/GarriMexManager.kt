// Stand-in for the customer-support (AI help) SDK's entry point that the app opens help pages with;
// the SDK is not served, so the requests are kept for inspection and no support UI opens.
package garrimex

object GarriMexManager {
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
