package app.rx.operators;

import reactive.l_2;
import reactive.m_2;
import reactive.n_2;

/* Drops the source's value and only signals completion or error. */
public final class SourceMaybe<T> extends AbstractSourceSingle<T, T> {

    public SourceMaybe(n_2<T> source) {
        super(source);
    }

    /**
     * source must be an l_2, or this cast throws ClassCastException at subscription time.
     */
    @Override
    public final void b(m_2<? super T> observer) {
        ForwardingMaybeObserver<T> fmo_no = new ForwardingMaybeObserver<T>(observer);
        ((l_2) source).a(fmo_no);
    }

    public static final class ForwardingMaybeObserver<T> implements m_2<T>, un.b_2 {

        public final m_2<? super T> downstream;
        public un.b_2 upstream;

        public ForwardingMaybeObserver(m_2<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final boolean b() {
            return upstream.b();
        }

        @Override
        public final void dispose() {
            upstream.dispose();
            upstream = xn.b_2.DISPOSED;
        }

        /**
         * Completion and success both reach downstream as onComplete, so the consumer cannot tell
         * whether source produced a value.
         */
        @Override
        public final void onComplete() {
            upstream = xn.b_2.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            upstream = xn.b_2.DISPOSED;
            downstream.onError(th);
        }

        @Override
        public final void onSubscribe(un.b_2 disposable) {
            // Downstream receives this wrapper rather than the source's disposable, so disposing
            // downstream disposes the source's subscription.
            if (xn.b_2.f(upstream, disposable)) {
                upstream = disposable;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            // The value is dropped; only completion is signalled
            upstream = xn.b_2.DISPOSED;
            downstream.onComplete();
        }
    }
}
