/*
 * Shows a full-screen dialog that asks the user to pay coins to send a friend request.
 * onCreateView inflates the layout and builds a styled price line from a string resource. It also
 * fills in the coin balance and two avatars, and wires the click listeners. onStart then stretches
 * the window over the whole screen. The caller must set clickListener before the activity is
 * created, or onActivityCreated closes the dialog at once. The price comes from the session's
 * veegoInfo, and the second avatar URL comes from the "url" argument.
 */
package app.callbacks

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.databinding.ProfileCardBinding3
import app.payment2.DispatchClickListener
import app.videocall.BaseDialogFragment
import app.MatchConfigHolder.MatchCostCalculator
import app.SessionManager
import chat.listeners.VerticallyCenteredImageSpan
import image.ImageLoader

class AddFriendReminderDialog : BaseDialogFragment() {
    var binding: ProfileCardBinding3? = null
    /**
     * In this class it is only checked for null: without it, the dialog closes itself in
     * onActivityCreated.
     */
    var clickListener: View.OnClickListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(clickListener==null){
            // Allowing state loss lets the dismiss go through even after the fragment's state has
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_friend_reminder, container, false)

        binding!!.divider.setOnClickListener(DispatchClickListener(this, 1))

        // The avatar is shifted 10dp, positive in RTL layouts and negative in LTR, so the offset
        // follows the layout direction.
        if (DimensionUtils.isRtl()) {
            binding?.coverImage?.translationX = DimensionUtils.dpToPx(MiApp.app, 10f)
        } else {
            binding?.coverImage?.translationX = -DimensionUtils.dpToPx(MiApp.app, 10f)
        }
        binding?.nameText?.text = MiApp.app.getString(R.string.have_coin)

        // Falls back to "0" when no veegoInfo is cached, so the text can still be built.
        val requestFriendPrice = if (SessionManager.SessionHelper.getInstance().veegoInfo != null) {
            val response = SessionManager.SessionHelper.getInstance().veegoInfo
            response!!.requestFriendPrice.toString()
        } else {
            "0"
        }
        val firstString = MiApp.app.getString(R.string.pay_friend_desc)
        // The price is inserted after the "#" placeholder, which is then replaced by a coin icon.
        val sb = StringBuilder(firstString).apply {
            // Example: for a template "Pay # now", indexOf("#") is 4 and " 50" goes in at 5,
            // giving "Pay # 50 now". Without a "#" the index is -1, so the price is inserted at
            // position 0.
            insert(indexOf("#") + 1, " $requestFriendPrice")
        }.toString()

        val sbuilder = SpannableString(sb)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Color and bold cover the first match of the price text for exactly its length; for
        // example, "50" found at 6 spans 6 to 8.
        val startPosition = sb.indexOf(requestFriendPrice)
        if (startPosition >= 0) {
            val hightLightColor = Color.parseColor("#FFFF30B0")
            sbuilder.setSpan(
                ForegroundColorSpan(
                    hightLightColor
                ), startPosition, startPosition + requestFriendPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sbuilder.setSpan(
                boldSpan, startPosition, startPosition + requestFriendPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Only the "#" character is covered by the image span, so the coin icon is drawn in place
        // of the placeholder.
        val position = sb.indexOf("#")
        if (position >= 0) {
            val context = context
            if (context != null) {
                try {
                    val res = context.resources
                    val theme = context.theme
                    val size = DimensionUtils.dpToPxInt(18)
                    // The !! turns a missing drawable into an exception that the empty catch
                    // swallows, which leaves the text without the icon.
                    val drawableCoins = ResourcesCompat.getDrawable(res, R.drawable.ic_coins_commen, theme)!!
                    drawableCoins.setBounds(0, 0, size, size)
                    sbuilder.setSpan(VerticallyCenteredImageSpan(0, drawableCoins), position, position + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } catch (ignored: Exception) {
                }
            }
        }

        binding!!.ageText.text = sbuilder
        binding!!.cardView.setOnClickListener(com.facebook.k_2(this, 7))
        binding?.levelText?.text = MatchCostCalculator.getInstance().coinBalance().toString()
        binding?.coverImage?.let { ImageLoader.load(it, SessionManager.SessionHelper.getInstance().userProfile?.avatarUrl) }

        // With arguments but no "url" key, url becomes an empty string. With no arguments at all
        // it stays null. Either value goes to ImageLoader.
        val args = arguments
        var url: String? = null
        if (args != null) {
            val tempUrl = args.getString("url")
            url = tempUrl ?: ""
        }
        binding?.avatarImage?.let { ImageLoader.load(it, url) }
        applyDialogWindow()
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            // The window size is set here because by onStart the dialog has been created and its
            // window can be resized.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
