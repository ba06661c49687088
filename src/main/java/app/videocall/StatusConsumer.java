/*
 * Consumer for two kinds of updates on a VideoCallFragment2. Kind 0 takes a multi online status
 * response and stores the status of its first entry on the fragment as online, busy or offline.
 * Any other kind takes a list. When the activity is valid and the list is non-empty, it starts an
 * endlessly repeating pulse animator and adds it to the fragment's animator list.
 */
package app.videocall;

import android.animation.ValueAnimator;

import functions.ActionConsumer;
import presence.OnlineStatus;
import runtime.Checks;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.EmptyRepeatListener;
import com.rendanex.video.live.chat.utility.FloatUpdateListener;
import com.rendanex.video.live.chat.utility.UIHelper;
import com.rendanex.video.live.chat.utility.ViewAnimations;

import java.util.ArrayList;
import java.util.List;

public final class StatusConsumer implements ActionConsumer {
    public final int kind;
    public final VideoCallFragment2 fragment;

    public StatusConsumer(VideoCallFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        VideoCallFragment2 target1;
        OnlineStatus onlineStatus;
        VideoCallFragment2 target2;
        switch (this.kind) {
            case 0:
                target1 = this.fragment;
                VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) value;
                Checks.checkParameterIsNotNull(target1, "this$0");
                Checks.checkParameterIsNotNull(getMultiOnlineStatusResponse, "resp");
                getMultiOnlineStatusResponse.toString();
                VCProto.OnlineStatusInfo[] onlineStatusInfoArr = getMultiOnlineStatusResponse.onlineStatusInfo;
                // A null or empty array, or a null first entry, leaves anchorStatus unchanged;
                // only element 0 is read, even when more entries exist.
                if (onlineStatusInfoArr != null && onlineStatusInfoArr.length != 0) {
                    VCProto.OnlineStatusInfo onlineStatusInfo = onlineStatusInfoArr[0];
                    if (onlineStatusInfo != null) {
                        // Codes 1 and 2 map to online and busy; every other code, including
                        // unknown ones, falls back to offline.
                        switch (onlineStatusInfo.onlineStatus) {
                            case 1:
                                onlineStatus = OnlineStatus.online;
                                break;
                            case 2:
                                onlineStatus = OnlineStatus.busy;
                                break;
                            default:
                                onlineStatus = OnlineStatus.offline;
                                break;
                        }
                        target1.anchorStatus = onlineStatus;
                        return;
                    }
                    return;
                }
                return;
            default:
                target2 = this.fragment;
                List it = (List) value;
                Checks.checkParameterIsNotNull(target2, "this$0");
                // The list contents are never used; the list only has to be non-null and non-empty
                // to start a new animator.
                if (UIHelper.isValidActivity(target2.getActivity()) && it != null && !it.isEmpty()) {
                    ArrayList arrayList = target2.getAnimators();

                    int initFlag = ViewAnimations.NONE;
                    ValueAnimator animator;

                    // Endless pulsing animation, kept so it can be cancelled later
                    animator = ValueAnimator.ofFloat(0.3f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.3f);
                    animator.addUpdateListener(new FloatUpdateListener());
                    animator.addListener(new EmptyRepeatListener());
                    // Infinite repeats, so the animator never stops on its own.
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setDuration(2500L);
                    animator.start();
                    // Each qualifying call adds one more animator, so repeated non-empty lists
                    // build up several running animators in this list.
                    arrayList.add(animator);
                }
                return;
        }
    }

}
