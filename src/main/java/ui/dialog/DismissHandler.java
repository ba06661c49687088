/*
 * Dismiss listener whose kind selects the action: 0 finishes the TransparentActionsActivity held
 * as target, and any other kind forwards the dismissal to a target OnDismissListener.
 */
package ui.dialog;

import android.content.DialogInterface;

import com.rendanex.video.live.chat.module.display.TransparentActionsActivity;

public final class DismissHandler implements DialogInterface.OnDismissListener
{
    public final int kind;

    public final Object target;

    public DismissHandler(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface)
    {
        switch (kind)
        {
            case 0:
                ((TransparentActionsActivity) target).finish();
                break;
            default:
                ((DialogInterface.OnDismissListener) target).onDismiss(null);
                break;
        }
    }
}
