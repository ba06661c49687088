/*
 * Concrete binding for a layout with eight id-bearing views; mapBindings collects them, and the
 * constructor passes five of them (desc, exchange, price, title and wait) to ProfileInfoBinding.
 * It binds no data, so its state is the pending flag that invalidateAll() raises and
 * executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.aihelp.R;


public final class CoinExchangeBinding extends ProfileInfoBinding {

    public long dirtyFlags = -1;
    /**
     * Ids map to slots 1 to 8 of a 9-slot array; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
        viewIds.put(com.rendanex.video.live.chat.R.id.desc, 2);
        viewIds.put(com.rendanex.video.live.chat.R.id.shadow, 3);
        viewIds.put(com.rendanex.video.live.chat.R.id.rose, 4);
        viewIds.put(com.rendanex.video.live.chat.R.id.wait, 5);
        viewIds.put(com.rendanex.video.live.chat.R.id.coin, 6);
        viewIds.put(com.rendanex.video.live.chat.R.id.price, 7);
        viewIds.put(com.rendanex.video.live.chat.R.id.exchange, 8);
    }
    public CoinExchangeBinding(View root, DataBindingComponent c) {
        this(root, c, mapBindings(c, root, 9, null, viewIds));
    }

    private CoinExchangeBinding(View root, DataBindingComponent c, Object[] objs) {
        // Slots 3, 4 and 6 (shadow, rose, coin) are located by mapBindings but not passed to the
        // base constructor.
        super(c, root, (TextView) objs[2], (LinearLayout) objs[8], (TextView) objs[7], (TextView) objs[1], (TextView) objs[5]);

        ((ConstraintLayout) objs[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first binding pass.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int localFieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
