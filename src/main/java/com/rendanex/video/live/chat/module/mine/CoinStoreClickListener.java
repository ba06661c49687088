/*
 * One click handler for two rows of the profile screen, chosen by index: index 0 opens the coin
 * store as a dialog, and any other index opens the service URL from string resources. Each branch
 * first checks that the fragment still has an activity or is still added, and does nothing
 * otherwise.
 */
package com.rendanex.video.live.chat.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.rendanex.video.live.chat.utility.UIHelper;

public final class CoinStoreClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;
    public CoinStoreClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                FragmentActivity activity = fragment.getActivity();
                // Also false when getActivity returns null after the fragment is detached.
                if (activity instanceof FragmentActivity) {
                    CoinStoreFragment coinStoreFragment = new CoinStoreFragment();
                    Bundle bundle = co.chatsdk.xmpp.webrtc.xmpp.a_2.b("source", "me", "target_jid", null);
                    // Type 0 is added to the returned bundle before it becomes the dialog's
                    // arguments.
                    bundle.putInt("type", 0);
                    coinStoreFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // The tag lets the fragment manager find the shown dialog later.
                    coinStoreFragment.show(supportFragmentManager, "CoinStoreFragment");
                }
                return;
            }
            default: {
                // getResources needs an attached fragment, so the URL is only read while it is
                // added.
                if (fragment.isAdded()) {
                    UIHelper.openUrl(fragment.getContext(), fragment.getResources().getString(R.string.service_url));
                }
                return;
            }
        }
    }
}
