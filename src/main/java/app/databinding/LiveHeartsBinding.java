/*
 * Exposes the views of a live-room hearts overlay as public final fields: three HeartImageView
 * instances, a count label, a gift image and three animation frames. A subclass resolves the views
 * and passes them to the constructor, which stores them unchanged; nothing here observes data or
 * schedules bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.live.view.HeartImageView;

public abstract class LiveHeartsBinding extends ViewDataBinding {

    public final HeartImageView heartFirst;
    public final HeartImageView heartSecond;
    public final HeartImageView heartThird;
    public final TextView countText;
    public final ImageView giftImage;
    public final FrameLayout animContainerOne;
    public final FrameLayout animContainerTwo;
    public final FrameLayout animContainerThree;

    public LiveHeartsBinding(Object _bindingComponent, View _root, HeartImageView heartFirst,
            HeartImageView heartSecond, HeartImageView heartThird, TextView countText, ImageView giftImage,
            FrameLayout animContainerOne, FrameLayout animContainerTwo, FrameLayout animContainerThree) {
        // The 0 tells ViewDataBinding there are no observed local fields to track.
        super(_bindingComponent, _root, 0);
        this.heartFirst = heartFirst;
        this.heartSecond = heartSecond;
        this.heartThird = heartThird;
        this.countText = countText;
        this.giftImage = giftImage;
        this.animContainerOne = animContainerOne;
        this.animContainerTwo = animContainerTwo;
        this.animContainerThree = animContainerThree;
    }
}
