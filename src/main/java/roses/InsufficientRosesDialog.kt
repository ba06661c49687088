package roses

import android.content.DialogInterface
import app.SessionManager
import app.databinding.ProfileInfoBinding
import base.BaseDataBindingDialog
import com.rendanex.video.live.chat.R

/**
 * Shown when no rose is left to send: the exchange button (with the rose's price in coins) asks the
 * listener to exchange, and closing the dialog tells it so.
 */
class InsufficientRosesDialog : BaseDataBindingDialog<ProfileInfoBinding>() {
    var listener: RosesDialogListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_roes_exchange

    override fun initView() {
        binding?.secondaryText?.text = (SessionManager.getInstance().mainInfo?.propsForStory?.firstOrNull()?.coinsPrice ?: 0).toString()
        binding?.infoLayout?.setOnClickListener {
            listener?.onConfirm()
            dismissAllowingStateLoss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.dismiss()
    }
}
