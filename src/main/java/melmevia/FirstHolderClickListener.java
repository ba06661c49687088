/*
 * Reports a tap on a list item to the owning delegate's listener. On each click it reads the
 * holder's current layout position and passes it to `onRangeChanged`, together with the position
 * captured when the listener was built.
 */
package melmevia;

import android.view.View;

import binder.BaseViewHolder;
import runtime.Checks;

public final class FirstHolderClickListener implements View.OnClickListener {

    public final PicturesTwoDelegate owner;
    public final int position;
    public final BaseViewHolder holder;

    public FirstHolderClickListener(PicturesTwoDelegate owner, int position, BaseViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Checks.checkParameterNotNull(owner, "this$0");
        Checks.checkParameterNotNull(holder, "$holder");
        // The layout position is read at click time, so it follows the holder's current place
        // while `position` stays fixed.
        int layoutPosition = holder.getLayoutPosition();
        owner.block.onRangeChanged(position, layoutPosition);
    }
}
