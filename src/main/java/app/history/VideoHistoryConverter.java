package app.history;

import videohistory.UserInfoItem;

import co.chatsdk.core.dao.VideoHistoryInfo;

import com.rendanex.video.live.chat.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import cache.UserCache;

public abstract class VideoHistoryConverter {
    /**
     * The user is looked up in UserCache by the record's JID, and the profile is converted from
     * that lookup result.
     */
    public static UserInfoItem toHistoryItem(final VideoHistoryInfo videoHistoryInfo) {
        UserInfoItem userInfoItem = new UserInfoItem();

        userInfoItem.historyInfo = videoHistoryInfo;
        userInfoItem.user = UserCache.find(videoHistoryInfo.getJId());
        userInfoItem.profile = UserProfile.convert(userInfoItem.user);
        long date = videoHistoryInfo.getVideoStartTime();
        new SimpleDateFormat("HH:mm  MM/dd").format(new Date(date));

        return userInfoItem;
    }

    // orders items by video start time, newest first
    public final class StartTimeComparator implements Comparator {

        @Override
        public int compare(Object p1, Object p2) {
            UserInfoItem p1Item = (UserInfoItem) p1;
            UserInfoItem p2Item = (UserInfoItem) p2;

            // With p1 at 100 and p2 at 200, the difference is 100 > 0, so 1 is returned and p2
            // sorts ahead.
            return p2Item.historyInfo.getVideoStartTime() - p1Item.historyInfo.getVideoStartTime() > 0L ? 1 : -1;
        }
    }
}
