package com.rendanex.video.live.chat.module.match;

import androidx.lifecycle.Observer;

import app.profile.complete.CompleteProfileFragment;

public final class LiveDataObserver implements Observer {
    public final int variant;
    public final kotlin.jvm.functions.Function1 function;

    public LiveDataObserver(kotlin.jvm.functions.Function1 function, int i) {
        this.variant = i;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Both variants just pass the value to the wrapped function. They differ only in which
        // class's static field is read first, which may initialize that class.
        switch (variant) {
            case 0:
                int i = MatchVideoFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                int i2 = CompleteProfileFragment.defaultInt;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
