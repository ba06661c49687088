/*
 * One LiveData Observer shared by several screens, mirroring DismissDispatcher: the constructor
 * stores a target and an integer kind, and onChanged casts both the target and the emitted value
 * to the types that kind expects, then updates that screen. The value's type changes with the
 * kind: a SKU list, a Boolean result, a call state, match info, a search response, an array of
 * cards, or a page of story items. Most branches return early when the value, binding or attached
 * activity is missing. The one shared local, text, starts as null and is only set by the branches
 * that need it.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.drakeet.multitype.MultiTypeAdapter;
import app.call.video.CallState;
import base.BaseDialogFragment;
import app.billing.PurchaseViewModel;
import runtime.Checks;
import app.databinding.ChatPanelBinding;
import app.databinding.GiftPanelBinding;
import app.databinding.MatchCardBinding3;
import app.databinding.StoryListBinding;
import app.databinding.TripleTextBinding;
import app.databinding.WindowsPanelBinding;
import app.language.preference.LanguagePreferenceDialog;
import app.permission.PermissionSettingsDialog;
import prefs.PreferenceStore;
import app.profile.complete.UserProfileEditFragment;
import show.ShowFragment;
import app.story.StoryListAdapter;
import com.rendanex.video.live.chat.model.UserProfile;
import model.match.MatchCardData;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.module.match.MatchCountViewModel;
import com.rendanex.video.live.chat.module.match.MatchFragment;
import com.rendanex.video.live.chat.module.match.MatchSelectListener;
import com.rendanex.video.live.chat.module.match.MatchConnectFragment;
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment;
import com.rendanex.video.live.chat.module.search.SearchActivity;
import com.rendanex.video.live.chat.module.show.view.WindowsView;
import com.rendanex.video.live.chat.module.story.StoryFlowFragment;
import com.rendanex.video.live.chat.ui.widgets.LBEToast;
import com.rendanex.video.live.chat.ui.widgets.LoadingDialog;
import com.rendanex.video.live.chat.utility.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

// Shared observer; "kind" selects which screen's callback runs against "target".
public final class DispatchObserver implements Observer {
    public final int kind;
    public final Object target;

    public DispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        String text = null;
        Object target = this.target;
        switch (i) {
            case 0:
                UnlockReminderDialog unlockReminderDialog = (UnlockReminderDialog) target;
                List skuItems = (List) value;
                int unset = UnlockReminderDialog.UNSET;
                Checks.checkParameterNotNull(unlockReminderDialog, "this$0");
                // A null or empty list, or a first element that is not a SkuItem, leaves the
                // dialog unchanged and keeps any pending unlock waiting.
                if (skuItems != null && !skuItems.isEmpty()) {
                    Object first = skuItems.get(0);
                    if (first instanceof SkuItem) {
                        unlockReminderDialog.skuItem = (SkuItem) first;
                        Checks.checkNotNull(unlockReminderDialog.skuItem);
                        // An empty price is replaced by the fixed text "30". The same text is then
                        // both formatted into the description and searched for in it.
                        if (!TextUtils.isEmpty(unlockReminderDialog.skuItem.getPrice())) {
                            SkuItem skuItem = unlockReminderDialog.skuItem;
                            Checks.checkNotNull(skuItem);
                            text = skuItem.getPrice();
                        } else {
                            text = "30";
                        }
                        String string = unlockReminderDialog.getResources().getString(R.string.reminder_desc_unlock_price, new Object[]{text});
                        Checks.checkExpressionNotNull(string, "resources.getString(R.st\u2026desc_unlock_price, price)");
                        Checks.checkNotNull(text);
                        // indexOf finds only the first place the price text appears. For example,
                        // if it starts at index 11 and is 5 characters long, characters 11 to 15
                        // are coloured, because the span end of 16 is exclusive.
                        int priceIndex = string.indexOf(text);
                        if (priceIndex >= 0 && priceIndex < string.length()) {
                            SpannableString spannableString = new SpannableString(string);
                            MiApp colorApp = MiApp.instance;
                            int color = MiApp.AppHolder.getInstance().getResources().getColor(R.color.pink_ff3aa0);
                            // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so the colour would also
                            // cover text inserted at the start of the span but not at its end.
                            spannableString.setSpan(new ForegroundColorSpan(color), priceIndex, text.length() + priceIndex, 17);
                            TripleTextBinding tripleTextBinding = unlockReminderDialog.binding;
                            Checks.checkNotNull(tripleTextBinding);
                            tripleTextBinding.thirdText.setText(spannableString);
                        } else {
                            TripleTextBinding tripleTextBinding = unlockReminderDialog.binding;
                            Checks.checkNotNull(tripleTextBinding);
                            tripleTextBinding.thirdText.setText(string);
                        }
                        // The purchase starts automatically only if an unlock was requested and
                        // not cancelled by a dismiss, and the host activity is still usable.
                        // prepareUnlock runs before buy. The dialog then closes with state loss
                        // allowed, so closing does not throw if the activity has already saved its
                        // state.
                        if (unlockReminderDialog.pendingUnlock && UIHelper.isValidActivity(unlockReminderDialog.getActivity())) {
                            unlockReminderDialog.prepareUnlock();
                            PurchaseViewModel purchaseViewModel = unlockReminderDialog.viewModel;
                            Checks.checkNotNull(purchaseViewModel);
                            SkuItem skuItem = unlockReminderDialog.skuItem;
                            Checks.checkNotNull(skuItem);
                            purchaseViewModel.buy(skuItem);
                            unlockReminderDialog.dismissAllowingStateLoss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BaseDialogFragment baseDialogFragment = (LanguagePreferenceDialog) target;
                Boolean success = (Boolean) value;
                int initialValue = LanguagePreferenceDialog.INITIAL_VALUE;
                Checks.checkParameterNotNull(baseDialogFragment, "this$0");
                // The loading dialog is closed whatever the result. It is null if it was never
                // shown.
                LoadingDialog loadingDialog = baseDialogFragment.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // A null Boolean fails this check and throws instead of being read as failure.
                Checks.checkExpressionNotNull(success, "success");
                if (success.booleanValue()) {
                    // On success, the "language_update" flag is stored before the dialog closes.
                    // On failure a short toast appears (duration 0 is Toast.LENGTH_SHORT) and the
                    // dialog stays open so the user can retry.
                    PreferenceStore.getInstance().putBoolean("language_update", true);
                    baseDialogFragment.dismissAllowingStateLoss();
                    return;
                }
                MiApp toastApp = MiApp.instance;
                Toast.makeText(MiApp.AppHolder.getInstance(), MiApp.AppHolder.getInstance().getString(R.string.bad_internet_connection), 0).show();
                return;
            case 2:
                MatchConnectFragment matchConnectFragment = (MatchConnectFragment) target;
                CallState callState = (CallState) value;
                Checks.checkParameterNotNull(matchConnectFragment, "this$0");
                // Only CONVERSATION stops the progress animation; every other call state is
                // ignored.
                if (callState == CallState.CONVERSATION) {
                    matchConnectFragment.stopProgressAnimation();
                    return;
                }
                return;
            case 3:
                MatchFragment matchFragment = (MatchFragment) target;
                MatchCountViewModel.MatchInfo matchInfo = (MatchCountViewModel.MatchInfo) value;
                int defaultSourceType = MatchFragment.DEFAULT_SOURCE_TYPE;
                // This branch skips the parameter check the others make. A null MatchInfo, or a
                // binding not yet created, changes nothing.
                if (matchInfo != null) {
                    ViewDataBinding binding = matchFragment.binding;
                    if (binding != null) {
                        // If the coins are too few for matchInfo.count, the type is forced to
                        // "both" and the view is updated with 0. Otherwise the emitted label and
                        // count are used.
                        if (!((MatchCardBinding3) binding).sexFilterView.hasEnoughCoinsToMatch(matchInfo.count)) {
                            matchFragment.matchType = "both";
                            matchFragment.updateSexView(0);
                        } else {
                            matchFragment.matchType = matchInfo.label;
                            matchFragment.updateSexView(matchInfo.count);
                        }
                        ((MatchCardBinding3) matchFragment.binding).sexFilterView.setMatchSelectListener(new MatchSelectListener(matchFragment));
                        ((MatchCardBinding3) matchFragment.binding).sexFilterView.updateSelectedSexView(matchFragment.viewModel.getSurplusCount(), matchFragment.matchType);
                        return;
                    }
                    return;
                }
                matchFragment.getClass();
                return;
            case 4:
                MineDetailFragment mineDetailFragment = (MineDetailFragment) target;
                Boolean blocked = (Boolean) value;
                Checks.checkParameterNotNull(mineDetailFragment, "this$0");
                // A null Boolean throws here rather than counting as a failed block.
                Checks.checkExpressionNotNull(blocked, "it");
                if (blocked.booleanValue()) {
                    MiApp blockApp = MiApp.instance;
                    MiApp app = MiApp.AppHolder.getInstance();
                    Object[] formatArgs = new Object[1];
                    // If there is no user profile, text is still null from the start of onChanged,
                    // so null is passed as the format argument.
                    UserProfile userProfile = mineDetailFragment.getUser();
                    if (userProfile != null) {
                        text = userProfile.getName();
                    }
                    formatArgs[0] = text;
                    LBEToast.makeToast(app, 0, mineDetailFragment.getString(R.string.block_success, formatArgs)).show();
                    // requireActivity throws when the fragment is not attached, so the screen is
                    // finished only while isAdded holds.
                    if (mineDetailFragment.isAdded()) {
                        mineDetailFragment.requireActivity().finish();
                        return;
                    }
                    return;
                }
                MiApp errorApp = MiApp.instance;
                LBEToast.makeToast(MiApp.AppHolder.getInstance(), 0, mineDetailFragment.getString(R.string.network_error_fetch_data)).show();
                return;
            case 5:
                UserProfileEditFragment userProfileEditFragment = (UserProfileEditFragment) target;
                Boolean saved = (Boolean) value;
                Checks.checkParameterNotNull(userProfileEditFragment, "this$0");
                // The loading indicator is hidden before the result is checked, so it disappears
                // on both success and failure.
                userProfileEditFragment.hideLoading();
                Checks.checkExpressionNotNull(saved, "it");
                if (saved.booleanValue()) {
                    // If the fragment is already detached, getActivity returns null and nothing is
                    // finished.
                    Activity activity = userProfileEditFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                Context context = userProfileEditFragment.requireContext();
                Checks.checkExpressionNotNull(context, "requireContext()");
                LBEToast.makeToastFromResource(context, R.string.network_error_fetch_data, 0).show();
                return;
            case 6:
                PermissionSettingsDialog permissionSettingsDialog = (PermissionSettingsDialog) target;
                List permissionItems = (List) value;
                Checks.checkParameterNotNull(permissionSettingsDialog, "this$0");
                // The new list replaces the old items, and notifyDataSetChanged redraws every row.
                // Both calls go through getAdapter, whose MultiTypeAdapter is a
                // RecyclerView.Adapter.
                MultiTypeAdapter multiTypeAdapter = permissionSettingsDialog.getAdapter();
                Checks.checkNotNull(multiTypeAdapter);
                multiTypeAdapter.setItems(permissionItems);
                RecyclerView.Adapter recyclerAdapter = permissionSettingsDialog.getAdapter();
                Checks.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyDataSetChanged();
                // The confirm button label changes only while the dialog is attached and its
                // binding and button exist; otherwise the list is updated and the label stays as
                // it was.
                if (permissionSettingsDialog.getActivity() != null) {
                    ViewDataBinding binding = permissionSettingsDialog.binding;
                    if (binding != null) {
                        TextView textView = ((GiftPanelBinding) binding).confirmButton;
                        if (textView != null) {
                            textView.setText(R.string.new_permission_settings);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                SearchActivity searchActivity = (SearchActivity) target;
                VCProto.SearchAnchorResponse searchAnchorResponse = (VCProto.SearchAnchorResponse) value;
                int searchDefault = SearchActivity.defaultValue;
                Checks.checkParameterNotNull(searchActivity, "this$0");
                // A response shows the result list and hides the left panel. Null does the
                // reverse.
                if (searchAnchorResponse != null) {
                    // The whole response becomes the only item of the adapter's list, replacing
                    // earlier results.
                    ArrayList results = new ArrayList(1);
                    Checks.checkNotNull(searchActivity.binding);
                    ((ChatPanelBinding) searchActivity.binding).messageList.setVisibility(View.VISIBLE);
                    Checks.checkNotNull(searchActivity.binding);
                    ((ChatPanelBinding) searchActivity.binding).leftPanel.setVisibility(View.GONE);
                    results.add(searchAnchorResponse);
                    MultiTypeAdapter searchAdapter = searchActivity.getAdapter();
                    Checks.checkNotNull(searchAdapter);
                    searchAdapter.setItems(results);
                    searchAdapter.notifyDataSetChanged();
                    return;
                }
                // A null response hides the result list and shows the left panel again, leaving
                // the adapter's old items in place but hidden.
                Checks.checkNotNull(searchActivity.binding);
                ((ChatPanelBinding) searchActivity.binding).messageList.setVisibility(View.GONE);
                Checks.checkNotNull(searchActivity.binding);
                ((ChatPanelBinding) searchActivity.binding).leftPanel.setVisibility(View.VISIBLE);
                return;
            case 8:
                ShowFragment showFragment = (ShowFragment) target;
                MatchCardData[] cards = (MatchCardData[]) value;
                Checks.checkParameterNotNull(showFragment, "this$0");
                // A non-null array is passed to WindowsView unchanged. The binding is read again
                // before playAll so that each call checks for null on its own.
                if (cards != null) {
                    WindowsPanelBinding windowsPanelBinding = (WindowsPanelBinding) showFragment.binding;
                    if (windowsPanelBinding != null) {
                        WindowsView windowsView = windowsPanelBinding.windowsView;
                        if (windowsView != null) {
                            windowsView.updateAll(cards);
                        }
                    }
                    WindowsPanelBinding playBinding = (WindowsPanelBinding) showFragment.binding;
                    if (playBinding != null) {
                        WindowsView windowsView = playBinding.windowsView;
                        if (windowsView != null) {
                            windowsView.playAll("click");
                            return;
                        }
                    }
                    return;
                }
                // A null array is replaced by an array of four null entries, so the windows are
                // updated with empty data instead of being skipped. Both paths end with
                // playAll("click").
                WindowsPanelBinding emptyBinding = (WindowsPanelBinding) showFragment.binding;
                if (emptyBinding != null) {
                    WindowsView windowsView = emptyBinding.windowsView;
                    if (windowsView != null) {
                        windowsView.updateAll(new MatchCardData[4]);
                    }
                }
                WindowsPanelBinding emptyPlayBinding = (WindowsPanelBinding) showFragment.binding;
                if (emptyPlayBinding != null) {
                    WindowsView windowsView = emptyPlayBinding.windowsView;
                    if (windowsView != null) {
                        windowsView.playAll("click");
                        return;
                    }
                }
                return;
            default:
                StoryFlowFragment storyFlowFragment = (StoryFlowFragment) target;
                List storyItems = (List) value;
                Checks.checkParameterNotNull(storyFlowFragment, "this$0");
                StoryListAdapter storyListAdapter = storyFlowFragment.mAdapter;
                if (storyListAdapter != null) {
                    // The old size is recorded before appending, so the inserted range starts at
                    // the previous end. For example, 10 existing items plus 5 new ones gives
                    // notifyItemRangeInserted(10, 5).
                    int size = storyListAdapter.getItems().size();
                    Checks.checkNotNull(storyItems);
                    storyListAdapter.getItems().addAll(storyItems);
                    storyListAdapter.notifyItemRangeInserted(size, storyItems.size());
                    StoryListBinding storyListBinding = (StoryListBinding) storyFlowFragment.binding;
                    if (storyListBinding != null) {
                        SmartRefreshLayout smartRefreshLayout = storyListBinding.refreshLayout;
                        if (smartRefreshLayout != null) {
                            // Both the refresh and the load-more indicators are finished, so
                            // whichever one was running stops, whichever action asked for this
                            // page.
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                    StoryListBinding loadMoreBinding = (StoryListBinding) storyFlowFragment.binding;
                    if (loadMoreBinding != null) {
                        SmartRefreshLayout smartRefreshLayout = loadMoreBinding.refreshLayout;
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadmore();
                        }
                    }
                    // An empty page still ends both indicators, then shows a long toast (duration
                    // 1 is Toast.LENGTH_LONG) saying there are no more stories.
                    if (storyItems.size() == 0) {
                        Activity activity = storyFlowFragment.getActivity();
                        if (activity != null) {
                            Toast.makeText(activity, activity.getString(R.string.story_no_more), 1).show();
                        }
                    }
                    StoryListBinding rootBinding = (StoryListBinding) storyFlowFragment.binding;
                    if (rootBinding != null) {
                        View view = rootBinding.getRoot();
                        if (view != null) {
                            // A TaskRunnable with the fragment and kind 14 is posted on the root
                            // view to run after 1000 ms. It is skipped if the binding or root view
                            // is null.
                            view.postDelayed(new androidx.activity.TaskRunnable(storyFlowFragment, 14), 1000L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reaching here means mAdapter was never set. The call throws, so the following
                // throw is never reached.
                Checks.throwUninitializedProperty("mAdapter");
                throw null;
        }
    }
}
