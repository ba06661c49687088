/*
 * Applies a login-type response to the login screen. Each enable flag shows its entry as VISIBLE
 * or hides it as GONE; the visitor entry is also hidden on a relogin. A background image is then
 * chosen from how many buttons remain: one gives the small drawable and two give the mid drawable.
 * With none, or with all three on a normal login, the image is left as it was.
 */
package app.login;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.login.LoginActivity;

import runtime.Checks;
import app.databinding.LoginBinding;

/**
 * Observer is used raw, so onChanged gets a plain Object that must be cast.
 */
public final class LoginTypeObserver implements Observer {
    public final LoginActivity activity;
    public final boolean isRelogin;

    public LoginTypeObserver(LoginActivity activity, boolean isRelogin) {
        this.activity = activity;
        this.isRelogin = isRelogin;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast expects the observed source to emit LoginTypeResponse values; any other type
        // throws ClassCastException here.
        VCProto.LoginTypeResponse loginTypeResponse = (VCProto.LoginTypeResponse) value;
        int i = LoginActivity.defaultCode;
        Checks.checkNotNullParameter(this.activity, "this$0");
        LoginBinding loginBinding2 = this.activity.binding;
        // Without a binding the response is dropped and nothing on screen changes.
        if (loginBinding2 != null) {
            LoginActivity loginActivity = this.activity;
            boolean relogin = this.isRelogin;
            View accountLoginView = loginBinding2.viewAccountLogin;
            Checks.checkNotNullExpressionValue(accountLoginView, "viewAccountLogin");
            // Disabled login types are GONE, so they take no layout space.
            accountLoginView.setVisibility(loginTypeResponse.enableAccount ? View.VISIBLE : View.GONE);
            View facebookButton = loginBinding2.facebookButton;
            Checks.checkNotNullExpressionValue(facebookButton, "facebookButton");
            facebookButton.setVisibility(loginTypeResponse.enableFacebook ? View.VISIBLE : View.GONE);
            View googleButton = loginBinding2.googleButton;
            Checks.checkNotNullExpressionValue(googleButton, "googleButton");
            googleButton.setVisibility(loginTypeResponse.enableGoogle ? View.VISIBLE : View.GONE);
            View visitorButton = loginBinding2.visitorButton;
            Checks.checkNotNullExpressionValue(visitorButton, "visitorButton");
            // On a relogin the visitor entry stays hidden whatever enableVistor says. That is why
            // the relogin branch below counts only Facebook and Google.
            visitorButton.setVisibility(loginTypeResponse.enableVistor && !relogin ? View.VISIBLE : View.GONE);
            // Relogin example: Facebook on and Google off is one button and gives bg_btn_small.
            // Both on gives bg_btn_mid. Both off matches neither branch and keeps the current
            // image.
            if (relogin) {
                boolean facebookEnabled = loginTypeResponse.enableFacebook;
                if (facebookEnabled && loginTypeResponse.enableGoogle) {
                    LoginBinding loginBinding3 = loginActivity.binding;
                    ImageView imageView5;
                    // The binding is read again from the activity, and ivLoginBg is null-checked
                    // before the drawable is set.
                    if (!(loginBinding3 == null || (imageView5 = loginBinding3.ivLoginBg) == null)) {
                        imageView5.setImageResource(R.drawable.bg_btn_mid);
                    }
                } else if ((facebookEnabled && !loginTypeResponse.enableGoogle) || (!facebookEnabled && loginTypeResponse.enableGoogle)) {
                    LoginBinding loginBinding4 = loginActivity.binding;
                    ImageView imageView4;
                    if (!(loginBinding4 == null || (imageView4 = loginBinding4.ivLoginBg) == null)) {
                        imageView4.setImageResource(R.drawable.bg_btn_small);
                    }
                }
            } else {
                boolean googleEnabled = loginTypeResponse.enableGoogle;
                // This matches exactly one of Google, Facebook and visitor being enabled. Example:
                // Google true, Facebook false, visitor false matches the first clause and yields
                // the small background.
                if ((googleEnabled && !loginTypeResponse.enableFacebook && !loginTypeResponse.enableVistor) || (!googleEnabled && loginTypeResponse.enableFacebook && !loginTypeResponse.enableVistor) || (!googleEnabled && !loginTypeResponse.enableFacebook && loginTypeResponse.enableVistor)) {
                    LoginBinding loginBinding = loginActivity.binding;
                    ImageView imageView2;
                    if (!(loginBinding == null || (imageView2 = loginBinding.ivLoginBg) == null)) {
                        imageView2.setImageResource(R.drawable.bg_btn_small);
                    }
                } else if ((!googleEnabled && loginTypeResponse.enableFacebook && loginTypeResponse.enableVistor) || (googleEnabled && !loginTypeResponse.enableFacebook && loginTypeResponse.enableVistor) || (googleEnabled && loginTypeResponse.enableFacebook && !loginTypeResponse.enableVistor)) {
                    LoginBinding loginBinding = loginActivity.binding;
                    ImageView imageView;
                    if (!(loginBinding == null || (imageView = loginBinding.ivLoginBg) == null)) {
                        imageView.setImageResource(R.drawable.bg_btn_mid);
                    }
                }
            }
        }
    }
}
