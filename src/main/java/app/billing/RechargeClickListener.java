/*
 * Handles clicks on recharge controls, with the kind given at construction selecting the action.
 * Kind 0 reports a coin store recharge click event tagged with the current user's jid, and any
 * other kind does nothing; the clicked view itself is never read.
 */
package app.billing;

import android.view.View;

import analytics.EventReporter;

import app.SessionManager.SessionHelper;

import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;


@SuppressWarnings("all")
public final class RechargeClickListener implements View.OnClickListener {
    public final int kind;
    public RechargeClickListener(int kind){
        this.kind=kind;
    }
    @Override
    public final void onClick(View v) {
      switch (this.kind){
          case 0:{
              int defaultType = CoinStoreFragment.DEFAULT_TYPE;
              kotlin.Lazy tracker = app.SessionManager.instanceHolder;
              EventReporter.reportEventWithKeyValue("event_coin_store_click_recharge", "jid", SessionHelper.Companion.getCurrentUserJid());
              break;
          }
          default:{
              final int START_RATING = 0; // RatingDialogFragment's starting rating
              break;
          }
      }

    }
}
