/*
 * Shows the match-success screen after a like and leads into the call. initView reads the matched
 * anchor and the like response from the nested extra_bundle, reports an analytics event, fills in
 * the avatars and texts, sets the click listeners and sends a story request. startFaceConnect
 * checks the photo permissions and creates the CallWaitFragment through ensureCallFragment. It
 * hides controls when the coin balance cannot cover the match price, then either begins the call
 * or shows the purchase button. onPermissionsGranted calls startFaceConnect again once every
 * permission is granted. waitMode, copied from the like response, decides which controls are
 * hidden and is passed to both story requests and to the call fragment.
 */
package app.matching.faceconnect;

import android.os.Bundle;
import android.view.View;

import androidx.activity.h_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.k_2;
import com.facebook.login.f_2;
import com.facebook.login.p_2;
import com.facebook.w_2;
import com.google.android.material.textfield.c_2;
import com.google.android.material.textfield.s_2;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.live.MiLiveActivity;
import com.rendanex.video.live.chat.utility.UIHelper;
import com.rendanex.video.live.chat.utility.ViewAnimations;

import app.MatchConfigHolder;
import app.SessionManager;
import analytics.EventReporter;
import base.BaseBindingFragment;
import app.cachekey.CommonUtils;
import app.chat.actions.ResponseConsumer;
import app.config.PhotoPermissions;
import app.databinding.MatchCardBinding2;
import image.ImageLoader;
import tracking.AnalyticsParams;
import app.payment2.ClickRouter;
import app.payment2.DispatchClickListener;
import app.permission.PermissionDialogs;
import permission.PermissionHelper;
import app.profile.complete.CountryCodeMapper;
import app.wallet.CoinBalance;

import java.util.ArrayList;
import java.util.Iterator;

public class FaceConnectFragment extends BaseBindingFragment<MatchCardBinding2> implements PermissionHelper.PermissionCallbacks {
    public static final int NO_FLAG = 0;
    /**
     * Created by ensureCallFragment and reused after that; it stays null until a startFaceConnect
     * call gets past the permission check.
     */
    public CallWaitFragment callFragment;
    /**
     * Stays null when the arguments lack it; initView then skips the analytics, the bindings and
     * the story request, and startFaceConnect must not get past its permission check.
     */
    public VCProto.MatchAnchorItem matchAnchorItem;
    public VCProto.UserClickLikeResponse userClickLikeResponse;
    /**
     * False by default and set only from the like response in initView; ensureCallFragment also
     * copies it into the arguments as is_wait.
     */
    public boolean waitMode = false;

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        if (this.matchAnchorItem != null) {
            CommonUtils.subscribeWithErrorHandler(ApiProvider.requestDriftingBottleStory(this.matchAnchorItem.jid, this.waitMode, 2, 1), new ResponseConsumer(2), new w_2(6));
        }
        if (this.binding != null) {
            this.binding.lottieBadge.cancelAnimation();
            this.binding.appearAnimation.cancelAnimation();
        }
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This fragment is passed as the PermissionCallbacks, which is how the two methods below
        // are reached.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    @Override // app.permissions.PermissionHelper.PermissionCallbacks
    public final void onPermissionsGranted(ArrayList<String> list) {
        // Proceeds only when the granted list is as long as the requested set; for example, if the
        // set holds two permissions and one is granted, nothing happens.
        if (list.size() == PhotoPermissions.permissions.length) {
            startFaceConnect();
        }
    }

