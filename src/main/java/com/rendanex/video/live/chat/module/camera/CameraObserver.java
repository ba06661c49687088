/*
 * Routes observed values to one of several screens, chosen by the type fixed at construction, so
 * one Observer class can back camera materials, the home message badge, language saving, check-in
 * reward collection, the profile share icon, a plain callback and story paging. Each branch casts
 * target and value to what that screen expects. It then reads or writes that screen's own fields,
 * such as lists, adapters and bindings, directly. Those fields include views and adapters, which
 * Android only lets the main thread touch. Both fields are final, so one instance takes the same
 * branch on every change.
 */
package com.rendanex.video.live.chat.module.camera;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.model.BeautyInfo;
import com.rendanex.video.live.chat.model.MaterialResourceInfo;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity;
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment;
import com.rendanex.video.live.chat.module.story.my.MyStoryFragment;
import com.rendanex.video.live.chat.ui.widgets.LBEToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.Resource;

import discover.tabs.FragmentPageConfig;

import app.checkin.CheckInDialogFragment;
import app.checkin.CheckInSuccessDialogFragment;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.MainTabsBinding2;
import app.databinding.ProfileDetailBinding;
import app.databinding.RtlPagerBinding;
import app.databinding.StoryListBinding3;

import app.SessionManager;

import app.story.StoryListAdapter;

import analytics.EventReporter;

import prefs.PreferenceStore;

/**
 * One observer serves several screens, and type selects the branch. target must match it: 0
 * MiCameraActivity, 1 HomeActivity, 2 LanguagePreferenceActivity, 3 CheckInDialogFragment, 4
 * MineDetailFragment, 5 a Function1, and any other value MyStoryFragment. A mismatch throws
 * ClassCastException on the first change.
 */
public final class CameraObserver implements Observer {

    public final int type;

    public final Object target;

