/*
 * Shows an anchor's profile card from the UserProfile passed as EXTRA_USER: name, gender, avatar,
 * a mapped country code and age. It also requests the online status for the anchor's jid. The
 * profile is read in onCreateView and every later step depends on it; each of the three icons gets
 * a click listener bound to this dialog.
 */
package dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ResponseDispatcher
import com.rendanex.video.live.chat.utility.TimeFormatter
import app.videocall.BaseDialogFragment
import app.databinding.GenderProfileBinding
import image.ImageLoader
import app.payment2.ClickRouter
import app.payment2.DispatchClickListener
import app.profile.complete.CountryCodeMapper
import app.SessionManager
import app.cachekey.CommonUtils
import java.util.Objects

class ShareAnchorDialog : BaseDialogFragment() {

    var binding: GenderProfileBinding? = null

    @JvmField
    var userProfile: UserProfile? = null

    @JvmField
    var jid: String? = null

    @JvmField
    val source = "share"

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        Objects.toString(activity)
        applyDialogWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.shared_anchor_dialog, null, false)
        // Without arguments the profile must already have been assigned through the userProfile
        // field, since it is unwrapped with !! below.
        arguments?.let {
            userProfile = it.getParcelable("EXTRA_USER")
            // A missing profile dismisses the dialog at once and returns the inflated view without
            // filling it.
            if (userProfile == null) {
                dismissAllowingStateLoss()
                return binding?.root
            }
            jid = userProfile!!.jId
            androidx.activity.e_2.f(
                    "target_jid",
                    jid, "event_anchor_share_dialog")
        }
        val profile = userProfile!!
        binding!!.bioText.text = profile.name
        binding!!.setGender(profile.gender)
        ImageLoader.load(binding!!.avatarImage, profile.avatarUrl)
        var countryCode = profile.countryCode
        // An empty country code falls back to the device locale, so a profile without one on a
        // German-locale device maps "DE".
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = MiApp.app.resources.configuration.locale.country
        }
        binding!!.ageText.text = CountryCodeMapper.map(countryCode)

        // 拉取在线状态
        CommonUtils.subscribeObservable(ApiProvider.requestMultiOnlineStatus(null, arrayOf(jid!!)), null, ResponseDispatcher(this, 7), com.facebook.w_2(5))

        //更新年龄
        SessionManager.getInstance().mainInfo?.let {
            // Age is computed from the server time and the birthday, and only when main info is
            // loaded; otherwise nameText keeps its layout state.
            val age = TimeFormatter.calculateAge(it.serverTime, profile.birthday)
            with(binding!!.nameText) {
                // An age of 0 hides the view; an age of 25, for example, is shown as "25".
                if (age == 0) visibility = View.GONE else {
                    visibility = View.VISIBLE
                    text = "$age"
                }
            }
        }
        binding!!.maleIcon.setOnClickListener(com.google.android.material.textfield.c_2(this, 9))
        binding!!.verifiedIcon.setOnClickListener (ClickRouter(this@ShareAnchorDialog, 5))

        binding!!.femaleIcon.setOnClickListener (DispatchClickListener(this@ShareAnchorDialog, 4))
        return binding?.root
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
