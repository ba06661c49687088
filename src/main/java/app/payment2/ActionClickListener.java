/*
 * Turns one View.OnClickListener class into eight click behaviours, picked by an integer type
 * fixed at construction, each acting on two captured objects whose classes depend on that type.
 * onClick casts first and second to the classes its branch expects and checks most required
 * arguments through Checks. It then forwards the click, dismisses dialogs, finishes an activity,
 * starts an asynchronous add-friend request, or records an ignored upgrade version. The only
 * per-click mutable state is an AtomicReference created in the add-friend branch.
 */
package app.payment2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.friends.FriendRequestDelegate;
import app.friends.base.BaseFriendDelegate;
import analytics.AnalyticsTracker;
import analytics.EventReporter;
import app.SessionManager;
import chat.gift.StoryGiftDelegate;
import app.chat.prop.StoryItemListener;
import app.chat.ui.BaseMessageHolder;
import app.friend.AddFriendAction;
import app.friend.AddFriendErrorHandler;
import app.friend.AddFriendResultHandler;
import app.friend.AnchorInfoMapper;
import app.friend.FriendManager;
import app.init.DispatchListener;
import app.story.list.StoryImageDelegate;
import app.upgrade.UpdateListener;
import app.videocall.FreeChatOverDialog;
import app.chat.message.MediaMessage;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.module.api.ApiLambdaCallback;
import com.rendanex.video.live.chat.module.api.ApiLambdaConsumer;
import com.rendanex.video.live.chat.module.api.ApiLambdaDispatcher;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.display.TransparentActionsActivity;
import com.rendanex.video.live.chat.module.upgrade.MiUpgradeDialogActivity;
import com.rendanex.video.live.chat.module.upgrade.UpgradeVersions;
import friend.recommend.FriendRecommendDialog;
import functions.EmptyAction;
import binder.BaseViewHolder;
import runtime.Checks;
import listeners.PairActionListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import util.pair.StringPair;
import tracking.AnalyticsParams;
import prefs.PreferenceStore;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Click listener that runs one of several actions, chosen by {@code type},
 * on the two captured objects.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 6 each have their own case, and every other value,
     * including 7 or a negative number, falls to the upgrade-ignore default.
     */
    public final int type;
    /**
     * first and second are cast in onClick to the classes the chosen type expects, so a mismatched
     * pair throws ClassCastException at click time, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments without checks, so a null or wrongly typed argument only surfaces when
     * the view is clicked.
     */
    public ActionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                View.OnClickListener onClickListener = (View.OnClickListener) this.first;
                PaymentResultDialog paymentResultDialog = (PaymentResultDialog) this.second;
                Checks.checkParameterNotNull(onClickListener, "$clickListener");
                Checks.checkParameterNotNull(paymentResultDialog, "this$0");
                // The caller's listener runs before the dialog is dismissed, so it still sees the
                // dialog open; a null or already hidden dialog is left alone.
                onClickListener.onClick(view);
                AlertDialog alertDialog = paymentResultDialog.dialog;
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                return;
            }
            case 1: {
                BaseMessageHolder messageHolder = (StoryGiftDelegate) this.first;
                MediaMessage giftMessage = (MediaMessage) this.second;
                Checks.checkParameterNotNull(messageHolder, "this$0");
                Checks.checkParameterNotNull(giftMessage, "$giftMessage");
                // The holder's item listener is optional: with none set the click is dropped,
                // otherwise the gift message and the clicked view are passed on.
                StoryItemListener storyItemListener = messageHolder.onItemClickListener;
                if (storyItemListener != null) {
                    storyItemListener.onItemBound(giftMessage, view);
                }
                return;
            }
            case 2: {
                DialogFragment freeChatOverDialog = (FreeChatOverDialog) this.first;
                MiVideoChatActivity activity = (TransparentActionsActivity) this.second;
                int actionNone = TransparentActionsActivity.ACTION_NONE;
                Checks.checkParameterNotNull(freeChatOverDialog, "$fragment");
                Checks.checkParameterNotNull(activity, "this$0");
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss raises
                // after the activity has saved its state; the host activity is finished
                // afterwards.
                freeChatOverDialog.dismissAllowingStateLoss();
                activity.finish();
                return;
            }
            case 3: {
                VCProto.AnchorInfo[] anchorInfos = (VCProto.AnchorInfo[]) this.first;
                DialogFragment recommendDialog = (FriendRecommendDialog) this.second;
                int defaultType = FriendRecommendDialog.defaultType;
                Checks.checkParameterNotNull(anchorInfos, "$anchorInfos");
                Checks.checkParameterNotNull(recommendDialog, "this$0");
                // Reports the click with the user's jid before the request starts, so the event is
                // logged even if adding friends later fails.
                AnalyticsParams analyticsParams = AnalyticsTracker.newParams();
                Object sessionInstance = SessionManager.Companion;
                analyticsParams.put("jid", SessionManager.Companion.getUserJid());
                EventReporter eventReporter = AnalyticsTracker.getReporter();
                Checks.checkNotNull(eventReporter);
                eventReporter.report("event_recommend_friends_click_add", analyticsParams);
                Object friendManagerInstance = FriendManager.Companion;
                FriendManager.Companion.get().getRecommendRepository().getClass();
                // One AtomicReference, starting as an empty string, is handed to the add action,
                // the result handler and the error handler, so all three read and write the same
                // value for this click.
                AtomicReference atomicReference = new AtomicReference<>("");
                DispatchListener dispatchListener = new DispatchListener(anchorInfos, 7);
                ObservableSource deferredSource = Observable.create(dispatchListener);
                Observable eventSource = Observable.wrap(deferredSource);
                Scheduler ioScheduler = Schedulers.io();
                // Emission from the anchor array, the mapping step and the add request all run on
                // the IO scheduler; only results and errors are delivered on the main thread,
                // where the handlers run.
                Observable requestSource = eventSource.subscribeOn(ioScheduler)
                        .flatMap(new ApiLambdaCallback(AnchorInfoMapper.INSTANCE, 6)).observeOn(ioScheduler);
                AddFriendAction addFriendAction = new AddFriendAction(atomicReference);
                Observable resultSource = requestSource.flatMap(new ApiLambdaConsumer(addFriendAction, 3))
                        .observeOn(AndroidSchedulers.mainThread());
                AddFriendResultHandler addFriendResultHandler = new AddFriendResultHandler(atomicReference);
                ApiLambdaConsumer resultConsumer = new ApiLambdaConsumer(addFriendResultHandler, 7);
                AddFriendErrorHandler addFriendErrorHandler = new AddFriendErrorHandler(atomicReference);
                // The completion action does nothing, and the subscription keeps running on its
                // own after onClick returns.
                resultSource.subscribe(resultConsumer, new ApiLambdaDispatcher(addFriendErrorHandler, 8),
                        EmptyAction.EMPTY_ACTION);
                // The dialog closes right after subscribing, without waiting for the requests,
                // which finish in the background.
                recommendDialog.dismissAllowingStateLoss();
                return;
            }
            case 4: {
                AppCompatDialog dialog = (AlertDialog) this.first;
                Runnable runnable = (Runnable) this.second;
                Checks.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                // The runnable is optional and runs only after the dialog is dismissed; the dialog
                // itself must be non-null.
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            case 5: {
                BaseFriendDelegate itemDelegate = (FriendRequestDelegate) this.first;
                StringPair listItem = (StringPair) this.second;
                // This branch has no Checks calls: a null delegate throws NullPointerException,
                // while a missing action listener simply ignores the click.
                PairActionListener itemClickListener = itemDelegate.actionListener;
                if (itemClickListener != null) {
                    itemClickListener.onAction(listItem);
                }
                return;
            }
            case 6: {
                StoryImageDelegate storyImageDelegate = (StoryImageDelegate) this.first;
                RecyclerView.ViewHolder baseViewHolder = (BaseViewHolder) this.second;
                Checks.checkParameterNotNull(storyImageDelegate, "this$0");
                Checks.checkParameterNotNull(baseViewHolder, "$holder");
                // getLayoutPosition reads the holder's position at click time, so if two rows were
                // inserted above an item bound at 3, the listener gets 5, not the position it was
                // bound at.
                storyImageDelegate.getClickListener().onPositionClick(baseViewHolder.getLayoutPosition());
                return;
            }
            default: {
                UpdateListener updateListener = (UpdateListener) this.first;
                MiUpgradeDialogActivity miUpgradeDialogActivity = (MiUpgradeDialogActivity) this.second;
                int defaultValue = MiUpgradeDialogActivity.defaultValue;
                // Only the activity is required; the update listener may be null and is notified
                // first when present.
                Checks.checkParameterNotNull(miUpgradeDialogActivity, "this$0");
                if (updateListener != null) {
                    updateListener.onAccepted();
                }
                // Remember the ignored version so it is not offered again
                int versionCode = miUpgradeDialogActivity.getVersionCode();
                // Adds this version as a decimal string, e.g. 42 becomes "42", to the stored
                // never-remind set. A missing or empty stored set is replaced with a new
                // LinkedHashSet, and adding a duplicate version leaves the set unchanged.
                Set versions = PreferenceStore.getInstance().getStringSet("versions_never_remind");
                if (versions == null || versions.isEmpty()) {
                    versions = new LinkedHashSet<>();
                }
                if (versions != null) {
                    versions.add("" + versionCode);
                }
                // Writes the set back under the same key with commit, which finishes the write
                // before the in-memory UpgradeVersions state is reset and the version is marked
                // ignored.
                PreferenceStore.getInstance().preferences.edit().putStringSet("versions_never_remind", versions).commit();
                UpgradeVersions.reset();
                UpgradeVersions.ignoreVersion(miUpgradeDialogActivity.getVersionCode());
                // The dialog is dismissed only if the activity holds one; the ignore event is
                // logged either way.
                AppCompatDialog upgradeDialog = miUpgradeDialogActivity.getDialog();
                if (upgradeDialog != null) {
                    upgradeDialog.dismiss();
                }
                AnalyticsTracker.logEvent("event_upgrade_dialog_ignore");
                return;
            }
        }
    }
}
