/*
 * Forwards the input, cast to String, with the captured RequestParams to one ApiProvider method
 * chosen by the final index: 0 to paymentOrderObservable, 1 to multiOnlineStatusObservable, 2 to
 * rewardSmsUserObservable, 3 to applyDeleteAccountObservable, 4 to anchorListHotObservable, 5 to
 * phoneBindingObservable and 6 to friendsJidListObservable.
 */
package com.rendanex.video.live.chat.module.api;

import functions.ResultFunction;

public final class ApiRequestMapper implements ResultFunction {
    public final int index;
    public final RequestParams params;

    public ApiRequestMapper(RequestParams requestParams, int n) {
        this.index = n;
        this.params = requestParams;
    }

    @Override
    public final Object apply(Object object) {
        // Index 7 and above, and negatives, fall to biEventsObservable. Index 0 reaches its call
        // only after the empty case leaves the switch. A non-String input throws
        // ClassCastException at the cast.
        switch (this.index) {
            default: {
                return ApiProvider.biEventsObservable(this.params, (String)object);
            }
            case 6: {
                return ApiProvider.friendsJidListObservable(this.params, (String)object);
            }
            case 5: {
                return ApiProvider.phoneBindingObservable(this.params, (String)object);
            }
            case 4: {
                return ApiProvider.anchorListHotObservable(this.params, (String)object);
            }
            case 3: {
                return ApiProvider.applyDeleteAccountObservable(this.params, (String)object);
            }
            case 2: {
                return ApiProvider.rewardSmsUserObservable(this.params, (String)object);
            }
            case 1: {
                return ApiProvider.multiOnlineStatusObservable(this.params, (String)object);
            }
            case 0: 
        }
        return ApiProvider.paymentOrderObservable(this.params, (String)object);
    }
}
