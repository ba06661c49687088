/*
 * A ConstraintLayout that lets the user pick whom to match with (both, male or female), styles the
 * chosen option, and shows either per-option coin prices or match-card counts. Taps go through
 * onSexChanged, which checks the option's price from getGenderPriceMap against
 * ChatHelper.isCountdownFinished and then either applies the choice through changeSex, which may
 * notify the MatchCallback, or opens a CoinStoreFragment through showRecharge. The host should
 * call setFragmentManager and setMatchSelectListener, then updateSelectedSexView to pass in the
 * card count and current choice; without a fragment manager the recharge dialog never appears.
 * Session account changes arrive through onChange and rewrite the shown balance while no match
 * cards are held.
 */
package com.rendanex.video.live.chat.module.match

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.AccountInfoListener
import app.SessionManager.SessionHelper
import app.billing.CoinStoreCallback
import app.databinding.ViewMatchSexFilterBinding
import app.call.video.ChatHelper
import analytics.EventReporter
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.utility.DimensionUtils

/**
 * Inside the view a selection is an int (SELECT_RANDOM, SELECT_MALE or SELECT_FEMALE); at its
 * edges it is the string "both", "male" or "female", converted through sexMap and mapSexToStr.
 */
class MatchSexFilterView : ConstraintLayout, AccountInfoListener {
    /**
     * Null only until initView runs, which every constructor calls.
     */
    private var mDataBinding: ViewMatchSexFilterBinding? = null
    private var currentSelectedSex: String? = null
    /**
     * Must be set before a recharge can open; showRecharge does nothing while it is null.
     */
    private var childFragmentManager: FragmentManager? = null
    private var matchSelectListener: MatchCallback? = null
    private var isInTransAnim = false
    /**
     * Match cards held. Above zero, choices skip the price check, the view shows cards instead of
     * coins, and balance updates from the session are not shown.
     */
    private var matchCount = 0
    /**
     * Index last tapped or last set by updateSelectedSexView; onSexChanged compares against it to
     * tell a re-tap from a switch.
     */
    private var currentSelectedSexInt = 0
    /**
     * Price per index, filled lazily by getGenderPriceMap and replaced by updatePrice whenever the
     * view enters coin mode, so prices follow the session at that moment.
     */
    private var mGenderPriceMap: Map<Int, Int>? = null
    /**
     * Written by changeSex before any onSelect call, which is why the later selected!! reads
     * cannot see null.
     */
    private var selected: Int? = null

    /**
     * All three constructors run initView, so the binding and click handlers exist before any
     * setter is called.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.childFragmentManager = fragmentManager
    }

    /**
     * Receives onSelect(index, name) after choices and onSlideRequested from the start area.
     */
    fun setMatchSelectListener(matchSelectListener: MatchCallback) {
        this.matchSelectListener = matchSelectListener
    }

    fun setInTransAnim(isInTransAnim: Boolean) {
        this.isInTransAnim = isInTransAnim
    }

    fun isInTransAnim(): Boolean {
        return isInTransAnim
    }

