/*
 * Opens the login screen on click, with fromVisitor set to false and connection_conflict as the
 * source extra.
 */
package dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rendanex.video.live.chat.module.login.LoginActivity;

public final class LoginRedirectClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
        intent.putExtra("fromVisitor", false);
        intent.putExtra("source", "connection_conflict");

        // CLEAR_TASK needs NEW_TASK alongside it. Together they drop the current task's activities
        // so login starts as the new root.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}
