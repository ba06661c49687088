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
 * Shows only the login buttons the server enables, then picks the icon background size from how
 * many buttons are visible.
 */
public final class LoginTypeObserver implements Observer {
    public final LoginActivity activity;
    public final boolean isRelogin;

    public LoginTypeObserver(LoginActivity loginActivity, boolean z) {
        this.activity = loginActivity;
        this.isRelogin = z;
    }

    @Override
    public final void onChanged(Object obj) {
        VCProto.LoginTypeResponse loginTypeResponse = (VCProto.LoginTypeResponse) obj;
        int i = LoginActivity.defaultCode;
        Checks.checkNotNullParameter(this.activity, "this$0");
        LoginBinding loginBinding2 = (LoginBinding) this.activity.binding;
        if (loginBinding2 != null) {
            LoginActivity loginActivity = this.activity;
            boolean z = this.isRelogin;
            View view = loginBinding2.viewAccountLogin;
            Checks.checkNotNullExpressionValue(view, "viewAccountLogin");
            // 0 is View.VISIBLE and 8 is View.GONE, so disabled login types take no layout space.
            view.setVisibility(loginTypeResponse.enableAccount ? 0 : 8);
            View view2 = loginBinding2.facebookButton;
            Checks.checkNotNullExpressionValue(view2, "facebookButton");
            view2.setVisibility(loginTypeResponse.enableFacebook ? 0 : 8);
            View view3 = loginBinding2.googleButton;
            Checks.checkNotNullExpressionValue(view3, "googleButton");
            view3.setVisibility(loginTypeResponse.enableGoogle ? 0 : 8);
            View view4 = loginBinding2.visitorButton;
            Checks.checkNotNullExpressionValue(view4, "visitorButton");
            // Visitor login is never shown on relogin, even when the server enables it.
            view4.setVisibility(loginTypeResponse.enableVistor && !z ? 0 : 8);
            // On relogin only Facebook and Google count: both gives the mid background, one gives
            // the small, and none leaves the icon unchanged.
            if (z) {
                boolean z2 = loginTypeResponse.enableFacebook;
                if (z2 && loginTypeResponse.enableGoogle) {
                    LoginBinding loginBinding3 = (LoginBinding) loginActivity.binding;
                    ImageView imageView5;
                    if (!(loginBinding3 == null || (imageView5 = loginBinding3.ivLoginBg) == null)) {
                        imageView5.setImageResource(R.drawable.bg_btn_mid);
                    }
                } else if ((z2 && !loginTypeResponse.enableGoogle) || (!z2 && loginTypeResponse.enableGoogle)) {
                    LoginBinding loginBinding4 = (LoginBinding) loginActivity.binding;
                    ImageView imageView4;
                    if (!(loginBinding4 == null || (imageView4 = loginBinding4.ivLoginBg) == null)) {
                        imageView4.setImageResource(R.drawable.bg_btn_small);
                    }
                }
            } else {
                // Here visitor counts as well: exactly one of Google, Facebook and visitor gives
                // small, exactly two gives mid, and zero or all three leave the icon as it was.
                boolean z3 = loginTypeResponse.enableGoogle;
                if ((z3 && !loginTypeResponse.enableFacebook && !loginTypeResponse.enableVistor) || (!z3 && loginTypeResponse.enableFacebook && !loginTypeResponse.enableVistor) || (!z3 && !loginTypeResponse.enableFacebook && loginTypeResponse.enableVistor)) {
                    LoginBinding loginBinding = (LoginBinding) loginActivity.binding;
                    ImageView imageView2;
                    if (!(loginBinding == null || (imageView2 = loginBinding.ivLoginBg) == null)) {
                        imageView2.setImageResource(R.drawable.bg_btn_small);
                    }
                } else if ((!z3 && loginTypeResponse.enableFacebook && loginTypeResponse.enableVistor) || (z3 && !loginTypeResponse.enableFacebook && loginTypeResponse.enableVistor) || (z3 && loginTypeResponse.enableFacebook && !loginTypeResponse.enableVistor)) {
                    LoginBinding loginBinding = (LoginBinding) loginActivity.binding;
                    ImageView imageView;
                    if (!(loginBinding == null || (imageView = loginBinding.ivLoginBg) == null)) {
                        imageView.setImageResource(R.drawable.bg_btn_mid);
                    }
                }
            }
        }
    }
}
