/*
 * Keeps a dialog open when back is pressed: onKey returns true for the back key, consuming it, and
 * false for every other key, which then gets the dialog's default handling. The three type values
 * behave identically, and because the KeyEvent action is not checked, both the press and the
 * release of back are consumed.
 */
package app.payment2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import agepicker.CheckFaceDialog;
import app.chat3.ViolationUserDialog;
import com.rendanex.video.live.chat.module.maintanance.MaintenancePrepareDialogFragment;

/**
 * Consumes the back key so the dialog chosen by {@code type} is not dismissed by it.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final int type;

    public BackKeyListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                int dialogDefault = CheckFaceDialog.DEFAULT_VALUE;
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 1:
                int initialValue = MaintenancePrepareDialogFragment.INITIAL_VALUE;
                return keyCode == KeyEvent.KEYCODE_BACK;
            default:
                int violationDefault = ViolationUserDialog.DEFAULT_VALUE;
                return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }
}