    @Override // app.permissions.PermissionHelper.PermissionCallbacks
    public final void onPermissionsDenied(ArrayList<String> list) {
        // Becomes true at the first listed permission the context still lacks; an empty list
        // leaves it false, so no dialog is shown.
        boolean someDenied = false;
        Iterator<String> it = list.iterator();
        // stops at the first permission the requester does not report
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (!PermissionHelper.hasPermission(getContext(), it.next())) {
                someDenied = true;
                break;
            }
        }
        // The dialog needs an AppCompatActivity that UIHelper accepts as valid; otherwise the
        // denial is dropped without any UI.
        if (someDenied && (getActivity() instanceof AppCompatActivity) && UIHelper.isValidActivity(getActivity())) {
            PermissionDialogs.INSTANCE.show((AppCompatActivity) getActivity(), list, "");
        }
    }

    @Override
    public final void initView() {
        super.initView();
        // Everything up to the status-bar fix needs the nested extra_bundle with a non-null
        // anchor, its vcard and the like response; the last three steps always run.
        if (getArguments() != null && getArguments().getBundle("extra_bundle") != null) {
            Bundle bundle = getArguments().getBundle("extra_bundle");
            this.matchAnchorItem = (VCProto.MatchAnchorItem) bundle.getParcelable("EXTRA_MATCH_ANCHOR_ITEM");
            this.userClickLikeResponse = (VCProto.UserClickLikeResponse) bundle.getParcelable("EXTRA_USER_CLICK_LIKE_RESPONSE");
            if (this.matchAnchorItem != null && this.matchAnchorItem.vcard != null && this.userClickLikeResponse != null) {
                String country = CountryCodeMapper.fromCode(this.matchAnchorItem.vcard.countryCode);
                String jid = this.matchAnchorItem.jid;
                boolean isWaitMode = this.userClickLikeResponse.waitMode;
                // anchor_state and type both follow waitMode: true gives waitmode and
                // incoming_call, false gives other and normal.
                AnalyticsParams params = EventReporter.createBaseParams();
                params.put("target_jid", jid);
                params.put("jid", SessionManager.Companion.getCurrentUserJid());
                params.put("anchor_state", isWaitMode ? "waitmode" : "other");
                params.put("type", isWaitMode ? "incoming_call" : "normal");
                params.put("star_country", country);
                params.put("source", "oncam");
                EventReporter.reportEvent("event_matching_success_show", params);
                this.waitMode = this.userClickLikeResponse.waitMode;
                ImageLoader.loadRounded(this.binding.iconOne, this.matchAnchorItem.vcard.avatarUrl, 16, 5);
                ImageLoader.load(this.binding.avatarLeft, this.matchAnchorItem.vcard.avatarUrl);
                UserProfile userProfile = SessionManager.Companion.getInstance().getUserProfile();
                // Without a session profile the right avatar is left unloaded.
                if (userProfile != null) {
                    ImageLoader.load(this.binding.avatarRight, userProfile.getAvatarUrl());
                }
                String nickName = this.matchAnchorItem.vcard.nickName;
                this.binding.ageText.setText(getString(R.string.face_like_both, nickName));
                this.binding.nameText.setText(getString(R.string.face_calling_you, nickName));
                this.binding.frameTwo.setOnClickListener(new f_2(this, 9));
                this.binding.lottieView.setOnClickListener(new c_2(this, 11));
                this.binding.frameThree.setOnClickListener(new ClickRouter(this, 6));
                this.binding.iconTwo.setOnClickListener(new DispatchClickListener(this, 7));
                this.binding.iconSix.setOnClickListener(new k_2(this, 11));
                this.binding.iconFive.setOnClickListener(new s_2(this, 9));
                // This is the opening story request, with last argument 2; onDestroyView sends the
                // matching one with 1.
                CommonUtils.subscribeWithErrorHandler(ApiProvider.requestDriftingBottleStory(this.matchAnchorItem.jid, this.waitMode, 2, 2), new ResponseConsumer(2), new w_2(6));
            }
        }
        UIHelper.fixStatusBar(this.binding.spacer);
        // The root stays disabled at least until the posted task runs, which happens on the UI
        // thread after initView returns.
        this.binding.getRoot().setEnabled(false);
        this.binding.getRoot().post(new h_2(this, 5));
    }

    public final void closeActivity() {
        // Does nothing when the fragment is not attached to an activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override // app.base.BaseBindingFragment
    public final int getLayoutId() {
        return R.layout.fragment_face_connect;
    }

    public final void startFaceConnect() {
        // A null context skips the permission check, and the flow carries on as if the permissions
        // were granted.
        if (getContext() != null && !PermissionHelper.hasPermissions(getContext(), PhotoPermissions.permissions)) {
            // Request code 0; the answer comes back through onRequestPermissionsResult, so this
            // call stops here and is retried from onPermissionsGranted.
            PermissionHelper.requestPermissions(this, null, 0, PhotoPermissions.permissions);
            return;
        }
        ensureCallFragment();
        Fragment fragment = this.callFragment;
        // A call fragment that was created but never shown is not added, so the flow stops here
        // without touching the views.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        // In wait mode the answer prompt and hint are removed because the call is now being
        // started.
        if (this.waitMode) {
            this.binding.lottieView.cancelAnimation();
            this.binding.lottieView.setVisibility(View.GONE);
            this.binding.countryText.setVisibility(View.GONE);
        }
        VCProto.MatchAnchorItem matchAnchorItem = this.matchAnchorItem;
        // Dereferences matchAnchorItem, so initView must have set it before this point.
        int cost = MatchConfigHolder.getMatchPrice(matchAnchorItem.jid, 1, matchAnchorItem);
        // balance is negative or below the call cost
        if (!(CoinBalance.getBalance() >= 0 && CoinBalance.getBalance() >= cost)) {
            // With a balance of 30 and a cost of 60, wait mode hides bottomCard and other modes
            // hide frameTwo, frameThree and iconSix; statusRow then appears and the badge plays. A
            // balance of 60 hides nothing.
            if (this.waitMode) {
                ViewAnimations.hideView(this.binding.bottomCard);
            } else {
                ViewAnimations.hideView(this.binding.frameTwo);
                ViewAnimations.hideView(this.binding.frameThree);
                ViewAnimations.hideView(this.binding.iconSix);
            }
            ViewAnimations.setVisibilityAnimated(View.VISIBLE, this.binding.statusRow);
            this.binding.lottieBadge.playAnimation();
        }
        CallWaitFragment callWaitFragment = this.callFragment;
        // The low-balance branch above does not return. CallWaitFragment's own check chooses
        // between refreshing with its waitFlag and beginning the call, or showing the purchase
        // button.
        if (callWaitFragment.isCallAllowed()) {
            callWaitFragment.refreshViews(callWaitFragment.waitFlag);
            callWaitFragment.beginCall();
        } else {
            callWaitFragment.showPurchaseButton();
        }
    }

    public final void ensureCallFragment() {
        // Repeat calls return at once and touch neither the arguments nor the container.
        if (this.callFragment != null) {
            return;
        }
        if (getArguments() != null) {
            // The call fragment gets this fragment's own arguments Bundle, so it sees is_wait and
            // extra_bundle; null arguments leave it with none.
            getArguments().putBoolean("is_wait", this.waitMode);
        }
        Bundle arguments = getArguments();
        CallWaitFragment callWaitFragment = new CallWaitFragment();
        callWaitFragment.setArguments(arguments);
        this.callFragment = callWaitFragment;
        callWaitFragment.setCallback(new p_2(this));
        // Only a MiLiveActivity host shows the fragment. Elsewhere callFragment is still stored,
        // and startFaceConnect then stops at its isAdded check.
        if (getActivity() instanceof MiLiveActivity) {
            ((MiLiveActivity) getActivity()).showInContentContainer(this.callFragment);
        }
    }
}
