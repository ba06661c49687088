package com.rendanex.video.live.chat.module.api;

import functions.ActionConsumer;
import app.util.function.OneArgFunction;

/**
 * Index 0 handles friend-deletion success. Any other index goes to the auto-greet list success
 * handler.
 */
public final class IndexedConsumer implements ActionConsumer {
    public final int index;
    public final OneArgFunction action;

    public IndexedConsumer(OneArgFunction action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void accept(final Object p0) {
        final int index = this.index;
        final OneArgFunction action = this.action;
        switch (index) {
            case 0:
                ApiHelper.deleteFriendsSuccess(action, p0);
                return;
            default:
                ApiHelper.msgAutoGreetListSuccess(action, p0);
                return;
        }
    }
}
