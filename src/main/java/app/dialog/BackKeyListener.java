/*
 * Consumes every back key event, down or up alike, so the dialog ignores back presses; other keys
 * pass through.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.rendanex.video.live.chat.module.maintanance.MaintenanceDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

        @Override
        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            int state = MaintenanceDialog.DEFAULT_INT;
            return keyCode == KeyEvent.KEYCODE_BACK;
        }

}
