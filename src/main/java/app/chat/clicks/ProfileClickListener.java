/*
 * One click listener serving two screens, with actionType choosing which. Type 0 opens a user's
 * detail page at a photo picked from view tags. Any other value closes a transparent action
 * activity, opens a message chat and reports an analytics event. The four Object fields change
 * meaning with the type, so each branch casts them to its own types.
 */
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

    /**
     * Type 0 reads these four as a detail binding, picture adapter, anchor item and list binding;
     * any other type reads them as the activity to close, target jid, peer id and channel id.
     */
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
                OnePictureAdapter adapter = (OnePictureAdapter) host;
                AnchorItem anchorItem = (AnchorItem) item;
                RecyclerListBinding7 recyclerListBinding = (RecyclerListBinding7) extra;
                Checks.checkNotNullParameter(infoDataBinding, "$infoDataBinding");
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(anchorItem, "$item");
                Object tag = infoDataBinding.getRoot().getTag();
                Boolean tagFlag = tag instanceof Boolean ? (Boolean) tag : null;
                Context context = adapter.context;
                ProfileBinding profileBinding = adapter.pictureCallback;
                User user = anchorItem.getUser();
                // A TRUE Boolean tag on the root forces photo index 0; a missing, non-Boolean or
                // FALSE tag falls back to the index stored as an Integer tag on the recycler view.
                // Example: root tag null and list tag 3 opens at photo 3; root tag TRUE opens at 0
                // whatever the list holds.
                if (tagFlag == null || !tagFlag.booleanValue()) {
                    Object listTag = recyclerListBinding.recyclerView.getTag();
                    // A missing or non-Integer list tag becomes index 0; the list binding is read
                    // only here, so it is needed only when the root tag is not TRUE.
                    Integer photoIndex = listTag instanceof Integer ? (Integer) listTag : null;
                    MineDetailActivity.MineDetailLauncher.INSTANCE.startWithPhoto(context, UserProfile.convert(user), profileBinding.getPageName(), profileBinding.getRoot(), photoIndex != null ? photoIndex.intValue() : 0);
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
                Checks.checkNotNullParameter(activity, "this$0");
                // finish() only asks for the activity to close, so it still works as the context
                // for starting the chat screen just after.
                activity.finish();
                MiMessageChatActivity.start(activity, targetJid, targetPeerId, channelId);
                AnalyticsParams createBaseParams = EventReporter.createBaseParams();
                createBaseParams.put("target_jid", targetJid);
                EventReporter.reportEvent("event_freecall_end_dialog_msg_click", createBaseParams);
                return;
        }
    }
}
