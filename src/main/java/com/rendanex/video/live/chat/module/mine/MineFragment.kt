/*
 * Builds the "me" screen: a title row followed by clickable menu rows, a coin balance line and a
 * name text driven by the profile. initView reads session settings to decide which optional rows
 * appear, hands the shared items list to a MultiTypeAdapter, and registers the fragment as an
 * account, main-info and profile listener; onDestroyView removes those registrations. Main-info
 * updates add or remove optional rows in place, and account changes redraw the coin text. The view
 * model reloads personal info at startup and on resume when any edit flag is set.
 */
package com.rendanex.video.live.chat.module.mine

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.mine.adapter.MineTitleAdapter
import app.mine.adapter.SettingsItemAdapter
import analytics.EventReporter
import app.AccountInfoListener
import app.MainInfoListener
import app.MatchConfigHolder.MatchCostCalculator
import app.ProfileListener
import app.SessionManager
import base.BaseBindingFragment
import cg.LiveDataObserver
import app.databinding.UserProfileBinding2
import app.payment2.DispatchClickListener
import app.model.MineItem
import app.model.MineTitle
import app.model.ProfileHolder
import com.drakeet.multitype.MultiTypeAdapter
import app.profile.complete.CountryCodeMapper
import app.profile.complete.ProfileEditViewModel
import app.SaveButtonState
import stats.StayTimeReporter
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.ui.widgets.LinearLayoutManagerWrapper
import com.rendanex.video.live.chat.utility.UIHelper
import java.util.Objects

/**
 * 我的页面
 */
