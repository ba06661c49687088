/*
 * Stores the views of a coin recharge layout: the root frame, a title, a subtitle and a row of
 * buttons. A subclass supplies them already looked up; with 0 observed local fields passed to
 * ViewDataBinding, nothing here triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoinRechargeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout buttonLayout;

    public CoinRechargeBinding(Object _bindingComponent, View _root, FrameLayout rootFrame,
        TextView titleText, TextView subtitleText, LinearLayout buttonLayout) {
        super(_bindingComponent, _root, 0);
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonLayout = buttonLayout;
    }
}
