/*
 * Binds a video-history user row on a ConstraintLayout card root: an avatar, an online status
 * image, a name, a video state, a last time, a video type and an age group with a sex icon and an
 * age text. Ten slots are mapped, nine typed views go to ProfileInfoBinding2, and the binding
 * registers itself on the root. Variable 35 is accepted as a UserInfoItem but is neither stored
 * nor marked dirty. As a result executeBindings only clears dirtyFlags, which invalidateAll sets
 * to 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import videohistory.UserInfoItem;

public final class VideoUserBindingImpl extends ProfileInfoBinding2  {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.rendanex.video.live.chat.R.id.riv, 1);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.online_status, 2);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.user_name, 3);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.video_state, 4);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.last_time, 5);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_video_type, 6);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.age_wrap, 7);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.iv_sex, 8);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tv_age, 9);
    }

    public VideoUserBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 slots: the card root at 0 and the nine mapped views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private VideoUserBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapped by id but not exposed as a field
        com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView onlineStatus = (com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[2];
        this.cardLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit invalidateAll sets; setVariable leaves the flags unchanged.
                dirtyFlags = 0x2L;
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
        // Only id 35 is accepted. A value of another type throws ClassCastException at the cast,
        // while null passes it.
        if (35 == variableId) {
            // the value is only type-checked, nothing is bound from it
            UserInfoItem userInfo = (UserInfoItem) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is declined, so no rebind starts from here.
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
