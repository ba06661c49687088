/*
 * Click handler for the profile header: index 0 opens the login screen marked as coming from a
 * visitor, and index 1 reports an event and opens profile editing, both started from the clicked
 * view's context.
 */
package com.rendanex.video.live.chat.module.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rendanex.video.live.chat.module.login.LoginActivity;
import com.rendanex.video.live.chat.module.mine.edit.MineEditActivity;

import analytics.EventReporter;

public final class LoginOrEditClickListener implements View.OnClickListener {
    public final int index;

    public LoginOrEditClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 or 1 makes the click do nothing.
        switch (index) {
            case 0: {
                Context context = view.getContext();
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("fromVisitor", true);
                // "me_signin" records where the login flow was started from.
                intent.putExtra("source", "me_signin");
                context.startActivity(intent);
                break;
            }
            case 1: {
                EventReporter.reportEventByName("event_me_information");
                Context context = view.getContext();
                MineEditActivity.MineEditLauncher.start(context);
                break;
            }
        }
    }
}
