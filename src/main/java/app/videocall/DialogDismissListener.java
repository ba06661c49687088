/*
 * Coin store listener whose dismiss callback only fetches the CoinStoreManager instance.
 */
package app.videocall;

import coinstore.CoinStoreManager;

public final class DialogDismissListener implements CoinStoreManager.CoinStoreListener {

    @Override // coinstore.CoinStoreManager.CoinStoreListener
    public final void onDismiss() {
        CoinStoreManager.getInstance();
    }
}
