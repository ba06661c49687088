package com.google.android.material.textfield;

import android.view.View;

import agepicker.CheckFaceDialog;
import agepicker.RegisterAgeFragment;
import agepicker.RegisterGenderFragment;
import agepicker.RegisterPhotoFragment;

/**
 * The app's click listener by number (R8 placed it in this package); kind picks the action run on
 * target.
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 20:
                ((CheckFaceDialog) target).dismissAllowingStateLoss();
                return;
            case 21:
                ((RegisterAgeFragment) target).goToNextStep();
                return;
            case 22:
                ((RegisterPhotoFragment) target).submitProfile(false);
                return;
            case 23:
                ((RegisterGenderFragment) target).selectGender(view.getId());
                return;
            default:
                throw new IllegalArgumentException("c_2 kind " + kind);
        }
    }
}
