/*
 * Routes LiveData updates to one of eight screen-specific handlers picked by kind, casting the
 * stored target and the emitted value to the types that handler expects. Kinds 0 through 6 each
 * have their own case, and any other value, negative ones included, falls through to the
 * post-story handler. The caller must pair each kind with the right target type and observe a
 * LiveData of the matching value type; a mismatch fails with ClassCastException when the first
 * value arrives. Each handler writes into its target's own fields, bindings or adapters and
 * returns nothing.
 */
package dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventReporter;
import app.databinding.ButtonListBinding;
import app.databinding.UserProfileBinding;
import app.databinding.EditInputBinding2;
import app.databinding.ProfileDetailBinding;
import app.databinding.UserItemsBinding;
import app.call.video.CallState;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.module.dialog.MiCountDownActivity;
import com.rendanex.video.live.chat.module.match.MatchConnectFragment;
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment;
import com.rendanex.video.live.chat.module.story.my.MyStoryFragment;
import com.rendanex.video.live.chat.ui.widgets.UserItemView;
import com.rendanex.video.live.chat.utility.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.config.PhotoPermissions;
import timer.CountdownTimer;
import permission.PermissionHelper;
import app.mine.handlers.MineDetailAdapter;
import tracking.AnalyticsParams;
import app.permission.PermissionDialog;
import app.poststory.PostStoryFragment;
import app.poststory.ShowProgressCallback;
import app.story.StoryListAdapter;
import app.profile.complete.NameEditFragment;
import app.profile.complete.ProfileEditViewModel;
import app.profile.complete.UserProfileEditFragment;
import runtime.Checks;
import app.SaveButtonState;
import story.model.StoryModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * kind selects the handler and target is the object that handler updates. Both are fixed at
 * construction, so one instance serves exactly one screen and one value type.
 */
public final class FeatureObserver implements Observer {

    public final int kind;
    public final Object target;

