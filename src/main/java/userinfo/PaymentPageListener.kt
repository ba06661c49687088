package userinfo

/** Told by the payer-information page whether the information was accepted. */
interface PaymentPageListener {
    fun onPaymentStatus(success: Boolean, message: String?)
}
