/*
 * Error handler that accepts any Throwable and ignores it, swallowing failures.
 */
package com.rendanex.video.live.chat.module.match;

import functions.ActionConsumer;

public final class ErrorConsumer implements ActionConsumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {

    }
}
