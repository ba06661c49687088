/*
 * One long-click listener is shared by three message holders and picked by type. Type 0 is a
 * picture (ReceiverPictureAdapter with ChatMessage), type 1 is a call story
 * (ReceiverStoryCallDelegate with CallStoryMessage), and any other type is a voice message
 * (ReceiverVoiceBinder with MessageItem). Each branch passes the item and view to the holder's
 * onItemClickListener through onItemUnbound and returns false.
 */
package app.chat2;

import android.view.View;

import app.chat.prop.StoryItemListener;

import app.chat.story.ReceiverStoryCallDelegate;

import app.chat.ui.BaseMessageHolder;

import chat.voice.ReceiverVoiceBinder;

import app.chat.message.ChatMessage;

import app.chat.message.MessageItem;

import app.chat.message.CallStoryMessage;

import app.chat.model.ChatMessageModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final BaseMessageHolder owner;
    public final ChatMessageModel item;

    public ItemLongClickListener(BaseMessageHolder baseMessageHolder, ChatMessageModel chatMessageModel, int type) {
        this.type = type;
        this.owner = baseMessageHolder;
        this.item = chatMessageModel;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        // The type must match the owner and item given to the constructor. A mismatch throws
        // ClassCastException at the casts below.
        switch (this.type) {
            case 0:
                ReceiverPictureAdapter receiverPictureAdapter = (ReceiverPictureAdapter) this.owner;
                ChatMessage chatMessage = (ChatMessage) this.item;
                Intrinsics.checkNotNullParameter(receiverPictureAdapter, "this$0");
                Intrinsics.checkNotNullParameter(chatMessage, "$item");
                StoryItemListener storyItemListener = receiverPictureAdapter.onItemClickListener;
                // With no listener set, the long click is ignored.
                if (storyItemListener != null) {
                    storyItemListener.onItemUnbound(chatMessage, view);
                    // Every branch returns false, so Android does not count the long click as
                    // handled and may still deliver a normal click when the finger lifts.
                    return false;
                }
                return false;
            case 1: {
                // After the cast the holder is kept as BaseMessageHolder, so the listener is read
                // from the base class field.
                BaseMessageHolder storyDelegate = (ReceiverStoryCallDelegate) this.owner;
                CallStoryMessage storyMessageItem = (CallStoryMessage) this.item;
                Intrinsics.checkNotNullParameter(storyDelegate, "this$0");
                Intrinsics.checkNotNullParameter(storyMessageItem, "$item");
                StoryItemListener storyListener = storyDelegate.onItemClickListener;
                if (storyListener != null) {
                    storyListener.onItemUnbound(storyMessageItem, view);
                }
                return false;
            }
            default: {
                BaseMessageHolder voiceBinder = (ReceiverVoiceBinder) this.owner;
                // In this branch only the holder is null-checked; the item is passed on as given.
                MessageItem messageItem = (MessageItem) this.item;
                Intrinsics.checkNotNullParameter(voiceBinder, "this$0");
                StoryItemListener voiceListener = voiceBinder.onItemClickListener;
                if (voiceListener != null) {
                    voiceListener.onItemUnbound(messageItem, view);
                }
                return false;
            }
        }
    }
}
