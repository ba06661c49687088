/*
 * Binds a dialog layout whose mapped content is one included layout. The included binding is found
 * at slot 1 and made a child of this one. Each invalidation, pending check and rebind pass here is
 * also passed on to it. This binding accepts no variables itself.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout dialog_learn_more: maps its views by their ids.
 */
public final class DialogLearnMoreBinding extends ViewDataBinding {

    /**
     * Two slots: 0 for the root and 1 for the included layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        // Under the view at slot 0, the include tagged learn_more_content is bound at slot 1 using
        // the learn_more_content layout.
        sIncludes.setIncludes(0, new String[] {"learn_more_content"}, new int[] {1},
            new int[] {R.layout.learn_more_content});
    }

    public final LabelBinding includeLabel;

    public long mDirtyFlags = -1L;

    public DialogLearnMoreBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private DialogLearnMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.includeLabel = (LabelBinding) bindings[1];
        setContainedBinding(this.includeLabel);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after includeLabel is set because invalidateAll calls into it; a missing include
        // leaves bindings[1] null, and this call then throws.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        includeLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includeLabel);
    }
}
