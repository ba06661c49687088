/*
 * Wraps a Function1 as a ResultFunction, and the index fixed at construction picks how apply
 * treats a value. Indexes 0 and 1 hand the transform and the value to ApiClient.mapResult or
 * ApiProvider.mapResult. Every other index invokes the transform itself after
 * Checks.checkParameter and casts the result to one type per index, from Unit to UserProfile. A
 * result of another type fails at that cast with ClassCastException, while null is returned
 * unchanged.
 */
package com.rendanex.video.live.chat.module.api;

import co.chatsdk.core.dao.User;

import com.rendanex.video.live.chat.model.UserProfile;

import friendship.FriendState;
import show.ShowFragment;
import model.match.MatchCardData;
import kotlin.Unit;
import app.friend.FriendManager;
import functions.ResultFunction;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import app.payment.PaymentOrderManager;
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment;
import app.SessionManager;

import java.util.List;

/** Maps a value with the wrapped function; the index selects the result type. */
public final class IndexedMapper implements ResultFunction {
    public final int index;
    public final Function1 transform;

    public IndexedMapper(Function1 transform, int index) {
        this.index = index;
        this.transform = transform;
    }

    @Override
    public final Object apply(final Object value) {
        final int index = this.index;
        final Function1 transform = this.transform;
        // Indexes above 7, and negative ones, take the default branch and must yield a
        // UserProfile.
        switch (index) {
            case 0:
                return ApiClient.mapResult(transform, value);
            case 1:
                return ApiProvider.mapResult(transform, value);
            case 2: {
                Object orderManagerLazy = PaymentOrderManager.Companion;
                Checks.checkParameter(transform, "$tmp0");
                return (Unit) transform.invoke(value);
            }
            case 3:
                Checks.checkParameter(transform, "$tmp0");
                // Fully qualified, because a bare Thread would mean java.lang.Thread.
                return (co.chatsdk.core.dao.Thread) transform.invoke(value);
            case 4: {
                Object friendManagerLazy = FriendManager.Companion;
                Checks.checkParameter(transform, "$tmp0");
                return (FriendState) transform.invoke(value);
            }
            case 5: {
                int type = MineDetailFragment.DEFAULT_VALUE;
                Checks.checkParameter(transform, "$tmp0");
                return (User) transform.invoke(value);
            }
            case 6:
                Checks.checkParameter(transform, "$tmp0");
                // A raw List cast accepts any List, whatever its elements are; a wrong element
                // type only fails later, where an element is used.
                return (List) transform.invoke(value);
            case 7: {
                int position = ShowFragment.DEFAULT_VALUE;
                Checks.checkParameter(transform, "$tmp0");
                // An array cast: the result must itself be a MatchCardData[], not an Object[] that
                // happens to hold cards.
                return (MatchCardData[]) transform.invoke(value);
            }
            default: {
                kotlin.Lazy sessionLazy = SessionManager.instanceHolder;
                Checks.checkParameter(transform, "$tmp0");
                return (UserProfile) transform.invoke(value);
            }
        }
    }
}
