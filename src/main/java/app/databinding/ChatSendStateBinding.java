/*
 * Binds a send-state row, loading an image into the status icon from a voice message's path.
 * setSendState, also reached through setVariable with id 33, stores the message and sets bit 0x1,
 * while invalidateAll sets bit 0x2; both schedule a rebind. executeBindings takes and clears the
 * bits under the lock. When either bit is set, it reads the voice path, or null when no message is
 * set, and hands it to the image adapter. No observable fields are watched, so onFieldChange
 * always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.VoiceMessage;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;


public final class ChatSendStateBinding extends SendStateBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  static {
    // Four slots: 0 is the root frame, 1 the status icon, 2 the send-state view and 3 the gift
    // view. Slot 1 has no id entry because it is the data-bound view whose tag the constructor
    // clears.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.send_state, 2);
    viewsWithIds.put(R.id.gift_view, 3);
  }

  public ChatSendStateBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private ChatSendStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the root frame, gift view, status icon and send-state view, in that
    // order.
    super(bindingComponent, root, (FrameLayout) bindings[0], (ConstraintLayout) bindings[3], (ImageView) bindings[1], (SendStateView) bindings[2]);
    // -1 marks every bit dirty until invalidateAll narrows the value to 0x2.
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    this.statusIcon.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            // Because the bits are copied and cleared in one locked step, a setSendState that
            // lands during this pass sets a fresh bit and gets its own rebind.
            flags = dirtyFlags;
            dirtyFlags= 0L;
        }
        String irstringPath = null;
        // Bit 0x1 is set by setSendState and 0x2 by invalidateAll(); either one reloads the image.
        VoiceMessage irsendState = sendState;
        if ((flags & 0x3L) != 0L) {
            // Example: setSendState(null) sets 0x1, so this runs with a null message, and the
            // adapter is called with a null path.
            irstringPath = irsendState != null ? irsendState.getVoicePath() : null;
        }
        if ((flags & 0x3L) != 0L) {
            ImageBindingAdapter.loadGiftCircleImage(this.statusIcon, irstringPath);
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
        // 33 is the generated id of the bound send state variable
        if (33 == variableId) {
            // The cast throws ClassCastException if id 33 carries another type. A null value
            // passes through.
            setSendState((VoiceMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
    public void setSendState(VoiceMessage sendState) {
        this.sendState = sendState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The property notification goes out before the rebind is scheduled, so listeners hear of
        // the new message before the icon reloads.
        notifyPropertyChanged(33);
        requestRebind();
    }
}
