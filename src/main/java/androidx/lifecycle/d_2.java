package androidx.lifecycle;

import android.view.View;

import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity;
import com.rendanex.video.live.chat.module.splash.SplashActivity;
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemFactory;

import java.util.ArrayList;
import java.util.Arrays;

import app.databinding.ActivitySplashBinding;
import app.databinding.ListPageBinding2;
import app.language.preference.LanguageStatusFactory;

/**
 * The app's runnable by number (R8 placed it in this package); kind picks what runs on target with
 * payload.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public d_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                // The language list arrives: loading gives way to the list, and confirm follows
                // the selection.
                LanguagePreferenceActivity activity = (LanguagePreferenceActivity) target;
                VCProto.UserLanguageInfo[] infos = (VCProto.UserLanguageInfo[]) payload;
                ListPageBinding2 binding = activity.binding;
                if (binding == null) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.recyclerView.init(new ItemFactory[]{new LanguageStatusFactory(activity)});
                binding.recyclerView.setData(new ArrayList<>(Arrays.asList(infos)));
                binding.button.setEnabled(!activity.getSelectedLanguages().isEmpty());
                activity.trackLanguageEvent("login", "event_language_preference_dialog_show", activity.getSelectedLanguages());
                return;
            }
            case 12: {
                // A blocked user was matched: the match call with them is cancelled.
                co.chatsdk.xmpp.webrtc.xmpp.Call call = (co.chatsdk.xmpp.webrtc.xmpp.Call) target;
                matching.MatchResult match = (matching.MatchResult) payload;
                co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager.shared().sendMatchCallCancel(call, match.targetFullJid);
                return;
            }
            case 13: {
                // The splash animation has loaded: its one-shot listener is removed outside the
                // listener loop that called it.
                SplashActivity activity = (SplashActivity) target;
                ActivitySplashBinding binding = activity.binding;
                if (binding != null) {
                    binding.animationView.removeLottieOnCompositionLoadedListener((LottieOnCompositionLoadedListener) payload);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("d_2 kind " + kind);
        }
    }
}
