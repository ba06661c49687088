/*
 * Keeps the registration fragment's name in step with the nickname input and switches its next
 * button on or off. After each edit, the trimmed text is stored in the fragment. An empty name
 * disables the button with dimmed text and the pressed background, and any other name enables it.
 * While the raw text is at most 30 characters long, its length is shown in the title view.
 */
package agepicker

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.rendanex.video.live.chat.R

class NicknameWatcher(val fragment: RegisterNameFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.name = s?.trim().toString()
        
        if (TextUtils.isEmpty(fragment.name)) {
            fragment.binding?.cancelView?.isEnabled = false
            fragment.binding?.cancelView?.setTextColor(Color.parseColor("#4DFCFCFC"))
            fragment.binding?.cancelView?.setBackgroundResource(R.drawable.bg_account_info_login_pressed)
        } else {
            fragment.binding?.cancelView?.isEnabled = true
            fragment.binding?.cancelView?.setTextColor(Color.parseColor("#FFFCFCFC"))
            fragment.binding?.cancelView?.setBackgroundResource(R.drawable.bg_account_info_login_selector)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = s?.length
        // If the text is over 30 characters, the title keeps the last count it showed. For
        // example, at 31 characters it still reads 30.
        if (length != null && length <= 30) {
            val count = RegisterNameFragment.DEFAULT_COUNT
            fragment.binding?.titleView?.text = "$length"
        }
    }

}
