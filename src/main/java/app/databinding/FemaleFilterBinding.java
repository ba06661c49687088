/*
 * Styles one selectable filter item from a single integer position. Position 2 counts as selected
 * and gets white text, a visible icon and the highlighted background; any other value gets darker
 * text, a hidden icon and the default background. setPosition stores the value, sets bit 1 of
 * dirtyFlags and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and
 * clears the mask and, when either bit is set, recomputes the five text colours, the background
 * and the icon visibility and applies them all together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.rendanex.video.live.chat.R;

public final class FemaleFilterBinding extends ItemCountBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    /**
     * This class keeps the price text view itself; the constructor fills it from binding slot 4.
     */
    public final TextView priceText;

    @Override
    public final void executeBindings() {
        long dirty;
        // The mask is read and cleared under the lock, so changes arriving during the pass
        // schedule a new one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int position = this.position;
        int titleColor = 0;
        // Bits 1 and 2 are a position change and a full invalidation; either one forces every view
        // to be restyled.
        long positionDirty = dirty & 3;
        int priceColor;
        int subtitleColor;
        Drawable background;
        int highlightColor;
        int iconVisibility;

        if (positionDirty != 0) {
            boolean selected;
            // For example, position 2 gives selected true, while 0, 1 or 3 give false.
            if (position == 2) {
                selected = true;
            } else {
                selected = false;
            }

            if (positionDirty != 0) {
                long flags;
                long extraFlag;
                if (selected) {
                    flags = dirty | 8 | 32 | 128 | 512 | 2048;
                    extraFlag = 8192;
                } else {
                    flags = dirty | 4 | 16 | 64 | 256 | 1024;
                    extraFlag = 4096;
                }

                dirty = flags | extraFlag;
            }

            if (selected) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the icon shows only for the selected
                // item.
                iconVisibility = 0;
            } else {
                iconVisibility = 8;
            }

            if (selected) {
                // Selected items use white for all five text colours. Unselected ones use
                // black_alpha_80, except the count text, which uses random_normal_color.
                highlightColor = ViewDataBinding.getColorFromResource(this.countText, R.color.white);
            } else {
                highlightColor = ViewDataBinding.getColorFromResource(this.countText, R.color.random_normal_color);
            }

            if (selected) {
                priceColor = ViewDataBinding.getColorFromResource(this.priceText, R.color.white);
            } else {
                priceColor = ViewDataBinding.getColorFromResource(this.priceText, R.color.black_alpha_80);
            }

            if (selected) {
                titleColor = ViewDataBinding.getColorFromResource(this.textView, R.color.white);
            } else {
                titleColor = ViewDataBinding.getColorFromResource(this.textView, R.color.black_alpha_80);
            }

            if (selected) {
                subtitleColor = ViewDataBinding.getColorFromResource(this.secondTextView, R.color.white);
            } else {
                subtitleColor = ViewDataBinding.getColorFromResource(this.secondTextView, R.color.black_alpha_80);
            }

            if (selected) {
                background = AppCompatResources.getDrawable(this.constraintLayout.getContext(), R.drawable.match_sex_female_bg_1);
            } else {
                background = AppCompatResources.getDrawable(this.constraintLayout.getContext(), R.drawable.match_sex_filter_default_bg);
            }
        } else {
            // These defaults cover the case where neither bit is set; they never reach the views,
            // because the block below checks the same mask.
            background = null;
            iconVisibility = 0;
            subtitleColor = 0;
            priceColor = 0;
            highlightColor = 0;
        }

        // The bits ORed in above are all 4 or higher, so this check still equals positionDirty.
        if ((dirty & 3) != 0) {
            ViewBindingAdapter.setBackground(this.constraintLayout, background);
            this.textView.setTextColor(titleColor);
            this.secondTextView.setTextColor(subtitleColor);
            this.iconView.setVisibility(iconVisibility);
            this.priceText.setTextColor(priceColor);
            this.countText.setTextColor(highlightColor);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2 instead of ORing, which drops a pending position bit; bit 2 restyles
            // everything anyway.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Variable id 45 is the position. The Integer is unboxed, so a null value throws
        // NullPointerException.
        if (45 == variableId) {
            this.setPosition((Integer) value);
            handled = true;
        }

        return handled;
    }

    static {
        // The female icon and the price layout have ids but no bindings; they take slots 6 and 7
        // of the 8-slot array.
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        ids.put(R.ViewIds.female_icon, 6);
        VIEW_IDS.put(R.ViewIds.price, 7);
    }

    public FemaleFilterBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 8, null, VIEW_IDS));
    }

    private FemaleFilterBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[5]);
        ImageView femaleIcon = (ImageView) bindings[6];
        LinearLayout priceLayout = (LinearLayout) bindings[7];

        // Every bit stays set until invalidateAll narrows the mask to 2.
        this.dirtyFlags = -1;
        this.constraintLayout.setTag(null);
        this.textView.setTag(null);
        this.secondTextView.setTag(null);
        this.iconView.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.countText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setPosition(int position) {
        // The field is written first, then bit 1, so the scheduled pass reads the new position.
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(45);
        this.requestRebind();
    }
}
