/*
 * Shows a dialog offering to unlock a paid private image or video message for a price.
 * onCreateView reads an UnlockMessageModel from the arguments, reports a show event, fills the tip
 * text with the price coloured, and wires the buy text to unlockMessage. unlockMessage shows the
 * host activity's loading dialog, disables the buy text and sends the unlock request. Each
 * callback reports the result, hides the loading dialog and notifies the listener. Success also
 * dismisses the dialog and lowers the cached gems balance. The request's disposable lives in a
 * CompositeDisposable that onDismiss clears.
 */
package com.rendanex.video.live.chat.module.chat.content.user

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.MatchConfigHolder
import app.SessionManager
import app.databinding.ThreeTextBinding
import app.videocall.BaseDialogFragment
import analytics.EventReporter
import io.reactivex.disposables.CompositeDisposable
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.chat.model.UnlockMessageModel
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.UIHelper

class UnlockMessageDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView; the later methods use it with !!, so they rely on the view having been
     * created first.
     */
    private var binding: ThreeTextBinding? = null

    private var unlockMessageModel: UnlockMessageModel? = null
    /**
     * Supplied by the caller and told how each unlock request ended; when it is null, results go
     * unreported.
     */
    var listener: UnlockListener? = null
    /**
     * Created anew in each onCreateView and holds the pending unlock request, so that onDismiss
     * can dispose it.
     */
    private var disposables: CompositeDisposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_message, container, false)
        // The first text closes the dialog without buying.
        binding?.firstText?.setOnClickListener { dismiss() }
        disposables = CompositeDisposable()

        //数据
        arguments?.let {
            // Without a model in the arguments, no event is sent, no texts are set and the buy
            // text gets no click handler.
            unlockMessageModel = it.getParcelable<UnlockMessageModel>("unlock_message_model")
            unlockMessageModel?.let { model ->
                val param = EventReporter.createBaseParams()
                param["price"] = model.price.toString()
                param["message_id"] = model.messageId
                param["targetJid"] = model.targetJid
                param["category"] = model.category
                param["url"] = model.url
                param["jid"] = SessionManager.getCurrentUserJid()
                EventReporter.reportEvent("event_unlock_message_show", param)

                // Only the category "private_img" picks the image wording; any other category,
                // null included, gets the video wording.
                val tipString: String =
                    if (TextUtils.equals(model.category, "private_img")) {
                        // 图片
                        MiApp.app.resources.getString(
                            R.string.unlock_message_image, model.price
                        )
                    } else {
                        MiApp.app.resources.getString(
                            R.string.unlock_message_video, model.price
                        )
                    }
                // This finds the first occurrence of the price digits in the formatted tip. For
                // example, price 30 found at index 12 colours indexes 12 to 13. If the same digits
                // appear earlier in the template, that earlier run is coloured instead.
                val startIndex: Int = tipString.indexOf(model.price.toString())
                // indexOf gives -1 when the price text is missing, which falls through to
                // uncoloured text.
                if ((startIndex >= 0) && (startIndex < tipString.length)) {
                    val styledString = SpannableString(tipString)
                    // 设置文字颜色
                    val priceColor = ForegroundColorSpan(Color.parseColor("#FFAB3BFF"))
                    styledString.setSpan(
                        priceColor,
                        startIndex,
                        startIndex + model.price.toString().length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding!!.thirdText.text = styledString
                } else {
                    // 没有匹配上普通显示
                    binding!!.thirdText.text = tipString
                }

                val buyString = MiApp.app.resources.getString(
                    R.string.unlock_message, model.price
                )
                binding!!.secondText.text = buyString
                binding!!.secondText.setOnClickListener {
                    // 发起购买
                    unlockMessage()
                }
                // This is applied only when a model was read.
                applyDialogWindow()
            }
        }
        return binding!!.root
    }

    fun unlockMessage() {
        val activity = activity
        if (activity != null) {
            if (UIHelper.isValidActivity(activity)) {
                if (activity is MiVideoChatActivity<*>) {
                    activity.showLoadingDialog(true)
                }
            }
        }
        // This blocks a second request while one is pending. Only failure re-enables it, because
        // success dismisses the dialog.
        binding!!.secondText.isEnabled = false
        val disposable = ApiProvider.requestUnlockMessage(
            unlockMessageModel!!,
            object : ApiCallback<VCProto.UnlockPrivateResponse> {
                override fun onFail(reason: String?) {
                    EventReporter.reportUnlockMessageResult(
                        unlockMessageModel!!, false, reason
                    )
                    // The loading dialog is hidden whether the request fails or succeeds.
                    finishVideoChat()
                    binding!!.secondText.isEnabled = true
                    listener?.onFailed()
                }

                override fun onSuccess(response: VCProto.UnlockPrivateResponse) {
                    EventReporter.reportUnlockMessageResult(
                        unlockMessageModel!!, true, null
                    )
                    finishVideoChat()
                    dismiss()
                    response.toString()
                    // The balance is updated locally by subtracting the model's price, not a value
                    // from the response. For example, 100 gems and price 30 leave 70, which is
                    // then pushed to SessionManager. This is skipped when there is no account info
                    // or user account.
                    val matchConfigHolder = MatchConfigHolder.getInstance()
                    val price = unlockMessageModel!!.price
                    val currentAccountInfo: VCProto.AccountInfo? = matchConfigHolder.getAccountInfo()
                    if (currentAccountInfo != null) {
                        val userAccount = currentAccountInfo.userAccount
                        if (userAccount != null) {
                            userAccount.gemsBalance -= price
                            SessionManager.getInstance().applyAccountInfo(currentAccountInfo)
                        }
                    }
                    listener?.onSucceeded()
                }
            })
        // Kept here so that clearing it in onDismiss disposes a request still in flight.
        disposables!!.add(disposable)
    }

    /** The unlock request is over: the host's loading dialog goes. */
    private fun finishVideoChat() {
        (activity as? MiVideoChatActivity<*>)?.dismissLoadingDialog()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null && dialog.window != null) {
            // This is the screen width minus a 20dp margin on each side. For example, a 1080px
            // screen at density 3 gives 1080 - 120 = 960px.
            val dialogWidth: Int =
                UIHelper.getScreenWidth(MiApp.app) - 2 * DensityUtils.dpToPx(20f)
            dialog.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This relies on onCreateView having created the container before the dialog is dismissed.
        disposables!!.clear()
        super.onDismiss(dialog)
    }

    /**
     * Exactly one of these is called per finished unlock request.
     */
    interface UnlockListener {
        fun onSucceeded()
        fun onFailed()
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }
}
