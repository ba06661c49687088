/*
 * Binds a report dialog with these views: an iv_avatar image and a tv_id text, a reportMsgTitle
 * with msgText and msgPic, seven rows ll_1 to ll_7 each paired with a radio button rb_1 to rb_7,
 * an et edit field, a text_size text, and cancel and view_report texts. mapBindings fills
 * twenty-five slots, the root at 0 and the mapped ids at 1 to 24. The constructor hands
 * twenty-three of these views to the base binding, in the base constructor's order. There are no
 * variables, so the bind cycle only marks and clears dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ReportDialogBinding extends ProfileEditBinding {
    /**
     * The ids are mapped in pairs: row ll_n sits at an odd slot and its radio button rb_n at the
     * next even slot. For example, ll_1 is at slot 7 and rb_1 at slot 8, up to ll_7 at slot 19 and
     * rb_7 at slot 20.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_id, 3);
        sViewsWithIds.put(R.id.reportMsgTitle, 4);
        sViewsWithIds.put(R.id.msgText, 5);
        sViewsWithIds.put(R.id.msgPic, 6);
        sViewsWithIds.put(R.id.ll_1, 7);
        sViewsWithIds.put(R.id.rb_1, 8);
        sViewsWithIds.put(R.id.ll_2, 9);
        sViewsWithIds.put(R.id.rb_2, 10);
        sViewsWithIds.put(R.id.ll_3, 11);
        sViewsWithIds.put(R.id.rb_3, 12);
        sViewsWithIds.put(R.id.ll_4, 13);
        sViewsWithIds.put(R.id.rb_4, 14);
        sViewsWithIds.put(R.id.ll_5, 15);
        sViewsWithIds.put(R.id.rb_5, 16);
        sViewsWithIds.put(R.id.ll_6, 17);
        sViewsWithIds.put(R.id.rb_6, 18);
        sViewsWithIds.put(R.id.ll_7, 19);
        sViewsWithIds.put(R.id.rb_7, 20);
        sViewsWithIds.put(R.id.et, 21);
        sViewsWithIds.put(R.id.text_size, 22);
        sViewsWithIds.put(R.id.cancel, 23);
        sViewsWithIds.put(R.id.view_report, 24);
    }

    public ReportDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Twenty-five slots: the root plus the twenty-four ids mapped above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    // Hands the views found in the layout to the base binding
    private ReportDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The seven rows (slots 7 to 19) are passed together and the seven radio buttons (slots 8
        // to 20) after them, both in number order. Any change to the base constructor's parameter
        // order must be matched here.
        super(bindingComponent, root, (TextView) bindings[23], (EditTextWorkAround) bindings[21],
                (RoundedImageView) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[9],
                (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[15],
                (LinearLayout) bindings[17], (LinearLayout) bindings[19], (RoundedImageView) bindings[6],
                (TextView) bindings[5], (RadioButton) bindings[8], (RadioButton) bindings[10],
                (RadioButton) bindings[12], (RadioButton) bindings[14], (RadioButton) bindings[16],
                (RadioButton) bindings[18], (RadioButton) bindings[20], (TextView) bindings[4],
                (TextView) bindings[22], (TextView) bindings[3], (TextView) bindings[24]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the data binding library can look it up later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; setting it schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
