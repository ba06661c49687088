/*
 * A ValueConsumer that routes each accepted value by a kind fixed at construction. Kind 0 calls
 * c() on its OnBackPressedDispatcher target only when LifecycleHelper.isSupported() is true, and
 * any other kind passes the accepted StateEntry's key to m(...) on its FragmentManager target when
 * N() is true.
 */
package androidx.activity;

import androidx.fragment.app.FragmentManager;

import platform.LifecycleHelper;

import consumers.ValueConsumer;

import state.StateEntry;

public final class k_2 implements ValueConsumer {
    public final int a;
    public final Object b;

    public k_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void accept(Object object) {
        switch (this.a) {
            case 0:
                OnBackPressedDispatcher callback = (OnBackPressedDispatcher) this.b;
                Boolean bool = (Boolean) object;
                // getClass() forces a NullPointerException on a null dispatcher before the support
                // check.
                callback.getClass();
                if (LifecycleHelper.isSupported()) {
                    callback.c();
                    return;
                }
                return;
            default:
                FragmentManager fragmentManager = (FragmentManager) this.b;
                StateEntry entry = (StateEntry) object;
                // When N() is false the entry is dropped with no effect.
                if (fragmentManager.N()) {
                    fragmentManager.m(entry.key, false);
                    return;
                }
                return;
        }
    }
}
