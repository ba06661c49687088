/*
 * Final subscriber of the release stream; it casts the result to Boolean and does nothing else.
 */
package com.rendanex.video.live.chat.utility;

import functions.ActionConsumer;

public final class ReleaseResultConsumer implements ActionConsumer {

	@Override
	public final void accept(Object ignored) throws Exception {
		Boolean result = (Boolean) ignored;
	}
}
