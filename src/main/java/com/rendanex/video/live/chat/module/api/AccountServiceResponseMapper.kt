/*
 * Turns an account service response into per-user paid flags and gem balances keyed by jid, stores
 * them on the FriendsData given to the constructor and emits that same object.
 */
package com.rendanex.video.live.chat.module.api

import io.reactivex.Observable
import io.reactivex.ObservableSource
import android.util.ArrayMap
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.messages.FriendsData

internal class AccountServiceResponseMapper(val wrapper: com.rendanex.video.live.chat.module.messages.FriendsData) :
    (VCProto.AccountServiceResponse?) -> ObservableSource<out FriendsData> {

    override fun invoke(response: VCProto.AccountServiceResponse?): ObservableSource<out FriendsData> {

        // Both maps are replaced on every call, so nothing from an earlier response lingers; a
        // null response or missing account list still emits the wrapper with empty maps.
        wrapper.paidUserMap = ArrayMap()
        wrapper.coinsMap = ArrayMap()
        if (response?.accountInfo != null) {
            for (user in response.accountInfo) {
                // Entries without an account are skipped, and a repeated jid keeps the values of
                // its last entry.
                if (user != null && user.userAccount != null) {
                    wrapper.paidUserMap.put(user.jid, user.userAccount.paid)
                    wrapper.coinsMap.put(user.jid, user.userAccount.gemsBalance.toInt())
                }
            }
        }
        return Observable.just(wrapper)

    }


}
