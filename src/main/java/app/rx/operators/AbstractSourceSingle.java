package app.rx.operators;

import reactive.l_2;
import reactive.n_2;

/* Base for operators that wrap an upstream source. */
public abstract class AbstractSourceSingle<T, R> extends l_2<R> {

    /**
     * The upstream is held for subclasses. Each subclass subscribes to it in its own b.
     */
    public final n_2<T> source;

    public AbstractSourceSingle(n_2<T> source) {
        this.source = source;
    }
}
