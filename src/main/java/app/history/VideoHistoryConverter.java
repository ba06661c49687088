package app.history;

import videohistory.UserInfoItem;

import co.chatsdk.core.dao.VideoHistoryInfo;

import com.rendanex.video.live.chat.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.text.TextUtils;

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

    /**
     * The records with a jid as history rows, newest first: "video" holds them all, "match" those
     * of quick matches.
     */
    public Map<String, List<UserInfoItem>> toHistoryMap(List<VideoHistoryInfo> list) {
        List<UserInfoItem> match = new ArrayList<>();
        List<UserInfoItem> video = new ArrayList<>();
        for (VideoHistoryInfo info : list) {
            if (TextUtils.isEmpty(info.getJId())) continue;
            UserInfoItem item = toHistoryItem(info);
            video.add(item);
            if (TextUtils.equals(info.getSource(), "quick_match")) match.add(item);
        }
        StartTimeComparator comparator = new StartTimeComparator();
        Collections.sort(match, comparator);
        Collections.sort(video, comparator);
        Map<String, List<UserInfoItem>> map = new HashMap<>();
        map.put("match", match);
        map.put("video", video);
        return map;
    }

    // orders items by video start time, newest first
    public static final class StartTimeComparator implements Comparator<UserInfoItem> {

        @Override
        public int compare(UserInfoItem p1Item, UserInfoItem p2Item) {

            // With p1 at 100 and p2 at 200, 1 is returned and p2 sorts ahead; equal times compare
            // equal (a comparator that never answers 0 breaks the sort's contract).
            return Long.compare(p2Item.historyInfo.getVideoStartTime(), p1Item.historyInfo.getVideoStartTime());
        }
    }
}
