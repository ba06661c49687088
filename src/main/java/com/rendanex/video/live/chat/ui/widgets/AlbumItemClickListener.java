/*
 * Turns a tap on a BottomListDialog row into an action on the AlbumViewBase reached through the
 * dialog's listener, chosen by row position, then closes the dialog.
 */
package com.rendanex.video.live.chat.ui.widgets;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlbumItemClickListener implements View.OnClickListener {
    public final BottomListDialog albumDialog;
    public final int position;

    public AlbumItemClickListener(BottomListDialog albumDialog, int position) {
        this.albumDialog = albumDialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BottomListDialog bottomListDialog = this.albumDialog;
        BottomListDialog.BottomListListener bottomListListener = bottomListDialog.listener;
        if (bottomListListener != null) {
            // The cast throws ClassCastException if the dialog was given any other
            // BottomListListener type.
            AlbumViewBase$b$a albumListener = (AlbumViewBase$b$a) bottomListListener;
            String str = (String) albumListener.val$a.get(this.position);
            View itemView = albumListener.val$b;
            AlbumViewBase$b onClickListener = albumListener.this$1;
            int i = this.position;
            // 0: view the item, 1: delete it, 2: reset the cover
            if (i == 0) {
                onClickListener.this$0.viewItem(itemView, itemView.getTag());
            } else if (i != 1) {
                if (i == 2) {
                    onClickListener.this$0.resetCover(onClickListener.val$a);
                    AlbumViewBase.access$000(onClickListener.this$0);
                }
            } else {
                // Delete also calls resetCount before access$000; the cover reset above skips that
                // step.
                onClickListener.this$0.resetDelete(itemView, onClickListener.val$a);
                onClickListener.this$0.resetCount();
                AlbumViewBase.access$000(onClickListener.this$0);
            }
        }
        // Reached even with no listener set, so every tap closes the dialog; isShowing avoids
        // dismissing one that is already closed.
        AlertDialog alertDialog = bottomListDialog.dialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
