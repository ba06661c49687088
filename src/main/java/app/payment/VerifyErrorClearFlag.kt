/*
 * Clears restoring when the restore chain fails, for example when no orders are stored.
 */
package app.payment

class VerifyErrorClearFlag(private val paymentManager: PaymentOrderManager) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        paymentManager.restoring.getAndSet(false)
    }
}
