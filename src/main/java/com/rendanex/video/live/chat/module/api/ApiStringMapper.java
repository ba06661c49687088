/*
 * Holds no parameters, only a final index: 0 passes the input, cast to String, to
 * ApiProvider.languageObservable, and any other value passes it to
 * ApiProvider.cardVideoRemainingObservable.
 */
package com.rendanex.video.live.chat.module.api;

import functions.ResultFunction;

public final class ApiStringMapper implements ResultFunction {
    public final int index;

    public ApiStringMapper(int n) {
        this.index = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.index) {
            default: {
                return ApiProvider.cardVideoRemainingObservable((String)object);
            }
            case 0: 
        }
        return ApiProvider.languageObservable((String)object);
    }
}
