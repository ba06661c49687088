/*
 * A settings screen with a fixed list of four menu entries, plus a logout flow. init fills
 * menuItems in a set order, passes the labels to the list adapter and registers this activity as
 * the listener, so onItemClick receives positions that line up with that order. logOut shows a
 * reminder dialog, and its yes button runs a task tied to this activity. LogOutCallback handles
 * the result of signing out. Both init and onUserInfoUpdated control whether the title is visible.
 */
package com.rendanex.video.live.chat.module.setting

import analytics.EventReporter
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.TaskRunnable
import androidx.recyclerview.widget.LinearLayoutManager
import app.SessionManager
import app.chat.handlers2.ChatClickListener
import app.chat.handlers2.ItemClickListener
import app.databinding.SettingActivityBinding
import city.CityListFragment
import city.CitySelectListener
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.login.LoginActivity
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.rendanex.video.live.chat.module.setting.about.MiAboutUsActivity
import com.rendanex.video.live.chat.module.setting.contact.MiContactUsActivity
import com.rendanex.video.live.chat.ui.widgets.BottomEdgeDecoration
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import dialog.LogoutReminderDialog
import prefs.PreferenceStore
import listener.ClickDispatcher

class MiSettingActivity : MiVideoChatActivity<SettingActivityBinding>(), CitySelectListener {

    /**
     * The order of the labels here must match the positions handled in onItemClick.
     */
    val menuItems = ArrayList<String>()

    /**
     * A null info leaves the title as it is. Role 3 hides it and any other role shows it.
     */
    override fun onUserInfoUpdated(info: VCProto.UserInfo?) {
        if (null == info) return
        val role = info.role
        if (role == 3) {
            binding?.titleText?.visibility = View.GONE
        } else {
            binding?.titleText?.visibility = View.VISIBLE
        }
    }

    override val isHomeActivity: Boolean
        get() = true

    override fun getLayoutResId(): Int = R.layout.activity_setting

    override val isMessageChatActivity: Boolean
        get() = true

    fun back(view: View) {
        finish()
    }

    /**
     * Positions 0 to 3 open the blocked list, feedback, rating and about pages. Any other position
     * does nothing.
     */
    override fun onItemClick(i: Int) {

        when (i) {

            0 -> {
                startActivity(Intent(this, MineBlackListActivity::class.java))
                overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
            }

            1 -> {
                EventReporter.reportEventByName("event_setting_click_feedback")
                startActivity(Intent(this, MiContactUsActivity::class.java))
                overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
            }

            2 -> {
                EventReporter.reportEventByName("event_setting_click_rate")
                // This opens the store page through a market URI and, unlike the other entries,
                // sets no slide transition.
                UIHelper.goToGpPlayStore(this, Uri.parse("market://details?id=com.example.videochat"))
            }

            3 -> {
                startActivity(Intent(this, MiAboutUsActivity::class.java))
                overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
            }

        }

    }

    override fun init() {

        UIHelper.fixStatusBar(binding!!.divider)

        menuItems.add(getString(R.string.blocked_list))
        menuItems.add(getString(R.string.feedback))
        menuItems.add(getString(R.string.rate_us))
        menuItems.add(getString(R.string.about_us))

        // The list adapter used here is a CityListFragment, and its items list receives the four
        // labels.
        val adapter = CityListFragment()
        binding?.settingsList?.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        binding?.settingsList?.addItemDecoration(BottomEdgeDecoration(DimensionUtils.dpToPx(12)))

        binding?.settingsList?.adapter = adapter
        // Clearing the adapter first leaves it holding exactly the contents of menuItems.
        adapter.items.clear()
        adapter.items.addAll(menuItems)
        adapter.notifyDataSetChanged()
        // The adapter's click listener is this activity, so taps reach onItemClick.
        adapter.listener = this
        // Gives the generated binding a reference to this activity.
        binding?.setActivity(this)

        // Hides the title from the session flag at start-up. onUserInfoUpdated can show or hide it
        // again later based on role.
        if (SessionManager.SessionHelper.isRoleRestricted) {
            binding?.titleText?.visibility = View.GONE
        }

        binding?.iconImage?.setOnClickListener(
            ClickDispatcher(
                this,
                20
            )
        )

    }


    /**
     * Both dialog buttons are wired before show(). The no button closes the dialog, and the yes
     * button is given confirmTask.
     */
    fun logOut(view: View) {
        val dialog = LogoutReminderDialog(this)

        val confirmTask = TaskRunnable(this, 12)
        val binding = dialog.logoutBinding
        binding.noButton.setOnClickListener(ChatClickListener(5, dialog, null))
        binding.yesButton.setOnClickListener(ItemClickListener(6, dialog, confirmTask))
        dialog.show()
    }


    /**
     * Both outcomes dismiss the activity's loading dialog, so it does not stay on screen after
     * success or failure.
     */
    class LogOutCallback(val activity: MiSettingActivity) : ApiCallback<Any?> {



        /**
         * A failure is reported with its reason and success set to false, and a toast shows the
         * failure message. The session is kept.
         */
        override fun onFail(reason: String?) {
            EventReporter.reportSignoutResult(reason, false)
            activity.dismissLoadingDialog()
            UIHelper.showToast(activity.getString(R.string.log_out_failed))
        }

        /**
         * On success, notifications are cleared and the success is reported. Then the session is
         * cleared, the login screen starts with "signout", and login_channel is set to "visitor",
         * in that order.
         */
        override fun onSuccess(data: Any?) {
            NotificationHelper.clear()

            EventReporter.reportSignoutResult("", true)
            activity.dismissLoadingDialog()
            SessionManager.SessionHelper.getInstance().clearSession()
            LoginActivity.Launcher.start(activity, "signout")
            PreferenceStore.getInstance().put("login_channel", "visitor")
        }
    }

}
