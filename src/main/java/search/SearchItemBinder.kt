/*
 * Fills one search result row from a SearchAnchorResponse with the name, avatar, country tag,
 * online icon, a short id taken from the jid, the age and the gender. A row with no vcard or no
 * binding is left untouched. The age needs the server time from the session's main info. When that
 * info is missing or the birthday fails to parse, the age text keeps what it already held.
 */
package search

import binder.BaseItemBinder
import binder.BaseViewHolder
import android.text.TextUtils
import android.view.View
import app.SessionManager
import app.databinding.UserGenderBinding
import app.profile.complete.CountryCodeMapper
import com.facebook.k_2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.TimeFormatter
import image.ImageLoader
import java.util.regex.Pattern

class SearchItemBinder : BaseItemBinder<VCProto.SearchAnchorResponse, UserGenderBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.search_item_layout
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun bind(holder: BaseViewHolder<UserGenderBinding>, data: VCProto.SearchAnchorResponse) {
        super.bind(holder, data)
        val binding = holder.binding
        val vCard = data.vcard
        if (vCard == null || binding == null) {
            return
        }
        binding!!.nameText.setText(vCard!!.nickName)
        ImageLoader.display(binding!!.avatarImage, vCard!!.avatarUrl)
        val country = CountryCodeMapper.nameOf(vCard!!.countryCode)
        val isCountryVisible = !TextUtils.isEmpty(country)
        val countryView = binding!!.tagText
        countryView.setVisibility(if (isCountryVisible) View.VISIBLE else View.GONE)
        countryView.setText(country)
        // Online status values 1 and 2 both show the status icon, and any other value hides it.
        val isOnline = data.onlineStatus == 1 || data.onlineStatus == 2
        binding!!.statusIcon.setVisibility(if (isOnline) View.VISIBLE else View.GONE)
        val resources = binding!!.getRoot().getResources()
        var jidId = data.jid
        // Keeps only the digits between an underscore and the @, so "abc_12345@host" becomes
        // "12345". A jid that doesn't match is shown whole.
        val matcher = Pattern.compile("^.*_(\\d*)@.*$").matcher(jidId)
        if (matcher.matches()) {
            jidId = matcher.group(1)
        }
        binding!!.idText.setText(resources.getString(R.string.user_id, *arrayOf<Any>(jidId)))
        val birthdayString = vCard!!.dateOfBirth
        val response = SessionManager.getInstance().mainInfo
        var age: String? = null
        if (response != null) {
            try {
                age = "" + TimeFormatter.calculateAge(response!!.serverTime, UserProfile.Birthday.parseFormatedString(birthdayString))
            } catch (ignored: Exception) {
            }

        }
        // An empty age leaves levelText unchanged.
        if (!TextUtils.isEmpty(age)) {
            binding!!.levelText.setText(age)
        }
        binding!!.setGender(vCard!!.gender)
        binding!!.getRoot().setOnClickListener(k_2(data, 22))
    }
}
