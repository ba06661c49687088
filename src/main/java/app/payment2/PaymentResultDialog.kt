/*
 * Wraps an AlertDialog built from the payment result layout, wiring its two text views to
 * listeners that each receive the given dispatcher and this wrapper. It stays open on outside
 * touches, and callers show it through dialog.
 */
package app.payment2

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rendanex.video.live.chat.R
import app.databinding.ThreeTextBinding6
import listener.ClickDispatcher

class PaymentResultDialog(
    mContext: Context,
    clickListener: ClickDispatcher
) {
    @JvmField
    val dialog: AlertDialog = AlertDialog.Builder(mContext).create()

    init {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.dialog_choose_payment_result,
            null,
            false
        )
        val dialogBinding = binding as ThreeTextBinding6
        // ClickHandler mode 0 casts the dispatcher to View.OnClickListener, runs it, and then
        // closes dialog if it is still showing.
        dialogBinding.titleText.setOnClickListener(ClickHandler(0, clickListener, this))
        dialogBinding.subtitleText.setOnClickListener(ActionClickListener(0, clickListener, this))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setView(dialogBinding.root)
    }
}
