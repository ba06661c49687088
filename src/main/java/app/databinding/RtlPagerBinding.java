/*
 * Holds typed references to seventeen views of a layout built around an RtlViewPager, with nine
 * text views, two images and several containers. Nothing is bound here: there is no variable
 * setter and no logic beyond storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class RtlPagerBinding extends ViewDataBinding {
    public final TextView title;
    public final View divider;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ConstraintLayout constraint;
    public final RoundFrameLayout roundFrame;
    public final LinearLayout infoLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final RtlViewPager pager;
    /**
     * Arguments map one to one onto the final fields in the listed order; with nine TextView
     * parameters in a row, a swapped pair would compile and bind the wrong view.
     */
    public RtlPagerBinding(Object _bindingComponent, View _root, TextView title, View divider, ImageView imageOne, ImageView imageTwo, ConstraintLayout constraint, RoundFrameLayout roundFrame, LinearLayout infoLayout, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, RtlViewPager pager) {
        // Passing 0 as the local field count means the base class watches no observable objects
        // for this binding.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.divider = divider;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.constraint = constraint;
        this.roundFrame = roundFrame;
        this.infoLayout = infoLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.pager = pager;
    }

}
