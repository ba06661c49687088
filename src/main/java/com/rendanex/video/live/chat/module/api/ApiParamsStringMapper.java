/*
 * Turns an incoming String into a call to one of five ApiProvider methods chosen by the final
 * index, passing along the RequestParams captured at construction in every branch. Index 0 goes to
 * onlineFriendsObservable, 1 to evaluateObservable, 2 to translateObservable, 3 to
 * newUserRewardObservable, and any other index to msgAutoGreetReplyObservable.
 */
package com.rendanex.video.live.chat.module.api;

import functions.ResultFunction;

public final class ApiParamsStringMapper
implements ResultFunction {
    public final RequestParams params;
    public final int index;

    public ApiParamsStringMapper(RequestParams requestParams, int n) {
        this.index = n;
        this.params = requestParams;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.index) {
            default: {
                return ApiProvider.msgAutoGreetReplyObservable(this.params, (String)object);
            }
            case 3: {
                return ApiProvider.newUserRewardObservable(this.params, (String)object);
            }
            case 2: {
                return ApiProvider.translateObservable(this.params, (String)object);
            }
            case 1: {
                return ApiProvider.evaluateObservable(this.params, (String)object);
            }
            case 0: 
        }
        return ApiProvider.onlineFriendsObservable(this.params, (String)object);
    }
}
