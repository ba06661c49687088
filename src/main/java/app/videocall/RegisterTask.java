/*
 * Action that queues a move-to-center animation on the video call fragment's binding, with an
 * AnimationCallback of code 1 as its listener.
 */
package app.videocall;

import animation.AnimationCallback;

import com.rendanex.video.live.chat.utility.ViewAnimations;

import functions.ResultAction;

public final class RegisterTask implements ResultAction {
    public final VideoCallFragment owner;

    public RegisterTask(VideoCallFragment videoCallFragment) {
        this.owner = videoCallFragment;
    }

    @Override // action.ResultAction
    public final void run() {
        VideoCallFragment videoCallFragment = this.owner;
        // The animator goes into the fragment's animator list alongside its other animators.
        videoCallFragment.getAnimators().add(ViewAnimations.moveToCenterAnimator(videoCallFragment.binding, new AnimationCallback(videoCallFragment, 1)));
    }
}
