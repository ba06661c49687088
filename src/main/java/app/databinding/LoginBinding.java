/*
 * Binds a login layout that has no variables. mapBindings fills a 15-slot array using
 * sViewsWithIds, and the constructor casts each slot to its view type and passes them to
 * MatchStateObserver in that class's parameter order, with the root ConstraintLayout from slot 0.
 * It then tags the root and calls invalidateAll, which requests one rebind; executeBindings only
 * resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


public final class LoginBinding extends MatchStateObserver {
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the casts in the private constructor. For example,
        // login_close in slot 1 is cast to ImageView, and lottie_login_loading in slot 14 is cast
        // to Group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.login_close, 1);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_policy, 2);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_bg, 3);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.sign_in_with, 4);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.line_left, 5);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.google_button, 6);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.facebook_button, 7);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.visitor_button, 8);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.view_account_login, 9);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.mask, 10);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.bg_loading, 11);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.login_loading, 12);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.loading, 13);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.lottie_login_loading, 14);
    }
    /**
     * Starts at -1, with every bit set, until invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public LoginBinding(View root_, DataBindingComponent bindingComponent) {
        // 15 covers the root in slot 0 plus the highest mapped slot, 14.
        this(root_, bindingComponent, mapBindings(bindingComponent, root_, 15 , null, sViewsWithIds));
    }

    private LoginBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
        // A ClassCastException here means the view at that id in the layout has a different type
        // than the cast expects.
        super(bindingComponent, root_, (android.view.View) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[6], (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[14], (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]);
        // the progress bar is type-checked but not kept by the base binding
        android.widget.ProgressBar loginLoading = (android.widget.ProgressBar) bindings[12];

        // Clears the root layout's tag once mapBindings has placed that layout in the array.
        this.rootLayout.setTag(null);
        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only marks them clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
