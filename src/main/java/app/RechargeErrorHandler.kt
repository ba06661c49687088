package app

/** Errors on the recharge message stream are dropped: the stream is the chat SDK's and stays open. */
object RechargeErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
