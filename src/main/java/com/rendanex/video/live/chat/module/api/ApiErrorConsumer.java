/*
 * Routes an RxJava error to one of two ApiHelper failure handlers for the stored ApiCallback:
 * caseId 0 goes to the observable handler and any other caseId goes to the completable handler.
 */
package com.rendanex.video.live.chat.module.api;

public final class ApiErrorConsumer implements io.reactivex.functions.Consumer {
    public final int caseId;
    public final ApiCallback callback;

    public ApiErrorConsumer(ApiCallback callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final void accept(Object error) {
        switch (this.caseId) {
            case 0:
                ApiHelper.failObservable(this.callback, (Throwable) error);
                return;
            default:
                ApiHelper.handleCompletableError(this.callback, (Throwable) error);
                return;
        }
    }
}
