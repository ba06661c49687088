package agepicker

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.rendanex.video.live.chat.R
import text.trimText

/**
 * Keeps the confirm button in step with the nickname field and shows the current length in the
 * title view.
 */
class NicknameWatcher(val fragment: RegisterNameFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The emptiness check below uses this trimmed value, not the raw field text.
        fragment.name = s?.trimText().toString()
        
        if (TextUtils.isEmpty(fragment.name)) {
            fragment.binding?.confirmView?.isEnabled = false
            fragment.binding?.confirmView?.setTextColor(Color.parseColor("#4DFCFCFC"))
            fragment.binding?.confirmView?.setBackgroundResource(R.drawable.bg_account_info_login_pressed)
        } else {
            fragment.binding?.confirmView?.isEnabled = true
            fragment.binding?.confirmView?.setTextColor(Color.parseColor("#FFFCFCFC"))
            fragment.binding?.confirmView?.setBackgroundResource(R.drawable.bg_account_info_login_selector)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = s?.length
        // The length is shown only up to 30; longer text leaves the last shown value.
        if (length != null && length <= 30) {
            val count = RegisterNameFragment.DEFAULT_COUNT
            fragment.binding?.titleView?.text = "$length"
        }
    }

}
