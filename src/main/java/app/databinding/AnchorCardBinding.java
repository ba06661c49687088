/*
 * Binds a card layout of ten view slots and writes one String, the title, into nameText. The
 * constructor maps the views, clears their layout tags, registers itself on the root view and
 * calls invalidateAll(), so the first pass writes the title. setTitle() or setVariable(59, ...)
 * stores the title, sets a dirty bit and asks for a rebind. executeBindings() later clears the
 * flags under the object lock and calls setText only when a title bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding with one String variable, title (id 59), shown in nameText. Bit 0x1 marks a new title
 * and 0x2 is set by invalidateAll().
 */
public final class AnchorCardBinding extends ProfileItemBinding {
    public final FrameLayout rootFrame;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    public AnchorCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills ten slots. Slot 0, the root, and slot 1, nameText, are found through
        // their layout tags, since neither is in viewIndexes; slots 2 to 9 come from the ids in
        // viewIndexes.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes));
    }

    private AnchorCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent,
            view,
            (AppCompatImageView) bindings[2],
            (ConstraintLayout) bindings[3],
            (TextView) bindings[1],
            (RoundedImageView) bindings[7],
            (RoundedImageView) bindings[4],
            (LinearLayout) bindings[6],
            (AppCompatImageView) bindings[9],
            (TextView) bindings[8]);
        // mapped but not passed to the base class
        LinearLayout contentRow = (LinearLayout) bindings[5];
        // The tags the layout set for slot lookup are not needed once the views are mapped, so
        // they are cleared.
        nameText.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        // Storing this binding on the root view under the library's dataBinding tag lets the
        // library find the binding from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.back, 2);
        viewIndexes.put(R.id.cl_container, 3);
        viewIndexes.put(R.id.iv_icon, 4);
        viewIndexes.put(R.id.ll_content, 5);
        viewIndexes.put(R.id.ll_anchor_online, 6);
        viewIndexes.put(R.id.iv_anchor_online, 7);
        viewIndexes.put(R.id.tv_anchor_online, 8);
        viewIndexes.put(R.id.report, 9);
    }

    @Override
    public final void executeBindings() {
        long dirt;
        // Flags are copied and zeroed under the lock. A setTitle() that runs after this point sets
        // 0x1 again and schedules another pass, so its value is written next time.
        synchronized (this) {
            dirt = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: after construction the flags are 0x2, and setTitle("Ann") makes them 0x3. The
        // next pass reads 0x3, zeros the field and writes "Ann" into nameText.
        String s = this.mTitle;
        // Mask 0x3 covers both bits. The pass after invalidateAll() writes the current title even if setTitle
        // was never called, in which case it passes null.
        if ((dirt & 0x3L) != 0L) { TextViewBindingAdapter.setText(nameText, s); }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, drops a pending 0x1. Either bit makes executeBindings() write,
            // so the current title is still written.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // A value that is not a String throws ClassCastException at the cast, while null is
            // passed on to setText. Any other id falls through and returns false, meaning the
            // variable was not taken.
            case 59: setTitle((String) variable); return true;
        } return false;
    }


    @Override
    public final void setTitle(String s) {
        this.mTitle = s;
        // The field is written before the bit is set. notifyPropertyChanged(59) informs observers
        // of this binding, and requestRebind() schedules executeBindings().
        synchronized (this) { dirtyFlags |= 0x1L; } notifyPropertyChanged(59); requestRebind();
    }
}
