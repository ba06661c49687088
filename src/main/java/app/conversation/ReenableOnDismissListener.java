/*
 * Turns the anchor view back on when its popup closes, undoing the disable applied before the
 * popup was shown.
 */
package app.conversation;

import android.view.View;
import android.widget.PopupWindow;

public final class ReenableOnDismissListener implements PopupWindow.OnDismissListener {

    public final View view;

    public ReenableOnDismissListener(View view) {
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        this.view.setEnabled(true);
    }
}
