/*
 * Swaps the background of the dialog's right-hand edit field as its focus changes: a stroked
 * rounded drawable while focused and the plain rounded one otherwise.
 */
package app.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.login.AccountLoginDialog;

import runtime.Checks;
import app.databinding.EditImageBinding;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final AccountLoginDialog owner;

    public LoginFocusListener(AccountLoginDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AppCompatEditText appCompatEditText;
        int i = AccountLoginDialog.DEFAULT_INT;
        Checks.checkNotNullParameter(this.owner, "this$0");
        EditImageBinding editImageBinding = this.owner.binding;
        // Nothing changes while the owner has no binding or the binding has no rightEdit view, so
        // a focus event at that point is ignored.
        if (editImageBinding != null && (appCompatEditText = editImageBinding.rightEdit) != null) {
            appCompatEditText.setBackgroundResource(hasFocus ? R.drawable.bg_19ffffff_stroke_99ffffff_w1_r16 : R.drawable.bg_19ffffff_r16);
        }
    }
}
