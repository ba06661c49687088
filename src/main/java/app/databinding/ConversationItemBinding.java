/*
 * Binds one conversation row: a frame root with an avatar, an online-status image, a name, a VIP
 * icon, the last message, its time and an unread-count text. The constructor passes the eight
 * mapped views to the parent, clears the tags on the root and the count view, registers the
 * binding and marks it dirty. setVariable stores a ChatConversation as the view model and
 * schedules a rebind. executeBindings then shows or hides the count view depending on whether the
 * conversation has unread messages.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.aihelp.R;
import util.pair.ChatConversation;

public final class ConversationItemBinding extends ProfileItemBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new view model from setVariable and bit 0x2 a full invalidation;
     * executeBindings rebinds when either is set.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.online_status, 3);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.user_name, 4);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_vip, 5);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.last_message, 6);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.message_time, 7);
    }

    public ConversationItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ConversationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.frameRoot.setTag(null);
        this.countView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setVariable arriving
        // during binding marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelUnreadCountZero = false;
        int countViewVisibility = 0;

        ChatConversation viewModel = this.mViewModel;
        int viewModelUnreadCount = 0;

        // Example: unreadCount 3 gives VISIBLE, and unreadCount 0 gives INVISIBLE, which keeps the
        // view's space in the layout rather than collapsing it as GONE would.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the count at 0, so the count view is hidden.
                if (viewModel != null) {
                    // read viewModel.unreadCount
                    viewModelUnreadCount = viewModel.unreadCount;
                }
            // read viewModel.unreadCount == 0
            viewModelUnreadCountZero = (viewModelUnreadCount) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelUnreadCountZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewModel.unreadCount == 0 ? View.INVISIBLE : View.VISIBLE
                countViewVisibility = ((viewModelUnreadCountZero) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.countView.setVisibility(countViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in; because executeBindings tests both bits with
            // 0x3, a pending 0x1 overwritten here is still covered.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (8 == variableId) {
            this.mViewModel = (ChatConversation) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
