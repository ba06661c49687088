/*
 * Maps an emitted value according to type. Types 0 to 2 turn a string into ApiProvider
 * observables, and type 3 pairs a gift event's data with a new ChatConversation through
 * ValueHelper.wrap. Any other type loads the sensitive-word data from the cached main info.
 */
package com.rendanex.video.live.chat.module.api;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.WordFilterLoader;

import util.pair.ChatConversation;

import event.GiftEvent;

import functions.ResultFunction;

import runtime.ValueHelper;

import app.SessionManager;

public final class ApiMapper
        implements ResultFunction {
    public final int type;

    public ApiMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        switch (type) {
            case 0:
                return ApiProvider.updateVersionObservable((String) o);
            case 1:
                return ApiProvider.loginTypeObservable((String) o);
            case 2:
                return ApiProvider.vcardObservable((String) o);
            case 3:
                return ValueHelper.wrap(((GiftEvent) o).data, new ChatConversation());
            default:
                {
                    // The emitted value is ignored; an empty string is returned whether or not
                    // main info exists, and load always runs before register.
                    VCProto.MainInfoResponse response = SessionManager.Companion.getInstance().getMainInfo();
                    if (response != null) {
                        WordFilterLoader.load(response.sensitiveInfo);
                        WordFilterLoader.register(response.sensitiveInfo);
                    }
                    return "";
                }
        }
    }
}
