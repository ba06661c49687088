/*
 * Binds a user card on a ConstraintLayout root: an avatar, an online status view, a name, a
 * hometown, a push time, an age group with a sex icon and an age text, and a more-action image.
 * The public constructor maps ten slots through viewIdMap. The private one passes eight typed
 * views to StoryFlowBinding2, clears the root's tag and registers the binding on the root.
 * Variables and fields are not bound, so a pass only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserCardBindingImpl extends StoryFlowBinding2  {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The icon id is read from a different package's R class than the other ids; the layout
        // must use that id for slot 1 to be filled.
        viewIdMap.put(net.aihelp.R.id.icon, 1);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.online_status, 2);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.name, 3);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.hometown, 4);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.push_time, 5);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.age_wrap, 6);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_sex, 7);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_age, 8);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.more_action, 9);
    }

    public UserCardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 slots: the root and the nine mapped views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private UserCardBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (com.rendanex.video.live.chat.module.story.flow.AppCompatTextWrap) bindings[4]
            , (com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.rendanex.video.live.chat.module.story.flow.AppCompatTextWrap) bindings[3]
            , (android.view.View) bindings[2]
            , (com.rendanex.video.live.chat.module.story.flow.AppCompatTextWrap) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // mapped by id but not exposed as a field
        android.widget.LinearLayout ageWrap = (android.widget.LinearLayout) bindings[6];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll replaces the all-bits-set start value of dirtyFlags with 0x1 and schedules
        // a pass.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the views; clearing the flag makes hasPendingBindings return
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -0x1L;
}
