package app.rx.operators;

import java.util.concurrent.atomic.AtomicReference;
import reactive.e_2;
import reactive.h_2;
import reactive.l_2;
import reactive.m_2;
import reactive.n_2;

/* Subscribes to the source once the other completable source completes. */
public final class SubscribeOnSource<T> extends l_2<T> {

    public final n_2<T>  source;
    public final h_2 other;

    public SubscribeOnSource(n_2<T> source, h_2 other) {
        this.source = source;
        this.other = other;
    }

    /**
     * source is subscribed only after other completes. If other fails, the error goes downstream
     * and source is never subscribed.
     */
    @Override
    public final void b(m_2<? super T> observer) {
        SourceObserver<T>     sObs = new SourceObserver<T>(observer, source);
        h_2                   otherSource = this.other;
        otherSource.subscribe(sObs);
    }
    
    /**
     * The same AtomicReference is handed to ForwardingObserver as its upstream, so the second
     * stage's disposable also passes through this object.
     */
    public static final class SourceObserver<T> extends AtomicReference<un.b_2> implements e_2, un.b_2 {

        private static final long serialVersionUID = 703409937383992161L;

        public final m_2<? super T> downstream;
        public final n_2<T>       source;

        public SourceObserver(m_2<? super T> downstream, n_2<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public final boolean b() {
            return xn.b_2.c((un.b_2) get());
        }

        @Override
        public final void dispose() {
            xn.b_2.a(this);
        }

        @Override
        public final void onComplete() {
            // Downstream has already had onSubscribe from this observer. ForwardingObserver never
            // calls it again, so downstream sees it only once.
            ForwardingObserver<T>  fObs = new ForwardingObserver<T>(this, downstream);
            ((l_2) source).a(fObs);
        }

        @Override
        public final void onError(Throwable th) {
            downstream.onError(th);
        }

        @Override
        public final void onSubscribe(un.b_2 disposable) {
            // Downstream is told only if the check on this reference accepts the disposable.
            if (xn.b_2.e(this, disposable)) {
                downstream.onSubscribe(this);
            }

        }
    }

    public static final class ForwardingObserver<T> implements m_2<T> {

        public final AtomicReference<un.b_2> upstream;
        public final m_2<? super T>            downstream;

        public ForwardingObserver(AtomicReference<un.b_2> upstream, m_2<? super T> downstream) {
            this.upstream   = upstream;
            this.downstream = downstream;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(un.b_2 disposable) {
            xn.b_2.d(this.upstream, disposable);
        }

        /**
         * Values and errors from source are passed straight to the same downstream.
         */
        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }
}
