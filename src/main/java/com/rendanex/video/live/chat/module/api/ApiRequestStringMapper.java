/*
 * Forwards the input, cast to String, with the captured RequestParams to one ApiProvider method
 * picked by the final index: 0 to anchorLanguagesObservable, 1 to friendRelativeObservable, 2 to
 * activityObservable, 3 to storyDeleteObservable, 4 to searchUserObservable, 5 to
 * reportUserObservable and 6 to addFriendObservable.
 */
package com.rendanex.video.live.chat.module.api;

import functions.ResultFunction;

public final class ApiRequestStringMapper implements ResultFunction {
    public final RequestParams params;
    public final int index;

    public ApiRequestStringMapper(RequestParams requestParams, int n) {
        this.index = n;
        this.params = requestParams;
    }

    @Override
    public final Object apply(Object object) {
        // Any index outside 0 to 6, for example 9 or -1, goes to maintenanceStatusObservable.
        // Because the field is final, every call made through this object passes the same params
        // instance.
        switch (this.index) {
            default: {
                return ApiProvider.maintenanceStatusObservable(this.params, (String)object);
            }
            case 6: {
                return ApiProvider.addFriendObservable(this.params, (String)object);
            }
            case 5: {
                return ApiProvider.reportUserObservable(this.params, (String)object);
            }
            case 4: {
                return ApiProvider.searchUserObservable(this.params, (String)object);
            }
            case 3: {
                return ApiProvider.storyDeleteObservable(this.params, (String)object);
            }
            case 2: {
                return ApiProvider.activityObservable(this.params, (String)object);
            }
            case 1: {
                return ApiProvider.friendRelativeObservable(this.params, (String)object);
            }
            case 0: 
        }
        return ApiProvider.anchorLanguagesObservable(this.params, (String)object);
    }
}
