/*
 * Binds one option of a match filter and styles it as selected when its index is 0. setIndex,
 * called directly or through setVariable with id 45, stores the index, sets dirty bit 1 and
 * requests a rebind; invalidateAll sets bit 2 instead. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it picks the background, two text colors and the icon's
 * visibility, then applies all four together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class MatchSexFilterBinding
        extends SelectableItemBinding2 {

    /**
     * Only slot 4 is mapped by id; slots 0 to 3 are not in this map.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Value 1 means the index changed and value 2 means a full rebind from invalidateAll(). Mask 3 tests for
     * either.
     */
    public long dirtyFlags = -1L;


    public MatchSexFilterBinding(View root, DataBindingComponent bindingCompr) {
        this(root, bindingCompr, mapBindings(bindingCompr, root, 5, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and this one.
    private MatchSexFilterBinding(View root, DataBindingComponent bindingCompr, Object[] bindings) {
        super(bindingCompr, root, (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]);
        ImageView randomIcon = (ImageView) bindings[4];
        // this.root is a field of the base class, separate from the root parameter. The parameter
        // receives this binding under the keyed data-binding tag just below.
        this.root.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.descView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long r0;
        long localFieldLong;
        boolean localFieldLocalSelected;
        Drawable localFieldLocalIcon = null;
        int localFieldColor = 0;
        int localFieldColor2 = 0;
        int localFieldColor3 = 0;
        synchronized (this) {
            localFieldLong = this.dirtyFlags;
            this.dirtyFlags = 0L;
            r0 = localFieldLong;
        }
        int localFieldIndex = this.index;
        if ((r0 & 3) != 0) {
            // Only index 0 counts as selected. setIndex(0) gives white title and description text,
            // the match_sex_random_bg_1 background and a visible icon. setIndex(2) gives
            // black_alpha_80 title text, random_normal_color description text, the
            // match_sex_filter_default_bg background and a GONE icon.
            localFieldLocalSelected = (localFieldIndex == 0);
            if ((r0 & 3) != 0) {
                if (localFieldLocalSelected) {
                    r0 |= 8 | 32 | 128;
                    localFieldLong = 512;
                } else {
                    r0 |= 4 | 16 | 64;
                    localFieldLong = 256;
                }
                r0 |= localFieldLong;
            }
            localFieldLong = r0;
            if (localFieldLocalSelected) {
                localFieldColor = ViewDataBinding.getColorFromResource(this.titleView, R.color.white);
            } else {
                localFieldColor = ViewDataBinding.getColorFromResource(this.titleView, R.color.black_alpha_80);
            }
            if (localFieldLocalSelected) {
                localFieldColor2 = ViewDataBinding.getColorFromResource(this.descView, R.color.white);
            } else {
                localFieldColor2 = ViewDataBinding.getColorFromResource(this.descView, R.color.random_normal_color);
            }
            if (localFieldLocalSelected) {
                localFieldLocalIcon = AppCompatResources.getDrawable(this.root.getContext(), R.drawable.match_sex_random_bg_1);
            } else {
                localFieldLocalIcon = AppCompatResources.getDrawable(this.root.getContext(), R.drawable.match_sex_filter_default_bg);
            }
            if (localFieldLocalSelected) {
                // localFieldColor3 carries the icon's visibility constant rather than a color.
                localFieldColor3 = View.VISIBLE;
            } else {
                localFieldColor3 = View.GONE;
            }

            r0 = localFieldLong;
        }
        // All four view updates run only when bit 1 or 2 was set, so a pass with clean flags
        // leaves the views as they are.
        if ((r0 & 3) != 0) {
            ViewBindingAdapter.setBackground(this.root, localFieldLocalIcon);
            this.titleView.setTextColor(localFieldColor);
            this.descView.setTextColor(localFieldColor2);
            this.iconView.setVisibility(localFieldColor3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldPosition) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public final boolean setVariable(int index, Object obj) {
        switch (index) {
            // 45 matches the id that setIndex sends to notifyPropertyChanged. A null value throws
            // when it is unboxed to int.
            case 45:
                setIndex((Integer) obj);
                return true;
            default:
                return false;
        }
    }


    /**
     * There is no equality check, so calling this with the same index still marks bit 1, notifies
     * and rebinds.
     */
    @Override
    public final void setIndex(int index) {
        this.index = index;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.ViewIds.random_icon, 4);
    }
}
