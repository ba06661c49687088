/*
 * Base binding for a countdown layout: a countdown ring, plus a frame with title, timer, hint,
 * coin, detail, cancel and confirm texts. It stores the views its constructor receives and
 * declares setSelected for subclasses to implement; it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.match.CountDownRing;

public abstract class CountDownBinding3 extends ViewDataBinding  {
    public final CountDownRing countDownRing;
    public final TextView cancelView;
    public final FrameLayout container;
    public final TextView confirmView;
    public final TextView coinView;
    public final TextView detailView;
    public final TextView hintView;
    /**
     * Not final and never written by this class; whether setSelected stores the value depends on
     * the subclass.
     */
    public boolean selected;
    public final TextView timerView;
    public final TextView titleView;

    public CountDownBinding3(Object bindingComponent, View root, CountDownRing countDownRing, FrameLayout container, TextView titleView, TextView timerView, TextView hintView, TextView coinView, TextView cancelView, TextView confirmView, TextView detailView) {
        super(bindingComponent, root, 0);
        this.countDownRing = countDownRing;
        this.container = container;
        this.titleView = titleView;
        this.timerView = timerView;
        this.hintView = hintView;
        this.coinView = coinView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.detailView = detailView;
    }

    public abstract void setSelected(boolean selected);
}
