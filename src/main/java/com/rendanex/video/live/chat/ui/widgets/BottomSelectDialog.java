/*
 * Shows a bottom sheet whose content is built in code. Once the view is inflated, onViewCreated
 * hands the dialog to readyListener, which appends options and spacers to binding.container in
 * call order. Options share LayoutParams objects whose side margins onCreate sets, and show and
 * dismissAllowingStateLoss swallow IllegalStateException instead of letting it propagate.
 */
package com.rendanex.video.live.chat.ui.widgets;

import android.animation.AnimatorInflater;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.EmptyStateBinding;

import chat.listeners.MultiActionClickListener;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.utility.DensityUtils;
import com.rendanex.video.live.chat.utility.DimensionUtils;

public class BottomSelectDialog extends BottomSheetDialogFragment {
    /**
     * Null until onCreateView runs; every add method uses it, so items can only be added from
     * onDialogReady or later.
     */
    public EmptyStateBinding binding;
    /**
     * Heights are converted from dp when the fragment is constructed.
     */
    public final LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(0.5f));
    /**
     * One object shared by every item view, so the margins set in onCreate apply to all items that
     * keep these params.
     */
    public final LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(48.0f));
    public final LinearLayout.LayoutParams largeSpacerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(16.0f));
    /**
     * Read once in onViewCreated, so it must be set before the view is created to be called.
     */
    public DialogReadyListener readyListener;
    public final LinearLayout.LayoutParams smallSpacerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(8.0f));
    public final LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    public static final int DEFAULT_FLAG = 0;

    /**
     * Adds an empty View as an 8 dp gap; the large variant below adds 16 dp.
     */
    public final void addSmallSpacer() {
        this.binding.container.addView(new View(getActivity()), this.smallSpacerParams);
    }

    public final void addLargeSpacer() {
        this.binding.container.addView(new View(getActivity()), this.largeSpacerParams);
    }

    /**
     * Builds on addItemView, so the view is already in the container; setBackgroundResource
     * replaces the theme's selectable background with backgroundRes, and the text colour comes
     * from application resources via MiApp.instance.
     */
    public final void addColoredOption(int textColorRes, int backgroundRes, View.OnClickListener onClickListener, String text) {
        TextView addItemView = addItemView(text, onClickListener);
        addItemView.getPaint();
        addItemView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(addItemView.getContext(), R.animator.widget_alpha_animator));
        addItemView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        addItemView.setTextColor(MiApp.instance.getResources().getColorStateList(textColorRes));
        addItemView.setTextSize(16.0f);
        addItemView.setBackgroundResource(backgroundRes);
    }

    /**
     * Swaps in its own params after addItemView added the view, making this button 56 dp tall with
     * toPx(8) start, end and bottom margins while other items keep the shared 48 dp params.
     */
    public final void addButtonOption(String text, View.OnClickListener onClickListener) {
        TextView addItemView = addItemView(text, onClickListener);
        addItemView.setTextColor(MiApp.instance.getResources().getColorStateList(R.color.white_alpha_50));
        addItemView.setTextSize(16.0f);
        addItemView.setTypeface(Typeface.create("sans-serif-medium", 0));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(56.0f));
        int px = DimensionUtils.toPx(8);
        layoutParams.setMarginEnd(px);
        layoutParams.setMarginStart(px);
        layoutParams.bottomMargin = px;
        addItemView.setLayoutParams(layoutParams);
    }

    public final TextView addItemView(String text, View.OnClickListener onClickListener) {
        TextView textView = new TextView(getActivity());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // The caller's listener is wrapped with this dialog and the code 11 in a
        // MultiActionClickListener instead of being set directly.
        textView.setOnClickListener(new MultiActionClickListener(11, this, onClickListener));
        TypedValue typedValue = new TypedValue();
        // With no activity the lookup is skipped and the item keeps no background.
        if (getActivity() != null) {
            Resources.Theme theme = getActivity().getTheme();
            // Resolves the theme's selectableItemBackground attribute to a resource id, then reads
            // the same attribute from that resource to get the drawable; recycle releases the
            // TypedArray.
            getActivity().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(typedValue.resourceId, new int[]{android.R.attr.selectableItemBackground});
            textView.setBackground(obtainStyledAttributes.getDrawable(0));
            obtainStyledAttributes.recycle();
        }
        this.binding.container.addView(textView, this.itemParams);
        return textView;
    }

    public final void applyReportBackground() {
        this.binding.container.setBackgroundResource(R.drawable.dialog_bg_message_report);
    }

    @Override 
    public final void dismissAllowingStateLoss() {
        try {
            // Any IllegalStateException is dropped, leaving the sheet as it was.
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException unused) {
        }
    }

    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before the dialog is created in the DialogFragment lifecycle, hence
        // here in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Margins are set on the shared params once per instance; views added later in
        // onDialogReady pick them up.
        int px = DimensionUtils.toPx(8);
        this.itemParams.setMarginEnd(px);
        this.itemParams.setMarginStart(px);
        this.dividerParams.setMarginEnd(px);
        this.dividerParams.setMarginStart(px);
        this.wrapParams.setMarginEnd(px);
        this.wrapParams.setMarginStart(px);
    }

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        this.binding = (EmptyStateBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bottom_select_dialog, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Called after super so the inflated view and binding exist when the listener adds items.
        DialogReadyListener dialogReadyListener = this.readyListener;
        if (dialogReadyListener != null) {
            dialogReadyListener.onDialogReady(this);
        }
    }

    @Override 
    public final void show(FragmentManager fragmentManager, String tag) {
        try {
            super.show(fragmentManager, tag);
        } catch (IllegalStateException unused) {
            // Showing failed; add the fragment through a transaction that tolerates state loss
            if (!isAdded()) {
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public interface DialogReadyListener {
        void onDialogReady(BottomSelectDialog bottomSelectDialog);
    }
}
