/*
 * Binds the chat screen layout: header, message list, footer, gift and sticker panels, an emoji
 * view, a voice recorder with its tips, a mask, an animated image view and an included
 * friend-apply layout. The constructor maps 21 slots, passes 19 of them to the base class, links
 * the included child binding and marks both itself and the child dirty. The rebind cycle acts
 * first on this binding's dirtyFlags and then on the child binding. onFieldChange sets bit 1 when
 * the child reports a whole-object change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.rendanex.video.live.chat.module.chat.footer.MessageChatFooter;
import com.rendanex.video.live.chat.module.chat.footer.gift.MessageGiftsView;
import com.rendanex.video.live.chat.module.chat.footer.sticker.EmojisView;
import com.rendanex.video.live.chat.module.chat.header.MessageChatHeader;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.recorder.RecorderView;

public final class MessageChatBinding extends ChatBinding  {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // There are 21 slots; the friend-apply layout is included inside slot 1, and its binding
        // lands in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(1, new String[]{"layout_friend_apply"}, new int[]{2}, new int[]{R.layout.layout_friend_apply});
        VIEW_IDS = new SparseIntArray();
        // Plain ids fill slots 3 to 20, after the root at 0, the include host at 1 and the child
        // binding at 2.
        VIEW_IDS.put(R.ViewIds.panel_content, 3);
        VIEW_IDS.put(R.ViewIds.chat_gift, 4);
        VIEW_IDS.put(R.ViewIds.chat_sticker, 5);
        VIEW_IDS.put(R.ViewIds.emoji_view, 6);
        VIEW_IDS.put(R.ViewIds.shadow_gift, 7);
        VIEW_IDS.put(R.ViewIds.v_mask, 8);
        // This id comes from a resource class outside the app's own R, but it is mapped to a slot
        // the same way.
        VIEW_IDS.put(net.aihelp.R.id.content, 9);
        VIEW_IDS.put(R.ViewIds.recycle_view, 10);
        VIEW_IDS.put(R.ViewIds.video, 11);
        VIEW_IDS.put(R.ViewIds.cl_recorder_tip, 12);
        VIEW_IDS.put(R.ViewIds.tv_recorder_tip, 13);
        VIEW_IDS.put(R.ViewIds.chat_footer, 14);
        VIEW_IDS.put(R.ViewIds.tip_container, 15);
        VIEW_IDS.put(R.ViewIds.chat_header, 16);
        VIEW_IDS.put(R.ViewIds.record_view, 17);
        VIEW_IDS.put(R.ViewIds.tv_voice_record_tip, 18);
        VIEW_IDS.put(R.ViewIds.tv_translation_tip, 19);
        VIEW_IDS.put(R.ViewIds.webp_anim_view, 20);
    }
    public long dirtyFlags = -1L;
    public MessageChatBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, MessageChatBinding.mapBindings(bindingComponent, root, 21, MessageChatBinding.INCLUDES, MessageChatBinding.VIEW_IDS));
    }

    private MessageChatBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Slots go in following the base class's parameter order, not slot order; slot 2 is the
        // friend-apply binding rather than a view.
        super(bindingComponent, root, ((MessageChatFooter)views[14]), ((MessageGiftsView)views[4]), ((MessageChatHeader)views[16]), ((FrameLayout)views[5]), ((FrameLayout)views[12]), ((EmojisView)views[6]), ((FriendApplyLayoutBinding)views[2]), ((FrameLayout)views[3]), ((RecorderView)views[17]), ((MessageChatRecycleView)views[10]), ((FrameLayout)views[1]), ((FrameLayout)views[0]), ((View)views[7]), ((FrameLayout)views[15]), ((TextView)views[13]), ((TextView)views[19]), ((TextView)views[18]), ((View)views[8]), ((ImageView)views[20]));
        // these casts only check the view types; the views are not kept
        LinearLayout contentLayout = (LinearLayout)views[9];
        AppearLottieAnimationView videoView = (AppearLottieAnimationView)views[11];
        // setContainedBinding makes this binding the parent of the child, and the call is skipped
        // if the include slot came back empty.
        if(this.friendApplyBinding != null) {
            setContainedBinding(this.friendApplyBinding);
        }

        // These frames were found by their layout tags, so the tags are cleared once the views are
        // held.
        this.fifthFrame.setTag(null);
        this.fourthFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change the child reports meanwhile
            // leaves bit 1 set for the next pass.
            this.dirtyFlags = 0;
        }

        executeBindingsOn(this.friendApplyBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        // This is reached only when this binding's own flags are zero.
        if(this.friendApplyBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidate and stays apart from bit 1, which onFieldChange uses
            // for child changes; for example, invalidateAll followed by a child change gives 2 | 1
            // = 3.
            this.dirtyFlags = 2;
        }

        // The child is invalidated before requestRebind, so the scheduled pass rebinds both.
        this.friendApplyBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the friend-apply child, is observed; fieldId 0 means the whole child
        // changed, and any other field id returns false without touching the flags.
        switch(localFieldId) {
            case 0: {
                FriendApplyLayoutBinding friendApply = (FriendApplyLayoutBinding)object;
                if(fieldId != 0) {
                    return changed;
                }

                synchronized(this) {
                    this.dirtyFlags |= 1;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
