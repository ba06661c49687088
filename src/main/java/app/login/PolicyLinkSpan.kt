/*
 * A clickable text span that opens the policy_url string resource from LoginActivity.
 */
package app.login

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.login.LoginActivity
import com.rendanex.video.live.chat.utility.UIHelper

class PolicyLinkSpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        UIHelper.openUrl(activity, activity.resources.getString(R.string.policy_url))
    }

    /**
     * Overrides the default link styling with an underline and a fixed color, replacing the text's
     * own link color.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.color = Color.parseColor("#99FFFFFF")
    }
}
