/*
 * Builds the coin store's item list from SKU lists keyed by purchase-trigger value and publishes
 * it through the inherited skuList LiveData. A nested factory creates the view model.
 */
package com.rendanex.video.live.chat.module.billing.ui.coinstore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import tracking.PurchaseTrigger
import app.billing.PurchaseViewModel
import timer.CountdownTimer

class CoinStoreViewModel : PurchaseViewModel() {

    /**
     * Clears the loading flag first. Both LiveData writes use postValue, so this may be called off
     * the main thread.
     */
    override fun onSkuChannelsLoaded(skuItemMap: Map<Int, List<SkuItem>>) {
        loadingState.postValue(false)
        val coinsList = skuItemMap[PurchaseTrigger.COINS_STORE.getValue()]
        val firstList = skuItemMap[PurchaseTrigger.FIRST_RECHARGE.getValue()]
        val dataList = ArrayList<SkuItem>()
        // A first-recharge offer is shown only while the shared countdown is enabled. Only the
        // first item of that list is used, and it goes at index 0.
        if (CountdownTimer.instance.enabled && firstList != null && firstList.isNotEmpty()) {
            val fItem = firstList.first()
            fItem.skuPlacement = PurchaseTrigger.FIRST_RECHARGE
            dataList.add(0, fItem)
        }

        if (coinsList != null) {
            // offset is 1 when a first-recharge item was added and 0 otherwise.
            val offset = dataList.size
            for (cItem in coinsList) {
                // Items with discount -1 go to the front when no first-recharge item precedes them
                if (cItem.discount == -1f && offset == 0) {
                    cItem.skuPlacement = PurchaseTrigger.COINS_STORE
                    // Each match is inserted at index 0, so matches end up in reverse order. For
                    // example, A(-1), B, C(-1) with no first-recharge item gives [C, A, B].
                    dataList.add(offset, cItem)
                } else {
                    dataList.add(cItem)
                }
            }
            // Published only when a coin list exists. A first-recharge item built above is dropped
            // if the coin list is missing.
            skuList.postValue(dataList)
        }
    }

    /**
     * Both create overloads ignore modelClass and return a new CoinStoreViewModel through an
     * unchecked cast, so callers must request that class.
     */
    object CoinStoreViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return create(modelClass)
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CoinStoreViewModel() as T
        }
    }
}
