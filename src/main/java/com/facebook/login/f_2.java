package com.facebook.login;

import android.view.View;

import com.rendanex.video.live.chat.module.search.SearchActivity;

import agepicker.CheckFaceDialog;
import agepicker.RegisterAgeFragment;
import agepicker.RegisterGenderFragment;
import agepicker.RegisterPhotoFragment;
import app.profile.complete.NameEditFragment;
import discover.ui.DiscoveryFragment;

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
            case 8:
                // The language header opens the language list, or closes it when it is open.
                ((DiscoveryFragment) target).toggleLanguagePanel();
                break;
            case 13:
                ((NameEditFragment) target).saveName();
                break;
            case 15: {
                // Confirm on the failed face check closes it and hands on to the photo page.
                CheckFaceDialog dialog = (CheckFaceDialog) target;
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
            case 18:
                ((RegisterGenderFragment) target).selectGender(v.getId());
                break;
            case 19:
                ((SearchActivity) target).finish();
                break;
            default:
                break;
        }
    }
}
