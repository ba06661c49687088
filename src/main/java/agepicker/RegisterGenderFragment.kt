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
     * Male is selected by default, and initViews styles the male option to match.
     */
    var selectedGenderViewId: Int = R.id.ll_male

    private var isVisitor: Boolean = true

    private var userName: String? = ""

    public override fun initViews() {
        UIHelper.fixStatusBar(binding?.statusBar)

        val args = arguments
        // Missing arguments give false here, unlike the field's initial true.
        isVisitor = args?.getBoolean("isVisitor") ?: false
        userName = args?.getString("name")

        binding?.maleOption?.setBackgroundResource(R.drawable.bg_gender_choose_male)
        binding?.maleLabel?.let { view ->
            view.setTextColor(MiApp.getInstance().resources.getColor(android.R.color.white))
        }

        binding?.maleOption?.setOnClickListener(com.facebook.login.f_2(this, 18))
        binding?.femaleOption?.setOnClickListener(com.google.android.material.textfield.c_2(this, 23))
        binding?.confirmButton?.setOnClickListener(ClickRouter(this, 14))
        binding?.backButton?.setOnClickListener(DispatchClickListener(this, 15))

        // Set when the page opens, before any gender is confirmed.
        PreferenceStore.getInstance().putBoolean("has_edit_gender", true)
        EventReporter.reportEvent("event_registered_gender_page", EventReporter.createBaseParams())
    }

    public override fun getLayoutId(): Int {
        return R.layout.fragment_register_gender
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