    public FeatureObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object result) {
        switch (kind) {
            case 0:
                // Kind 0, countdown offer screen: the first SKU in the list becomes the displayed
                // offer. A null or empty list leaves the previous skuItem and every view
                // unchanged.
                MiCountDownActivity activity = (MiCountDownActivity)target;
                List<SkuItem> skuItems = (List<SkuItem>)result;
                Checks.checkParameterIsNotNull(activity, "this$0");
                if (skuItems != null && !skuItems.isEmpty()) {
                    activity.skuItem = skuItems.get(0);
                    final SkuItem skuItem = activity.skuItem;
                    Checks.checkNotNull(skuItem);
                    final String skuId = skuItem.getProductId();
                    // pendingFinish guards the offer-shown event so it is reported at most once
                    // per activity, even when the SKU list is emitted again. The type is passive
                    // when autoClose is set on the activity, otherwise initiative.
                    if (!activity.pendingFinish) {
                        activity.pendingFinish = true;
                        boolean passive = activity.autoClose;
                        AnalyticsParams analyticsParams = androidx.activity.e_2.e("sku", skuId, "source", activity.source);
                        analyticsParams.put("type", passive ? "passive" : "initiative");
                        EventReporter.reportEvent("event_limited_time_offer_show", analyticsParams);
                    }
                    // Counts and price are written as plain numbers through String.valueOf, with
                    // no further formatting.
                    activity.binding.fansText.setText(String.valueOf(activity.skuItem.getCounts()));
                    final int rewardCounts = activity.skuItem.getRewardCounts();
                    // The reward line is shown only for a positive reward count. Zero or a
                    // negative count hides it, so a value left over from an earlier emission does
                    // not stay visible.
                    if (rewardCounts > 0) {
                        activity.binding.followText.setVisibility(View.VISIBLE);
                        activity.binding.followText.setText(activity.getString(R.string.give_coins, new Object[] { rewardCounts + "" }));
                    }
                    else {
                        activity.binding.followText.setVisibility(View.GONE);
                    }
                    activity.binding.visitText.setText(String.valueOf(activity.skuItem.getPrice()));
                    final float discount = activity.skuItem.getDiscount();
                    // Only a fraction strictly between 0 and 1 counts as a discount. It becomes a
                    // whole percentage by truncation, so 0.25 gives 25 and 0.999 gives 99, while 0
                    // or 1.0 hides the label instead.
                    if (discount > 0.0f && discount < 1.0f) {
                        final int discount2 = (int)(100.0f * discount);
                        activity.binding.levelText.setVisibility(View.VISIBLE);
                        final String discountText = androidx.activity.result.c_2.f(new Object[] { activity.getResources().getString(R.string.discount_percent, new Object[] { discount2 }), activity.getResources().getString(R.string.coin_off) }, 2, "%s%s", "format(format, *args)");
                        activity.binding.levelText.setText(discountText);
                        // The same whole percentage is pushed to every non-null listener
                        // registered on the shared countdown timer instance, so each of them
                        // receives the current discount.
                        for (final CountdownTimer.CountDownListener countDownListener : (ArrayList<CountdownTimer.CountDownListener>) CountdownTimer.Companion.getInstance().getListeners()) {
                            if (countDownListener != null) {
                                countDownListener.updateDiscount(discount2);
                            }
                        }
                    }
                    else {
                        activity.binding.levelText.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                // Kind 1, match screen: the nested ternary maps null to -1, CONVERSATION to 1 and
                // any other state to 0. Only an established conversation stops the progress
                // animation; every other state leaves it running.
                MatchConnectFragment matchFragment = (MatchConnectFragment)target;
                CallState callState = (CallState)result;
                Checks.checkParameterIsNotNull(matchFragment, "this$0");
                if ((callState != null ? (callState == CallState.CONVERSATION ? 1 : 0) : -1) == 1) {
                    matchFragment.stopProgressAnimation();
                    break;
                }
                break;
            case 2:
                // Kind 2, profile detail page: the load-more indicator is finished before the
                // empty check, so it stops even when a page returns no stories.
                MineDetailFragment detailFragment = (MineDetailFragment)target;
                List<StoryModel> storys = (List<StoryModel>)result;
                Checks.checkParameterIsNotNull(detailFragment, "this$0");
                SmartRefreshLayout smartRefreshLayout = null;
                // The refresh layout is reached through a nullable binding, so a cleared view
                // skips the indicator step without failing.
                if (detailFragment.binding != null) {
                    ProfileDetailBinding profileDetailBinding = detailFragment.binding;
                    if (profileDetailBinding != null) {
                        smartRefreshLayout = profileDetailBinding.refreshLayout;
                    }
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadmore();
                    }
                }
                Checks.checkExpressionValueIsNotNull(storys, "it");
                // An empty page leaves the adapter untouched.
                if (!storys.isEmpty()) {
                    // Every appended story is marked as followed before it reaches the adapter.
                    for (StoryModel storyModel : storys) {
                        storyModel.isFollowed = true;
                    }
                    MineDetailAdapter mineDetailAdapter = detailFragment.mineAdapter;
                    // The throw null after the uninitialized-property call ends the method with a
                    // NullPointerException if that call ever returns, so execution never continues
                    // with a null adapter.
                    if (mineDetailAdapter == null) {
                        Checks.throwUninitializedProperty("mineAdapter");
                        throw null;
                    }
                    // The old size is read before the append so the insert notification covers
                    // only the new rows. With 10 existing items and 5 new ones, positions 10 to 14
                    // are announced as inserted.
                    int size = mineDetailAdapter.getItems().size();
                    ((List) mineDetailAdapter.getItems()).addAll(storys);
                    mineDetailAdapter.notifyItemRangeInserted(size, storys.size());
                    break;
                }
                break;
            case 3:
                // Kind 3, profile edit: gender code 2 shows the female label. Any other code, and
                // also a null value, shows male, so 0 and 1 both display male.
                UserProfileEditFragment editFragment = (UserProfileEditFragment)target;
                Integer gender = (Integer)result;
                Checks.checkParameterIsNotNull(editFragment, "this$0");
                if (gender != null) {
                    if (gender != 2) {
                        final UserItemsBinding mDataBinding = editFragment.binding;
                        if (mDataBinding != null) {
                            UserItemView itemView2;
                            if ((itemView2 = mDataBinding.userItemSecond) == null) {
                                itemView2 = null;
                            }
                            if (itemView2 != null) {
                                itemView2.setRightText(editFragment.getString(R.string.male));
                            }
                        }
                    }
                    else {
                        final UserItemsBinding mDataBinding2 = editFragment.binding;
                        if (mDataBinding2 != null) {
                            UserItemView itemView3;
                            if ((itemView3 = mDataBinding2.userItemSecond) == null) {
                                itemView3 = null;
                            }
                            if (itemView3 != null) {
                                itemView3.setRightText(editFragment.getString(R.string.female));
                            }
                        }
                    }
                }
                else {
                    final UserItemsBinding mDataBinding3 = editFragment.binding;
                    if (mDataBinding3 != null) {
                        UserItemView itemView4;
                        if ((itemView4 = mDataBinding3.userItemSecond) == null) {
                            itemView4 = null;
                        }
                        if (itemView4 != null) {
                            itemView4.setRightText(editFragment.getString(R.string.male));
                        }
                    }
                }
                // The save button state is refreshed after every emission, even when the binding
                // is null and no label was set.
                editFragment.updateSaveButtonState();
                break;
            case 4:
                // Kind 4, nickname editor, reacting to whether the name was saved.
                NameEditFragment nameFragment = (NameEditFragment)target;
                Boolean saved = (Boolean)result;
                Checks.checkParameterIsNotNull(nameFragment, "this$0");
                Checks.checkExpressionValueIsNotNull(saved, "it");
                if (saved) {
                    // On success the view model's nickname is set to the edited name. The focus,
                    // keyboard and back-stack steps run only while the fragment is added, because
                    // it can already be detached when the result arrives.
                    final ProfileEditViewModel viewModel = nameFragment.viewModel;
                    if (viewModel == null) {
                        Checks.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                    viewModel.getNickname().setValue(nameFragment.getCurrentName());
                    if (nameFragment.isAdded()) {
                        final EditInputBinding2 mDataBinding4 = nameFragment.binding;
                        Checks.checkNotNull(mDataBinding4);
                        final View etId = mDataBinding4.inputEdit;
                        Checks.checkExpressionValueIsNotNull(etId, "mDataBinding!!.etId");
                        // Focus is cleared and the keyboard hidden before the fragment is popped
                        // off the back stack.
                        etId.clearFocus();
                        UIHelper.hideSystemKeyBoard(nameFragment.getContext(), etId);
                        final FragmentManager fragmentManager = nameFragment.getFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                }
                else {
                    // On failure the helper text appears and the action text is disabled and
                    // recolored. Each binding read is null-checked separately, so a missing
                    // binding skips that view change without throwing.
                    final EditInputBinding2 mDataBinding5 = nameFragment.binding;
                    View helperText;
                    if (mDataBinding5 != null) {
                        helperText = mDataBinding5.helperText;
                    }
                    else {
                        helperText = null;
                    }
                    if (helperText != null) {
                        helperText.setVisibility(View.VISIBLE);
                    }
                    final EditInputBinding2 mDataBinding6 = nameFragment.binding;
                    TextView actionText2;
                    if (mDataBinding6 != null) {
                        actionText2 = mDataBinding6.actionText;
                    }
                    else {
                        actionText2 = null;
                    }
                    if (actionText2 != null) {
                        actionText2.setEnabled(false);
                    }
                    final EditInputBinding2 mDataBinding7 = nameFragment.binding;
                    TextView actionText3;
                    if (mDataBinding7 != null) {
                        actionText3 = mDataBinding7.actionText;
                    }
                    else {
                        actionText3 = null;
                    }
                    if (actionText3 != null) {
                        actionText3.setTextColor(nameFragment.requireContext().getResources().getColor(R.color.done_disabled));
                    }
                    // SaveButtonState.enabled is static, so clearing it affects every reader of
                    // that flag, not only this fragment's views.
                    SaveButtonState.enabled = false;
                }
                break;
            case 5:
                // Kind 5, permission dialog: the emitted list replaces the adapter's items, and
                // the whole list is redrawn.
                PermissionDialog permissionDialog = (PermissionDialog)target;
                List permItems = (List)result;
                Checks.checkParameterIsNotNull(permissionDialog, "this$0");
                com.drakeet.multitype.MultiTypeAdapter adapter = permissionDialog.getAdapter();
                Checks.checkNotNull(adapter);
                adapter.setItems(permItems);
                RecyclerView.Adapter adapter2 = permissionDialog.getAdapter();
                Checks.checkNotNull(adapter2);
                adapter2.notifyDataSetChanged();
                // The button label is updated only while the hosting activity is alive. It reads
                // done when every photo permission is already granted and allow all otherwise;
                // Arrays.copyOf passes a fresh copy of the shared permission array as the varargs
                // argument.
                if (UIHelper.isActivityAlive(permissionDialog.getActivity())) {
                    final FragmentActivity activity2 = permissionDialog.requireActivity();
                    String[] all_PERMISSIONS = PhotoPermissions.ALL_PERMISSIONS;
                    if (PermissionHelper.hasPermissions(activity2, Arrays.copyOf(all_PERMISSIONS, all_PERMISSIONS.length))) {
                        final ButtonListBinding buttonBinding = permissionDialog.binding;
                        if (buttonBinding != null) {
                            TextView button2;
                            if ((button2 = buttonBinding.button) == null) {
                                button2 = null;
                            }
                            if (button2 != null) {
                                button2.setText(R.string.done);
                            }
                        }
                    }
                    else {
                        final ButtonListBinding buttonBinding = permissionDialog.binding;
                        if (buttonBinding != null) {
                            TextView button3;
                            if ((button3 = buttonBinding.button) == null) {
                                button3 = null;
                            }
                            if (button3 != null) {
                                button3.setText(R.string.permission_allow_all);
                            }
                        }
                    }
                }
                break;
            case 6:
                // Kind 6, own story list: the emitted value is the index of a story to remove.
                MyStoryFragment storyFragment = (MyStoryFragment)target;
                Integer deletePosition = (Integer)result;
                Checks.checkParameterIsNotNull(storyFragment, "this$0");
                // mAdapter must be initialized before this observer fires, because the bounds
                // check below reads its current item count.
                StoryListAdapter mAdapter = storyFragment.mAdapter;
                if (mAdapter == null) {
                    Checks.throwUninitializedProperty("mAdapter");
                    throw null;
                }
                // A position at or past the adapter's item count is ignored, so a stale index does
                // not throw on removal.
                if (mAdapter.getItems().size() <= deletePosition) {
                    break;
                }
                StoryListAdapter mAdapter2 = storyFragment.mAdapter;
                if (mAdapter2 == null) {
                    Checks.throwUninitializedProperty("mAdapter");
                    throw null;
                }
                Checks.checkExpressionValueIsNotNull(deletePosition, "it");
                // The cast to int selects List.remove(int), which removes by index. Passing the
                // Integer object would pick remove(Object) and look for an equal element instead.
                mAdapter2.getItems().remove((int)deletePosition);
                RecyclerView.Adapter mAdapter3 = storyFragment.mAdapter;
                if (mAdapter3 == null) {
                    Checks.throwUninitializedProperty("mAdapter");
                    throw null;
                }
                // A full data-set refresh follows the removal, so every row after the removed
                // index is rebound.
                mAdapter3.notifyDataSetChanged();
                break;
            default:
                // Any other kind, story posting screen: the emitted Boolean picks one of the two
                // outcomes described below.
                PostStoryFragment postFragment = (PostStoryFragment)target;
                Boolean built = (Boolean)result;
                Checks.checkParameterIsNotNull(postFragment, "this$0");
                Checks.checkExpressionValueIsNotNull(built, "it");
                if (built) {
                    final FragmentActivity requireActivity = postFragment.requireActivity();
                    // On true the page finishes with RESULT_OK. On false the progress view is
                    // animated in with no delay.
                    requireActivity.setResult(Activity.RESULT_OK);
                    // The result code is set on the host activity before closePage, so it is
                    // already in place when the page closes.
                    postFragment.closePage();
                    break;
                }
                postFragment.animateIn(new ShowProgressCallback(postFragment), 0L);
                break;
        }
    }
}
