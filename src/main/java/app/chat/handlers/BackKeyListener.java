package app.chat.handlers;

import agepicker.CheckFaceDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import app.permission.PermissionDialog;

/**
 * Consumes the back key for a dialog. kind 0 and 1 each select their own dialog class, and any
 * other value falls to the default branch.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final int kind;

    public BackKeyListener(int kind) {
        this.kind = kind;
    }

    /* Permission dialog, Face recog dialog, Terms of service dialog reject back button */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Each branch touches its dialog class before handling the key
        switch (kind) {
            case 0:
                int tsc = TermsOfServiceDialog.DEFAULT_VALUE;
                // Returning true consumes the back key so the dialog stays open. Every other key
                // returns false and is handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) return true;
                return false;
            case 1:
                int pd = PermissionDialog.DEFAULT_STATE;
                if (keyCode == KeyEvent.KEYCODE_BACK) return true;
                return false;
            default:
                int cfd = CheckFaceDialog.DEFAULT_VALUE;
                if (keyCode == KeyEvent.KEYCODE_BACK) return true;
                return false;
        }
    }
}
