/*
 * Binds a chat row whose text view shows a message's text. setVariable with id 33 stores the
 * message in titleText, sets bit 0x1, notifies listeners and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock. When
 * either bit is set, it writes the message text, or null when no message is set, into the text
 * view through the standard text adapter. Views come from a six-slot array whose ids are drawn
 * from two resource classes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.message.BaseMessage;

import com.rendanex.video.live.chat.module.chat.content.adapter.TranslationStateView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;


import net.aihelp.R;

public final class ChatTranslateBinding extends LinearPanelBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  static {
    // Slots: 0 is the root frame, 1 the bound text view (it has no id entry), 2 the content
    // layout, 3 the translate-status view, 4 the button layout and 5 the animation view.
    viewsWithIds = new SparseIntArray();
    // This first id comes from a separate resource class; the rest come from the app's own
    // resource class.
    viewsWithIds.put(R.id.content, 2);
    viewsWithIds.put(com.rendanex.video.live.chat.R.id.translate_status, 3);
    viewsWithIds.put(com.rendanex.video.live.chat.R.id.btn_chat, 4);
    viewsWithIds.put(com.rendanex.video.live.chat.R.id.lottie_swipe_video, 5);
  }

  public ChatTranslateBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private ChatTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the button layout (slot 4), the content layout (slot 2), the root frame
    // and the text view, in that order.
    super(bindingComponent, root, (LinearLayout) bindings[4], (LinearLayout) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    AppearLottieAnimationView lottieView = (AppearLottieAnimationView) bindings[5];
    TranslationStateView translationState = (TranslationStateView) bindings[3];
    this.frameLayout.setTag(null);
    // Clearing the tags on the root and on the bound text view removes the binding markers that
    // the layout left on them once mapping is done.
    this.textView.setTag(null);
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
        String irstringTranslatedId = null;
        // Bit 0x1 comes from setVariable and 0x2 from invalidateAll(). After invalidateAll() the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so the text is applied even before a message is set.
        BaseMessage irmessage = titleText;
        if ((flags & 0x3L) != 0L) {
            irstringTranslatedId = irmessage != null ? irmessage.getMessageText() : null;
        }
        if ((flags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, irstringTranslatedId);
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
        // 33 is the generated id of the bound message variable
        if (33 == variableId) {
            // There is no null check. A null message is stored, and on the next pass the adapter
            // receives null, which empties the text view.
            this.titleText = (BaseMessage) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Listeners hear of the new message before the rebind runs, and the rebind then
            // applies it to the text view.
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
