/*
 * A single Runnable that dispatches on an integer kind to one of many unrelated UI and playback
 * actions, with the target stored untyped and cast inside the chosen branch. The constructor fixes
 * both the target and the kind, so each instance always runs the same branch, and a target that
 * does not match its kind fails with ClassCastException only when run. The larger branches finish
 * media preparation from renderer formats, animate a match card in, toggle a video-chat tab and
 * end a match call with a hangup report. The other branches delegate to one method on their
 * target.
 */
package androidx.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckedTextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.n_2;

import playback.MediaSourceHolder;
import playback.PlaybackHolder;
import playback.PlayerState;
import playback.TimelineSnapshot;
import playback.TrackRenderer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.chat.footer.MessageChatFooter;
import com.rendanex.video.live.chat.module.live.view.CallingErrorView;
import com.rendanex.video.live.chat.module.match.MatchVideoFragment;
import com.rendanex.video.live.chat.ui.widgets.FriendShipView;
import com.rendanex.video.live.chat.ui.widgets.TipsView;
import com.rendanex.video.live.chat.utility.ViewAnimations;
import com.swmansion.rnscreens.ScreenStack;
import com.swmansion.rnscreens.ScreenStackFragment;

import analytics.EventReporter;

import app.call.video.ChatHelper;
import app.SessionManager;
import app.databinding.LiveFragmentBinding;
import app.databinding.MatchCardBinding2;
import app.databinding.LiveRoomBinding2;
import app.matching.faceconnect.FaceConnectFragment;
import app.matching.faceconnect.FaceConnectShowListener;
import videocall.VideoChatFragment;
import app.videocall.ConnectingFragment2;

import java.util.Objects;

import runtime.Checks;

import sourceinfo.MediaSourceInfo;

import listener.ListenerRegistry;

import com.google.android.exoplayer2.util.MimeTypes;


public final class h_2 implements Runnable {
    /**
     * Branch selector read by run(): 0 to 5 and 7 to 13 have their own cases, and every other
     * value, 6 included, reaches the default branch.
     */
    public final int a;
    /**
     * Target of the action, cast in each branch to the type that the kind expects.
     */
    public final Object b;

