package com.facebook.login;

import android.view.View;

import agepicker.CheckFaceDialog;
import agepicker.RegisterAgeFragment;
import agepicker.RegisterGenderFragment;
import agepicker.RegisterPhotoFragment;
import app.profile.complete.NameEditFragment;

/**
 * The app's click listener by number (R8 placed it in this package); kind picks the action run on
 * target.
 */
public final class f_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 13:
                ((NameEditFragment) target).saveName();
                return;
            case 15: {
                CheckFaceDialog dialog = (CheckFaceDialog) target;
                dialog.dismissAllowingStateLoss();
                if (dialog.onConfirmClickListener != null) {
                    dialog.onConfirmClickListener.onClick(view);
                }
                return;
            }
            case 16:
                ((RegisterAgeFragment) target).showAgePicker();
                return;
            case 17:
                ((RegisterPhotoFragment) target).submitProfile(true);
                return;
            case 18:
                ((RegisterGenderFragment) target).selectGender(view.getId());
                return;
            default:
                throw new IllegalArgumentException("f_2 kind " + kind);
        }
    }
}
