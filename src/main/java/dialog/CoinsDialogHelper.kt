/*
 * Shows a non-cancelable insufficient-coins dialog built from dialog_balance_not_enough. Cancel
 * dismisses the dialog. Recharge opens CoinStoreFragment with the given jid and then dismisses.
 * After the dialog shows, its window is made full width with 30dp side padding and a transparent
 * background, and an analytics event is reported.
 */
package dialog

import analytics.EventReporter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.BalanceDialogBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.utility.DimensionUtils

/**
 * 金币不足 Dialog 辅助工具类。
 *
 * 负责创建并显示 `dialog_balance_not_enough` 布局的 AlertDialog，
 * 包含取消按钮和充值按钮。
 *
 * ## 使用方式
 * ```kotlin
 * CoinsDialogHelper.showInsufficientCoinsDialog(context, jid)
 * ```
 */
object CoinsDialogHelper {

    /**
     * 显示金币不足对话框。
     *
     * 对话框为不可取消状态（[android.app.Dialog.setCancelable]）。
     *
     * @param context Android Context，用于获取 LayoutInflater 和创建窗口
     * @param jid     交给充值按钮点击处理的标识
     */
    @JvmStatic
    fun showInsufficientCoinsDialog(context: Context?, jid: String?) {
        // 绑定 dialog_balance_not_enough.xml
        val binding: BalanceDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.dialog_balance_not_enough, null, false)

        // A null context throws here from the !! operator, if it did not already fail during
        // inflation above.
        val alertDialog = AlertDialog.Builder(context!!).setView(binding.root).create().apply {
            // Back presses and outside touches do not close the dialog, so the two buttons are the
            // only way out.
            setCancelable(false)
        }

        // 绑定点击事件
        binding.cancelButton.setOnClickListener { alertDialog.dismiss() }
        binding.rechargeButton.setOnClickListener {
            // The store is launched before dismissing, so the jid reaches the store screen even
            // though the dialog closes.
            CoinStoreFragment.launch(context, null, jid)
            alertDialog.dismiss()
        }

        // The window adjustments below are made after show().
        alertDialog.show()

        // 让 Dialog 窗口占满宽度并留边距（30dp）
        try {
            alertDialog.window?.let { window ->
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.decorView.setPadding(DimensionUtils.dpToPx(30), 0, DimensionUtils.dpToPx(30), 0)
                // The attributes are edited and then assigned back to the window so it applies the
                // new width and height.
                val layoutParams: android.view.WindowManager.LayoutParams = window.attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = layoutParams
            }
        } catch (e: Exception) {
        }

        // The event is reported on every call, even if the window styling failed.
        EventReporter.reportEventByName("event_chatroom_coins_insufficient")
    }
}
