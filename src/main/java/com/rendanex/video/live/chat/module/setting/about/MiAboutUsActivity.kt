/*
 * Shows the about screen as a vertical list of three localized entries and routes taps by their
 * position. The first two entries open web pages whose addresses come from string resources, and
 * the third starts the contact screen. init fills the local items list and copies it into the
 * adapter's own list. It then registers this activity as the adapter's click listener and attaches
 * the adapter last. Positions passed to onItemClick therefore follow the order in which init added
 * the entries.
 */
package com.rendanex.video.live.chat.module.setting.about

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aboutus.AboutUsAdapter
import aboutus.AboutUsAdapterListener
import analytics.EventReporter
import app.databinding.RecyclerListBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.setting.contact.MiContactUsActivity
import com.rendanex.video.live.chat.ui.widgets.BottomEdgeDecoration
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper

class MiAboutUsActivity : MiVideoChatActivity<RecyclerListBinding>(), AboutUsAdapterListener.ItemClickListener, View.OnLongClickListener {

    private val items: MutableList<String> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.activity_about_us
    }

    override val isMessageChatActivity: Boolean
        get() = true

    /**
     * Positions follow the insertion order in init: 0 is privacy policy, 1 is terms of service and
     * 2 is contact; any other position falls through and does nothing.
     */
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                EventReporter.reportEventByName("event_setting_privacy_policy_show")
                UIHelper.openUrl(this, resources.getString(R.string.policy_url))
            }
            1 -> {
                UIHelper.openUrl(this, resources.getString(R.string.service_url))
            }
            2 -> {
                startActivity(Intent(this, MiContactUsActivity::class.java))
                // The contact screen slides in from the right while this screen stays in place.
                overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
            }
        }

    }

    /**
     * items is a field, so each call to init appends another three entries to it.
     */
    override fun init() {
        UIHelper.fixStatusBar(binding?.dividerView)

        EventReporter.reportEventByName("event_setting_about_us_show")
        val privacyPolicy = resources.getString(R.string.privacy_policy)
        items.add(privacyPolicy)
        val newTermsOfService = resources.getString(R.string.new_terms_of_service)
        items.add(newTermsOfService)
        val contactUs = resources.getString(R.string.contact_us)
        items.add(contactUs)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val aboutUsAdapter = AboutUsAdapter()
        aboutUsAdapter.listener = this
        // The adapter's existing list is cleared and refilled in place rather than replaced, then
        // notifyDataSetChanged refreshes it before it is attached.
        var adapterItems = aboutUsAdapter.items
        adapterItems.clear()
        adapterItems.addAll(items)
        aboutUsAdapter.notifyDataSetChanged()
        // 8 dp is converted to pixels for the gap that BottomEdgeDecoration adds.
        binding?.recyclerView?.addItemDecoration(BottomEdgeDecoration(DimensionUtils.dpToPx(8)))
        binding?.recyclerView?.adapter = aboutUsAdapter

        binding?.iconView?.setOnLongClickListener(this)
        binding?.subtitleText?.text = "1.0.1004"
        binding?.arrowIcon?.setOnClickListener { finish() }
        binding?.refreshData()
    }

    /**
     * Returning true consumes the long click only for the view whose id is app_icon; any other
     * view returns false, so normal long-click handling continues.
     */
    override fun onLongClick(v: View): Boolean {
        return when (v.id) {
            R.id.app_icon -> {
                val tag = DimensionUtils.tag
                true
            }
            else -> false
        }
    }
}
