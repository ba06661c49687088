/*
 * Fills a name-tag row from an ImageMessage. setVariable with id 33 stores the message and sets
 * dirty bit 1, and invalidateAll sets bit 2. When executeBindings sees either bit under mask 3, it
 * writes the image URL and thumbnail URL into the two text views. All three views come from
 * binding tags, since no id map is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.message.ImageMessage;

final public class NameTagBinding extends LinearBinding {


    /**
     * Bit 1 means the message changed and bit 2 means a full refresh; starting at -1 keeps the
     * binding pending until the first pass.
     */
    public long dirtyFlags = -1;

    public NameTagBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, null));
    }

    private NameTagBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent,
                view,
                ((LinearLayout) bindings[0]),
                ((TextView) bindings[2]),
                ((TextView) bindings[1]));

        // Clears the tags that mapBindings read to find these views.
        this.container.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a value that is not an ImageMessage
        // throws ClassCastException.
        if (33 == variableId) {
            this.wrapperState = (ImageMessage) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setVariable that races
            // this pass sets a fresh bit and requests another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageMessage wrapperState = this.wrapperState;
        // A null message sends null to both text views. For example, setVariable(33, null) sets
        // bit 1; 1 & 3 is non-zero, so both texts are set to null.
        final boolean msgNotNull = wrapperState != null;
        if ((dirty & 3L) != 0L) {

            final String url = msgNotNull ? wrapperState.getImageUrl() : null;

            final String description = msgNotNull ? wrapperState.getThumbnailUrl() : null;

            if ((dirty & 3L) != 0L) {
                TextViewBindingAdapter.setText(this.timeText, url);
                TextViewBindingAdapter.setText(this.nameText, description);
            }
        }
    }

}
