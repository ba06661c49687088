/*
 * Groups the views of a chat screen into final fields that a concrete binding fills from its
 * inflated layout. These are the header, message list, footer, gift and emoji panels, recorder,
 * several frames, three texts and an image. It also holds the binding of an included friend-apply
 * layout, so callers reach that layout's views through this object rather than looking them up by
 * id. Every reference is fixed once construction finishes, and this class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.rendanex.video.live.chat.module.chat.footer.MessageChatFooter;
import com.rendanex.video.live.chat.module.chat.footer.gift.MessageGiftsView;
import com.rendanex.video.live.chat.module.chat.footer.sticker.EmojisView;
import com.rendanex.video.live.chat.module.chat.header.MessageChatHeader;
import com.rendanex.video.live.chat.ui.widgets.recorder.RecorderView;

public abstract class ChatBinding extends ViewDataBinding {
    public final MessageChatFooter chatFooter;
    public final MessageGiftsView giftsView;
    public final MessageChatHeader chatHeader;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final EmojisView emojisView;
    /**
     * This is the included layout's own binding object, not a view; its fields belong to that
     * nested layout.
     */
    public final FriendApplyLayoutBinding friendApplyBinding;
    public final FrameLayout thirdFrame;
    public final RecorderView recorderView;
    public final MessageChatRecycleView recycleView;
    public final FrameLayout fourthFrame;
    public final FrameLayout fifthFrame;
    /**
     * firstView and secondView are typed only as View, so callers must cast them before using
     * type-specific methods.
     */
    public final View firstView;
    public final FrameLayout sixthFrame;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final View secondView;
    public final ImageView imageView;

    public ChatBinding(Object _bindingComponent, View _root, MessageChatFooter chatFooter, MessageGiftsView giftsView, MessageChatHeader chatHeader, FrameLayout firstFrame, FrameLayout secondFrame, EmojisView emojisView, FriendApplyLayoutBinding friendApplyBinding, FrameLayout thirdFrame, RecorderView recorderView, MessageChatRecycleView recycleView, FrameLayout fourthFrame, FrameLayout fifthFrame, View firstView, FrameLayout sixthFrame, TextView firstText, TextView secondText, TextView thirdText, View secondView, ImageView imageView) {
        // The other abstract bindings in this package pass zero here; this one reserves one
        // local-field slot, so a subclass can observe one value and react to it through
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.chatFooter = chatFooter;
        this.giftsView = giftsView;
        this.chatHeader = chatHeader;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.emojisView = emojisView;
        this.friendApplyBinding = friendApplyBinding;
        this.thirdFrame = thirdFrame;
        this.recorderView = recorderView;
        this.recycleView = recycleView;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.firstView = firstView;
        this.sixthFrame = sixthFrame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondView = secondView;
        this.imageView = imageView;
    }
}
