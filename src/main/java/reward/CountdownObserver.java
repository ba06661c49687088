package reward;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timer.CountdownTimer;

/** Waits out a reward countdown of countDown seconds; when it fires, the timer's countdown ends. */
public final class CountdownObserver implements Observer<Long> {
    public final int countDown;
    public final CountdownTimer timer;
    public Disposable disposable;

    public CountdownObserver(int countDown, CountdownTimer timer) {
        this.countDown = countDown;
        this.timer = timer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(Long tick) {
        timer.finish();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
