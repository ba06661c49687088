/*
 * Contract for anything the payment code can close once it is done.
 */
package payment

interface Dismissible {
    fun dismiss()
}
