/*
 * Binds a contact screen: a linear root with a status bar, toolbar, back button, title and two
 * email text views, none written from data. setVariable accepts id 11 by casting the value to the
 * activity type without storing it, and returns false for any other id. invalidateAll sets bit
 * 0x2, and executeBindings only clears the bits. onAction is overridden with an empty body.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.setting.contact.MiContactUsActivity;


public final class ContactUsBinding extends ItemTextBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  static {
    // Slots: 0 is the root, 1 the status bar, 2 the toolbar, 3 the back image, 4 the title, 5 the
    // email label and 6 the email address.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.status_bar, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.iv_back, 3);
    viewsWithIds.put(R.id.tv_title, 4);
    viewsWithIds.put(R.id.email, 5);
    viewsWithIds.put(R.id.email_address, 6);
  }

  public ContactUsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is email label, email address, back image, status bar and title, which
    // does not follow slot order.
    super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[3], (View) bindings[1], (TextView) bindings[4]);
    this.dirtyFlags = -1L;
    ConstraintLayout toolbar = (ConstraintLayout) bindings[2];
    ((LinearLayout) bindings[0])
            .setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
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
            // setVariable sets no bit, so only this call makes the binding pending after
            // construction.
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
        // 11 is the generated id of the bound activity variable
        if (11 == variableId) {
            // The cast throws ClassCastException if id 11 carries another type. A null value
            // passes, and the method returns true either way.
            MiContactUsActivity activity = (MiContactUsActivity) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
    public void onAction() {
    }
}
