package rxsupport;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** An error consumer that only logs the error. */
public final class LogErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Log.w("LogErrorConsumer", throwable);
    }
}
