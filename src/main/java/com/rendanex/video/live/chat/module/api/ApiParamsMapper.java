/*
 * Maps an emitted string to an ApiProvider observable, passing along the request params captured
 * at construction; type picks which of eight requests is built.
 */
package com.rendanex.video.live.chat.module.api;

import functions.ResultFunction;

public final class ApiParamsMapper
        implements ResultFunction {
    public final int type;
    public final RequestParams params;

    public ApiParamsMapper(RequestParams params, int type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final Object apply(Object o) {
        switch (type) {
            // Types 0 to 6 map one-to-one; every other value, including 7, falls through to the
            // rose-exchange request.
            case 0:
                return ApiProvider.paymentTokenObservable(params, (String) o);
            case 1:
                return ApiProvider.updateLanguageObservable(params, (String) o);
            case 2:
                return ApiProvider.friendRelativeSyncObservable(params, (String) o);
            case 3:
                return ApiProvider.webrtcLogObservable(params, (String) o);
            case 4:
                return ApiProvider.storylineTriggerObservable(params, (String) o);
            case 5:
                return ApiProvider.storyAnswerObservable(params, (String) o);
            case 6:
                return ApiProvider.paymentVerifyObservable(params, (String) o);
            default:
                return ApiProvider.exchangeRoseObservable(params, (String) o);
        }
    }
}
