package functions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** Does nothing: the completion action or error consumer for subscriptions that need none. */
public final class EmptyAction implements Action, Consumer<Object> {
    public static final EmptyAction INSTANCE = new EmptyAction();
    public static final EmptyAction EMPTY = INSTANCE;
    public static final EmptyAction EMPTY_ACTION = INSTANCE;
    public static final EmptyAction EMPTY_ERROR = INSTANCE;

    private EmptyAction() {
    }

    @Override
    public void run() {
    }

    @Override
    public void accept(Object value) {
    }
}
