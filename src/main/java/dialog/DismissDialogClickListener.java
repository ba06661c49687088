/*
 * Dismisses the dialog passed to the constructor on every click. The kind value is stored in a
 * field, but onClick never reads it, so all kinds behave the same.
 */
package dialog;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Dialog mDialog;

    public DismissDialogClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.mDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        mDialog.dismiss();
    }
}
