/*
 * One click listener class serves several screens: the type code picks a branch, and the untyped
 * target and extra fields are cast to whatever that branch expects. The branches cover adding a
 * friend from the chat footer, the chat header report dialog, sending a visitor to login,
 * rejecting or cancelling a call, retrying an account migration, claiming a check-in reward, and
 * grid item clicks. A mismatched type and object pair fails with ClassCastException at click time,
 * not at construction.
 */
package app.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.checkin.CheckInItem;
import app.checkin.CheckInNormalAdapter;
import app.databinding.LiveRoomBinding2;
import app.login.LoginInfo;
import app.login.MigrateCallback;
import app.login.RetryDialog;
import app.poststory.PostGridAdapter;
import app.story.list.RoundedImageViewHolder;
import videocall.BaseCallFragment;
import app.videocall.BaseCallbackFragment;
import app.videocall.VideoCallFragment3;

import analytics.EventReporter;

import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.footer.MessageChatFooter;
import com.rendanex.video.live.chat.module.chat.header.MessageChatHeader;
import com.rendanex.video.live.chat.module.login.LoginActivity;

public final class ChatClickListener implements View.OnClickListener {

    /**
     * Main object the branch acts on; its class depends on type.
     */
    public final Object target;

    /**
     * Second object the branch needs, such as a dialog, binding, adapter or view holder.
     */
    public final Object extra;

    public final int type;

    public ChatClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ((MessageChatFooter) target).onSendAddFriend((MiVideoChatActivity) extra);
                break;
            case 1:
                MessageChatHeader.showReportDialog((Activity) extra, (MessageChatHeader) target, view);
                break;
            case 2: {
                // Case 2 opens login with extras marking the visitor source, then dismisses the
                // dialog that offered it.
                Context context = (Context) target;
                Dialog dialog = (Dialog) extra;
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("fromVisitor", true);
                intent.putExtra("source", "visitor_paid_signin");
                context.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case 4: {
                BaseCallbackFragment fragment = (BaseCallbackFragment) target;
                LiveRoomBinding2 binding = (LiveRoomBinding2) extra;
                // The pending timeout runnable is removed first, so it cannot fire after the user
                // has already acted on the call.
                fragment.getHandler().removeCallbacks(fragment.getTimeoutRunnable());
                // A visible container selects the reject path: the cancel reason is recorded on
                // the video fragment, and the call is ended with 6 and "reject".
                if (binding.container.getVisibility() == View.VISIBLE) {
                    VideoCallFragment3 callFragment = fragment.getVideoFragment();
                    if (callFragment != null) {
                        String errorReason = fragment.getCancelReason();
                        callFragment.eventParams.put("error_reason", errorReason);
                    }
                    fragment.endCall(6, "reject");
                } else {
                    // Otherwise the cancel click is reported with the time elapsed since
                    // callStartTime before hanging up; for example, a start of 1000 and a click at
                    // 4500 report 3500 ms.
                    BaseCallFragment callFragment = fragment.getVideoFragment();
                    if (callFragment != null) {
                        long duration = System.currentTimeMillis() - callFragment.callStartTime;
                        String targetJid = callFragment.getTargetJid();
                        String source = callFragment.source;
                        String sid = callFragment.getSidOrEmpty();
                        String status = String.valueOf(callFragment.getCallStatus());
                        boolean outgoing = callFragment.isOutgoing();
                        EventReporter.reportVideoChatConnectClickCancel(duration, targetJid, source, "call", sid, status,
                                callFragment.getRoot(), callFragment.getCallExtra(), outgoing);
                        callFragment.hangUp();
                    }
                    // The video fragment is fetched again after hangUp and, if still present, is
                    // given the cancel reason.
                    VideoCallFragment3 current = fragment.getVideoFragment();
                    if (current != null) {
                        String errorReason = fragment.getCancelReason();
                        current.eventParams.put("error_reason", errorReason);
                    }
                }
                break;
            }
            case 5: {
                LoginActivity activity = (LoginActivity) target;
                DialogFragment retryDialog = (RetryDialog) extra;
                // Case 5 rebuilds the login credentials from the activity, with the migrate code
                // as remark, and closes the retry dialog before sending the migrate request again.
                LoginInfo loginInfo = new LoginInfo(activity.getChannelType(), activity.getGoogleId(), activity.getIdToken(), "");
                loginInfo.setRemark(activity.getMigrateCode());
                retryDialog.dismissAllowingStateLoss();
                ApiCallback callback = activity.getApiCallback();
                // The result comes back through MigrateCallback, which is given the activity and
                // its existing ApiCallback.
                ApiProvider.requestRealMigrate(activity.bindUntilDestroy(), loginInfo, new MigrateCallback(activity, callback));
                androidx.activity.e_2.f("channel", activity.channel, "event_signin_fail_dialog_retry_click");
                break;
            }
            case 6: {
                CheckInItem item = (CheckInItem) target;
                CheckInNormalAdapter adapter = (CheckInNormalAdapter) extra;
                VCProto.DailyCheckInReward reward = item.getReward();
                // Case 6 sets the reward's status to 2 before the adapter's click callback
                // receives the reward type and amount.
                reward.status = 2;
                Integer rewardType = reward.rewardType;
                Integer rewardNum = reward.rewardNum;
                adapter.getClickCallback().invoke(rewardType, rewardNum);
                break;
            }
            default: {
                // For any other type, the holder's current layout position is passed to the grid
                // adapter's item listener, so the position reflects the layout at click time.
                PostGridAdapter adapter = (PostGridAdapter) target;
                RecyclerView.ViewHolder holder = (RoundedImageViewHolder) extra;
                adapter.getListener().onItemClick(holder.getLayoutPosition());
                break;
            }
        }
    }
}
