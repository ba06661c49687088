/*
 * Stores the views of a gift panel: a close icon, a confirm button, the gift list and an
 * empty-list text, all handed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GiftPanelBinding extends ViewDataBinding {

    /**
     * Not final and not set in this class; whatever assigns it decides which click handler the
     * panel uses.
     */
    public View.OnClickListener mClickListener;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final RecyclerView giftList;

    @NonNull
    public final TextView emptyText;

    public GiftPanelBinding(Object _bindingComponent, View _root, ImageView closeIcon,
        Button confirmButton, RecyclerView giftList, TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.giftList = giftList;
        this.emptyText = emptyText;
    }
}
