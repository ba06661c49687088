/*
 * Keeps NameEditFragment in step with its name input. After each edit it stores the trimmed text
 * in currentName, and sets both the action button and the shared SaveButtonState flag by whether
 * that text is empty. While typing, it shows the raw length as a counter.
 */
package app.profile.complete

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.SaveButtonState

class NameTextWatcher(fragment: NameEditFragment) : TextWatcher {

    val nameFragment: NameEditFragment

    init {
        nameFragment = fragment
    }

    override fun afterTextChanged(editable: Editable?) {
        nameFragment.currentName = editable?.trim().toString()
        // Binding and state are updated only while the fragment is added.
        if (nameFragment.isAdded) {
            if (TextUtils.isEmpty(nameFragment.currentName)) {
                nameFragment.binding?.actionText?.isEnabled = false
                SaveButtonState.enabled = false
            } else {
                nameFragment.binding?.actionText?.isEnabled = true
                nameFragment.binding?.helperText?.visibility = View.GONE
                SaveButtonState.enabled = true
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = s?.length

        if (length != null) {
            // The counter counts untrimmed characters and stops updating past 30, so a 31st
            // character leaves "30" displayed.
            if (length <= 30) {
                nameFragment.binding?.titleText?.text = length.toString()
            }
        }
    }
}