    /**
     * Arguments come as target first, kind second, the reverse of the field order.
     */
    public h_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                i_2.a((i_2) this.b);
                return;
            case 1:
                ((ContentLoadingProgressBar) this.b).hide();
                return;
            case 2:
                // The target itself is the callback; running this fires it once on whichever
                // thread runs the Runnable.
                ListenerRegistry.Callback callback = (ListenerRegistry.Callback) this.b;
                ListenerRegistry listenerRegistry = ListenerRegistry.DEFAULT;
                callback.fire();
                return;
            case 3:
                // Finishes preparation once every renderer has a format
                PlaybackHolder playbackHolder = (PlaybackHolder) this.b;
                // These guards make the branch repeatable: once prepared is set below, or after
                // release, any later run returns at once.
                if (!playbackHolder.released && !playbackHolder.prepared) {
                    MediaSourceInfo mediaSourceInfo = playbackHolder.source;
                    // Without readyToPrepare or a source there is nothing to prepare yet, so the
                    // branch returns and leaves all state untouched.
                    if (playbackHolder.readyToPrepare && mediaSourceInfo != null) {
                        for (TrackRenderer trackRenderer : playbackHolder.renderers) {
                            // One renderer still lacking a format stops the whole step before any
                            // state changes; preparation stays pending until this branch runs
                            // again with every format present.
                            if (trackRenderer.getFormat() == null) {
                                return;
                            }
                        }
                        playbackHolder.loadControl.onPrepared();
                        // The two arrays run parallel to renderers: index i holds renderer i's
                        // single-format TrackGroup and its audio-or-video flag.
                        int length = playbackHolder.renderers.length;
                        TrackGroup[] trackGroups = new TrackGroup[length];
                        boolean[] audioVideoFlags = new boolean[length];
                        playbackHolder.durationUs = mediaSourceInfo.getDurationUs();
                        for (int index = 0; index < length; index++) {
                            Format format = playbackHolder.renderers[index].getFormat();
                            trackGroups[index] = new TrackGroup(format);
                            // A track counts as media when its sample MIME type is audio or,
                            // failing that, video; text or metadata tracks give false.
                            boolean isAudio = MimeTypes.isAudio(format.sampleMimeType);
                            if (!isAudio) {
                                isAudio = MimeTypes.isVideo(format.sampleMimeType);
                            }
                            audioVideoFlags[index] = isAudio;
                            // The OR only ever sets hasVideoOrAudio and never clears it, so one
                            // audio or video renderer keeps it true.
                            playbackHolder.hasVideoOrAudio = isAudio | playbackHolder.hasVideoOrAudio;
                        }
                        // State 7 is chosen only when no position was requested (-1) and the
                        // source's duration is unknown; e.g. requestedPositionUs 0 with an unknown
                        // duration still gives 1.
                        playbackHolder.playbackState = playbackHolder.requestedPositionUs == -1 && mediaSourceInfo.getDurationUs() == C.TIME_UNSET ? 7 : 1;
                        playbackHolder.trackInfo = new PlaybackHolder.TrackInfo(mediaSourceInfo, new TrackGroupArray(trackGroups), audioVideoFlags);
                        // prepared is set before the owner and listener are told, so any later run
                        // of this branch returns at the guard above.
                        playbackHolder.prepared = true;
                        long timelineDurationUs = playbackHolder.durationUs;
                        boolean isLive = mediaSourceInfo.isLive();
                        PlayerState playerState = (PlayerState) playbackHolder.owner;
                        // With an unknown duration the owner's current positionUs is reused, so
                        // the check below then fires only on a liveness change; e.g. TIME_UNSET
                        // with positionUs 5000 yields 5000, equal to itself.
                        if (timelineDurationUs == C.TIME_UNSET) {
                            timelineDurationUs = playerState.positionUs;
                        }
                        // The owner is updated and notified only on a real change, so preparing
                        // again with the same values sends no timeline event.
                        if (playerState.positionUs != timelineDurationUs || playerState.isLive != isLive) {
                            playerState.positionUs = timelineDurationUs;
                            playerState.isLive = isLive;
                            // The snapshot carries the new position in both of its first two slots
                            // and zeros in the next two.
                            playerState.onTimelineChanged(new TimelineSnapshot(playerState.positionUs, playerState.positionUs, 0L, 0L, playerState.isLive, false, playerState.window), null);
                        }
                        MediaSourceHolder.SourceInfoListener sourceInfoListener = playbackHolder.listener;
                        // The listener must be set before this branch runs; a null listener throws
                        // NullPointerException here after prepared is already true.
                        Objects.requireNonNull(sourceInfoListener);
                        sourceInfoListener.onSourceInfoRefreshed(playbackHolder);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ((MessageChatFooter) this.b).startAnimator();
                return;
            case 5:
                FaceConnectFragment faceConnectFragment = (FaceConnectFragment) this.b;
                Objects.requireNonNull(faceConnectFragment);
                n_2 endAction = new n_2(faceConnectFragment, 6);
                // Each of the icon, age and status views gets its own fade-and-slide animator,
                // built with its own value passed to fadeSlideIn.
                ObjectAnimator iconAnimator = ViewAnimations.fadeSlideIn(((MatchCardBinding2) faceConnectFragment.binding).iconThree, 0.24f);
                ObjectAnimator ageAnimator = ViewAnimations.fadeSlideIn(((MatchCardBinding2) faceConnectFragment.binding).ageText, 0.14f);
                ObjectAnimator statusAnimator = ViewAnimations.fadeSlideIn(((MatchCardBinding2) faceConnectFragment.binding).statusRow, 0.07f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(iconAnimator, ageAnimator, statusAnimator);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                // endAction, built from the fragment, is handed to the listener rather than run
                // here, so it runs only through that listener's callbacks.
                animatorSet.addListener(new FaceConnectShowListener(faceConnectFragment, endAction));
                // setDuration on the set applies 250 ms to every child animator, overriding any
                // duration fadeSlideIn gave them.
                animatorSet.setDuration(250L).start();
                return;
            case 7:
                VideoChatFragment videoChatFragment = (VideoChatFragment) this.b;
                // The fragment arrives under the name this$0, which the null check reports if it
                // fails.
                Checks.checkParameterNotNull(videoChatFragment, "this$0");
                LiveFragmentBinding binding = videoChatFragment.binding;
                if (binding != null) {
                    CheckedTextView checkedTextView = binding.checkedTab;
                    // The tab is flipped first, so the callback on the next line and the
                    // visibility below both read the already flipped state; the button argument
                    // passed to the callback is null.
                    checkedTextView.setChecked(!checkedTextView.isChecked());
                    videoChatFragment.onCheckedChanged(null, checkedTextView.isChecked());
                    // subtitleText is shown only while the tab is checked, otherwise removed.
                    // Nothing happens at all when binding is null.
                    binding.subtitleText.setVisibility(!checkedTextView.isChecked() ? View.GONE : View.VISIBLE);
                    return;
                }
                return;
            case 8:
                ConnectingFragment2 connectingFragment2 = (ConnectingFragment2) this.b;
                Checks.checkParameterNotNull(connectingFragment2, "this$0");
                ViewDataBinding viewDataBinding = connectingFragment2.binding;
                if (viewDataBinding != null) {
                    // Skipped when the binding is null.
                    ViewAnimations.setVisibilityAnimated(View.VISIBLE, ((LiveRoomBinding2) viewDataBinding).closeIcon);
                    return;
                }
                return;
            case 9:
                CallingErrorView.releaseAudioListener((CallingErrorView) this.b);
                return;
            case 10:
                MatchVideoFragment matchVideoFragment = (MatchVideoFragment) this.b;
                Checks.checkParameterNotNull(matchVideoFragment, "this$0");
                UserProfile userProfile = matchVideoFragment.getUserProfile();
                if (userProfile != null) {
                    userProfile.getGenderStr();
                }
                // The hangup report carries the reason initiative, the seconds elapsed since the
                // presenter's start time and the fragment's source fields, and is sent before the
                // call is torn down.
                EventReporter.reportVideoHangup(matchVideoFragment.getTargetJid(), "initiative", ChatHelper.INSTANCE.elapsedSeconds(matchVideoFragment.chatPresenter.getStartTime()), matchVideoFragment.anchorStatus, matchVideoFragment.source, true, matchVideoFragment.getSourceName(), matchVideoFragment.getSidOrEmpty(), "match");
                // error_reason is stored before terminateCall(true) runs, so it is already in
                // eventParams when the call ends.
                matchVideoFragment.eventParams.put("error_reason", "initiative");
                matchVideoFragment.terminateCall(true);
                return;
            case 11:
                SessionManager sessionManager = (SessionManager) this.b;
                Checks.checkParameterNotNull(sessionManager, "this$0");
                sessionManager.fetchRemoteInfo(null);
                return;
            case 12:
                // FriendShipView's finishAnimTask: hide the bubble without scheduling another hide.
                ((FriendShipView) this.b).friendContentAnim(false, "", false, 3000L);
                return;
            case 13:
                // TipsView's timeout: the load-failed page.
                ((TipsView) this.b).showLoadFailView();
                return;
            default:
                // Every kind without its own case, 6 included, lands here and needs a
                // ScreenStackFragment target.
                ScreenStack.b((ScreenStackFragment) this.b);
                return;
        }
    }
}
