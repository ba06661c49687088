/*
 * Binds a chat screen made of a FrameLayout root, a content LinearLayout, a spacer, a chat header,
 * a message list and an animated image view. The public constructor maps the tree into six slots.
 * The private one passes five typed views to ChatHeaderListBinding, clears the root's tag and
 * registers the binding on the root. With no variables, dirtyFlags alone records whether a pass is
 * pending: invalidateAll sets it and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MessageChatBindingImpl extends ChatHeaderListBinding  {

    /**
     * Slot 0 is not in the map; it holds the root, which is found by its layout tag.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.rendanex.video.live.chat.R.id.root_content, 1);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.space, 2);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.chat_header, 3);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.recycle_view, 4);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.webp_anim_view, 5);
    }

    public MessageChatBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 6 slots: the root plus the five mapped ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private MessageChatBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (com.rendanex.video.live.chat.module.chat.header.MessageChatHeader) bindings[3]
            , (com.rendanex.video.live.chat.module.chat.content.MessageChatRecycleView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Space) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // mapped by id but not exposed as a field
        android.widget.LinearLayout rootContent = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every field change, so nothing observed here starts a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -0x1L;
}
