package com.rendanex.video.live.chat.module.messages;

import android.view.View;

import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;

import friends.FriendItem;

/**
 * Opens the chat screen for one friend when a list row is tapped.
 */
public final class FriendClickListener implements View.OnClickListener {

    public final FriendViewHolder holder;

    public final FriendItem friend;

    public FriendClickListener(FriendViewHolder holder, FriendItem friend) {
        this.holder = holder;
        this.friend = friend;
    }

    @Override
    public void onClick(View v) {
        String peerNodeId = friend.friend.jid;
        // friend_list is passed as both source arguments.
        MiMessageChatActivity.start(holder.itemView.getContext(),
                friend.friend.jid,
                "friend_list",
                "friend_list");
    }
}
