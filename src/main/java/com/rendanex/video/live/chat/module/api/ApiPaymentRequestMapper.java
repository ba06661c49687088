/*
 * Forwards the input, cast to String, together with the RequestParams captured at construction, to
 * one ApiProvider request builder selected by the final index. Index 0 goes to
 * createPaymentChannelRequest, 1 to storyListObservable, 2 to updateVCardObservable, 3 to
 * matchAnchorListObservable, 4 to iabVerifyObservable, 5 to accountServiceInternalObservable, 6 to
 * driftingBottleObservable and 7 to storyLikeObservable.
 */
package com.rendanex.video.live.chat.module.api;

import functions.ResultFunction;

public final class ApiPaymentRequestMapper
implements ResultFunction {
    public final int index;
    public final RequestParams params;

    public ApiPaymentRequestMapper(RequestParams requestParams, int n) {
        this.index = n;
        this.params = requestParams;
    }

    @Override
    public final Object apply(Object object) {
        // Any other index, negatives included, reaches attributionObservable. A non-String input
        // throws ClassCastException before any call is made.
        switch (this.index) {
            default: {
                return ApiProvider.attributionObservable(this.params, (String)object);
            }
            case 7: {
                return ApiProvider.storyLikeObservable(this.params, (String)object);
            }
            case 6: {
                return ApiProvider.driftingBottleObservable(this.params, (String)object);
            }
            case 5: {
                return ApiProvider.accountServiceInternalObservable(this.params, (String)object);
            }
            case 4: {
                return ApiProvider.iabVerifyObservable(this.params, (String)object);
            }
            case 3: {
                return ApiProvider.matchAnchorListObservable(this.params, (String)object);
            }
            case 2: {
                return ApiProvider.updateVCardObservable(this.params, (String)object);
            }
            case 1: {
                return ApiProvider.storyListObservable(this.params, (String)object);
            }
            case 0: 
        }
        return ApiProvider$requestPaymentChannelV2$3.createPaymentChannelRequest(this.params, (String)object);
    }
}
