package com.google.android.material.textfield;

import android.view.View;

import app.matching.faceconnect.FaceConnectFragment;
import com.rendanex.video.live.chat.module.search.SearchActivity;

import discover.ui.DiscoveryFragment;
import agepicker.CheckFaceDialog;
import agepicker.RegisterAgeFragment;
import agepicker.RegisterGenderFragment;
import agepicker.RegisterPhotoFragment;
import videocall.VideoChatFragment;
import show.ShowFragment;
import app.checkin.CheckInDialogLauncher;
import app.checkin.CheckInSuccessDialogFragment;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.module.mine.MineFragment;
import com.rendanex.video.live.chat.module.setting.MineBlackListActivity;
import dialog.RatingAnimatorListener;
import dialog.RatingDialogFragment;
import dialog.ShareAnchorDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/** Click listeners of the app, chosen by number; the target's type goes with the number. */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public c_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 15:
                // A tap on the match card's backdrop closes the card.
                ((com.rendanex.video.live.chat.module.match.MatchCardDialog) target).dismissAllowingStateLoss();
                break;
            case 26:
                ((ShowFragment) target).refresh();
                break;
            case 10:
                // The dimmed area outside the language list closes it.
                ((DiscoveryFragment) target).playTranslateAnimation();
                break;
            case 11:
                // Tapping the answer animation answers: the call to the anchor starts.
                ((FaceConnectFragment) target).startFaceConnect();
                break;
            case 24:
                ((SearchActivity) target).search();
                break;
            case 20:
                ((CheckFaceDialog) target).dismissAllowingStateLoss();
                break;
            case 21:
                ((RegisterAgeFragment) target).goToNextStep();
                break;
            case 22:
                ((RegisterPhotoFragment) target).submitProfile(false);
                break;
            case 23:
                ((RegisterGenderFragment) target).selectGender(v.getId());
                break;
            case 13:
                // The call's countdown opens the coin store.
                ((VideoChatFragment) target).showCoinStore("count_down", null, -1);
                break;
            case 8: {
                // The feedback's send button: the rating goes out with the typed text, the dialog closes.
                RatingDialogFragment dialog = (RatingDialogFragment) target;
                String feedback = dialog.getBinding() != null ? String.valueOf(dialog.getBinding().inputField.getText()) : "";
                String country = MiApp.getInstance().getResources().getConfiguration().locale.getCountry();
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new RatingAnimatorListener(dialog).submitRating(country, dialog, feedback, continuation));
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 9:
                // The shared profile's close button.
                ((ShareAnchorDialog) target).dismissAllowingStateLoss();
                break;
            case 17: {
                // The mine list's check-in row.
                MineFragment fragment = (MineFragment) target;
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    CheckInDialogLauncher.requestAwardList(fragment.getActivity(), "me", true);
                }
                break;
            }
            case 18: {
                // The check-in success dialog's confirm: closes it and the check-in dialog under it.
                CheckInSuccessDialogFragment dialog = (CheckInSuccessDialogFragment) target;
                dialog.onConfirm.invoke();
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 25:
                // The black list's back arrow.
                ((MineBlackListActivity) target).finish();
                break;
            case 1:
                // The order-failed dialog's button closes the intent payment page.
                ((android.app.Activity) target).finish();
                break;
            default:
                break;
        }
    }
}
