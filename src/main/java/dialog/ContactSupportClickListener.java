/*
 * Click handler that, for kind 0, opens customer support for the current session user with fixed
 * entry and tag strings, then reports a click event with user parameters. Every other kind does
 * nothing.
 */
package dialog;

import android.view.View;

import analytics.EventReporter;
import app.SessionManager;
import aihelp.AIHelpManager;

/**
 * Dialog関わっているリスナー群
 */
public final class ContactSupportClickListener implements View.OnClickListener {

    public final int kind;

    public ContactSupportClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // 凍結ダイアログからカスタマーサポートを開く
                AIHelpManager.openHelpForUser(SessionManager.Companion.getCurrentUserJid(), "block_dialog", "block");
                EventReporter.reportEvent("event_user_account_be_frozen_click_contact_zakzak", EventReporter.buildUserParams());
                return;
            default:
                return;
        }
    }
}
