/*
 * LiveData observer that passes every changed value, unchanged, to the wrapped one-argument Kotlin
 * function.
 */
package com.rendanex.video.live.chat.module.match;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer {
    /**
     * This selects a case in onChanged. Any value other than 0 goes to the default case, and both
     * cases act the same.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function1 function;

    public LiveDataObserver(kotlin.jvm.functions.Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Both variants just pass the value to the wrapped function.
        switch (variant) {
            case 0:
                // A null function fails this check before it is invoked.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
        }
    }
}