    /**
     * Arguments come target first and type second, and nothing checks that they match until
     * onChanged casts target.
     */
    public CameraObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // smartRefreshLayout is reused by both refresh-finish calls in the default branch.
        // imageView starts null so that case 4 does nothing when any binding along its chain is
        // missing.
        SmartRefreshLayout smartRefreshLayout;
        ImageView imageView = null;
        switch (this.type) {
            case 0:
                MiCameraActivity miCameraActivity = (MiCameraActivity) this.target;
                Resource resultWrapper = (Resource) value;
                // Only a SUCCESS resource is used. Null, loading and error results return without
                // touching the screen.
                if (resultWrapper != null && resultWrapper.status == Resource.Status.SUCCESS) {
                    // Fills the activity's cachedList in place: first the ic_none drawable id
                    // boxed as an Integer, then every material of every category in category
                    // order. The list therefore mixes one Integer with VCProto.Material items.
                    // Example: categories holding 3 and 2 materials give 6 entries.
                    ArrayList arrayList = miCameraActivity.cachedList;
                    arrayList.add(Integer.valueOf(R.drawable.ic_none));
                    MaterialResourceInfo materialResourceInfo = (MaterialResourceInfo) resultWrapper.data;
                    List<VCProto.MaterialCategory> stickerData = materialResourceInfo.getStickerData();
                    for (VCProto.MaterialCategory materialCategory : stickerData) {
                        arrayList.addAll(Arrays.asList(materialCategory.materials));
                    }
                    // The sticker adapter receives the list only when beautyBinding exists.
                    // Otherwise only cachedList is filled.
                    if (miCameraActivity.beautyBinding != null) {
                        miCameraActivity.stickerAdapter.setItems(arrayList);
                    }
                    ArrayList arrayList2 = miCameraActivity.beautyInfos;
                    arrayList2.addAll(materialResourceInfo.getBeautyInfoData());
                    // Applies the first beauty info as the default. beautyInfos must be non-empty
                    // after the addAll, or get(0) throws IndexOutOfBoundsException.
                    miCameraActivity.applyBeautyInfo((BeautyInfo) arrayList2.get(0));
                    return;
                }
                return;
            case 1:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Resource resultWrapper2 = (Resource) value;
                // Returns early on a null resource, a null count or any status other than SUCCESS.
                // data is checked before status, so a resource without data returns even when it
                // succeeded.
                if ((resultWrapper2 != null ? (Integer) resultWrapper2.data : null) == null || resultWrapper2.status != Resource.Status.SUCCESS) {
                    return;
                }
                FragmentPageConfig fragmentPageConfig = homeActivity.tabs;
                if (fragmentPageConfig != null) {
                    // If apply returns null for message, unboxing into tabIndex throws
                    // NullPointerException. This catch prints that, and any other exception, and
                    // leaves the badge unchanged.
                    try {
                        Integer index = fragmentPageConfig.getLabelToId().apply("message");
                        int count = ((Number) resultWrapper2.data).intValue();
                        int tabIndex = index;
                        MainTabsBinding2 binding = homeActivity.binding;
                        if (binding != null) {
                            // Shows the count on the badge at the tab position the page config
                            // maps to message.
                            binding.tabBar.setBadgeShow(tabIndex, count);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 2:
                LanguagePreferenceActivity languagePreferenceActivity = (LanguagePreferenceActivity) this.target;
                Boolean updated = (Boolean) value;
                // value must not be null, or unboxing throws. The dialog closes and home opens in
                // both outcomes. Only success stores language_update.
                languagePreferenceActivity.dismissLoadingDialog();
                if (updated.booleanValue()) {
                    PreferenceStore.getInstance().putBoolean("language_update", true);
                } else {
                    Toast.makeText(MiApp.AppHolder.getInstance(), MiApp.AppHolder.getInstance().getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show();
                }
                languagePreferenceActivity.openHomeActivity();
                return;
            case 3:
                CheckInDialogFragment checkInDialogFragment = (CheckInDialogFragment) this.target;
                Boolean collected = (Boolean) value;
                // On success the result is reported, the success dialog opens on top and account
                // info is requested again. This dialog is not dismissed in that path.
                if (collected.booleanValue()) {
                    // rewardType 1 is reported as coins. Every other value, including 0, is
                    // reported as rose.
                    String rewardKind = checkInDialogFragment.rewardType == 1 ? "coins" : "rose";
                    EventReporter.reportCheckInCollectedResult(checkInDialogFragment.rewardNum, checkInDialogFragment.rewardDay, "success", "", rewardKind);
                    int rewardType = checkInDialogFragment.rewardType;
                    int rewardNum = checkInDialogFragment.rewardNum;
                    Bundle bundle = new Bundle();
                    CheckInSuccessDialogFragment checkInSuccessDialogFragment = new CheckInSuccessDialogFragment();
                    bundle.putInt("type", rewardType);
                    bundle.putInt("num", rewardNum);
                    checkInSuccessDialogFragment.setArguments(bundle);
                    // The success dialog's onConfirm gets the same callback object this dialog
                    // holds in onDismiss.
                    checkInSuccessDialogFragment.onConfirm = checkInDialogFragment.onDismiss;
                    // Using the child manager ties the success dialog to this dialog fragment's
                    // lifecycle.
                    FragmentManager childFragmentManager = checkInDialogFragment.getChildFragmentManager();
                    checkInSuccessDialogFragment.show(childFragmentManager, "CheckInSuccessDialogFragment");
                    SessionManager.Companion.getInstance().requestAccountInfo(null);
                    return;
                }
                String rewardKind = checkInDialogFragment.rewardType == 1 ? "coins" : "rose";
                // Every false result is reported with the reason network error, whatever actually
                // failed.
                EventReporter.reportCheckInCollectedResult(checkInDialogFragment.rewardNum, checkInDialogFragment.rewardDay, "fail", "network error", rewardKind);
                Context context = checkInDialogFragment.getContext();
                if (context != null) {
                    LBEToast.makeToastFromResource(context, R.string.check_in_failed, Toast.LENGTH_SHORT).show();
                }
                // Allowing state loss lets the dismiss go through after the host has saved its
                // state, where a plain dismiss would throw IllegalStateException.
                checkInDialogFragment.dismissAllowingStateLoss();
                return;
            case 4:
                MineDetailFragment mineDetailFragment = (MineDetailFragment) this.target;
                Boolean shown = (Boolean) value;
                // true shows imageOne. false makes it INVISIBLE, so the view keeps its layout
                // space.
                if (shown.booleanValue()) {
                    ProfileDetailBinding profileDetailBinding = mineDetailFragment.binding;
                    if (profileDetailBinding != null) {
                        RtlPagerBinding rtlPagerBinding = profileDetailBinding.shareBarInclude;
                        if (rtlPagerBinding != null) {
                            imageView = rtlPagerBinding.imageOne;
                        }
                    }
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                ProfileDetailBinding profileDetailBinding2 = mineDetailFragment.binding;
                if (profileDetailBinding2 != null) {
                    RtlPagerBinding rtlPagerBinding2 = profileDetailBinding2.shareBarInclude;
                    if (rtlPagerBinding2 != null) {
                        imageView = rtlPagerBinding2.imageOne;
                    }
                }
                if (imageView != null) {
                    imageView.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 5:
                // The raw value is forwarded unchanged, null included, so the function decides how
                // to handle it.
                Function1 function = (Function1) this.target;
                function.invoke(value);
                return;
            default:
                MyStoryFragment myStoryFragment = (MyStoryFragment) this.target;
                List list = (List) value;
                // Appends one page of stories. A null mAdapter does not skip this branch: it
                // throws UninitializedPropertyAccessException at the end.
                StoryListAdapter storyListAdapter = myStoryFragment.mAdapter;
                if (storyListAdapter != null) {
                    // The old size is taken before addAll so that only the new rows are notified.
                    // Example: 10 existing items and 5 new ones notify positions 10 to 14.
                    int size = storyListAdapter.getItems().size();
                    List<Object> list2 = storyListAdapter.getItems();
                    list2.addAll(list);
                    storyListAdapter.notifyItemRangeInserted(size, list.size());
                    StoryListBinding3 storyListBinding3 = myStoryFragment.binding;
                    // Both the refresh and the load-more indicators are finished. Each call is
                    // skipped when the binding or its refreshLayout is null.
                    if (!(storyListBinding3 == null || (smartRefreshLayout = storyListBinding3.refreshLayout) == null)) {
                        smartRefreshLayout.finishRefresh();
                    }
                    StoryListBinding3 storyListBinding32 = myStoryFragment.binding;
                    if (!(storyListBinding32 == null || (smartRefreshLayout = storyListBinding32.refreshLayout) == null)) {
                        smartRefreshLayout.finishLoadmore();
                    }
                    // An empty page shows the story_no_more text, but only while the fragment
                    // still has an activity.
                    if (list.size() == 0) {
                        Context activity = myStoryFragment.getActivity();
                        if (activity != null) {
                            Toast.makeText(activity, activity.getString(R.string.story_no_more), Toast.LENGTH_LONG).show();
                        }
                    }
                    ViewDataBinding storyListBinding33 = myStoryFragment.binding;
                    if (storyListBinding33 != null) {
                        View view = storyListBinding33.getRoot();
                        if (view != null) {
                            // Posts a runnable built from the fragment and 17 onto the root view,
                            // to run 1000 ms later. Nothing is posted when the binding is null.
                            view.postDelayed(new m_2(myStoryFragment, 17), 1000L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // This call always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
        }
    }
}
