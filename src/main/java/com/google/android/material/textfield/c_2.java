package com.google.android.material.textfield;

import android.view.View;

import app.matching.faceconnect.FaceConnectFragment;
import com.rendanex.video.live.chat.module.search.SearchActivity;

import discover.ui.DiscoveryFragment;
import agepicker.CheckFaceDialog;
import agepicker.RegisterAgeFragment;
import agepicker.RegisterGenderFragment;
import agepicker.RegisterPhotoFragment;
import videocall.VideoChatFragment;

/** Click listeners of the app, chosen by number; the target's type goes with the number. */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public c_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 10:
                // The dimmed area outside the language list closes it.
                ((DiscoveryFragment) target).playTranslateAnimation();
                break;
            case 11:
                // Tapping the answer animation answers: the call to the anchor starts.
                ((FaceConnectFragment) target).startFaceConnect();
                break;
            case 24:
                ((SearchActivity) target).search();
                break;
            case 20:
                ((CheckFaceDialog) target).dismissAllowingStateLoss();
                break;
            case 21:
                ((RegisterAgeFragment) target).goToNextStep();
                break;
            case 22:
                ((RegisterPhotoFragment) target).submitProfile(false);
                break;
            case 23:
                ((RegisterGenderFragment) target).selectGender(v.getId());
                break;
            case 13:
                // The call's countdown opens the coin store.
                ((VideoChatFragment) target).showCoinStore("count_down", null, -1);
                break;
            default:
                break;
        }
    }
}
