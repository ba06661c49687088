package com.rendanex.video.live.chat.module.api;

/**
 * caseId 0 passes the error to failObservable. Any other id sends it to handleCompletableError.
 */
public final class ApiErrorConsumer implements io.reactivex.functions.Consumer {
    public final int caseId;
    public final ApiCallback callback;

    public ApiErrorConsumer(ApiCallback apiCallback, int i) {
        this.caseId = i;
        this.callback = apiCallback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ApiCallback apiCallback = this.callback;
                ApiHelper.failObservable(apiCallback, (Throwable) obj);
                return;
            default:
                ApiCallback apiCallback2 = this.callback;
                ApiHelper.handleCompletableError(apiCallback2, (Throwable) obj);
                return;
        }
    }
}
