/*
 * Static checks against the shared MatchCostCalculator singleton. One sets a material message's
 * selected flag from the remaining quota. The other decides whether a prop may be used, and shows
 * a VIP gift dialog when it may not.
 */
package app.chat.prop;

import android.content.Context;

import app.MatchConfigHolder;
import chat.message.MaterialMessage;
import chat.message.PropMessage;
import dialog.VipGiftDialogs;

public final class ChatStateHelper {
    public static void checkLoginState(MaterialMessage message) {
        if (MatchConfigHolder.MatchCostCalculator.getInstance().isUnlimited()) {
            // Unlimited: the selection is left as it is
            return;
        } else if (MatchConfigHolder.MatchCostCalculator.getInstance().getQuota() > 0) {
            // Quota left
            message.setSelected(true);
        } else {
            message.setSelected(false);
        }
    }

    public static boolean isAllowed(PropMessage prop, Context context) {
        int obtainMethod = prop.getProp().obtainMethod;

        // A prop whose obtain method is anything other than 1 is gated only by its level.
        if (obtainMethod != 1) {
            return MatchConfigHolder.MatchCostCalculator.getInstance()
                    .isLevelAllowed(prop.getLevel());
        }

        // Obtain method 1 also needs the unlimited state; without it the dialog is shown and false
        // is returned before any level check.
        if (MatchConfigHolder.MatchCostCalculator.getInstance().isUnlimited()) {
            return MatchConfigHolder.MatchCostCalculator.getInstance()
                    .isLevelAllowed(prop.getLevel());
        } else {
            VipGiftDialogs.showVipGiftDialog(context);
            return false;
        }
    }
}
