/*
 * Gender step of registration with two tappable options, footerLayout for male and contentLayout
 * for female; selectGender swaps their backgrounds and text colors and stores the tapped id in
 * checkedId. Each time the view is set up, the page also stores has_edit_gender in preferences and
 * reports its page event.
 */
package agepicker

import analytics.EventReporter
import app.databinding.ConstraintBinding
import app.payment2.ClickRouter
import app.payment2.DispatchClickListener
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper
import base.BaseBindingFragment
import prefs.PreferenceStore

class RegisterGenderFragment : BaseBindingFragment<ConstraintBinding>() {

    /**
     * Starts on male, matching the look initView applies.
     */
    @JvmField
    var checkedId: Int = R.id.ll_male

    @JvmField
    var isVisitor: Boolean = true

    @JvmField
    var userName: String? = ""

    override fun initView() {
        UIHelper.fixStatusBar(binding?.bottomLayout)

        val args = arguments
        // Missing arguments give false here, although the field starts as true.
        isVisitor = args?.getBoolean("isVisitor") ?: false
        userName = args?.getString("name")

        // Only the male side is styled as chosen; the female side keeps the layout's own look
        // until selectGender runs.
        binding?.footerLayout?.setBackgroundResource(R.drawable.bg_gender_choose_male)
        binding?.footerText?.let { view ->
            view.setTextColor(MiApp.getInstance().resources.getColor(android.R.color.white))
        }

        binding?.footerLayout?.setOnClickListener(com.facebook.login.f_2(this, 18))
        binding?.contentLayout?.setOnClickListener(com.google.android.material.textfield.c_2(this, 23))
        binding?.labelText?.setOnClickListener(ClickRouter(this, 14))
        binding?.iconImage?.setOnClickListener(DispatchClickListener(this, 15))

        // Written on every setup, whether or not the user changes the choice.
        PreferenceStore.getInstance().putBoolean("has_edit_gender", true)
        EventReporter.reportEvent("event_registered_gender_page", EventReporter.createBaseParams())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_gender
    }

    /** Marks the tapped option (ll_male or ll_female) as chosen and the other as not. */
    fun selectGender(viewId: Int) {
        checkedId = viewId
        // Any id other than ll_male is treated as female.
        val male = viewId == R.id.ll_male
        val white = MiApp.getInstance().resources.getColor(android.R.color.white)
        val grey = MiApp.getInstance().resources.getColor(R.color.white_alpha_60)
        binding?.footerLayout?.setBackgroundResource(if (male) R.drawable.bg_gender_choose_male else R.drawable.bg_gender_male)
        binding?.contentLayout?.setBackgroundResource(if (male) R.drawable.bg_gender_female else R.drawable.bg_gender_choose_female)
        binding?.footerText?.setTextColor(if (male) white else grey)
        binding?.hintText?.setTextColor(if (male) grey else white)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
