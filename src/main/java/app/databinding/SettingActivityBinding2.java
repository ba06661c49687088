/*
 * Binds the settings screen and wires a tap on titleText to MiSettingActivity.logOut through a
 * reused LogoutClickListener. setActivity, variable id 11, stores the activity and sets bit 0, and
 * invalidateAll sets bit 1. On either bit, executeBindings points the listener at the current
 * activity, or attaches no listener when the activity is null. The listener object is created once
 * and afterwards only retargeted, so the same object is reused across rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.setting.MiSettingActivity;

public final class SettingActivityBinding2 extends SettingActivityBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first bind that has a non-null activity, and kept for later binds.
     */
    public LogoutClickListener mLogoutListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, titleText, is not in the table; the constructor clears its tag.
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.setting_rv, 6);
    }

    public SettingActivityBinding2(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private SettingActivityBinding2(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (ImageView) objects[4], (TextView) objects[1], (RecyclerView) objects[6], (View) objects[2],
                (TextView) objects[5]);


        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        MiSettingActivity settingActivity;
        long flag;
        LogoutClickListener listener;

        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        settingActivity = this.mActivity;

        listener = null;
        // bit 0: activity changed, bit 1: full rebind
        flag = flags & 0b11;
        // With a null activity, listener stays null and setOnClickListener(null) removes any
        // earlier click listener.
        if (flag != 0L && settingActivity != null) {
            LogoutClickListener old = this.mLogoutListener;
            if (old == null) {
                this.mLogoutListener = new LogoutClickListener();
                old = mLogoutListener;
            }
            // Because the same object is retargeted, a listener already attached to titleText
            // calls the new activity even before it is set again below.
            old.activity = settingActivity;
            listener = old;
        }
        if (flag != 0L) {
            titleText.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int subIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        boolean result;
        // Only id 11 is accepted; every other id returns false.
        if (11 == index) {
            setActivity((MiSettingActivity) value);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setActivity(MiSettingActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0 alone is enough, because executeBindings masks with 0b11.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * Carries the activity that receives logOut; executeBindings sets it before attaching this
     * listener.
     */
    public static final class LogoutClickListener implements View.OnClickListener {
        public MiSettingActivity activity;

        @Override
        public void onClick(View view) {
            // Depends on activity being set; executeBindings attaches this listener only after
            // assigning it.
            this.activity.logOut(view);
        }
    }
}
