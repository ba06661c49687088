/*
 * Maps each emitted string to ApiProvider.requestByNameObservable, pairing it with the key and
 * request params captured at construction.
 */
package com.rendanex.video.live.chat.module.api;

import functions.ResultFunction;

public final class PathRequestMapper
        implements ResultFunction {
    public final String key;
    public final RequestParams params;

    public PathRequestMapper(RequestParams params, String key) {
        this.key = key;
        this.params = params;
    }

    @Override
    public final Object apply(Object o) {
        return ApiProvider.requestByNameObservable(key, params, (String) o);
    }
}
