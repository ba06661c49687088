/*
 * Binds a maintenance card whose button gets its click listener from the binding.
 * setClickListener, also reached through setVariable with id 39, stores the listener, sets bit
 * 0x1, notifies listeners of property 39 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the lock. When either bit is set, it installs
 * the stored listener on the action button. The image, title and description are mapped only to be
 * handed on or kept as locals.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class MaintenanceBinding extends ButtonActionBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  static {
    // Slots: 0 is the card root, 1 the action button (bound, so it has no id entry), 2 the image,
    // 3 the title and 4 the description.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_maintanance, 2);
    viewsWithIds.put(R.id.tv_title, 3);
    viewsWithIds.put(R.id.desc, 4);
  }

  public MaintenanceBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private MaintenanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the root first, then the button, description and title, and the
    // component last.
    super(root, (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);
    this.dirtyFlags = -1L;
    ImageView maintenanceImage = (ImageView) bindings[2];
    // The binding markers on the button and the card are cleared once mapping is complete.
    actionButton.setTag(null);
    ((CardView) bindings[0])
            .setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags= 0L;
        }
        // Bit 0x1 marks a new listener and 0x2 the initial pass from invalidateAll(); either one reapplies it,
        // so the first pass sets the listener even when it is null.
        View.OnClickListener ircallback = clickListener;
        if ((flags & 0x3L) != 0L) {
            // Example: setClickListener(null) sets 0x1, so the next pass passes null here and
            // removes any listener the button had before.
            actionButton.setOnClickListener(ircallback);
        }
    }

  @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

  @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

  @Override
    public boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;
    }

  @Override
    public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        // 39 is the generated id of the bound click listener variable
        if (39 == variableId) {
            // The cast throws ClassCastException if id 39 carries a value that is not a click
            // listener. A null value passes.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners hear of property 39 before the rebind applies the new listener to the button.
        notifyPropertyChanged(39);
        requestRebind();
    }
}
