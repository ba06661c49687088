/*
 * Full-screen dialog that touch-outside and cancel cannot close, showing the match coin cost. When
 * the session's match info enables auto hang-up with a positive time, it also shows a countdown
 * ring, seconds text and an AutoHangUpTimer. createContent inflates the layout and reads the auto
 * hang-up settings; show relies on those values and on binding3 to start the countdown and refresh
 * the coin text. The cancel and detail views just dismiss the dialog.
 */
package com.rendanex.video.live.chat.module.match;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.init.CallbackAdapter;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.ui.widgets.BaseDialog;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import app.databinding.CountDownBinding3;
import app.MatchConfigHolder;
import app.SessionManager;

import java.util.concurrent.TimeUnit;

public final class RemainTimeView extends BaseDialog {

    public int autoHangUpTime;

    public boolean autoHangUp;

    public String hint;

    /**
     * Holds the running countdown; show cancels any previous one before replacing it, and
     * AutoHangUpTimer sets it to null on finish.
     */
    public CountDownTimer timer;

    public View.OnClickListener timeoutListener;

    public CountDownBinding3 binding3;

    public final BitmapCallback callback = new BitmapCallback();

    public RemainTimeView(Context context) {
        super(context);
    }

    @Override
    public final boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final View createContent(FrameLayout parent) {
        binding3 = (CountDownBinding3) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.remain_time_layout, parent, false);
        SessionManager.Companion.getInstance();
        VCProto.MatchInfo matchInfo = SessionManager.Companion.getMatchInfo();
        // Missing match info means time 0 and no auto hang-up, so the countdown branch in show is
        // skipped.
        autoHangUpTime = matchInfo != null ? matchInfo.autoHangUpTime : 0;
        autoHangUp = matchInfo != null && matchInfo.isAutoHangUp;

        binding3.setSelected(autoHangUp && autoHangUpTime > 0);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding3.confirmView.getLayoutParams();
        // The taller top margin makes room for the countdown, which only shows in this case; time
        // 15 with auto hang-up on gives 60dp, time 0 gives 24dp.
        if (autoHangUp && autoHangUpTime > 0) {
            lp.topMargin = DimensionUtils.dpToPx(60);
        } else {
            lp.topMargin = DimensionUtils.dpToPx(24);
        }
        binding3.confirmView.setLayoutParams(lp);

        MatchConfigHolder.MatchCostCalculator.getInstance();
        binding3.timerView.setText(String.valueOf(MatchConfigHolder.MatchCostCalculator.getInstance().getCoins()));
        binding3.cancelView.setOnClickListener(v -> dismissDialog());
        binding3.detailView.setOnClickListener(v -> dismissDialog());

        return binding3.getRoot();
    }

    @Override
    public final void show() {
        super.show();

        if (autoHangUp && autoHangUpTime > 0) {
            // The ring takes milliseconds: 15 seconds becomes 15000.
            binding3.countDownRing.start(autoHangUpTime * 1000, new CallbackAdapter(this));
            binding3.hintView.setText(String.valueOf(autoHangUpTime));

            if (timer != null) {
                timer.cancel();
            }
            timer = new AutoHangUpTimer(this, TimeUnit.SECONDS.toMillis(autoHangUpTime));
            timer.start();
        }

        // Coin text is refreshed on every show, not only when the content is created.
        MatchConfigHolder.MatchCostCalculator.getInstance();
        binding3.timerView.setText(String.valueOf(MatchConfigHolder.MatchCostCalculator.getInstance().getCoins()));
    }
}
