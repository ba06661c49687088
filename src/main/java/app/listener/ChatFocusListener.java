/*
 * Focus-change listener shared by the chat footer input and the account login dialog; the type
 * code decides which target handles the change.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.footer.MessageChatFooter;
import com.rendanex.video.live.chat.module.login.AccountLoginDialog;

import app.databinding.EditImageBinding;

public final class ChatFocusListener implements View.OnFocusChangeListener {

    public final Object target;

    public final int type;

    public ChatFocusListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Type 0 delegates to the chat footer; any other type treats target as the login dialog.
        switch (type) {
            case 0:
                ((MessageChatFooter) target).onInputFocusChange(view, hasFocus);
                break;
            default: {
                AccountLoginDialog dialog = (AccountLoginDialog) target;
                EditImageBinding binding = dialog.binding;
                // When the dialog's binding or its edit field is null, a focus event changes
                // nothing.
                if (binding != null) {
                    AppCompatEditText input = binding.leftEdit;
                    if (input != null) {
                        // Gaining focus selects the stroked background drawable, and losing it
                        // selects the plain one.
                        input.setBackgroundResource(hasFocus ? R.drawable.bg_19ffffff_stroke_99ffffff_w1_r16
                                : R.drawable.bg_19ffffff_r16);
                    }
                }
                break;
            }
        }
    }
}
