/*
 * Shows a screenshot preview card that slides in from the right each time onShot reports a
 * screenshot. onShot loads the image with Glide, starts the slide in, and replaces any pending
 * five-second timer with a new one. onDelayElapsed forwards to hideAfterDelay, which slides the
 * card out. A tap reports an event, opens help for the current user, cancels the timer and slides
 * the card out. initXPoint is shared with AnimRunnable and EndListener as the card's resting x.
 */
package com.rendanex.video.live.chat.module.billing.ui.support;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.init.CallbackDispatcher;

import analytics.EventReporter;

import aihelp.AIHelpManager;

import app.SessionManager;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.ExposureTracker;
import com.rendanex.video.live.chat.utility.UIHelper;

import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class ShowSupportView extends ConstraintLayout
    implements ExposureTracker.ShotListener
{

    private ImageView ivScreenShot;
    private View clScreenShot;
    /**
     * Package-private so AnimRunnable can read it and record it. 0 means the resting x is not yet
     * known.
     */
    int initXPoint = 0;
    /**
     * Holds at most one pending hide timer. It is disposed before being replaced, on tap, and on
     * detach.
     */
    private Disposable disposable;

    public ShowSupportView(Context context)
    {
        super(context);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        init();
    }

    private void init()
    {
        // Attaching to the root adds the inflated children directly under this layout, so the
        // findViewById lookups below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_show_support, this, true);
        ivScreenShot = (ImageView)findViewById(R.id.iv_screen_shot);
        clScreenShot = findViewById(R.id.cl_screen_shot);
        setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                EventReporter.reportEventByName("event_screenshot_dialog_support_click");
                AIHelpManager.openHelpForUser(SessionManager.getCurrentJid(), "", "recharge_support");
                // Disposing the timer here stops it from starting a second slide out after the tap
                // has already begun one.
                UIHelper.dispose(disposable);
                animScreenShotView(false);
            }
        });
    }

    private void animScreenShotView(boolean flag)
    {
        View view = clScreenShot;
        // Posting queues the slide on the view's UI thread instead of running it inside the
        // caller.
        post(new AnimRunnable(this, view, flag));
    }

    // Invoked by the timer subscription once the delay has elapsed.
    public static void onDelayElapsed(ShowSupportView view, Long long1)
    {
        try
        {
            view.hideAfterDelay(long1);
        }
        catch (Throwable throwable)
        {
            // sneakyThrow throws by itself, so this outer throw is never reached. It only lets the
            // catch block end in a throw, and it passes checked exceptions on undeclared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onShot(Uri uri)
    {
        EventReporter.reportEventByName("event_screenshot_dialog_show");
        // The image is sized to 100 by 207 dp. Skipping the memory cache means an equal Uri is
        // loaded again rather than served from that cache.
        RequestOptions sizeOptions = new RequestOptions().override(DimensionUtils.dpToPx(100), DimensionUtils.dpToPx(207));
        RequestOptions options = sizeOptions.apply(RequestOptions.skipMemoryCacheOf(true));
        com.bumptech.glide.Glide.with(ivScreenShot.getContext()).load(uri).apply(options).into(ivScreenShot);
        animScreenShotView(true);
        // Disposing the old timer first means a second screenshot within five seconds restarts the
        // countdown instead of leaving two timers running.
        UIHelper.dispose(disposable);
        // Hides the preview again after five seconds.
        disposable = Observable.timer(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    private void hideAfterDelay(Long long1)
        throws Exception
    {
        animScreenShotView(false);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Disposing the timer on detach stops it from calling back into a view that is no longer
        // attached.
        UIHelper.dispose(disposable);
        super.onDetachedFromWindow();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked after erasure, so any Throwable passes through it.
        throw (T)thrown;
    }
}
