/*
 * An Android screen where the user picks preferred languages. On start it sets a preference flag,
 * requests the language list through an activity-scoped view model, and hands each response to a
 * handler holding this activity. Tapping the submit button reads the checked rows from the list
 * adapter, sends them to the view model, watches the save result and logs an event. Skip and back
 * both open the home screen in a cleared task, passing on this activity's launch extras.
 */
package com.rendanex.video.live.chat.module.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.EventReporter
import androidx.lifecycle.ViewModelProvider
import app.databinding.ListPageBinding2
import app.language.preference.LanguageResponseHandler
import app.language.preference.LanguageViewModel
import app.language.preference.ListenerAdapter
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.camera.CameraObserver
import com.rendanex.video.live.chat.module.home.HomeActivity
import com.rendanex.video.live.chat.utility.UIHelper
import prefs.PreferenceStore

class LanguagePreferenceActivity : MiVideoChatActivity<ListPageBinding2>(), View.OnClickListener {
    var state: Int = 0
    var viewModel: LanguageViewModel? = null
    var startTime: Long = 0L
    @JvmField
    var selectedIndex: Int = -1
    val delayMillis: Long = 400L
    /** How many languages may be chosen, as the server says; 1 means a single choice. */
    @JvmField
    var pendingCount: Int = 0

    override fun getLayoutResId(): Int {
        return R.layout.activity_language_preference
    }

    override fun init() {
        val bindingForStatusBar: ListPageBinding2? = this.binding
        // Passes the divider view, or null when there is no binding.
        UIHelper.fixStatusBar(if (bindingForStatusBar == null) null else bindingForStatusBar.dividerView)
        PreferenceStore.getInstance().putBoolean("has_show_language_preference", true)
        this.startTime = System.currentTimeMillis()
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes.
        val languageViewModel: LanguageViewModel? = ViewModelProvider(this).get(LanguageViewModel::class.java)
        this.viewModel = languageViewModel
        if (languageViewModel != null) {
            val languageResponse = languageViewModel.languageResponse
            if (languageResponse != null) {
                // The observer follows this activity's lifecycle and passes each emitted response
                // to a handler that holds this activity.
                languageResponse.observe(this, ListenerAdapter(LanguageResponseHandler(this), 0))
            }
        }
        val bindingForVariable: ListPageBinding2? = this.binding
        if (bindingForVariable != null) {
            // Registers this activity as the layout's click handler variable
            bindingForVariable.setVariable(39, this)
        }
        val bindingForButton: ListPageBinding2? = this.binding
        val button: View? = if (bindingForButton == null) null else bindingForButton.button
        if (button != null) {
            // The submit button starts disabled while the language list has not yet been loaded.
            button.setEnabled(false)
        }
        val currentViewModel: LanguageViewModel? = this.viewModel
        if (currentViewModel != null) {
            // The request is made only after the response observer is registered.
            currentViewModel.requestLanguage()
        }
    }

    fun openHomeActivity() {
        // Launch extras are copied so the home screen gets the same data this screen was started
        // with.
        val extras: Bundle?
        if (this.getIntent() == null) {
            extras = null
        } else {
            extras = this.getIntent().getExtras()
        }
        val homeIntent = Intent(this, HomeActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK: home is meant to replace the existing task stack.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // CLEAR_TASK only takes effect together with NEW_TASK.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (extras != null) {
            homeIntent.putExtras(extras)
        }
        this.startActivity(homeIntent)
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun getSelectedLanguages(): List<VCProto.UserLanguageInfo> {
        // A missing binding, adapter or data list each give an empty result rather than an error.
        val binding: ListPageBinding2 = this.binding ?: return emptyList()
        val adapter = binding.recyclerView?.getAdapter()
        if (adapter == null) {
            return emptyList()
        }
        if (this.binding?.recyclerView?.getAdapter()?.data == null) {
            return emptyList()
        }
        val arrayList = ArrayList<VCProto.UserLanguageInfo>()
        // Collects the checked languages and remembers the position of the last one
        this.binding?.recyclerView?.getAdapter()?.data?.forEachIndexed { index, item ->
            if (item is VCProto.UserLanguageInfo && item.selected) {
                arrayList.add(item)
                this.selectedIndex = index
            }
        }
        return arrayList
    }

    override fun onBackPressed() {
        this.openHomeActivity()
    }

    fun trackLanguageEvent(langBundle: String, actName: String, list: List<VCProto.UserLanguageInfo>) {
        // Joins the keys with commas: keys en and hi give "en,hi", one key gives just that key,
        // and an empty list gives an empty string.
        val builder = StringBuilder()
        val size: Int = list.size
        for (i in 0 until size) {
            if (i < list.size - 1) {
                builder.append(list[i].key + ",")
            } else {
                builder.append(list[i].key)
            }
        }
        // The event is sent with the action name, the fixed value "login" and the joined keys.
        EventReporter.reportEventWithLanguage(actName, "login", builder.toString())
    }

    override fun onClick(v: View) {
        val id = v.getId()
        // Only the submit and skip ids are handled; any other view id is ignored.
        if (id != R.id.btn_request) {
            if (id == R.id.view_skip) {
                this.trackLanguageEvent("login", "event_language_preference_dialog_close_click", this.getSelectedLanguages())
                this.openHomeActivity()
            }
        } else {
            // The loading dialog appears before the update starts.
            this.showLoadingDialog(false)
            val languages: List<VCProto.UserLanguageInfo> = this.getSelectedLanguages()
            val sourceArr: Array<VCProto.UserLanguageInfo> = languages.toTypedArray()
            val model = this.viewModel
            if (model != null) {
                model.updateLanguage(sourceArr)
            }
            val resultModel = this.viewModel
            if (resultModel != null) {
                val saveResult = resultModel.saveResult
                // The hasObservers check stops repeated taps from adding another observer each
                // time.
                if (saveResult != null && !saveResult.hasObservers()) {
                    saveResult.observe(this, CameraObserver(this, 2))
                }
            }
            // The event uses the same list that was sent for the update.
            this.trackLanguageEvent("login", "event_language_preference_dialog_ok_click", languages)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_ZERO: Int = 0
    }
}
