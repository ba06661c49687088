/*
 * Handles a tap on the reply control of a story item. When the session needs no profile
 * completion, it hands the position and item to the adapter's listener through `updateItem`.
 * Otherwise it reports the "reply" error.
 */
package melmevia;

import android.view.View;

import app.SessionManager;
import app.story.exchange.StoryItemListener;
import runtime.Checks;
import story.model.StoryModel;

public final class ReplyClickListener implements View.OnClickListener {

    public final StoryItemDelegate adapter;
    public final StoryModel item;
    public final int position;

    public ReplyClickListener(int position, StoryItemDelegate adapter, StoryModel item) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Checks.checkParameterNotNull(adapter, "this$0");
        Checks.checkParameterNotNull(item, "$item");
        StoryItemListener listener;
        if (!SessionManager.Companion.getInstance().isProfileCompletionRequired()) {
            listener = adapter.block;
            // `updateItem` is skipped when no listener is set.
            if (listener != null) {
                listener.updateItem(position, item);
            }
        } else {
            adapter.block.showError("reply");
        }
    }
}
