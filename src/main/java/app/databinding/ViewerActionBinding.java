/*
 * Turns a ViewerActionListener variable into click handling: the action image calls its primary
 * click, while the action text and four other texts call its secondary click. setVariable with id
 * 5 stores the listener, sets dirty bit 0 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and installs reusable listener objects aimed at the current
 * target. When the variable is null, the same pass removes the click listeners from all six views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.ViewerActionListener;

public final class ViewerActionBinding extends MessageVideoBindingBase {

    public SecondaryClickListener secondaryClickListener;
    public PrimaryClickListener primaryClickListener;
    // bit 0: viewerAction changed, bit 1: full rebind
    public long dirtyFlags = -1L;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public ViewerActionBinding(View root, DataBindingComponent bindingComponent) {
        // No ids are mapped; all seven slots are filled from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ViewerActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
        );
        ((ImageView) actionImage).setTag(null);
        ((TextView) actionText).setTag("2");
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstText = (TextView) bindings[2];
        // Tags are replaced with fixed strings rather than null: firstText to fourthText get "0",
        // "1", "3" and "4", and actionText got "2", so code reading view tags sees these values.
        this.firstText.setTag("0");
        this.secondText = (TextView) bindings[3];
        this.secondText.setTag("1");
        this.thirdText = (TextView) bindings[4];
        this.thirdText.setTag("3");
        this.fourthText = (TextView) bindings[5];
        this.fourthText.setTag("4");
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 1 and requests a rebind, so the listeners are installed on the first pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (5 == variableId) {
            // A value that is not a ViewerActionListener throws ClassCastException here.
            this.viewerAction = (ViewerActionListener) value;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public static final class PrimaryClickListener implements android.view.View.OnClickListener {
        /**
         * target is read on each click and is only ever assigned a non-null listener, in
         * executeBindings.
         */
        public ViewerActionListener target;

        @Override
        public void onClick(View view) {
            this.target.onPrimaryClick();
        }
    }

    public static final class SecondaryClickListener implements android.view.View.OnClickListener {
        public ViewerActionListener target;

        @Override
        public void onClick(View view) {
            this.target.onSecondaryClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewerActionListener viewerAction = (ViewerActionListener) this.viewerAction;
        PrimaryClickListener viewerActionPrimaryClickListener = null;
        SecondaryClickListener viewerActionSecondaryClickListener = null;

        // Both listeners are built only when a bit is set and a target exists. For example, after
        // setVariable(5, null) the flags are 0x1, both locals stay null, and the block below
        // clears all six click listeners.
        if (((dirtyFlags & 0x3L) != 0) && (viewerAction != null)) {
            // listeners are created once and reused on later rebinds
            viewerActionSecondaryClickListener = this.secondaryClickListener;
            if (viewerActionSecondaryClickListener == null) {
                viewerActionSecondaryClickListener = new SecondaryClickListener();
                this.secondaryClickListener = viewerActionSecondaryClickListener;
            }
            // Retargeting the shared instance means a view still holding it calls the newest
            // listener.
            viewerActionSecondaryClickListener.target = viewerAction;

            viewerActionPrimaryClickListener = this.primaryClickListener;
            if (viewerActionPrimaryClickListener == null) {
                viewerActionPrimaryClickListener = new PrimaryClickListener();
                this.primaryClickListener = viewerActionPrimaryClickListener;
            }
            viewerActionPrimaryClickListener.target = viewerAction;
        }

        // Runs whether or not viewerAction is null, so a null variable detaches every click
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {
            ((ImageView) this.actionImage).setOnClickListener(viewerActionPrimaryClickListener);
            ((TextView) this.actionText).setOnClickListener(viewerActionSecondaryClickListener);
            this.firstText.setOnClickListener(viewerActionSecondaryClickListener);
            this.secondText.setOnClickListener(viewerActionSecondaryClickListener);
            this.thirdText.setOnClickListener(viewerActionSecondaryClickListener);
            this.fourthText.setOnClickListener(viewerActionSecondaryClickListener);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone still passes the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
