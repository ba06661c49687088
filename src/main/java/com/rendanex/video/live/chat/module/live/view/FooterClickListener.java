/*
 * Routes footer button clicks to one of two footer handlers, chosen by the index fixed at
 * construction. Index 0 goes to the emoji handler, and any other index goes to the translate
 * handler.
 */
package com.rendanex.video.live.chat.module.live.view;

import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
    public final int index;
    public final VideoChatFooter footer;

    public FooterClickListener(VideoChatFooter footer, int index) {
        this.index = index;
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                VideoChatFooter.onEmojiClick(footer, view);
                return;
            default:
                VideoChatFooter.onTranslateClick(footer, view);
                return;
        }
    }

}
