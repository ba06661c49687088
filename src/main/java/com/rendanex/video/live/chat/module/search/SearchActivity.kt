/*
 * A search screen where the user types a keyword and sees matching results in a list. init watches
 * the view model's loading and result data, connects the keyboard action, title and send icon, and
 * makes the send icon appear only while the field has text. search() trims the input, hides the
 * keyboard and passes the keyword to the view model, whose result data then reaches the observer
 * registered in init. init dereferences binding with !!, so the binding must already be set when
 * it runs.
 */
package com.rendanex.video.live.chat.module.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.login.f_2
import com.google.android.material.textfield.c_2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.UIHelper
import analytics.EventReporter
import app.callbacks.DispatchObserver
import app.databinding.ChatPanelBinding
import dialog.SwitchingObserver
import com.drakeet.multitype.MultiTypeAdapter
import search.SearchEditorListener
import search.SearchItemBinder
import search.SearchViewModel

class SearchActivity : MiVideoChatActivity<ChatPanelBinding>() {

    companion object {
        const val defaultValue = 0
    }

    override fun getLayoutResId(): Int = R.layout.activity_search

    var viewModel: SearchViewModel? = null

    var adapter: MultiTypeAdapter? = null

    override fun init() {

        UIHelper.fixStatusBar(binding!!.rightPanel)

        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        // Observing with this activity as the owner stops delivery once the activity is destroyed.
        viewModel!!.loading.observe(this, SwitchingObserver(this, 7))

        viewModel!!.result.observe(this, DispatchObserver(this, 7))


        binding!!.inputField.setOnEditorActionListener(SearchEditorListener(this))

        binding!!.titleView.setOnClickListener(f_2(this, 19))

        binding!!.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The check does not trim, so text of only spaces still shows the send icon, but
                // search() trims it to "" and does nothing.
                binding!!.sendIcon.visibility = if (TextUtils.isEmpty(s.toString())) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            }

            override fun afterTextChanged(s: Editable) {}

        })

        binding!!.sendIcon.setOnClickListener(c_2(this, 24))


        binding!!.messageList.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        // VCProto.SearchAnchorResponse is the only type with a binder registered here, so that is
        // the item type the list can draw.
        adapter!!.register(
            VCProto.SearchAnchorResponse::class.java,
            SearchItemBinder()
        )
        binding!!.messageList.adapter = adapter

        EventReporter.reportEventByName("event_search_page")

    }

    /** Searches for the typed text; nothing happens while the field is empty. */
    fun search() {
        // For "  cat " the keyword becomes "cat". Input of only spaces becomes empty and is
        // ignored.
        val keyword = binding!!.inputField.text.toString().trim()
        if (!TextUtils.isEmpty(keyword)) {
            UIHelper.hideSystemKeyBoard(this, binding!!.inputField)
            viewModel!!.search(keyword)
        }
    }

}
