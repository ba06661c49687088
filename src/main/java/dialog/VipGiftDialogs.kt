package dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.CoinDialogBaseBinding
import app.payment2.ClickHandler
import com.rendanex.video.live.chat.R

fun showVipGiftDialog(context: Context?) {
  val binding: CoinDialogBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vip_gift, null, false)

  val builder = AlertDialog.Builder(context!!).setView(binding.root)
  val dialog = builder.create()
  // A transparent window background leaves only the layout's own shape visible.
  dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
  // Back and outside taps do not close it, so only the two buttons dismiss it.
  dialog.setCancelable(false)

  binding.btnClose.setOnClickListener(DismissDialogClickListener(dialog, 1))

  binding.btnConfirm.setOnClickListener(ClickHandler(3, context, dialog))
  dialog.show()
}
