/*
 * Abstract binding holding one icon and seven text views for a detail card. A subclass supplies
 * them once, and callers write content straight into the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding extends ViewDataBinding {

    public final TextView detailText;

    public final TextView extraText;

    public final TextView footerText;

    public final ImageView iconView;

    public final TextView labelText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    public DetailInfoBinding(Object bindingComponent, View root, ImageView iconView, TextView titleText, TextView subtitleText,
                             TextView valueText, TextView labelText, TextView extraText, TextView detailText, TextView footerText) {
        // 0 observable local fields are declared, so nothing rebinds on data change. The TextView
        // arguments share one type, so swapping two of them in a caller compiles silently and puts
        // text in the wrong view.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.extraText = extraText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
