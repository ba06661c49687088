package app.chat.clicks;

import android.content.Context;
import android.view.View;

import anchors.AnchorItem;

import analytics.EventReporter;

import app.databinding.DetailInfoBinding2;
import app.databinding.RecyclerListBinding7;

import co.chatsdk.core.dao.User;

import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;
import com.rendanex.video.live.chat.module.display.TransparentActionsActivity;
import com.rendanex.video.live.chat.module.mine.MineDetailActivity;

import discover.ui.ProfileBinding;

import runtime.Checks;

import tracking.AnalyticsParams;

public final /* synthetic */ class ProfileClickListener implements View.OnClickListener {

    public final /* synthetic */ Object infoBinding;
    public final /* synthetic */ int actionType;
    public final /* synthetic */ Object host;
    public final /* synthetic */ Object item;
    public final /* synthetic */ Object extra;

    public /* synthetic */ ProfileClickListener(Object infoBinding, Object host, Object item, Object extra, int actionType) {
        this.actionType = actionType;
        this.infoBinding = infoBinding;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {

        switch (this.actionType) {
            case 0:
                DetailInfoBinding2 infoDataBinding = (DetailInfoBinding2) infoBinding;
                OnePictureAdapter OnePictureAdapter = (OnePictureAdapter) host;
                AnchorItem AnchorItem = (AnchorItem) item;
                RecyclerListBinding7 recyclerListBinding = (RecyclerListBinding7) extra;
                Checks.checkNotNullParameter(infoDataBinding, "$infoDataBinding");
                Checks.checkNotNullParameter(OnePictureAdapter, "this$0");
                Checks.checkNotNullParameter(AnchorItem, "$item");
                Object tag = infoDataBinding.getRoot().getTag();
                Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                Context context = OnePictureAdapter.context;
                ProfileBinding profileBinding = OnePictureAdapter.pictureCallback;
                User user = AnchorItem.getUser();
                if (bool == null || !bool.booleanValue()) {
                    Object tag2 = recyclerListBinding.recyclerView.getTag();
                    Integer num = tag2 instanceof Integer ? (Integer) tag2 : null;
                    MineDetailActivity.MineDetailLauncher.INSTANCE.startWithPhoto(context, UserProfile.convert(user), profileBinding.getPageName(), profileBinding.getRoot(), num != null ? num.intValue() : 0);
                    return;
                } else {
                    MineDetailActivity.MineDetailLauncher.INSTANCE.startWithPhoto(context, UserProfile.convert(user), profileBinding.getPageName(), profileBinding.getRoot(), 0);
                    return;
                }
            default:
                MiVideoChatActivity activity = (TransparentActionsActivity) infoBinding;
                String targetJid = (String) host;
                String targetPeerId = (String) item;
                String channelId = (String) extra;
                int i = TransparentActionsActivity.ACTION_NONE;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.finish();
                MiMessageChatActivity.start(activity, targetJid, targetPeerId, channelId);
                AnalyticsParams createBaseParams = EventReporter.createBaseParams();
                createBaseParams.put("target_jid", targetJid);
                EventReporter.reportEvent("event_freecall_end_dialog_msg_click", createBaseParams);
                return;
        }
    }
}
