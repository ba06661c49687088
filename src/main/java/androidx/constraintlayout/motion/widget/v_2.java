package androidx.constraintlayout.motion.widget;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.module.live.MiLiveActivity;

import co.chatsdk.xmpp.webrtc.xmpp.Call;

/** The app's runnables by number (R8 placed them in this package); type picks what runs. */
public final class v_2 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public v_2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (type) {
            case 4: {
                // A P2P call came in (first: its sid, second: the call): the ringing screen opens.
                String sid = (String) first;
                Call call = (Call) second;
                if (call != null && !call.isCallEnded()) {
                    MiLiveActivity.LAUNCHER.startRingCall(MiApp.instance, sid);
                }
                break;
            }
            default:
                break;
        }
    }
}
