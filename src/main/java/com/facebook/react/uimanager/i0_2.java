package com.facebook.react.uimanager;

/** A match event: its type, the match result and the matched user. */
public final class i0_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public i0_2(Object type, Object result, Object user) {
        this.a = type;
        this.b = result;
        this.c = user;
    }
}
