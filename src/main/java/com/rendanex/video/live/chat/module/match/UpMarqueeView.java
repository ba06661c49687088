/*
 * Flips through loading tips built on ViewFlipper. Construction loads the tip and country string
 * arrays, sets the in and out animations, and adds up to three TextViews taken from the tips. A
 * main-looper Handler then handles NEXT_VIEW every interval: it picks a random tip, fills its
 * placeholders, writes it into the next child, fades it in, flips, and posts itself again. Posting
 * starts after inflation or when the view becomes visible, and stops when it goes GONE or is
 * detached. hasMessages checks avoid queuing a second pending flip.
 */
package com.rendanex.video.live.chat.module.match;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.rendanex.video.live.chat.R;

import app.init.CallbackDispatcher;

import prefs.PreferenceStore;

import com.rendanex.video.live.chat.utility.DimensionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpMarqueeView extends ViewFlipper implements Handler.Callback {
    /**
     * Message code for the flip timer.
     */
    private static final int NEXT_VIEW = 100001;
    private Handler handler;
    private ItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * When true, init overrides both animations' durations with animDuration.
     */
    private boolean isSetAnimDuration = false;
    /**
     * Delay in ms between flips. A change affects only messages posted afterwards and the flip
     * interval set by later setViews calls.
     */
    private int interval = 4000;
    private int animDuration = 500;
    private String[] countryArray;
    private String[] tipsArray;

    public UpMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private static void setTextColorOf(int color, TextView textView) {
        textView.setTextColor(color);
    }

    private static void setTextSizeOf(int size, TextView textView) {
        textView.setTextSize(size);
    }

    private static void setTextStyleOf(Typeface typeface, TextView textView) {
        textView.setTypeface(typeface);
    }

    /**
     * Static entry points that the visitors use to style one TextView.
     */
    public static void applyTextColor(int textColor, TextView view) {
        setTextColorOf(textColor, view);
    }

    public static void applyTextSize(int textSize, TextView view) {
        setTextSizeOf(textSize, view);
    }

    public static void applyTextStyle(Typeface typeface, TextView view) {
        setTextStyleOf(typeface, view);
    }

    public void changeTextColor(int textColor) {
        fetchTextView(new TextViewVisitor<TextView>() {
            @Override
            public void visit(TextView view) {
                applyTextColor(textColor, view);
            }
        });
    }

    public void changeTextSize(int textSize) {
        fetchTextView(new TextViewVisitor<TextView>() {
            @Override
            public void visit(TextView view) {
                applyTextSize(textSize, view);
            }
        });
    }

    public void changeTextStyle(Typeface typeface) {
        fetchTextView(new CallbackDispatcher(typeface, 9));
    }

    /**
     * The visitor reaches only direct TextView children; other children are skipped.
     */
    private void fetchTextView(TextViewVisitor<TextView> visitor) {
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof TextView) {
                    visitor.visit((TextView) child);
                }
            }
        }
    }

    public int getInterval() {
        return interval;
    }

    /**
     * Only the last three tips become views, but handleMessage picks from the full tipsArray when
     * filling them. Text size 14 is in sp.
     */
    private void getTipsRes(){
        Resources resources = mContext.getResources();
        tipsArray = resources.getStringArray(R.array.qm_match_loading_tips);
        List<String> data = Arrays.asList(tipsArray);
        setTextViewData(data,14,resources.getColor(R.color.black_alpha_40));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case NEXT_VIEW:
                int currentIndex = indexOfChild(getCurrentView());
                // Wraps to the first child after the last: with 3 children, index 2 goes to 0.
                int nextIndex = currentIndex == getChildCount() - 1 ? 0 : currentIndex + 1;
                // Math.random() is below 1, so the index runs from 0 to length - 2. With 5 tips,
                // that is 0 to 3.
                int tipsIndex = (int) (Math.random() * (tipsArray.length - 1));
                View childView = getChildAt(nextIndex);

                // Tip 0 for a male selection, or tip 1 for a female selection, gets one redraw.
                // The redraw can land on the same index again.
                boolean maleTips = tipsIndex == 0 && TextUtils.equals(PreferenceStore.getInstance().getString("select_sex"), "male");
                boolean femaleTips = tipsIndex == 1 && TextUtils.equals(PreferenceStore.getInstance().getString("select_sex"), "female");
                if (maleTips || femaleTips) {
                    tipsIndex = (int) (Math.random() * (tipsArray.length - 1));
                }

                if(childView instanceof TextView){
                    String tips = tipsArray[tipsIndex];
                    // Tips 0 and 1 have @ replaced by a country. Tip 3 also has # replaced by an
                    // age.
                    if(tipsIndex == 0 || tipsIndex == 1) {
                        // The country index runs from 1 to length - 2, skipping the first entry.
                        // With 10 entries, that is 1 to 8.
                        String randomCountry = countryArray[(int) (Math.random() * (countryArray.length - 2) + 1)];
                        tips = tips.replace("@", randomCountry);
                    } else if(tipsIndex == 3) {
                        String randomCountry = countryArray[(int) (Math.random() * (countryArray.length - 2) + 1)];
                        // Age is 19 to 29, since random*11 lies in [0, 11) and truncation after
                        // adding 19 gives 19..29.
                        int randomAge = (int) (Math.random() * 11 + 19);
                        tips = tips.replace("@", randomCountry).replace("#", String.valueOf(randomAge));
                    }
                    TextView textView = (TextView) childView;
                    textView.setText(tips);
                    // The new text starts hidden and fades in over 200 ms after a 200 ms delay,
                    // while showNext runs the flip animations.
                    childView.setAlpha(0);
                    childView.animate().alpha(1).setDuration(200).setStartDelay(200).start();
                }
                showNext();
                // Reposting keeps the cycle going until the messages are removed.
                handler.sendMessageDelayed(handler.obtainMessage(NEXT_VIEW), interval);
                break;
        }
        // Returning false passes the message on to the Handler's own handleMessage, which does
        // nothing in a plain Handler.
        return false;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        // The main looper makes each flip touch the views on the UI thread.
        handler = new Handler(Looper.getMainLooper(), this);
        Resources resources = getResources();
        // Country names come from the language-tab array and fill the @ placeholders.
        countryArray = resources.getStringArray(R.array.tab_languages);

        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            anim.setDuration(animDuration);
        }
        setInAnimation(anim);

        anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            anim.setDuration(animDuration);
        }
        setOutAnimation(anim);
        // Needs mContext, which is set at the start of init.
        getTipsRes();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // A null token removes every pending message and callback, which stops the flip loop.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Starts the loop after inflation unless a flip is already pending.
        if (!handler.hasMessages(NEXT_VIEW)) {
            handler.sendMessageDelayed(handler.obtainMessage(NEXT_VIEW),interval);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE stops the loop; INVISIBLE leaves it running.
        if (visibility == View.GONE){
            handler.removeMessages(NEXT_VIEW);
        }else if (visibility == View.VISIBLE){
            if (!handler.hasMessages(NEXT_VIEW)) {
                handler.sendMessageDelayed(handler.obtainMessage(NEXT_VIEW),interval);
            }
        }
    }

    /**支持不同样式的textView,既TextView中每个item文字不同大小，不同颜色
     */

    public void setViews(final List<View> views){
        // A null or empty list leaves the current children untouched.
        if(views!=null && views.size()!=0){
            removeAllViews();
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onItemClickListener!=null){

                        }
                    }
                });
                // A view that already has a parent is detached by clearing that parent completely,
                // because addView rejects a child that still has a parent.
                ViewGroup parent = (ViewGroup) views.get(i).getParent();
                if(parent!=null)
                    parent.removeAllViews();
                addView(views.get(i));
            }
            // Applies the current interval to ViewFlipper's own flip timing.
            setFlipInterval(interval);
        }
    }

    public void setTextViewData(List<String> tips, float textSize, int color) {
        if(tips==null){
            return;
        }
        List<View> messages = new ArrayList<>();
        // Takes at most the last three tips, highest index first. For 5 tips, that is indices 4, 3
        // and 2. Empty strings are skipped, so fewer views may result.
        for (int i = tips.size() - 1; i >= Math.max(0, tips.size() - 3); i--) {
            String msg = tips.get(i);
            if (!TextUtils.isEmpty(msg)) {
                final TextView t = new TextView(mContext);
                t.setGravity(Gravity.CENTER);
                // The size is in sp, the unit setTextSize(float) uses.
                t.setTextSize(textSize);
                t.setTextColor(color);
                t.setPadding(0, DimensionUtils.dipToPx(getContext(), 5),
                        0, DimensionUtils.dipToPx(getContext(), 5));
                t.setText(msg);
                t.setEllipsize(TextUtils.TruncateAt.END);
                messages.add(t);
            }
        }
        setViews(messages);
    }

    public void setOnItemClickListener(final ItemClickListener onItemClickListener) {

    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public interface ItemClickListener{
    }

    public interface TextViewVisitor<T>{
        void visit(TextView view);
    }
}
