package com.facebook.login;

import java.util.concurrent.Callable;

import io.reactivex.functions.Predicate;

/**
 * The app's one-argument wrapper (R8 placed it in this package): it holds a and serves as the
 * callback its callers hand it to. As a Callable it yields a; as a Predicate it asks the filter a.
 */
public final class p_2 implements Callable<Object>, Predicate<Object> {
    public final Object a;

    public p_2(Object a) {
        this.a = a;
    }

    @Override
    public Object call() {
        return a;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean test(Object o) throws Exception {
        return ((Predicate<Object>) a).test(o);
    }
}
