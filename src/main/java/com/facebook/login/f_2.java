/*
 * Each instance is made with a target object and a case number. onClick casts the target to the
 * class that number expects and calls into it, so a target of another class fails with
 * ClassCastException. Numbers without a case do nothing.
 */
package com.facebook.login;

import android.animation.ValueAnimator;
import android.view.View;

import app.databinding.ShowListBinding;

import app.matching.faceconnect.FaceConnectFragment;
import com.rendanex.video.live.chat.module.search.SearchActivity;
import com.rendanex.video.live.chat.utility.DimensionUtils;

import discover.ui.AnimatorUpdateHandler;
import discover.ui.DiscoveryFragment;
import agepicker.CheckFaceDialog;
import agepicker.RegisterAgeFragment;
import agepicker.RegisterGenderFragment;
import agepicker.RegisterPhotoFragment;
import app.profile.complete.NameEditFragment;

/** Click listeners of the app, chosen by number; the target's type goes with the number. */
public final class f_2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public f_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 8: {
                // The language header slides the language panel out, or back when it is out.
                DiscoveryFragment fragment = (DiscoveryFragment) target;
                ShowListBinding binding = fragment.binding;
                // Without a binding there is no panel to move, so the tap is ignored.
                if (binding == null) {
                    break;
                }
                // A visible divider marks the panel as out, and the fragment's own animation
                // handles the way back.
                if (binding.divider.getVisibility() == View.VISIBLE) {
                    fragment.playTranslateAnimation();
                    break;
                }
                // The divider is shown before the slide starts, so the next tap takes the branch
                // above.
                binding.divider.setVisibility(View.VISIBLE);
                float width = binding.overlayFrame.getWidth();
                // The frame slides from wherever it is now to one full width off, with the sign
                // set by layout direction: a 300px frame at 0 goes to -300 left to right and to
                // 300 right to left, over 200 ms.
                ValueAnimator animator = ValueAnimator.ofFloat(binding.overlayFrame.getTranslationX(),
                        DimensionUtils.isRtl() ? width : -width);
                animator.setDuration(200L);
                animator.addUpdateListener(new AnimatorUpdateHandler(fragment, 0));
                animator.start();
                break;
            }
            case 9:
                // The call button of the mutual-like card calls the anchor.
                ((FaceConnectFragment) target).startFaceConnect();
                break;
            case 19:
                ((SearchActivity) target).finish();
                break;
            case 13:
                ((NameEditFragment) target).saveName();
                break;
            case 15: {
                // Confirm on the failed face check closes it and hands on to the photo page.
                CheckFaceDialog dialog = (CheckFaceDialog) target;
                // The dialog is dismissed first; if there is no confirm listener, the dismissal is
                // all that happens.
                dialog.dismissAllowingStateLoss();
                if (dialog.onConfirmClickListener != null) {
                    dialog.onConfirmClickListener.onClick(v);
                }
                break;
            }
            case 16:
                ((RegisterAgeFragment) target).showAgePicker();
                break;
            case 17:
                ((RegisterPhotoFragment) target).submitProfile(true);
                break;
            // The tapped view's id tells the fragment which gender button was pressed.
            case 18:
                ((RegisterGenderFragment) target).selectGender(v.getId());
                break;
            default:
                break;
        }
    }
}
