package linker;

import com.drakeet.multitype.Linker;

import app.chat.message.BaseMessage;
import app.chat.model.ChatMessageModel;

/**
 * Picks the row delegate of a chat list item, by case: 5 text rows (0 sent, 1 received, 2 received
 * from an official account: one carrying its own avatar), 6 sent (0) or received (1); 9 a story's
 * pictures row by picture count (2, 3, 4, else the swipeable row).
 */
public final class ItemLinker implements Linker {
    public final int a;

    public ItemLinker(int a) {
        this.a = a;
    }

    @Override
    public int index(int position, Object item) {
        if (a == 9) {
            int n = ((story.model.StoryModel) item).imageUrls.size();
            return n == 2 ? 0 : n == 3 ? 1 : n == 4 ? 2 : 3;
        }
        ChatMessageModel model = (ChatMessageModel) item;
        if (model.type != null && model.type.isSent()) {
            return 0;
        }
        if (a == 5 && ((BaseMessage) item).getExtras().containsKey("image-url")
                && !((BaseMessage) item).getExtras().containsKey("message-title")) {
            return 2;
        }
        return 1;
    }
}
