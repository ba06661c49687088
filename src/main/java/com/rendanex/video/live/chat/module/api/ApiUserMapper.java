/*
 * Maps an emitted value according to type. Types 0 to 4 turn a string into ApiProvider
 * observables, type 5 parses a chat message with MessageParser, and any other type creates a
 * thread for a single user.
 */
package com.rendanex.video.live.chat.module.api;

import auth.AuthManager;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;

import functions.ResultFunction;

import java.util.Collections;

import app.chat.messaging.MessageParser;

public final class ApiUserMapper
        implements ResultFunction {
    public final int type;

    public ApiUserMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        switch (type) {
            case 0:
                return ApiProvider.dailyCheckInListObservable((String) o);
            case 1:
                return ApiProvider.defaultMatchTypeObservable((String) o);
            case 2:
                return ApiProvider.migrateCodeObservable((String) o);
            case 3:
                return ApiProvider.freeCallObservable((String) o);
            case 4:
                return ApiProvider.freeMatchCountObservable((String) o);
            case 5:
                return MessageParser.parse((Message) o);
            default:
                {
                    User user = (User) o;
                    // The thread is created through the AuthManager thread handler with an empty
                    // string as its first argument and an immutable one-element user list.
                    return AuthManager.getThreadHandler().createThread("", Collections.singletonList(user));
                }
        }
    }
}
