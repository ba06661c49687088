/*
 * A screen listing blocked users. init connects the back icon, then sets up the custom recycler
 * view with a DataLoader and an item factory that makes a BlockedUserViewHolder for every row. It
 * also sets the empty-state text, color and image and reports two page-view events. Each holder
 * casts its data to User and shows that user's avatar and details. It also puts a click listener
 * carrying the user on the subtitle.
 */
package com.rendanex.video.live.chat.module.setting

import analytics.EventReporter
import android.view.ViewGroup
import image.ImageLoader
import app.SessionManager
import app.chat.handlers2.ItemClickListener
import app.databinding.OneRecyclerBinding
import app.databinding.UserItemBinding2
import co.chatsdk.core.dao.User
import com.google.android.material.textfield.c_2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.ui.widgets.onerecycler.BindingViewHolder
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemFactory
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemHolder
import com.rendanex.video.live.chat.utility.UIHelper
import loader.DataLoader

class MineBlackListActivity : MiVideoChatActivity<OneRecyclerBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_list

    override val isMessageChatActivity: Boolean
        get() = true

    override fun init() {

        UIHelper.fixStatusBar(binding!!.divider)

        binding?.icon?.setOnClickListener(c_2(this, 25))

        binding?.recyclerView?.init(DataLoader(this, 8), object : ItemFactory<ItemHolder<*>>{
            // Returning true for every item means each row uses BlockedUserViewHolder. That holder
            // casts its data to User, so the loader must only supply User objects.
            override fun isSupported(req: Any): Boolean {
                return true
            }

            override fun create(parent: ViewGroup): ItemHolder<*> {
                // The factory returns the holder's holder property, not the BindingViewHolder
                // itself.
                return BlockedUserViewHolder(
                    parent,
                    this@MineBlackListActivity
                ).holder
            }

        })

        // The empty-state text, color and image are shown when the loader returns no users, and
        // hideEmptyReload(true) is passed for that state.
        binding?.recyclerView?.setEmptyText(R.string.no_data_des)
        binding?.recyclerView?.setEmptyTextColor(R.color.white_alpha_80)
        binding?.recyclerView?.setEmptyImage(R.drawable.ic_empty_friends)
        binding?.recyclerView?.hideEmptyReload(true)

        EventReporter.reportEventByName("event_block_list_show")
        // This second event sends the base parameters, while the event just above is reported by
        // name only.
        val params = EventReporter.createBaseParams()
        EventReporter.reportEvent("event_blacklist_page_show", params)
    }


    class BlockedUserViewHolder(
        group: ViewGroup,
        private val activity: MineBlackListActivity
    ) : BindingViewHolder(group, R.layout.item_blocked_user) {

        override fun bind(position: Int, data: Any) {

            // Data that is not a User throws a ClassCastException here.
            val user = data as User
            // The binding may be null, so every later call uses safe calls. A binding of a
            // different type would still fail the cast.
            val itemBinding = binding as UserItemBinding2?

            ImageLoader.load(itemBinding?.avatarImage, SessionManager.SessionHelper.resolveUserAvatar(user))

            itemBinding?.setUser(user)
            // Applies the user right away so a recycled row does not briefly show the previous
            // user.
            itemBinding?.executePendingBindings()

            // A new listener is built on each bind so that it holds this row's user and not the
            // user from an earlier bind.
            itemBinding?.subtitleText?.setOnClickListener(
                ItemClickListener(12, activity, user)
            )


        }

    }
}
