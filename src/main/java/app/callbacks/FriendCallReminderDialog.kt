/*
 * Shows a dialog that tells the user a friend call was granted and what it costs. The price and
 * the goddess label are highlighted, and a coin icon sits in the text. Callers pass "price",
 * "targetJid" and "sync_account" as arguments and set clickListener. A negative price or a missing
 * listener makes onActivityCreated dismiss the dialog. When syncing is requested for a non-empty
 * jid, onCreateView starts an account request, and onDestroyView disposes it. onAccountLoaded and
 * onLoadFailed hide the progress bar, and a loaded anchor account rebuilds the text with its
 * video-chat price.
 */
package app.callbacks

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.d1_2
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.RxCallbackAdapter
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.api.ApiResponseConsumer
import com.rendanex.video.live.chat.utility.UIHelper
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.databinding.ProgressTextBinding2
import app.videocall.BaseDialogFragment
import app.billing.ViewClickHandler
import app.config.AppConfig
import chat.listeners.VerticallyCenteredImageSpan
import app.cachekey.CommonUtils

class FriendCallReminderDialog : BaseDialogFragment() {

    @JvmField var binding: ProgressTextBinding2? = null

    /**
     * The value -1 means no price was given. onCreateView reads the arguments before
     * onActivityCreated runs, so the check there sees the argument price.
     */
    var price = -1
    var targetJid: String? = null
    var syncAccount = false
    /**
     * Stays null unless a sync request was started. It is kept so the request can be disposed with
     * the view.
     */
    var requestDisposable: io.reactivex.disposables.Disposable? = null

    var clickListener: View.OnClickListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if(price<0 || clickListener==null){
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_call_reminder, container, false)

        binding!!.textSecond.setOnClickListener(com.google.android.material.textfield.s_2(this, 4))

        val args = arguments

        // Arguments are read only when a "price" key exists. If a read throws, fields already
        // assigned keep their values and the rest keep their defaults.
        if (args != null && args.containsKey("price")) {
            try {
                price = args.getInt("price")
                targetJid = args.getString("targetJid")
                syncAccount = args.getBoolean("sync_account")
            } catch (ignore: Exception) {

            }
        }

        // Builds the text once with the argument price; onAccountLoaded may build it again later.
        highlightPriceText()
        applyDialogWindow()

        // Syncing needs both the flag and a non-empty jid. Otherwise no request is made and the
        // progress bar is left as the layout sets it.
        if (syncAccount && !TextUtils.isEmpty(targetJid)) {

            binding?.root?.post(d1_2(this, 10))

            // The jid is sent as a one-element array under "targetJid". The returned Disposable
            // lets onDestroyView stop the request.
            requestDisposable = CommonUtils.subscribe(
                ApiProvider.requestAccountService(
                    RequestParams.create().put("targetJid", arrayOf(targetJid)).put("action", AppConfig.PRIORITY_MID)
                ), RxCallbackAdapter(this, 3), ApiResponseConsumer(this, 3)
            )
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposing keeps a pending request from delivering its result after the dialog's view is
        // gone.
        if (requestDisposable != null) {
            requestDisposable!!.dispose()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null && dialog.window != null) {
            val screenWidth = UIHelper.getScreenWidth(MiApp.app)
            // The width is the screen width less 20dp on each side. For example, if 20dp is 60px,
            // a 1080px screen gives 1080 - 120 = 960px.
            val fixWidth = (screenWidth - DensityUtils.dpToPx(20f) * 2)
            dialog.window!!.setLayout(fixWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The synced account of the called user: with an anchor account its video-chat price replaces
     * the one from the arguments, then the texts are built again. The progress shown while it
     * loads goes either way.
     */
    fun onAccountLoaded(response: VCProto.AccountServiceResponse?) {
        binding?.progressBar?.visibility = View.GONE
        // A status other than 1, an empty accountInfo or a missing anchorAccount all return here,
        // so the price from the arguments stays.
        val anchor = response?.takeIf { it.status == 1 }?.accountInfo?.firstOrNull()?.anchorAccount ?: return
        price = anchor.videoChatPrice
        highlightPriceText()
    }

    /** The account request failed: the price from the arguments stays, and the user is told. */
    fun onLoadFailed() {
        binding?.progressBar?.visibility = View.GONE
        UIHelper.showToast(MiApp.app.getString(R.string.load_failed))
    }

    /**
     * Rebuilds textFirst from the template on every call, so it can run again after price changes.
     * The binding!! means it may only be called after onCreateView has inflated the layout.
     */
    fun highlightPriceText() {
        val firstString = MiApp.app.getString(R.string.friend_call_granted_desc)
        val goddess = MiApp.app.getString(R.string.goddess_price_des)

        // The price is inserted after the "@" placeholder, which is then replaced by a coin icon.
        val sb = StringBuilder(firstString).apply {
            // Example: with price 120 and "@" at index 3, " 120" is inserted at 4. If price is
            // still -1, " -1" is inserted instead.
            insert(indexOf("@") + 1, " $price")
        }.toString()

        val sbuilder = SpannableString(sb)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val startPosition = sb.indexOf(price.toString())
        if (startPosition >= 0) {
            val hightLightColor = Color.parseColor("#FFFF30B0")
            sbuilder.setSpan(
                ForegroundColorSpan(
                    hightLightColor
                ), startPosition, startPosition + price.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sbuilder.setSpan(
                boldSpan, startPosition, startPosition + price.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The goddess label is highlighted only when the template contains that exact text;
        // otherwise indexOf returns -1 and this step is skipped.
        val goddessPosition = sb.indexOf(goddess)
        if (goddessPosition >= 0) {
            val hightLightColor = Color.parseColor("#FFFF30B0")
            sbuilder.setSpan(ForegroundColorSpan(hightLightColor), goddessPosition, goddessPosition + goddess.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sbuilder.setSpan(StyleSpan(Typeface.BOLD), goddessPosition, goddessPosition + goddess.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val position = sb.indexOf("@")
        if (position >= 0) {
            val context = context
            if (context != null) {
                try {
                    val res = context.resources
                    val theme = context.theme
                    val size = DimensionUtils.dpToPxInt(16)
                    // A missing drawable throws through the !!, and the empty catch then leaves
                    // the text without the 16dp icon.
                    val drawableCoins = ResourcesCompat.getDrawable(res, R.drawable.ic_coins_commen, theme)!!
                    drawableCoins.setBounds(0, 0, size, size)
                    sbuilder.setSpan(VerticallyCenteredImageSpan(2, drawableCoins), position, position + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } catch (ignored: Exception) {
                }
            }
        }

        binding!!.textFirst.text = sbuilder
        binding!!.textThird.setOnClickListener(ViewClickHandler(this, 6))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
