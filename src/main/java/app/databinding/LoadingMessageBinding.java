/*
 * Binds a BaseMessage model to a row. Its content becomes the text and decides whether
 * backgroundView and container are shown, and its translate state decides whether progressBar is
 * shown. setVariable with id 54 stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings reads the model once per pass and applies all four view
 * updates when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.BaseMessage;
import app.chat.message.TranslateState;

import com.rendanex.video.live.chat.R;

public final class LoadingMessageBinding extends ProgressBinding3 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Only two views are found by id. Slots 0 to 4 come from data binding tags, giving the
        // size 7 passed to mapBindings.
        VIEW_IDS.put(R.id.cl_container, 5);
        VIEW_IDS.put(R.id.tv_msg, 6);
    }
    // views
    public final FrameLayout container;

    public LoadingMessageBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, VIEW_IDS));
    }
    private LoadingMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.backgroundView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 2 is kept on this class and shares the content-based visibility with
        // backgroundView.
        this.container = (android.widget.FrameLayout) bindings[2];
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.secondaryText.setTag(null);
        // lets the binding be found from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            // Ids other than 54 return false and leave the model and flags alone.
            this.model = (BaseMessage) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock. A model set during this pass marks a new bit and
            // gets its own pass.
            this.dirtyFlags = 0;
        }
        BaseMessage model = this.model;
        boolean boolean_androidTextTextUtilsIsEmp = false;
        boolean isTranslating = false;
        java.lang.String content = null;
        int viewVISIBLEViewGONE = 0;
        TranslateState modelTranslateStateTranslating = null;
        int viewVISIBLEViewGONE2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves content and state null. That hides backgroundView, container and
            // progressBar, and passes null text.
            if (model != null) {
                // read model.content
                content = model.getContent();
                // read model.translateState
                modelTranslateStateTranslating = model.getTranslateState();
            }

                // Compared by reference to the enum constant, so a null state counts as not
                // translating.
                isTranslating = (modelTranslateStateTranslating) == (TranslateState.Translating);
                // TextUtils.isEmpty is true for both null and "", so either one hides
                // backgroundView and container.
                boolean_androidTextTextUtilsIsEmp = android.text.TextUtils.isEmpty(content);
            if((dirtyFlags & 0x3L) != 0) {
                if(isTranslating) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean_androidTextTextUtilsIsEmp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: content "Hi" while Translating makes all three views VISIBLE. Content
                // "" while not translating makes all three GONE.
                viewVISIBLEViewGONE = ((isTranslating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewVISIBLEViewGONE2 = ((boolean_androidTextTextUtilsIsEmp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundView.setVisibility(viewVISIBLEViewGONE2);
            this.container.setVisibility(viewVISIBLEViewGONE2);
            this.progressBar.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, content);
        }
    }
}
