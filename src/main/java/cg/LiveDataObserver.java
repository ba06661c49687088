/*
 * One Observer class serves eight different screens. The type chosen at construction selects a
 * branch in onChanged, and that branch casts both the stored target and the incoming value to the
 * classes it expects. The branches handle purchase results, language tags, a footer display mode,
 * match and capture call state, profile info, story lists, a placeholder flag and upload progress.
 * Apart from the session singleton, each branch reads and updates only its own target, so
 * instances share no state with one another.
 */
package cg;

import android.app.Activity;
import android.os.ResultReceiver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.billing.ui.vip.VipSubActivity;
import com.rendanex.video.live.chat.module.live.view.VideoChatFooter;
import com.rendanex.video.live.chat.module.match.MatchConnectFragment;
import com.rendanex.video.live.chat.module.mine.EditProfileClickListener;
import com.rendanex.video.live.chat.module.mine.LoginOrEditClickListener;
import com.rendanex.video.live.chat.module.mine.MineFragment;
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment;
import com.rendanex.video.live.chat.module.story.my.MyStoryFragment;
import com.rendanex.video.live.chat.ui.widgets.FluidLayout;
import com.rendanex.video.live.chat.ui.widgets.LBEToast;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.TimeFormatter;

import app.matching.faceconnect.ViewClickListener;
import app.mine.handlers.MineDetailAdapter;
import app.profile.complete.CountryCodeMapper;
import app.databinding.ChatRoomBinding;
import app.databinding.LiveRoomBinding2;
import app.databinding.ProfileDetailBinding;
import app.databinding.RtlPagerBinding;
import app.databinding.UserProfileBinding2;
import app.videocall.BaseCallbackFragment;
import app.poststory.PostStoryFragment;
import app.billing.PurchaseResult;
import app.SessionManager.SessionHelper;
import app.call.video.CallState;
import app.capture.BaseController;
import app.capture.ThrottledController;
import story.model.StoryModel;

import runtime.Checks;

import kotlin.text.StringsKt;

import image.ImageLoader;

import java.util.List;
import java.util.Objects;

public final class LiveDataObserver implements Observer {

