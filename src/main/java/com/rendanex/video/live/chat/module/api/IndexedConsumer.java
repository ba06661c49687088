/*
 * Adapts a Function1 into an ActionConsumer: accept hands the stored action and the received value
 * to ApiHelper, calling deleteFriendsSuccess for index 0 and msgAutoGreetListSuccess for every
 * other index, including negatives.
 */
package com.rendanex.video.live.chat.module.api;

import functions.ActionConsumer;
import kotlin.jvm.functions.Function1;

public final class IndexedConsumer implements ActionConsumer {
    public final int index;
    public final Function1 action;

    public IndexedConsumer(Function1 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void accept(final Object value) {
        final int index = this.index;
        final Function1 action = this.action;
        switch (index) {
            case 0:
                ApiHelper.deleteFriendsSuccess(action, value);
                return;
            default:
                ApiHelper.msgAutoGreetListSuccess(action, value);
                return;
        }
    }
}
