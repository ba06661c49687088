package com.rendanex.video.live.chat.module.api;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * One Kotlin function used as an Rx consumer, mapper or predicate. The index only told the call
 * sites apart; every one of them runs the function on the value.
 */
public final class ApiLambdaAdapter implements Consumer, Function, Predicate {
    public final Function1 function;
    public final int index;

    public ApiLambdaAdapter(Function1 function, int index) {
        this.function = function;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
