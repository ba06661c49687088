/*
 * Routes clicks from many screens through one View.OnClickListener: the int kind picks a branch,
 * which casts target to that screen's type and runs its button action, such as finishing an
 * activity, dismissing a dialog, opening a chat or pushing a registration step. Kind and target
 * must match, because each branch casts without checking and a mismatch throws ClassCastException
 * at click time. Any kind without its own case, negative ones included, falls to the default
 * branch. PaymentResultDialog2 attaches it to its confirm button with kind 0.
 */
package app.payment2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.SessionManager;
import analytics.EventReporter;
import app.databinding.StoryListBinding3;
import app.matching.faceconnect.FaceConnectFragment;
import dialog.BlockUtils;
import dialog.ShareAnchorDialog;
import agepicker.RegisterAgeFragment;
import agepicker.RegisterGenderFragment;
import tracking.AnalyticsParams;
import show.ShowFragment;
import app.callbacks.UnlockReminderDialog;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.card.cover.CardCoverLayout;
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;
import com.rendanex.video.live.chat.module.faceu.FaceItemView;
import com.rendanex.video.live.chat.module.live.MiLiveActivity;
import com.rendanex.video.live.chat.module.login.AccountLoginDialog;
import com.rendanex.video.live.chat.module.match.AutoGreetManager;
import com.rendanex.video.live.chat.module.match.MatchCardDialog;
import com.rendanex.video.live.chat.module.mine.AccountInfoDialog;
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment;
import com.rendanex.video.live.chat.module.mine.detail.ReportDialogFragment;
import com.rendanex.video.live.chat.module.story.StoryFlowFragment;
import com.rendanex.video.live.chat.module.story.emoji.StoryPropsView;
import com.rendanex.video.live.chat.module.story.my.MyStoryFragment;
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog;
import com.rendanex.video.live.chat.ui.widgets.FriendShipView;
import com.rendanex.video.live.chat.utility.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Shared click listener; {@code kind} selects which screen's click handling runs on {@code target}.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Object the selected branch acts on; its runtime type must be the one that kind's case casts
     * to.
     */
    public final Object target;

    /**
     * Branch selector fixed at construction; 0 to 18 have their own cases and every other value
     * goes to the default.
     */
    public final int kind;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Confirm on the payment result dialog: releaseHandler stops the status polling
                // and the countdown before the host activity finishes, so no queued refresh runs
                // while the screen closes; nothing happens if the activity is no longer valid.
                PaymentResultDialog2 dialog = (PaymentResultDialog2) this.target;
                if (UIHelper.isValidActivity(dialog.getActivity())) {
                    dialog.releaseHandler();
                    dialog.getActivity().finish();
                }
                return;
            }
            case 1: {
                // Confirm on the success dialog closes the whole host activity, not only the
                // dialog.
                Fragment fragment = (PaymentSuccessDialog) this.target;
                if (UIHelper.isValidActivity(fragment.getActivity())) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            }
            case 2:
                ((CardCoverLayout) this.target).onStartClick(view);
                return;
            case 3: {
                // Dismissing with state loss allowed keeps a tap that arrives after the activity
                // saved its state from throwing.
                BottomSelectDialog dialog = (BottomSelectDialog) this.target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 4: {
                UnlockReminderDialog dialog = (UnlockReminderDialog) this.target;
                // The unlock click is logged before the activity check, so the event is sent even
                // when the screen is already gone.
                String targetJid = dialog.targetJid;
                AnalyticsParams params = EventReporter.newParams();
                params.put("target_jid", targetJid);
                params.put("user_jid", SessionManager.Companion.getUserJid());
                EventReporter.logEvent("event_unlock_chat_dialog_click_unlock", params);
                if (UIHelper.isValidActivity(dialog.getActivity())) {
                    // With a SKU already loaded, the purchase is handed to the view model and the
                    // dialog closes at once.
                    if (dialog.skuItem != null) {
                        dialog.viewModel.buy(dialog.skuItem);
                        dialog.dismissAllowingStateLoss();
                    } else {
                        // No SKU loaded yet: remember the request and load it first.
                        dialog.pendingUnlock = true;
                        dialog.showProgressDialog();
                    }
                }
                return;
            }
            case 5: {
                ShareAnchorDialog dialog = (ShareAnchorDialog) this.target;
                // When toastIfBlocked returns true for this jid the click does nothing and the
                // dialog stays open; otherwise a private call starts, with the same source passed
                // for both source arguments, and the dialog closes even when no context was
                // available.
                if (!BlockUtils.toastIfBlocked(dialog.jid)) {
                    Context context = dialog.getContext();
                    if (context != null) {
                        String source = dialog.source;
                        MiLiveActivity.LAUNCHER.startPrivateCall(context, dialog.jid, dialog.userProfile, source, source, null);
                    }
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            case 6: {
                FaceConnectFragment fragment = (FaceConnectFragment) this.target;
                // Accepting a match reports the prompt, opens the chat with source
                // matching_success and the fragment's root, sends the automatic greeting to the
                // matched jid and only then closes the activity, while the fragment's context is
                // still at hand.
                EventReporter.reportMatchingSuccessPrompt(fragment.matchAnchorItem.jid, "chat");
                Context context = fragment.getContext();
                String jid = fragment.matchAnchorItem.jid;
                String root = fragment.getRoot();
                Intent intent = new Intent(context, MiMessageChatActivity.class);
                intent.putExtra("TARGET_JID", jid);
                intent.putExtra("SOURCE", "matching_success");
                intent.putExtra("root", root);
                context.startActivity(intent);
                AutoGreetManager manager = (AutoGreetManager) AutoGreetManager.lazyInstance.getValue();
                manager.sendAutoGreet(fragment.matchAnchorItem.jid, null);
                fragment.closeActivity();
                return;
            }
            case 7:
                ((FaceItemView) this.target).onSkipClick(view);
                return;
            case 8: {
                AccountLoginDialog dialog = (AccountLoginDialog) this.target;
                dialog.binding.leftEdit.setText("");
                return;
            }
            case 9: {
                MatchCardDialog dialog = (MatchCardDialog) this.target;
                // Retry on the match card: stops the animation, swaps the video frame for the
                // progress frame and hides both title texts.
                dialog.binding.lottieView.cancelAnimation();
                dialog.binding.progressFrame.setVisibility(View.VISIBLE);
                dialog.binding.videoFrame.setVisibility(View.INVISIBLE);
                Handler handler = dialog.handler;
                // Clearing every pending callback first means repeated taps never stack delayed
                // tasks; only the latest 5000 ms post survives.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new androidx.emoji2.text.m_2(dialog, 13), 5000L);
                dialog.binding.titleText.setVisibility(View.GONE);
                dialog.binding.subtitleText.setVisibility(View.GONE);
                // The animator is built on the first tap and reused afterwards; it runs from 0 to
                // 0.8 over the same 5000 ms as the delayed post, so it reaches 0.8 about when that
                // post runs.
                if (dialog.animator == null) {
                    dialog.animator = ValueAnimator.ofFloat(0.0F, 0.8F);
                    dialog.animator.setDuration(5000L);
                    dialog.animator.addUpdateListener(new com.google.android.material.textfield.a_2(dialog, 5));
                    dialog.animator.setInterpolator(new AccelerateDecelerateInterpolator());
                }
                dialog.animator.start();
                return;
            }
            case 10: {
                AccountInfoDialog dialog = (AccountInfoDialog) this.target;
                try {
                    dialog.dismiss();
                } catch (IllegalStateException e) {
                    // Dismissing after the state was saved is ignored.
                }
                return;
            }
            case 11: {
                MineDetailFragment fragment = (MineDetailFragment) this.target;
                Context context = fragment.getContext();
                // Opens a chat with this profile's jid, with source detail and the fragment's
                // root.
                MiMessageChatActivity.start(context, fragment.mJid, "detail", fragment.root);
                return;
            }
            case 12:
                ((ReportDialogFragment) this.target).dismissAndCancel();
                return;
            case 13: {
                Fragment fragment = (RegisterAgeFragment) this.target;
                // Back from the age step: popping the back stack undoes the entry case 14 added
                // when it is on top, returning to the gender step.
                FragmentManager fragmentManager = fragment.getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
                return;
            }
            case 14: {
                RegisterGenderFragment genderFragment = (RegisterGenderFragment) this.target;
                boolean isVisitor = genderFragment.isVisitor;
                String name = genderFragment.userName;
                // Gender code: the female option gives 2 and any other checkedId gives 1; for
                // example checkedId == R.id.ll_female yields 2.
                int gender = genderFragment.checkedId != R.id.ll_female ? 1 : 2;
                // The age step gets the visitor flag, name and gender as arguments, is added over
                // the gender container and put on the back stack so back returns here;
                // commitAllowingStateLoss keeps a late tap from throwing, and nothing happens
                // without a fragment manager.
                Fragment fragment = new RegisterAgeFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isVisitor", isVisitor);
                bundle.putString("name", name);
                bundle.putInt("gender", gender);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = genderFragment.getFragmentManager();
                if (fragmentManager != null) {
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.cl_gender, fragment, "RegisterAgeFragment");
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                }
                return;
            }
            case 15: {
                Fragment fragment = (ShowFragment) this.target;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 16: {
                StoryFlowFragment fragment = (StoryFlowFragment) this.target;
                fragment.refreshData();
                return;
            }
            case 17:
                ((StoryPropsView) this.target).hide();
                return;
            case 18: {
                MyStoryFragment fragment = (MyStoryFragment) this.target;
                // Retry from the empty state: shows the list, hides the empty view and starts an
                // auto refresh; each step is skipped when the binding or that view is null.
                StoryListBinding3 binding = (StoryListBinding3) fragment.binding;
                View contentView = binding != null ? binding.recyclerView : null;
                if (contentView != null) {
                    contentView.setVisibility(View.VISIBLE);
                }
                View errorView = binding != null ? binding.emptyView : null;
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
                if (binding != null) {
                    SmartRefreshLayout refreshLayout = binding.refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
                return;
            }
            default:
                ((FriendShipView) this.target).callOnClick();
                return;
        }
    }
}
