/*
 * Click handler for a friend row that opens the chat screen for the friend's jid. It uses the row
 * view's context and passes "friend_list" as both source arguments.
 */
package com.rendanex.video.live.chat.module.messages;

import android.view.View;

import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;

import model.FriendWrapper;

public final class FriendClickListener implements View.OnClickListener {

    public final FriendViewHolder holder;

    public final FriendWrapper friend;

    public FriendClickListener(FriendViewHolder holder, FriendWrapper friend) {
        this.holder = holder;
        this.friend = friend;
    }

    @Override
    public void onClick(View v) {
        String peerNodeId = friend.card.jid;
        MiMessageChatActivity.start(holder.itemView.getContext(),
                friend.card.jid,
                "friend_list",
                "friend_list");
    }
}