    /**
     * @param selectIndex 0 = both or random, 1 = male, 2 = female
     * @param notifyChange whether callback selectedChange event
     */
    private fun changeSex(selectIndex: Int, notifyChange: Boolean) {
        val sex = mapSexToStr(selectIndex)
        // Every call is reported, including restyles with notifyChange false from
        // updateSelectedSexView and from the recharge callback, not only user choices.
        val params = EventReporter.createBaseParams()
        params.put("match_type", sex)
        EventReporter.reportEvent("event_match_screen_choose", params)
        selected = selectIndex
        mDataBinding?.run {
            // The styling is built as a lambda with the binding as receiver and run at the end;
            // each branch sets all three options, so no earlier highlight survives a change.
            val apply: ViewMatchSexFilterBinding.() -> Unit = {
                when (selectIndex) {
                    SELECT_RANDOM -> {
                        bothLayout.topView.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_oval_both, null)
                        femaleLayout.separatorView.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_oval_unselected, null)
                        maleLayout.statusView.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_oval_unselected, null)

                        // In right-to-left layouts the _rtl rectangle drawables replace the plain
                        // ones for all three options.
                        if (DimensionUtils.isRtl()) {
                            bothLayout.bottomView.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.bg_sex_rec_both_rtl, null
                            )
                            femaleLayout.bottomSeparator.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.bg_sex_rec_unselected_rtl, null
                            )
                            maleLayout.divider.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.bg_sex_rec_unselected_rtl, null
                            )
                        } else {
                            bothLayout.bottomView.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_both, null)

                            femaleLayout.bottomSeparator.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_unselected, null)

                            maleLayout.divider.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.bg_sex_rec_unselected, null
                            )
                        }
                        // The selected option gets white text, the other two get black_alpha_80.
                        bothLayout.statusText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                        bothLayout.nameText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))

                        femaleLayout.nameText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        femaleLayout.genderText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        femaleLayout.ageText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        femaleLayout.followText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))

                        maleLayout.countText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        maleLayout.nameText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        maleLayout.messageText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        maleLayout.timeText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                    }
                    SELECT_FEMALE -> {
                        bothLayout.topView.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_oval_unselected, null)
                        femaleLayout.separatorView.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_oval_female, null)
                        maleLayout.statusView.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_oval_unselected, null)

                        if (DimensionUtils.isRtl()) {
                            bothLayout.bottomView.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_unselected_rtl, null)
                            femaleLayout.bottomSeparator.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_famale_rtl, null)
                            maleLayout.divider.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_unselected_rtl, null)

                        } else {
                            bothLayout.bottomView.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_unselected, null)
                            femaleLayout.bottomSeparator.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_female, null)
                            maleLayout.divider.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_unselected, null)
                        }

                        // When unselected, the both option's status text uses random_normal_color
                        // rather than black_alpha_80.
                        bothLayout.statusText.setTextColor(ResourcesCompat.getColor(resources, R.color.random_normal_color, null))
                        bothLayout.nameText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))

                        femaleLayout.nameText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                        femaleLayout.genderText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                        femaleLayout.ageText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                        femaleLayout.followText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))

                        maleLayout.countText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        maleLayout.nameText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        maleLayout.messageText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        maleLayout.timeText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                    }

                    SELECT_MALE -> {
                        bothLayout.topView.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_oval_unselected, null)
                        femaleLayout.separatorView.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_oval_unselected, null)
                        maleLayout.statusView.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_oval_male, null)

                        if (DimensionUtils.isRtl()) {
                            bothLayout.bottomView.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_unselected_rtl, null)
                            femaleLayout.bottomSeparator.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_unselected_rtl, null)
                            maleLayout.divider.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_male_rtl, null)

                        } else {
                            bothLayout.bottomView.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_unselected, null)
                            femaleLayout.bottomSeparator.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_unselected, null)
                            maleLayout.divider.background =
                                ResourcesCompat.getDrawable(resources, R.drawable.bg_sex_rec_male, null)
                        }

                        bothLayout.statusText.setTextColor(ResourcesCompat.getColor(resources, R.color.random_normal_color, null))
                        bothLayout.nameText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))

                        femaleLayout.nameText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        femaleLayout.genderText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        femaleLayout.ageText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))
                        femaleLayout.followText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_alpha_80, null))

                        maleLayout.countText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                        maleLayout.nameText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                        maleLayout.messageText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                        maleLayout.timeText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                    }
                }

                if (notifyChange) {
                    matchSelectListener?.run {
                        // sexMap keys keep insertion order both, male, female, so elementAt turns
                        // index 1 into "male" and 2 into "female"; an index above 2 would throw
                        // from elementAt.
                        onSelect(selected!!, sexMap.keys.elementAt(selectIndex))
                    }
                }
            }
            this.apply()
        }
    }

    /**
     * Any index other than 1 or 2, including 0, is reported as "both".
     */
    private fun mapSexToStr(selectIndex: Int): String {
        return when (selectIndex) {
            SELECT_MALE -> "male"
            SELECT_FEMALE -> "female"
            else -> "both"
        }
    }

    /**
     * Example: with veegoInfo absent and matchFemalePrice 20, the first call caches {1=5, 2=20,
     * 0=0}; later calls return that map until updatePrice replaces it.
     */
    private fun getGenderPriceMap(): Map<Int, Int> {
        return mGenderPriceMap ?: let {
            val maleCount = SessionHelper.getInstance().veegoInfo?.matchMalePrice ?: 5
            val femaleCount = SessionHelper.getInstance().matchFemalePrice
            return@let mutableMapOf(
                SELECT_MALE to maleCount,
                SELECT_FEMALE to femaleCount,
                SELECT_RANDOM to 0
            )
        }.also { mGenderPriceMap = it }
    }

    /**
     * Wires the three option roots, the start overlay and the coin group; called once from
     * initView after inflation.
     */
    private fun initClick() {
        mDataBinding?.run {
            femaleLayout.root.setOnClickListener {
                onFemaleClick(it)
            }
            maleLayout.root.setOnClickListener {
                onMaleClick(it)
            }
            bothLayout.root.setOnClickListener {
                onBothClick(it)
            }
            transparentView.setOnClickListener {
                onStartMatchClick(it)
            }
            coinsGroup.setOnClickListener {
                onCoinStoreClick(it)
            }
        }
    }

    fun onFemaleClick(v: View) {
        onSexChanged(SELECT_FEMALE)
    }

    private fun onMaleClick(v: View) {
        onSexChanged(SELECT_MALE)
    }

    private fun onBothClick(v: View) {
        onSexChanged(SELECT_RANDOM)
    }

    /**
     * The overlay only forwards a slide request; starting the match is left to the listener.
     */
    fun onStartMatchClick(v: View) {
        matchSelectListener?.onSlideRequested()
    }

    /**
     * The store opens only in coin mode; in card mode showMatchCardView also hides coinsGroup.
     */
    fun onCoinStoreClick(v: View) {
        if (matchCount <= 0) {
            CoinStoreFragment.launch(context, "match", null)
        }
    }

    constructor(context: Context, attribute: AttributeSet) : super(context, attribute) {
        initView()
    }

    constructor(context: Context, attribute: AttributeSet, style: Int) : super(context, attribute, style) {
        initView()
    }

    /**
     * Inflates into this view and attaches it. The account listener is added here, at
     * construction, added again in onAttachedToWindow, and removed in onDetachedFromWindow.
     */
    private fun initView() {
        // attachToParent true makes this layout the parent of the inflated views, so no addView
        // call is needed.
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_match_sex_filter,
            this,
            true
        )
        initClick()
        SessionHelper.getInstance().addAccountListener(this)
    }


    /**
     * A re-tap of the current option re-sends onSelect when allowed, otherwise opens recharge; a
     * different option is recorded and notified through changeSex. An index missing from the price
     * map makes the tap do nothing.
     */
    private fun onSexChanged(selectIndex: Int) {
        if (currentSelectedSexInt == selectIndex) {
            getGenderPriceMap()[selectIndex]?.run {
                // Cards skip the price check; otherwise ChatHelper.isCountdownFinished must return
                // true for this option's price.
                if (matchCount > 0 || ChatHelper.isCountdownFinished(this)) {
                    // changeSex is told not to notify and onSelect is called on the next line
                    // instead, so a re-tap yields exactly one callback.
                    changeSex(selectIndex, false)
                    matchSelectListener?.onSelect(selected!!, sexMap.keys.elementAt(selectIndex))
                } else {
                    showRecharge(selectIndex)
                }
            }
        } else {
            // Recorded before the price check, so if recharge opens, a second tap on the same
            // option takes the re-tap branch above.
            currentSelectedSexInt = selectIndex
            if (matchCount > 0) {
                changeSex(selectIndex = selectIndex, notifyChange = true)
            } else {
                // Example: no cards and male price 5; if ChatHelper.isCountdownFinished(5) is true
                // the male option is styled and reported, if false the coin store opens with a
                // subtitle built from 5. Random looks up price 0.
                getGenderPriceMap()[selectIndex]?.let {
                    if (ChatHelper.isCountdownFinished(it)) {
                        changeSex(selectIndex, true)
                    } else {
                        showRecharge(selectIndex)
                    }
                }
            }
        }
    }

    /**
     * Builds a CoinStoreFragment with source, main_title and sub_title arguments and shows it on
     * childFragmentManager; the subtitle is formatted with the price of the option tapped.
     */
    private fun showRecharge(sex: Int) {
        val mainTitle = resources.getString(
            R.string.sex_select_main_title
        )
        val subTitle = resources.getString(
            R.string.sex_select_sub_title,
            getGenderPriceMap()[sex]
        )
        childFragmentManager?.run {
            CoinStoreFragment().also {
                val bundle = Bundle()
                bundle.putString("source", "match")
                bundle.putString("main_title", mainTitle)
                bundle.putString("sub_title", subTitle)
                it.arguments = bundle
                it.listener = object : CoinStoreCallback {
                    // When the store reports loading started, the option is styled as selected
                    // without notifying the listener; loading false changes nothing.
                    override fun onLoadingChanged(loading: Boolean) {
                        if (loading) {
                            changeSex(sex, false)
                        }
                    }

                    override fun onDismissRequested() {
                    }
                }
                it.show(this, "CoinStoreFragment")
            }
        }
    }

    /**
     * Host entry point: stores the card count, maps the string to its index, switches between card
     * and coin display, refreshes the balance and restyles without a callback. An unknown string
     * keeps the previous index and styling.
     */
    fun updateSelectedSexView(matchCount: Int, selectedSex: String) {
        this.matchCount = matchCount
        currentSelectedSex = selectedSex
        sexMap[selectedSex]?.let {
            currentSelectedSexInt = it
        }
        if (matchCount > 0) {
            showMatchCardView()
        } else {
            updatePrice()
        }
        // Runs after the mode switch, so updateCoins sees the new matchCount and leaves the card
        // count in place in card mode.
        updateCoins()
        sexMap[selectedSex]?.let {
            changeSex(it, false)
        }
    }

    /**
     * Card mode: each paid option shows a cost of one card, the coin group is hidden and the
     * counter shows matchCount instead of gems.
     */
    private fun showMatchCardView() {
        val binding = mDataBinding ?: return
        binding.femaleLayout.apply {
            followText.visibility = View.INVISIBLE
            tagsLayout.visibility = View.VISIBLE
        }
        binding.maleLayout.apply {
            timeText.visibility = View.INVISIBLE
            container.visibility = View.VISIBLE
        }
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its minimum
        // size first; one instance is shared by all three text views.
        val drawable =
            resources.getDrawable(R.drawable.ic_matchcard).apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
        binding.femaleLayout.nameText.setCompoundDrawables(drawable, null, null, null)
        binding.maleLayout.countText.setCompoundDrawables(drawable, null, null, null)
        binding.femaleLayout.nameText.text = "1"
        binding.maleLayout.countText.text = "1"
        binding.myCoinsText.setText(R.string.match_cards)
        binding.coinsGroup.visibility = View.GONE
        binding.coinsText.setCompoundDrawables(drawable, null, null, null)
        binding.coinsText.text = matchCount.toString()
    }

    /**
     * Coin mode: refreshes the price cache from the session and shows the prices; male falls back
     * to 5 when veegoInfo is absent.
     */
    private fun updatePrice() {
        val maleCount = SessionHelper.getInstance().veegoInfo?.matchMalePrice ?: 5
        val femaleCount = SessionHelper.getInstance().matchFemalePrice
        // Literal keys 1, 2 and 0 equal SELECT_MALE, SELECT_FEMALE and SELECT_RANDOM.
        mGenderPriceMap = mutableMapOf(1 to maleCount, 2 to femaleCount, 0 to 0)
        val binding = mDataBinding ?: return
        binding.maleLayout.countText.text = maleCount.toString()
        binding.femaleLayout.apply {
            // A female price of zero or less hides the price tags and shows followText instead;
            // nameText then keeps its previous text.
            if (femaleCount > 0) {
                followText.visibility = View.INVISIBLE
                tagsLayout.visibility = View.VISIBLE
                nameText.text = "$femaleCount"
            } else {
                followText.visibility = View.VISIBLE
                tagsLayout.visibility = View.INVISIBLE
            }
        }
        val drawable =
            resources.getDrawable(R.drawable.ic_coins_commen).apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
        binding.femaleLayout.nameText.setCompoundDrawables(drawable, null, null, null)
        binding.maleLayout.countText.setCompoundDrawables(drawable, null, null, null)
        binding.myCoinsText.setText(R.string.match_coins)
        binding.coinsGroup.visibility = View.VISIBLE
        binding.coinsText.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * String form of the price check; unknown strings are priced like female. It reads the session
     * directly and ignores both the price cache and match cards.
     */
    fun enoughCoinsToMatch(selectSex: String): Boolean {
        val price = when (selectSex) {
            "both" -> 0
            "male" -> (SessionHelper.getInstance().veegoInfo?.matchMalePrice ?: 5)

            "female" -> SessionHelper.getInstance().matchFemalePrice
            else -> SessionHelper.getInstance().matchFemalePrice
        }
        return ChatHelper.isCountdownFinished(price)
    }

    /**
     * Int form: uses the cached price, falling back to the female price for an index outside the
     * map, such as 3.
     */
    fun hasEnoughCoinsToMatch(sex: Int): Boolean {
        val price = getGenderPriceMap()[sex] ?: SessionHelper.getInstance().matchFemalePrice
        return ChatHelper.isCountdownFinished(price)
    }

    /**
     * Session callback; a null account or null userAccount is ignored, and in card mode the card
     * count stays on screen.
     */
    override fun onChange(account: VCProto.AccountInfo?) {
        if (account != null) {
            account.userAccount?.run {
                if (matchCount <= 0) {
                    mDataBinding?.coinsText?.text = "${gemsBalance}"
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps a single registration even though initView already added
        // this view, provided remove drops it.
        SessionHelper.getInstance().removeAccountListener(this)
        SessionHelper.getInstance().addAccountListener(this)
        updateCoins()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Paired with onAttachedToWindow, so a detached view stops getting balance updates and
        // registers again on reattach.
        SessionHelper.getInstance().removeAccountListener(this)
    }

    /**
     * Shows the session gem balance, or 0 when account data is absent, only while no cards are
     * held.
     */
    private fun updateCoins() {
        if (matchCount <= 0) {
            mDataBinding?.coinsText?.let {
                val coins = SessionHelper.getInstance().accountInfo?.userAccount?.gemsBalance ?: 0
                it.text = "$coins"
            }
        }
    }

    companion object {
        /**
         * Insertion order both, male, female matters: changeSex and onSexChanged turn an index
         * back into its key by position.
         */
        private val sexMap = mapOf("both" to SELECT_RANDOM, "male" to SELECT_MALE, "female" to SELECT_FEMALE)
        const val MATCH_COUNT = "MatchCount"
        const val SELECTED = "Selected"
        const val HIDE_CONTENT = "HideContent"

        /**
         * These values are also positions in sexMap's key order and keys of the price map.
         */
        const val SELECT_RANDOM = 0
        const val SELECT_MALE = 1
        const val SELECT_FEMALE = 2
    }
}
