package com.facebook.login;

import java.util.concurrent.Callable;

/**
 * The app's one-argument wrapper (R8 placed it in this package): it holds a and serves as the
 * callback its callers hand it to. As a Callable it yields a.
 */
public final class p_2 implements Callable<Object> {
    public final Object a;

    public p_2(Object a) {
        this.a = a;
    }

    @Override
    public Object call() {
        return a;
    }
}