class MineFragment : BaseBindingFragment<UserProfileBinding2>(),
        MainInfoListener,
        AccountInfoListener,
        ProfileListener {

    /**
     * Renders a mixed list of MineTitle and MineItem rows, so both types are registered in
     * initView before the list is assigned.
     */
    val adapter by lazy {
        MultiTypeAdapter()
    }

    lateinit var viewModel: MineViewModel

    /**
     * Last seen state of the three optional rows; onMainInfoUpdated compares fresh session values
     * with these to decide whether a row must be added or removed.
     */
    var languageEnabled = false
    var checkInEnabled = false
    var paymentHistoryEnabled = false
    /**
     * Time when the page last became visible, passed as the start of the stay when it is hidden
     * again.
     */
    var enterTimeMillis = 0L
    /**
     * Backing list for the adapter; the add and remove calls in onMainInfoUpdated change it, and
     * then the adapter is reassigned and notified.
     */
    val items by lazy {
        mutableListOf<Any>()
    }

    companion object {
        const val NO_FLAG: Int = 0
        const val DEFAULT_MODE = 0
    }

    /**
     * Rows are built in a fixed order: title, check-in, payment history, account, settings,
     * language, privacy, terms. With all three options on that makes eight rows, with none five.
     * The personal-info load starts before the list is built, and the fragment joins the session
     * listeners last.
     */
    override fun initView() {

        UIHelper.fixStatusBar(binding?.divider)

        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        val profileEditViewModel = ViewModelProvider(requireActivity()).get(ProfileEditViewModel::class.java)
        viewModel.loadPersonalInfo()
        // Bound to viewLifecycleOwner, so updates are delivered only while the view exists.
        viewModel.personalInfo.observe(viewLifecycleOwner, LiveDataObserver(this, 4))

        this@MineFragment.refreshCoins()

        // Cleared first so a repeated call starts from an empty list instead of appending a second
        // set of rows.
        items.clear()
        items.add(MineTitle())

        val info = SessionManager.getInstance().mainInfo
        // A null mainInfo or an empty payment history URL both count as disabled.
        paymentHistoryEnabled = info != null && !TextUtils.isEmpty(info.paymentHistoryUrl)
        languageEnabled = SessionManager.getInstance().ulpConfig_.enabled
        checkInEnabled = SessionManager.isDailyCheckInRewardEnabled()

        // Item ids: 2 payment history, 3 account, 4 settings, 5 language, 6 privacy, 7 terms, 8 check-in
        if (checkInEnabled) {
            items.add(MineItem(8,
                    R.drawable.ic_checkin,
                    com.google.android.material.textfield.c_2(this, 17),
                    getString(R.string.check_in_button)))
        }
        if (paymentHistoryEnabled) {
            items.add(MineItem(2,
                    R.drawable.ic_payment,
                    PaymentHistoryOrSettingsClickListener(this, 0),
                    getString(R.string.payment_history)))
        }
        items.add(MineItem(3,
                R.drawable.ic_id,
                DispatchClickListener(this, 14),
                getString(R.string.account_info)))
        items.add(MineItem(4,
                R.drawable.ic_settings,
                PaymentHistoryOrSettingsClickListener(this, 1),
                getString(R.string.setting)))
        if (languageEnabled) {
            items.add(MineItem(5,
                    R.drawable.ic_languages,
                    SourceDialogClickListener(this, 1),
                    getString(R.string.language_preference)))
        }
        items.add(MineItem(6,
                R.drawable.ic_privacy,
                PrivacyPolicyClickListener(this, 1),
                getString(R.string.privacy_policy)))
        items.add(MineItem(7,
                R.drawable.ic_terms,
                CoinStoreClickListener(this, 1),
                getString(R.string.new_terms_of_service)))

        adapter.register(MineTitle::class.java, MineTitleAdapter())
        adapter.register(MineItem::class.java, SettingsItemAdapter())
        adapter.items = items

        binding?.tagList?.let { view ->
            view.layoutManager = LinearLayoutManagerWrapper(context)
            view.adapter = adapter
            // With no item animator, rows toggled through notifyDataSetChanged are redrawn without
            // change animations.
            view.itemAnimator = null
        }

        SessionManager.getInstance().addAccountListener(this)
        SessionManager.getInstance().addMainInfoListener(this)
        val session = SessionManager.getInstance()
        // Adds under the session's monitor, matching the synchronized removal in onDestroyView, so
        // the two never change the collection at the same time.
        synchronized(session) {
            session.profileListeners.add(this)
        }

        EventReporter.reportEventByName("event_me_page_show")

    }

    /**
     * Visible records the start time; hidden reports the stay for page "me", keyed by this
     * instance's hash code, with the recorded start time.
     */
    override fun onVisibilityChanged(visible: Boolean) {

        super.onVisibilityChanged(visible)
        if (visible) {
            enterTimeMillis = System.currentTimeMillis()
        } else {
            StayTimeReporter.reportStayTime(
                hashCode().toString(),
                enterTimeMillis,
                "me"
            )
        }

    }

    /**
     * Only a non-null profile that has a country code changes the text, which is set to
     * CountryCodeMapper's result; otherwise the previous text stays.
     */
    override fun onProfileLoaded(profile: UserProfile?) {
        profile?.countryCode?.let {
            binding?.nameText?.setText(CountryCodeMapper.map(it))
        }
    }

  /**
   * The response argument is not read; the same three session values as in initView are read
   * again, and each option is handled on its own. A block runs only when its value differs from
   * the stored flag, so a repeated update with unchanged settings leaves the list alone. Newly
   * enabled rows are appended at the end, so enabling payment history later puts it below terms
   * rather than above account.
   */
  override fun onMainInfoUpdated(response: VCProto.MainInfoResponse?) {

        val info = SessionManager.getInstance().mainInfo
        val showPaymentHistory = info != null && !TextUtils.isEmpty(info.paymentHistoryUrl)

        val needLanguages = SessionManager.getInstance().ulpConfig_.enabled

        val checkIn = SessionManager.isDailyCheckInRewardEnabled()
        if (paymentHistoryEnabled != showPaymentHistory) {
            paymentHistoryEnabled = showPaymentHistory

            // Looks up the existing row by id 2, so a row is never added twice and removal is
            // skipped when the row is absent.
            val historyHeaderItem = adapter.items.firstOrNull {
                !(it is ProfileHolder)
                        && (it is MineItem && it.id == 2)
            } as? MineItem
            if (showPaymentHistory) {
                if (historyHeaderItem == null) {
                    items.add(MineItem(
                            2,
                            R.drawable.ic_payment_history,
                            PaymentHistoryOrSettingsClickListener(this, 0),
                            getString(R.string.payment_history)))
                }
            } else {
                //移除
                if (historyHeaderItem != null) {
                    items.remove(historyHeaderItem)
                }
            }

            // A full refresh is used because a row may have been appended at the end or removed
            // from the middle.
            adapter.items = items
            adapter.notifyDataSetChanged()
        }

        if (needLanguages != languageEnabled) {
            languageEnabled = needLanguages
            val languageItem = adapter.items.firstOrNull {
                !(it is ProfileHolder)
                        && (it is MineItem && it.id == 5)
            } as? MineItem
            Objects.toString(languageItem)
            if (needLanguages) {
                if (languageItem == null) {
                    items.add(MineItem(5,
                            R.drawable.ic_languages,
                            SourceDialogClickListener(this, 0),
                            getString(R.string.language_preference)))
                }
            } else {
                if (languageItem != null) {
                    //移除
                    items.remove(languageItem)
                }
            }

            adapter.items = items
            adapter.notifyDataSetChanged()
        }

        if (checkIn != checkInEnabled) {
            checkInEnabled = checkIn

            val checkInItem = adapter.items.firstOrNull {
                !(it is ProfileHolder)
                        && (it is MineItem && it.id == 8)
            } as? MineItem
            if (checkIn) {
                if (checkInItem == null) {
                    items.add(MineItem(8,
                            R.drawable.ic_checkin,
                            PrivacyPolicyClickListener(this, 0),
                            getString(R.string.check_in_button)))
                }
            } else {
                if (checkInItem != null) {
                    //移除
                    items.remove(checkInItem)
                }
            }

            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Any account change redraws the coin text; the info argument itself is not used.
     */
    override fun onChange(info: VCProto.AccountInfo?) {
        refreshCoins()
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_mine_viewer

    /**
     * The coin count from MatchCostCalculator is formatted with the have_coins string, and the
     * whole root view gets the coin store click listener. Neither step runs while the binding is
     * null.
     */
    fun refreshCoins() {
        binding?.run {
            this.giftText?.text = MiApp.getInstance().getString(R.string.have_coins,
                    MatchCostCalculator.getInstance().getCoins())
        }
        binding?.run {
            this.root?.setOnClickListener(CoinStoreClickListener(this@MineFragment, 0))
        }
    }

    override fun getRoot(): String? = "mine"

    /**
     * Undoes each registration made in initView, so the session stops calling back into a fragment
     * whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //断开关联
        SessionManager.getInstance().removeAccountListener(this)
        SessionManager.getInstance().removeMainInfoListener(this)
        val session = SessionManager.getInstance()
        synchronized(session) {
            session.profileListeners.remove(this)
        }
    }

    override fun onResume() {
        // Any one of the three edit flags triggers a single reload, and then all three are
        // cleared. Example: with only avatarDirty true, this resume reloads once and resets every
        // flag, so the next resume skips the request.
        super.onResume()

        //只要当前页面更新就重新请求
        if (SaveButtonState.profileDirty
                || SaveButtonState.avatarDirty
                || SaveButtonState.nicknameDirty) {
            viewModel.loadPersonalInfo()
            //重置
            SaveButtonState.profileDirty = false
            SaveButtonState.avatarDirty = false
            SaveButtonState.nicknameDirty = false
        }

    }
}
