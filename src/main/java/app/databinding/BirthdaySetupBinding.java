/*
 * Binds a birthday setup layout by mapping its tagged views once into an array and handing them to
 * the base binding's constructor. The binding declares no variables, so its dirty-flag cycle only
 * tracks whether a rebind is owed. The constructor marks everything dirty and schedules a rebind,
 * and executeBindings then just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class BirthdaySetupBinding extends CardBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root layout, which is why
     * 7 slots are mapped to cover indices 0 through 6.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.ic_back, 2);
        viewIds.put(net.aihelp.R.id.title, 3);
        viewIds.put(R.id.description, 4);
        viewIds.put(R.id.tv_choose_birth, 5);
        viewIds.put(R.id.next_step, 6);
    }

    /**
     * All bits are set until the constructor calls invalidateAll, so hasPendingBindings reports
     * true during construction. The lock on this guards every read and write.
     */
    public long dirtyFlags = -1L;

    public BirthdaySetupBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views mapped once from the layout's tags.
    private BirthdaySetupBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.TextView) bindings[5]);
        this.rootLayout.setTag(null);
        // Lets the library find this binding later from the root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the single flag the binding uses, marking the whole layout for rebinding.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than binding now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so the id and value are ignored and the call still reports success.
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
            this.dirtyFlags = 0;
        }
    }
}
