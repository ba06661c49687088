/*
 * Runs one of three UI actions chosen by mode. Mode 0 reports a font load failure to a callback.
 * Mode 1 moves a MatchSuccessFragment's card between display states chosen by the argument. Any
 * other mode sets the status bar appearance from the brightness of a color passed as the argument.
 * The second constructor fixes mode 1, so callers can pass only the state and the fragment.
 */
package app.ui.support;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import androidx.core.content.res.ResourcesCompat;
import app.databinding.MatchCardBinding4;
import app.ui.listener.InsetsController;
import app.videocall.ClickAction;
import app.videocall.HangupClickListener;
import app.videocall.MatchSuccessFragment;

import java.util.concurrent.TimeUnit;

public final class ViewUpdateTask implements Runnable {

    public final int mode;
    public final Object target;
    /**
     * Depending on mode, the argument is a failure reason, a card state (0, 1, 2 or 4) or an ARGB
     * color.
     */
    public final int argument;

    /**
     * The argument order is argument, mode, target, unlike the order in which the fields are
     * declared.
     */
    public ViewUpdateTask(int argument, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) target;
                // The argument is passed through unchanged as the failure reason.
                callback.onFontRetrievalFailed(argument);
                break;
            }

            case 1: {
                MatchSuccessFragment fragment = (MatchSuccessFragment) target;

                // State 0 only refreshes the header with the current anchor info and waitMode. It
                // does not touch the handler.
                if (argument == 0) {

                    MatchCardBinding4 binding = (MatchCardBinding4) fragment.binding;
                    VCProto.AnchorInfo anchorInfo = fragment.getAnchorInfo();
                    boolean waitMode = fragment.waitMode;

                    binding.headView.setAnchorInfo(anchorInfo, waitMode);

                    break;
                }

                // The message code and handler are read once. States 1 and 2 post that code after
                // 6000 ms.
                int w = fragment.messageWhat;
                Handler localHandler = fragment.handler;

                if (argument == 1) {

                    // In wait mode, state 1 shows the pulsing progress view in place of the card
                    // and schedules the delayed message. Outside wait mode it only swaps panels
                    // and schedules nothing.
                    if (fragment.waitMode) {
                        fragment.startPulseAnimation();

                        MatchCardBinding4 binding = (MatchCardBinding4) fragment.binding;
                        binding.cardLayout.setVisibility(View.GONE);

                        binding = (MatchCardBinding4) fragment.binding;
                        binding.progressLayout.setVisibility(View.VISIBLE);

                        localHandler.sendEmptyMessageDelayed(w, TimeUnit.SECONDS.toMillis(6));

                    } else {

                        MatchCardBinding4 binding = (MatchCardBinding4) fragment.binding;
                        if (binding != null) {
                            binding.middleFrame.setVisibility(View.GONE);
                            binding.rightLottie.setVisibility(View.GONE);
                            binding.overlayFrame.setVisibility(View.GONE);
                            binding.infoLayout.setVisibility(View.GONE);


                            binding.titleText.setVisibility(View.VISIBLE);

                            binding.badgeFrame.setVisibility(View.VISIBLE);
                            // The badge now responds to clicks through HangupClickListener kind 1.
                            binding.badgeFrame.setOnClickListener(new HangupClickListener(1, fragment));
                        }
                    }

                    break;
                }

                if (argument == 2) {

                    // The pulse starts, and the delayed message below is posted, even when the
                    // binding is null. Only the view changes are skipped.
                    fragment.startPulseAnimation();

                    MatchCardBinding4 binding = (MatchCardBinding4) fragment.binding;
                    if (binding != null) {
                        binding.cardLayout.setVisibility(View.GONE);

                        binding.badgeFrame.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);


                        binding.progressLayout.setVisibility(View.VISIBLE);

                        binding.subtitleText.setVisibility(View.VISIBLE);
                        binding.subtitleText.setOnClickListener(new ClickAction(1, fragment));
                    }

                    localHandler.sendEmptyMessageDelayed(w, TimeUnit.SECONDS.toMillis(6));

                    break;
                }

                // State 4 stops the pulse: end() runs while the update listeners are still
                // attached, they are removed after that, and the progress view is set to full. It
                // does nothing when the binding or the animator is missing.
                if (argument == 4) {

                    if (fragment.binding == null) {
                        break;
                    }

                    ValueAnimator pulseAnimator = fragment.getPulseAnimator();
                    if (pulseAnimator != null) {
                        pulseAnimator.end();
                        pulseAnimator.removeAllUpdateListeners();

                        ((MatchCardBinding4) fragment.binding).progressView.setProgress(1.0F);

                        break;

                    }
                }

                // Any other argument, such as 3, leaves the fragment unchanged.
                return;

            }

            default: {
                Window window = (Window) target;
                View decorView = window.getDecorView();
                InsetsController.Impl controller;

                // Picks the insets controller by API level: 30 and up, 26–29, 23–25, and the base
                // version below 23.
                if (Build.VERSION.SDK_INT >= 30) {
                    controller = new InsetsController.Api30Impl(window);
                } else if (Build.VERSION.SDK_INT >= 26) {
                    controller = new InsetsController.Api26Impl(window, decorView);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    controller = new InsetsController.Api23Impl(window, decorView);
                } else {
                    controller = new InsetsController.BaseImpl(window, decorView);
                }

                // Brightness uses the weights 0.299, 0.587 and 0.114 and ignores alpha. For
                // example, gray 128 gives a darkness of about 0.498, so the status bar is light.
                // Gray 127 gives about 0.502, so it is dark. White gives 0, and black gives 1.
                double red = (double) Color.red(argument) * 0.299;
                double green = (double) Color.green(argument) * 0.587;
                double blue = (double) Color.blue(argument) * 0.114;

                // Bright colors get the light status bar appearance
                controller.setLightStatusBars((1.0 - (red + green + blue) / 255) < 0.5);

                break;
            }

        }

    }

    /**
     * Always runs the fragment branch. The argument picks the card state.
     */
    public ViewUpdateTask(int argument, MatchSuccessFragment target) {
        this.mode = 1;
        this.argument = argument;
        this.target = target;
    }

}
