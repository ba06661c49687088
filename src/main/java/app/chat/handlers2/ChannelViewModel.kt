/*
 * Turns payment channels into PaymentItem rows once and remembers which row is checked.
 */
package app.chat.handlers2

import androidx.lifecycle.ViewModel
import app.payment.PaymentChannel

class ChannelViewModel : ViewModel() {
    var checkedItem: PaymentItem? = null
    @JvmField
    var items: ArrayList<PaymentItem>? = null
    var sourceItems: List<PaymentChannel>? = null

    /**
     * Builds items lazily from sourceItems on the first call. It skips channels without an item
     * and checks the first one kept, so checkedItem is the first row whenever any rows exist.
     * Example: channels [no item, A, B] give rows [A, B] with A checked. Later calls return the
     * same cached list, even an empty one cached while sourceItems was still null.
     */
    fun getItems(): MutableList<PaymentItem> {
        if (items == null) {
            items = ArrayList()
            val channels = sourceItems
            if (channels != null) {
                for (t in channels) {
                    if (t.item == null) continue
                    items?.let {
                        // The first item added is checked by default
                        if (it.isEmpty()) {
                            t.item!!.isChecked = true
                        }
                        it.add(t.item!!)
                    }
                }
            }
            items?.let {
                for (item in it) {
                    if (item.isChecked) {
                        checkedItem = item
                        break
                    }
                }
            }
        }
        return items ?: ArrayList()
    }
}
