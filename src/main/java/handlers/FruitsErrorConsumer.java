package handlers;

import io.reactivex.functions.Consumer;

/** Error consumers of the anchor ("fruits") fetches, chosen by number. */
public final class FruitsErrorConsumer implements Consumer<Throwable> {
    public final int type;

    public FruitsErrorConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Throwable error) {
        switch (type) {
            case 3:
                // A failed window fetch leaves the window as it is.
                error.printStackTrace();
                break;
            default:
                break;
        }
    }
}
