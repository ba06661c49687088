/*
 * Shows a bottom-sheet login form that collects an account and a password and passes their trimmed
 * values to an AccountLoginListener. A text watcher on each edit stores the trimmed text, toggles
 * that field's icons and then calls updateSubmitButton, so hintText (the submit view) is enabled
 * only while both values are non-empty. The imageD click flips passwordVisible and reapplies the
 * password input type. onStart stretches the sheet to full height below a 64dp top inset and posts
 * an entry animation. show and dismissAllowingStateLoss absorb IllegalStateException so that calls
 * made after state is saved do not crash.
 */
package com.rendanex.video.live.chat.module.login

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import analytics.EventReporter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.databinding.EditImageBinding
import app.listener.ChatFocusListener
import app.login.LoginFocusListener
import app.videocall.ViewAnimationRunnable

class AccountLoginDialog : BottomSheetDialogFragment() {
    /**
     * Null until onCreateView inflates the layout. The watchers and click handlers dereference it
     * with !!, so they rely on the view still being inflated when they fire.
     */
    @JvmField
    var binding: EditImageBinding? = null
    /**
     * Holds the trimmed account text, or null before the first edit; updateSubmitButton treats
     * null the same as empty.
     */
    private var account: String? = null
    private var password: String? = null
    var passwordVisible = false
    /**
     * Computed once, at construction, from DimensionUtils.isRtl(); when true, onCreateView
     * right-aligns both edit fields.
     */
    private val isCompactScreen = DimensionUtils.isRtl()

    /**
     * Must be assigned before the user can tap the submit view, because the click handler calls it
     * through !!.
     */
    var listener: AccountLoginListener? = null

    companion object {
        @JvmField
        val DEFAULT_INT: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate(
                inflater, R.layout.dialog_account_login, container, false
            )

        binding?.rightEdit?.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))

        binding?.imageA?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Starts disabled so the submit click cannot fire before both watchers have stored
        // non-empty values.
        binding?.hintText?.isEnabled = false
        binding?.hintText?.setOnClickListener {
            // The callback is skipped once the fragment has no context; account and password are
            // non-null here because hintText is enabled only after both watchers have set them to
            // non-empty strings.
            context?.let {
                listener!!.onLogin(account!!, password!!)
            }
        }

        // Each newly created view starts with the password masked, whatever state the previous
        // view was in.
        passwordVisible = false
        updatePasswordInputType()

        binding?.imageD?.setOnClickListener {
            passwordVisible = !passwordVisible
            updatePasswordInputType()
        }

        binding?.leftEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The clear icon imageB is shown only while the account field holds at least one
                // character.
                binding!!.imageB.visibility = if (s.length == 0) View.INVISIBLE else View.VISIBLE

                // Trim leading and trailing whitespace
                val text = s.toString()
                val length = text.length
                var i = 0
                var startFound = false
                var lastIndex = length - 1
                // i moves right past characters at or below ' ', then lastIndex moves left the
                // same way. For "  ab " this gives i=2 and lastIndex=3, so the result is "ab";
                // all-blank input ends with i past lastIndex and yields "".
                while (i <= lastIndex) {
                    val match = if (startFound) text[lastIndex] > ' ' else text[i] > ' '
                    if (startFound) {
                        if (match) break
                        lastIndex--
                    } else if (match) {
                        startFound = true
                    } else {
                        i++
                    }
                }
                account = text.subSequence(i, lastIndex + 1).toString()
                updateSubmitButton()
            }
        })

        // Right-aligns the text in both fields for the layout direction that isRtl reports.
        if (isCompactScreen) {
            binding?.leftEdit?.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            binding?.rightEdit?.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }

        binding?.rightEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding!!.imageC.visibility = if (s.length == 0) View.INVISIBLE else View.VISIBLE
                // The visibility toggle imageD appears only while the password field has text,
                // along with the clear icon imageC.
                binding!!.imageD.visibility = if (s.length == 0) View.INVISIBLE else View.VISIBLE

                // Trim leading and trailing whitespace
                val text = s.toString()
                val length = text.length
                var i = 0
                var startFound = false
                var lastIndex = length - 1
                while (i <= lastIndex) {
                    // Uses the same trim as the account field, so a password made only of spaces
                    // stores "" and keeps the submit view disabled.
                    val match = if (startFound) text[lastIndex] > ' ' else text[i] > ' '
                    if (startFound) {
                        if (match) break
                        lastIndex--
                    } else if (match) {
                        startFound = true
                    } else {
                        i++
                    }
                }
                password = text.subSequence(i, lastIndex + 1).toString()
                updateSubmitButton()
            }
        })

        // Focus changes on each field are handed to listeners that receive this dialog.
        binding?.leftEdit?.setOnFocusChangeListener(ChatFocusListener(this, 1))
        binding?.rightEdit?.setOnFocusChangeListener(LoginFocusListener(this))

        binding?.imageB?.setOnClickListener {
            // Clearing the text fires afterTextChanged, which stores "" and disables the submit
            // view again.
            binding!!.leftEdit.setText("")
            binding!!.leftEdit.requestFocus()
        }

        binding?.imageC?.setOnClickListener {
            binding!!.rightEdit.setText("")
            binding!!.rightEdit.requestFocus()
        }

        // Logged every time the view is created, including on recreation.
        EventReporter.reportEventByName("event_login_with_userid_show")
        return binding?.root
    }

    /**
     * Both branches reapply the same medium typeface after changing inputType, because TextView
     * swaps in a monospace typeface for password variations.
     */
    fun updatePasswordInputType() {
        if (passwordVisible) {
            binding?.rightEdit?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding?.rightEdit?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        } else {
            binding?.rightEdit?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding?.rightEdit?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    /**
     * Enabled only when both trimmed values are non-empty and the fragment is still attached to a
     * context.
     */
    private fun updateSubmitButton() {
        binding?.hintText?.isEnabled =
            !TextUtils.isEmpty(account) &&
                    !TextUtils.isEmpty(password) &&
                    context != null
    }

    interface AccountLoginListener {
        fun onLogin(account: String, password: String)
    }

    /**
     * When super.show throws IllegalStateException, the fragment is added with
     * commitAllowingStateLoss instead, unless it is already added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            if (!isAdded) {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Pads the decor view 64dp from the top and makes the bottom-sheet container match the
        // parent's height, so the sheet fills the space below that inset.
        val dlg = getDialog()
        if (dlg != null && dlg.getWindow() != null) {
            val window = dlg.getWindow()

            (if (window != null) window.getDecorView() else null)?.setPadding(
                0,
                DimensionUtils.dpToPx(64), 0, 0
            )
            getDialog()?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottom ->
                bottom.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Posted so that ViewAnimationRunnable runs after the view has been laid out.
            getView()?.let { view -> view.post(ViewAnimationRunnable(1, view)) }
        }
    }

    /**
     * Swallows IllegalStateException so that the close tap on imageA cannot crash when the
     * fragment is in a state where it cannot be dismissed.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ignore: IllegalStateException) {
        }
    }
}
