/*
 * Shows incoming gift messages one at a time as a banner that slides across the view. While
 * started, it subscribes to Trumpet-type bus events and queues each gift in GiftQueueHandler; the
 * empty-to-one step signals the handler, which calls setGift to load the head's icon. The slide
 * pauses partway, first scrolling the text inside when the banner is full width, then resumes. At
 * its end it polls the head and signals again for the next gift.
 */
package com.rendanex.video.live.chat.module.notify;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import functions.EmptyAction;
import app.databinding.GiftScrollBindingBase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.EaseOutCubicInterpolator;
import com.rendanex.video.live.chat.utility.DensityUtils;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import io.reactivex.disposables.Disposable;
import event.GiftEvent;
import app.chat.model.MessageType;
import event.MessageTypeFilter;
import functions.ActionConsumer;
import auth.AuthManager;
import image.ImageLoader;
import app.chat.message.GiftMessage;
import operators.SubscribableObservable;
import image.BitmapTarget;

import java.util.LinkedList;

public class TrumpetQueueView extends FrameLayout implements LifecycleObserver {
    GiftScrollBindingBase binding;
    GiftQueueHandler queueHandler;

    private static final int SHORT_DELAY = 1000;
    /**
     * Speeds are in dp per second: each duration turns a pixel distance into dp and multiplies by
     * 1000 over the speed, giving ms.
     */
    private static final int OUTER_SPEED = 1000;
    private static final int INNER_SPEED = 20;
    boolean rtl = DimensionUtils.isRtl();
    private static final int LONG_DELAY = 4000;
    ValueAnimator innerAnimator;
    ValueAnimator outerAnimator;
    /**
     * Reset for each gift and set at the pause point, so each gift pauses once; it also switches
     * alpha from the fade-in to the fade-out formula.
     */
    boolean hasPaused;

    Disposable disposable;
    Runnable resumeRunnable, startRunnable;

    public TrumpetQueueView(Context context) {
        this(context, null);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(INVISIBLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_trumpet_queue, this, true);
        queueHandler = new GiftQueueHandler(this);
    }

    private int getHsvWidth() {
        return binding.hsv.getWidth();
    }

    private int getRootWidth() {
        return binding.getRoot().getWidth();
    }

    private int getScrollWidth() {
        return binding.scrollLayout.getWidth();
    }

    private int getTextWidth() {
        return binding.textContainer.getWidth();
    }

    /**
     * In LTR the banner enters from the root width (e.g. 1080) and leaves at minus its own width
     * (e.g. -800), fully off the left edge; RTL mirrors this.
     */
    private int getOuterStart() {
        return rtl
                ? -getScrollWidth()
                : getRootWidth();
    }

    private int getOuterEnd() {
        return rtl
                ? getRootWidth()
                : -getScrollWidth();
    }

    /**
     * The text moves by its overflow: in LTR from 0 to hsv width minus text width, so 600 and 900
     * give 0 to -300; RTL runs -300 back to 0.
     */
    final int getInnerStart() {
        return rtl
                ? getHsvWidth() - getTextWidth()
                : 0;
    }

    private int getInnerEnd() {
        return rtl
                ? 0
                : getHsvWidth() - getTextWidth();
    }

    /**
     * A full-width banner pauses on the first frame past 0; a narrower one pauses once past the
     * centered x, e.g. (1080 - 800) / 2 = 140 in LTR.
     */
    private boolean reachPausePoint(int currentX) {
        if (rtl) {
            if (getScrollWidth() == getRootWidth()) {
                return currentX > 0;
            }
            return currentX > (getRootWidth() - getScrollWidth()) / 2;
        } else {
            if (getScrollWidth() == getRootWidth()) {
                return currentX < 0;
            }
            return currentX < (getRootWidth() - getScrollWidth()) / 2;
        }
    }

    private void startInnerAnim() {
        innerAnimator = ValueAnimator.ofInt(getInnerStart(), getInnerEnd());
        innerAnimator.setInterpolator(new LinearInterpolator());
        innerAnimator.addUpdateListener(animation -> {
            int currentX = (int) animation.getAnimatedValue();
            binding.textContainer.setX(currentX);
            // The last frame lands on the end value, which queues the SHORT_DELAY resume of the
            // outer slide.
            if (currentX == getInnerEnd()) {
                postDelayed(resumeRunnable = () -> {
                    outerAnimator.resume();
                }, SHORT_DELAY);
            }
        });
        // For example, a 300 px overflow at density 3 is 100 dp, so 100 * 1000 / 20 = 5000 ms.
        int innerAnimTime =
                (int) ((getTextWidth() - getHsvWidth()) / DensityUtils.density * 1000 / INNER_SPEED);
        innerAnimator.setDuration(innerAnimTime);
        innerAnimator.start();
    }

