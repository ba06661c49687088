package d9;

import com.drakeet.multitype.Linker;

import app.chat.model.ChatMessageModel;

/** Linker by number: 7 picks the sent (0) or received (1) row of a live chat message. */
public final class q_2 implements Linker {
    public final int a;

    public q_2(int a) {
        this.a = a;
    }

    @Override
    public int index(int position, Object item) {
        return ((ChatMessageModel) item).type != null && ((ChatMessageModel) item).type.isSent() ? 0 : 1;
    }
}
