/*
 * Colours the four labels of a price option according to its position. setVariable with id 45
 * stores the position and sets dirty bit 1, and invalidateAll sets bit 2. When executeBindings
 * sees either bit under mask 3, it picks one colour resource per label from three position tests
 * and applies all four text colours. Slots 0 to 4 come from binding tags and slots 5 to 8 from
 * VIEW_ID_MAP.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class PriceItemBinding2 extends ChatItemBinding2 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.rectangle, 5);
        VIEW_ID_MAP.put(R.id.oval, 6);
        VIEW_ID_MAP.put(R.id.random_icon, 7);
        VIEW_ID_MAP.put(R.id.price, 8);
    }

    public long dirtyFlags = -1;
    /**
     * Defaults to 0, so the first pass after construction colours the item as position 0.
     */
    public int position;

    public PriceItemBinding2(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the five tag-located views at 0 to 4 plus the four mapped ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    private PriceItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[2]), ((View) bindings[6]), ((LinearLayout) bindings[8]), ((ConstraintLayout) bindings[0]), ((TextView) bindings[1]), ((View) bindings[5]), ((TextView) bindings[4]), ((TextView) bindings[3]));
        TextView optionText = (TextView) bindings[2];
        View oval = (View) bindings[6];
        LinearLayout price = (LinearLayout) bindings[8];
        ConstraintLayout root2 = (ConstraintLayout) bindings[0];
        TextView textView2 = (TextView) bindings[1];
        RoundedImageView randomIcon = (RoundedImageView) bindings[7];
        View rectangle = (View) bindings[5];
        TextView textView3 = (TextView) bindings[4];
        TextView textView4 = (TextView) bindings[3];



        // Clears the tags that mapBindings used to place the views that are not in VIEW_ID_MAP.
        this.countText.setTag(null);
        this.contentLayout.setTag(null);
        this.messageText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            // Because the value is unboxed, a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            this.position = (Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(45);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a position set during the pass
            // leaves bit 1 set for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isSelected = false;
        boolean isNormal = false;
        boolean darkBackground = false;
        int position = this.position;
        if ((j & 3L) != 0) {
            // Each flag matches one position: 2 means selected, 0 means normal, 1 means dark
            // background. Any other value leaves all three flags false.
            if (position == 2) {
                isSelected = true;
            }
            if (position == 0) {
                isNormal = true;
            }
            if (position == 1) {
                darkBackground = true;
            }
            if((j & 3L) != 0){
                j |= isSelected ? 8 : 4;
            }
            if((j & 3L) != 0){
                j |= isNormal ? 128 : 64;
            }
            if((j & 3L) != 0){
                j |= darkBackground ? 32 | 512 : 16 | 256;
            }
        }
        int nameColor = 0;
        int priceColor = 0;
        int labelColor = 0;
        int subLabelColor = 0;
        // For position 0, nameText gets random_normal_color, messageText gets white, and countText
        // and timeText get black_alpha_80. Position 2 turns only nameText white. Position 1 turns
        // countText and timeText white. A value such as 5 gives random_normal_color plus three
        // black_alpha_80.
        if ((j & 3L) != 0) {
            if (isSelected) {
                // getColorFromResource resolves the colour resource to an int through the given
                // view's context.
                nameColor = ViewDataBinding.getColorFromResource(this.nameText, R.color.white);
            } else {
                nameColor = ViewDataBinding.getColorFromResource(this.nameText, R.color.random_normal_color);
            }
            if (isNormal) {
                priceColor = ViewDataBinding.getColorFromResource(this.messageText, R.color.white);
            } else {
                priceColor = ViewDataBinding.getColorFromResource(this.messageText, R.color.black_alpha_80);
            }
            if (darkBackground) {
                labelColor = ViewDataBinding.getColorFromResource(this.countText, R.color.white);
            } else {
                labelColor = ViewDataBinding.getColorFromResource(this.countText, R.color.black_alpha_80);
            }
            if (darkBackground) {
                subLabelColor = ViewDataBinding.getColorFromResource(this.timeText, R.color.white);
            } else {
                subLabelColor = ViewDataBinding.getColorFromResource(this.timeText, R.color.black_alpha_80);
            }
        }
        if ((j & 3L) != 0) {
            // Colours are applied only on a pass triggered by bit 1 or bit 2; otherwise the labels
            // keep their current colours.
            this.countText.setTextColor(labelColor);
            this.messageText.setTextColor(priceColor);
            this.nameText.setTextColor(nameColor);
            this.timeText.setTextColor(subLabelColor);
        }
    }
}
