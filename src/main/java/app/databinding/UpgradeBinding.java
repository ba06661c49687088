/*
 * Binds an upgrade panel with two variables. The title string fills one text view, and the showing
 * flag switches a container and its label between an installed look and an upgrade-now look. Each
 * setter stores its value, marks a bit and schedules a rebind. executeBindings() takes the bits
 * under the lock and recomputes color, label and background only when showing changed or a full
 * rebind is marked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.rendanex.video.live.chat.R;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Dirty bits: 0x1 is title, 0x2 is showing, and 0x4 is the full rebind set by invalidateAll(). d() updates
 * only the views tied to set bits.
 */
public final class UpgradeBinding extends InfoPanelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.up_title, 4);
        sViewsWithIds.put(R.id.up_step1, 5);
        sViewsWithIds.put(R.id.up_progress, 6);
        sViewsWithIds.put(R.id.up_step2, 7);
        sViewsWithIds.put(R.id.migrate_hint, 8);
        sViewsWithIds.put(R.id.up_migrate, 9);
        sViewsWithIds.put(R.id.up_migrate_text, 10);
        sViewsWithIds.put(R.id.up_m_progress, 11);
    }

    public UpgradeBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // 12 slots: slots 0 to 3 hold the root and three views without an id entry, and slots 4 to
        // 11 come from the id map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, UpgradeBinding.sViewsWithIds));
    }

    private UpgradeBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Views go to the parent in its parameter order, not slot order. Slot 0, the ScrollView
        // root, is not handed on.
        super(dataBindingComponent, view, (TextView) array[8], (TextView) array[1], (RelativeLayout) array[2], (TextView) array[3], (ProgressBar) array[11], (RelativeLayout) array[9], (TextView) array[10], (ProgressBar) array[6], (TextView) array[5], (TextView) array[7], (TextView) array[4]);
        ((ScrollView) array[0]).setTag((Object) null);
        this.countText.setTag((Object) null);
        this.container.setTag((Object) null);
        this.descText.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    public void executeBindings() {
        long mDirtyFlags;
        String title;
        boolean showing;
        int g = 0;
        String string = null;
        Drawable drawable = null;
        boolean b = false;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both variables are read after the lock is released. A setter that runs now marks a new
        // bit and triggers another pass.
        title = this.mTitle;
        showing = this.mShowing;
        // The mask 0x6 means showing changed or a full rebind. For example, after invalidateAll() the flags
        // are 4, so both this block and the 0x5 block run.
        if ((mDirtyFlags & 0x6) != 0x0) {
            if ((mDirtyFlags & 0x6) != 0x0) {
                mDirtyFlags = (showing ? (mDirtyFlags | 0x10 | 0x40) : (mDirtyFlags | 0x8 | 0x20));
                mDirtyFlags |= (showing ? 256 : 128);
            }
            // When showing is true the label uses the installed string in color_ff00ea17 over
            // bg_1affffff_r24. When it is false the label uses the upgrade-now string in white
            // over the pressed-state selector.
            g = ViewDataBinding.getColorFromResource(this.descText, showing ? R.color.color_ff00ea17 : R.color.white);
            string = this.descText.getResources().getString((showing ? R.string.installed : R.string.upgrade_now));
            drawable = AppCompatResources.getDrawable(this.container.getContext(), (showing ? R.drawable.bg_1affffff_r24 : R.drawable.selector_state_pressed_common_button));
            // The container is clickable only while showing is false.
            b = !showing;
        }
        // Example: setShowing(true) alone leaves the flags at 2. This title block is then skipped
        // and countText keeps its text, while the 0x6 block below restyles the container and
        // label.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.countText, title);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.container, drawable);
            this.container.setClickable(b);
            TextViewBindingAdapter.setText(this.descText, string);
            this.descText.setTextColor(g);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 34 sets the title and id 2 sets showing. Any other id returns false.
        if (34 == n) {
            this.setTitle((String) o);
        } else {
            if (2 != n) {
                return false;
            }
            // The value is unboxed, so it must be a non-null Boolean.
            this.setShowing((Boolean) o);
        }
        return true;
    }

    @Override
    public void setShowing(final boolean b) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mShowing = b;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies id 2, the same id that setVariable() uses for this variable.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public void setTitle(final String title) {
        // A null title is stored and later passed to setText() as is.
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }
}
