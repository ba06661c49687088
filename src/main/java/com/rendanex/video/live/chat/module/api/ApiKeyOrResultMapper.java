/*
 * Chooses one conversion by the index fixed at construction: 0 sends the input, cast to String, to
 * ApiProvider.attributionResultObservable, and any other index returns the GiftEvent input's items
 * sorted with a new ChatConversation as the ordering.
 */
package com.rendanex.video.live.chat.module.api;

import util.pair.ChatConversation;

import functions.ResultFunction;

import event.GiftEvent;

import runtime.CollectionUtils;

public final class ApiKeyOrResultMapper implements ResultFunction {
    public final int index;

    public ApiKeyOrResultMapper(int n) {
        this.index = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.index) {
            default: {
                return CollectionUtils.sortedWith(((GiftEvent)object).items, new ChatConversation());
            }
            case 0: 
        }
        return ApiProvider.attributionResultObservable((String)object);
    }
}