    void startOuterAnim() {
        outerAnimator = ValueAnimator.ofInt(getOuterStart(), getOuterEnd());
        outerAnimator.setInterpolator(new EaseOutCubicInterpolator());
        outerAnimator.addUpdateListener(animation -> {
            setVisibility(VISIBLE);
            int currentX = (int) animation.getAnimatedValue();
            binding.scrollLayout.setX(currentX);
            // In LTR before the pause, alpha rises from 0 at x = 1080 to 1 at x = 280; after it,
            // (800 + x) / 800 fades from 1 at x = 0 to 0 at x = -800. RTL always uses the second
            // formula.
            if (!hasPaused && !rtl) {
                setAlpha(1f * (getRootWidth() - currentX) / getScrollWidth());
            } else {
                setAlpha(1f * (getScrollWidth() + currentX) / getScrollWidth());
            }

            // A full-width banner scrolls its text first, and that scroll resumes the slide; a
            // narrower one waits LONG_DELAY.
            if (reachPausePoint(currentX) && !hasPaused) {
                hasPaused = true;
                outerAnimator.pause();
                if (getScrollWidth() == getRootWidth()) {
                    startInnerAnim();
                } else {
                    postDelayed(resumeRunnable = () -> {
                        outerAnimator.resume();
                    }, LONG_DELAY);
                }
            }
            // The final frame polls off the shown gift and asks the handler to show the next head,
            // if any.
            if (currentX == getOuterEnd()) {
                queueHandler.queue.poll();
                queueHandler.sendEmptyMessage(0);
            }
        });

        // For example, 1080 + 800 px at density 2 is 940 dp, so 940 ms at OUTER_SPEED.
        int outerAnimTime =
                (int) ((getRootWidth() + getScrollWidth()) / DensityUtils.density * 1000 / OUTER_SPEED);
        outerAnimator.setDuration(outerAnimTime);
        outerAnimator.start();
    }

    /**
     * Only the empty-to-one step sends a message; gifts that arrive while one is shown wait for
     * its final frame. So three arriving together cause one message now and one after each
     * animation.
     */
    public void enqueue(GiftMessage message) {
        LinkedList queue = queueHandler.queue;
        queue.add(message);
        if (queue.size() == 1) {
            queueHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a LifecycleOwner context gets start and stop called by lifecycle events; in any
        // other context nothing here subscribes to the bus.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (getHandler() != null) {
            removeCallbacks(resumeRunnable);
            removeCallbacks(startRunnable);
        }
        if (outerAnimator != null) {
            outerAnimator.cancel();
        }

        if (innerAnimator != null) {
            innerAnimator.cancel();
        }
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
            // Removing the observer fires no ON_STOP; a later attach replays ON_START.
            stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    public void setGift(final GiftMessage message) {
        BitmapTarget<Bitmap> target = new BitmapTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource) {
                // Without an icon view the gift is skipped: the head is polled and the next one
                // requested.
                if (binding.giftIcon != null) {
                    binding.giftIcon.setImageBitmap(resource);
                    setVisibility(INVISIBLE);
                    hasPaused = false;
                    binding.nameText.setText(message.name);
                    binding.contentText.setText(message.content);
                    postDelayed(startRunnable = new TrumpetStartRunnable(this), 10);
                } else {
                    queueHandler.queue.poll();
                    queueHandler.sendEmptyMessage(0);
                }
            }

        };
        RequestBuilder<Bitmap> requestBuilder =
                Glide.with(getContext()).asBitmap().load(message.iconUrl)
                        .apply(ImageLoader.options());
        requestBuilder.into(target);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        // Bus events are filtered to the Trumpet message type, and only those carrying a gift
        // message are queued.
        disposable = AuthManager.messageBus().sourceOnMain()
                .filter(new MessageTypeFilter(MessageType.Trumpet))
                .subscribe(new ActionConsumer<GiftEvent>() {
                    @Override
                    public void accept(GiftEvent giftEvent) {
                        GiftMessage msg = giftEvent.giftMessage;
                        if (msg != null) {
                            enqueue(msg);
                        }
                    }
                }, new TrumpetErrorConsumer(), EmptyAction.INSTANCE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        // Clearing the queue and removing message 0 stop any pending gift from showing after a
        // restart.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        queueHandler.queue.clear();
        queueHandler.removeMessages(0);
    }
}