    /**
     * Pairing a type code with a target or value of another class makes the casts in onChanged
     * throw ClassCastException.
     */
    public final int type;
    public final Object target;

    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // Codes 0 through 7 have their own branch; any other code, negative or larger, falls to
        // default and is treated as upload progress.
        switch (type) {
            case 3: {
                MatchConnectFragment fragment = (MatchConnectFragment) target;
                CallState state = (CallState) value;
                int requestCode = MatchConnectFragment.REQUEST_CODE;
                Checks.checkNotNullParameter(fragment, "this$0");
                // Only the NORMAL state stops the progress animation; null and every other state
                // leave it untouched.
                if (state != null && state == CallState.NORMAL) {
                    fragment.stopProgressAnimation();
                }
                break;
            }
            case 0: {
                VipSubActivity fragment = (VipSubActivity) target;
                PurchaseResult result = (PurchaseResult) value;
                int requestCode = VipSubActivity.defaultCode;
                Checks.checkNotNullParameter(fragment, "this$0");
                // A null result, or a code other than 1 or 2, leaves the screen as it is.
                if (result != null) {
                    int code = result.getResult();
                    // 1: purchase succeeded, 2: purchase failed
                    if (code == 1) {
                        LBEToast.makeToastFromResource(fragment, R.string.purchase_success, Toast.LENGTH_SHORT).show();
                        // On success the result receiver gets RESULT_OK before finish closes the
                        // activity, and account info is requested anew from the session.
                        ResultReceiver receiver = fragment.getResultReceiver();
                        Checks.checkNotNull(receiver);
                        receiver.send(Activity.RESULT_OK, null);
                        SessionHelper.Companion.getInstance().requestAccountInfo(null);
                        fragment.finish();
                    } else if (code == 2) {
                        LBEToast.makeToastFromResource(fragment, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 1: {
                BaseCallbackFragment fragment = (BaseCallbackFragment) target;
                String[] items = (String[]) value;
                Checks.checkNotNullParameter(fragment, "this$0");
                LiveRoomBinding2 binding = (LiveRoomBinding2) fragment.binding;
                // Nothing happens until the fragment's binding exists, and an empty array leaves
                // the tag layout's visibility and items as they were.
                if (binding != null) {
                    Checks.checkNotNullExpressionValue(items, "it");
                    if (items.length != 0) {
                        binding.fluidLayout.setVisibility(View.VISIBLE);
                        binding.fluidLayout.setGravity(Gravity.TOP);
                        // Items are drawn at size 10 with the white_alpha_80 color over the
                        // bg_live_language background, and each call attaches new click and select
                        // listeners.
                        binding.fluidLayout.setItem(items, 10.0f, MiApp.Companion.getInstance().getResources().getColor(R.color.white_alpha_80), MiApp.Companion.getInstance().getResources().getDrawable(R.drawable.bg_live_language), new FluidLayout.OnItemClickListener(), new FluidLayout.OnItemSelectListener());
                    }
                    break;
                }else break;
            }
            case 2: {
                ((VideoChatFooter) target).getMShowTypeObserver().onChanged((Integer) value);
                break;
            }
            case 4: {
                MineFragment fragment = (MineFragment) target;
                VCProto.GetManualPersonalInfoV2Response response = (VCProto.GetManualPersonalInfoV2Response) value;
                Checks.checkNotNullParameter(fragment, "this$0");
                // Both session values are written even for a null response, falling back to 1. The
                // avatar status feeds the profile state and the nickname status feeds the profile
                // level.
                SessionHelper.Companion.getInstance().setProfileState(response != null ? response.avatarUrlStatus : 1);
                SessionHelper.Companion.getInstance().setProfileLevel(response != null ? response.nickNameStatus : 1);
                // The views are filled only when both the response and the fragment's binding
                // exist.
                if (response != null) {
                    UserProfileBinding2 binding = fragment.binding;
                    if (binding != null) {
                        // The level text and its click handler appear only for a restricted role;
                        // otherwise the text is removed from layout.
                        if (SessionHelper.Companion.isRoleRestricted()) {
                            binding.levelText.setVisibility(View.VISIBLE);
                            binding.levelText.setOnClickListener(new LoginOrEditClickListener(0));
                        } else binding.levelText.setVisibility(View.GONE);
                        binding.badgeImage.setOnClickListener(new ViewClickListener(1));
                        binding.coverImage.setOnClickListener(new EditProfileClickListener(fragment, 1));
                        ImageLoader.load(binding.coverImage, response.avatarUrl);
                        binding.shareText.setText(response.nickName);
                        String birthday;
                        // The age needs both a main-info record in the session and a non-blank
                        // birthday; otherwise the age text is hidden and the gender styling is
                        // left as it was.
                        if (SessionHelper.Companion.getInstance().getMainInfo() != null 
                                && (birthday = response.birthday) != null && !StringsKt.isBlank(birthday)) {
                            // Age is measured against the session's server time rather than the
                            // device clock.
                            int age = TimeFormatter.calculateAge(SessionHelper.Companion.getServerTime(),
                                    UserProfile.Birthday.parseFormatedString(response.birthday));
                            // Gender 2 gets the female styling; any other value, including 0, gets
                            // the male one.
                            if (response.gender == 2) {
                                binding.tagLayout.setBackgroundResource(R.drawable.bg_gender_female);
                                binding.avatarImage.setImageResource(R.drawable.ic_female);
                            } else {
                                binding.tagLayout.setBackgroundResource(R.drawable.bg_gender_male);
                                binding.avatarImage.setImageResource(R.drawable.ic_male);
                            }
                            binding.likeText.setText(String.valueOf(age));
                            binding.likeText.setVisibility(View.VISIBLE);
                        } else binding.likeText.setVisibility(View.GONE);
                        // The country name comes from the session profile's country code; a
                        // missing profile or code sets empty text so an earlier name does not stay
                        // on screen.
                        UserProfile profile = SessionHelper.Companion.getInstance().getUserProfile();
                        if (profile != null) {
                            String code = profile.getCountryCode();
                            if (code != null) {
                                binding.nameText.setText(CountryCodeMapper.lookupCountryName(code));
                            }
                            else binding.nameText.setText("");
                        }else binding.nameText.setText("");
                    }
                }
                break;
            }
            case 5: {
                MineDetailFragment fragment = (MineDetailFragment) target;
                List<StoryModel> storyList = (List<StoryModel>) value;
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullExpressionValue(storyList, "it");
                // A non-empty list shows the share text and lets the toolbar collapse; an empty
                // list hides the content, turns off load-more and resizes the share frame.
                if (!storyList.isEmpty()) {
                    ProfileDetailBinding binding = fragment.binding;
                    View one = binding != null && binding.shareBarInclude != null
                            ? binding.shareBarInclude.textOne : null;
                    if (one != null) {
                        one.setVisibility(View.VISIBLE);
                    }
                    ProfileDetailBinding detail = fragment.binding;
                    if (detail != null) {
                        View toolbar = detail.collapsingToolbar;
                        if (toolbar != null) {
                            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
                            AppBarLayout.LayoutParams scrollParams = params instanceof AppBarLayout.LayoutParams
                                    ? (AppBarLayout.LayoutParams) params : null;
                            if (scrollParams != null) {
                                // scroll | exitUntilCollapsed
                                scrollParams.setScrollFlags(3);
                            }
                            // The models are changed in place before the adapter gets them, and
                            // this marking and the adapter refresh run only when the collapsing
                            // toolbar view exists.
                            for (StoryModel model : storyList) {
                                model.isFollowed = true;
                                model.isPublic = true;
                            }
                            MineDetailAdapter adapter = fragment.mineAdapter;
                            if (adapter != null) {
                                // Clearing and re-adding replaces the adapter's whole item list,
                                // and notifyDataSetChanged then redraws every row.
                                adapter.getItems().clear();
                                ((List) adapter.getItems()).addAll(storyList);
                                adapter.notifyDataSetChanged();
                            } else Checks.throwUninitializedPropertyAccessException("mineAdapter");
                        }
                    }
                } else {
                    // For an empty list the toolbar background is made transparent and the share
                    // text hidden before the collapse flags are cleared.
                    ProfileDetailBinding binding = fragment.binding;
                    View toolbar = binding != null 
                            ? binding.toolbar : null;
                    if (toolbar != null) {
                        toolbar.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.color.transparent));
                    }
                    ProfileDetailBinding binding1 = fragment.binding;
                    View one = binding1 != null && binding1.shareBarInclude != null
                            ? binding1.shareBarInclude.textOne : null;
                    if (one != null) {
                        one.setVisibility(View.GONE);
                    }
                    ProfileDetailBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        View toolbar1 = binding2.collapsingToolbar;
                        if (toolbar1 != null) {
                            ViewGroup.LayoutParams params1 = toolbar1.getLayoutParams();
                            AppBarLayout.LayoutParams params2 = params1 instanceof AppBarLayout.LayoutParams
                                    ? (AppBarLayout.LayoutParams) params1 : null;
                            if (params2 != null) {
                                // no scroll
                                params2.setScrollFlags(0);
                            }
                            // The content area is hidden and load-more is turned off only while
                            // the collapsing toolbar exists.
                            ProfileDetailBinding binding3 = fragment.binding;
                            if (binding3 != null) {
                                binding3.rootLayout.setVisibility(View.GONE);
                                binding3.refreshLayout.setEnableLoadmore(false);
                                RtlPagerBinding shareBar = binding3.shareBarInclude;
                                ViewGroup.LayoutParams lp = shareBar.roundFrame.getLayoutParams();
                                ConstraintLayout.LayoutParams params = null;
                                if (lp instanceof ConstraintLayout.LayoutParams) {
                                    params = (ConstraintLayout.LayoutParams) lp;
                                }
                                // True when width divided by height is below 16/9. For 1080 by
                                // 1920, 9720 < 30720 holds, so true; for 1920 by 1080, 17280 <
                                // 17280 fails, so false.
                                boolean isPortrait = 9 * DimensionUtils.screenWidth() 
                                        < 16 * DimensionUtils.screenHeight();

                                // Narrower screens get 25 dp start and end margins on the share
                                // frame, wider ones 12 dp.
                                if (isPortrait) {
                                    if (params != null) {
                                        params.setMarginStart(DimensionUtils.dp(25));
                                    }
                                    if (params != null) {
                                        params.setMarginEnd(DimensionUtils.dp(25));
                                    }
                                } else {
                                    if (params != null) {
                                        params.setMarginStart(DimensionUtils.dp(12));
                                    }
                                    if (params != null) {
                                        params.setMarginEnd(DimensionUtils.dp(12));
                                    }
                                }
                                // Setting the params again makes the new margins take effect in
                                // layout.
                                shareBar.roundFrame.setLayoutParams(params);
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                BaseController controller = (BaseController) target;
                CallState newState = (CallState) value;
                // Capture follows call-state changes; a null state, a controller without a
                // preview, or the same state as before changes nothing.
                if (newState != null) {
                    if (controller.preview != null) {
                        Objects.toString(controller.state);
                        Objects.toString(newState);
                        if (newState != controller.state) {
                            // Each handled transition first stops capture, then restarts it only
                            // when the preview's flag for the new state is set, so NORMAL stays
                            // stopped. These calls need the controller to be a
                            // ThrottledController.
                            switch(newState) {
                                case NORMAL:
                                    ((ThrottledController)controller).stopCapture();
                                    break;
                                case MATCHING:
                                    ((ThrottledController)controller).stopCapture();
                                    if (((ThrottledController)controller).preview.captureOnMatching) {
                                        ((ThrottledController)controller).startCapture();
                                    }
                                    break;
                                case CONVERSATION:
                                    ((ThrottledController)controller).stopCapture();
                                    if (((ThrottledController)controller).preview.captureOnConversation) {
                                        ((ThrottledController)controller).startCapture();
                                    }
                                    break;
                            }

                            // The state is stored after the switch, so the next value is compared
                            // against this one and a repeat is ignored.
                            controller.state = newState;
                        }
                    }
                } else controller.getClass();
                break;
            }
            case 7: {
                MyStoryFragment fragment = (MyStoryFragment) target;
                Boolean placeholderShow = (Boolean) value;
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullExpressionValue(placeholderShow, "it");
                // True shows the placeholder and false hides it, with no other state kept.
                if (placeholderShow) {
                    fragment.showPlaceholder();
                } else {
                    fragment.hidePlaceholder();
                }
                break;
            }
            default: {
                PostStoryFragment fragment = (PostStoryFragment) target;
                Float progress = (Float) value;
                Checks.checkNotNullParameter(fragment, "this$0");
                ChatRoomBinding binding = (ChatRoomBinding) fragment.binding;
                // Progress updates are dropped while the binding or its progress bar is absent.
                ProgressBar bar = binding != null ? binding.progressBar : null;
                if (bar != null) {
                    // The fraction is multiplied by 100 and truncated, so 0.425 becomes 42.5 and
                    // then 42.
                    bar.setProgress((int) (progress.floatValue() * 100));
                }
                progress.floatValue();
                break;
            }
        }
    }
}
