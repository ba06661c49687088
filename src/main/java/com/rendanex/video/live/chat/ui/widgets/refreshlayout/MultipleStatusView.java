/*
 * Wraps content views and swaps in a status view on demand: a centred progress bar, the inflated
 * empty_view layout, or a full-size line of text shared by the error, no-network and no-data
 * messages. Each status view is created and added the first time it is needed, then reused. show
 * walks all children and tells status views from content by identity. It leaves visible either the
 * one requested or, for showContent, every child that is not a status view.
 */
package com.rendanex.video.live.chat.ui.widgets.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rendanex.video.live.chat.R;

/**
 * Shows one of its states over the content it wraps: the content itself, loading, empty (the
 * empty_view layout, whose list the owner fills), or a message (error, no network, nothing to
 * recommend) that retries when tapped.
 */
public class MultipleStatusView extends FrameLayout {
    private View loadingView;
    private View emptyView;
    /**
     * One TextView serves all three messages; only its text changes between them.
     */
    private TextView messageView;
    private View.OnClickListener retryListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar bar = new ProgressBar(getContext());
            loadingView = bar;
            addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(loadingView);
    }

    public void showSwitchLanguageLoadingView() {
        showLoading();
    }

    public void showEmpty() {
        if (emptyView == null) {
            // Inflating with the parent but without attaching gives the layout's root its
            // FrameLayout parameters; addView then attaches it once.
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this, false);
            addView(emptyView);
        }
        show(emptyView);
    }

    public void showError() {
        showMessage(R.string.load_failed);
    }

    public void showNoNetwork() {
        showMessage(R.string.error_no_network_des);
    }

    public void showNoRecommendEmptyView() {
        showMessage(R.string.no_data_des);
    }

    private void showMessage(int textRes) {
        if (messageView == null) {
            messageView = new TextView(getContext());
            messageView.setGravity(Gravity.CENTER);
            // The retry listener is read at click time, so it may be set before or after the
            // message first shows. With none set, taps do nothing.
            messageView.setOnClickListener(v -> {
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            });
            addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        messageView.setText(textRes);
        show(messageView);
    }

    /** Shows the given state view alone, or the wrapped content when it is null. */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == emptyView || child == messageView;
            // For a state, only that child is visible and the content is hidden too. For null,
            // every content child shows and every state view is gone. State fields not yet created
            // are null and match no child.
            child.setVisibility((state == null ? !isState : child == state) ? View.VISIBLE : View.GONE);
        }
    }
}
