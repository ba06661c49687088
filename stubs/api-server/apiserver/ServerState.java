// Stands in for the app's API server storage: the users it registered, their profiles, coins,
// friends, stories and orders, and the files uploaded to it. Kept in memory for one run.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ServerState {
    /** The XMPP service name in the jids handed out (user@XMPP_DOMAIN). */
    public static final String XMPP_DOMAIN = "localhost";
    /** Coins a new account starts with. */
    public static final int NEW_USER_COINS = 100;
    /** The seeded anchors' album photo: a 1x1 PNG. */
    private static final byte[] ALBUM_PHOTO = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    public static final class User {
        public String jid;
        public String token;
        public String openId;
        public int loginChannel;
        public int role;
        public String nickName = "";
        public String avatarUrl = "";
        public int gender;
        public String birthday = "";
        public String country = "";
        public String language = "en";
        public String[] languages = {"en"};
        public int coins = NEW_USER_COINS;
        /** Roses bought with coins (story_props_exchange), spent on a story before coins. */
        public int roses;
        public int vipLevel;
        public boolean deleteApplied;
        public boolean online;
        /** In a call: a random match skips the anchor. */
        public boolean busy;
        /** An anchor's video chat price per minute. */
        public int videoChatPrice = 60;
        /** Manual profile fields: 0 never set, 2 set by the user (nothing reviews them here). */
        public int avatarUrlStatus, nickNameStatus;
        public final Set<String> friends = new LinkedHashSet<>();
        public final Set<String> friendRequestsIn = new LinkedHashSet<>();
        public final Set<String> likes = new LinkedHashSet<>();
        public final Set<String> unlockedMessages = new LinkedHashSet<>();
        public final List<Long> checkIns = new ArrayList<>();
        public String migrateCode;
        public String password;
        public int freeMatches = 1;
        /** matching free for everyone while on (free_call_info_v2's isFreeMatchCall); freeMatches are the counted ones. */
        public boolean freeMatchCall;
        public int cardVideos = 3;
        /** Album photos: ids of stored files (an anchor needs one to be listed on discover). */
        public final List<String> albums = new ArrayList<>();
        public boolean newUserRewarded;
        public long lastReward;
    }

    public static final class Story {
        public String id;
        public String ownerJid;
        public String text = "";
        public String[] images = new String[0];
        public com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.StoryVideo[] videos =
                new com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.StoryVideo[0];
        public int props;
        public long createTime;
        public final Set<String> likes = new LinkedHashSet<>();
        public final List<String[]> comments = new ArrayList<>();
    }

    public static final class Order {
        public String orderId;
        public String jid;
        public String sku;
        public int coins;
        public String channelType;
        /** Set only by a real payment; nothing on this machine pays, so orders stay unpaid. */
        public boolean paid;
        public boolean delivered;
    }

    /** main_info's specialCallRatePeriod: special call rates now (a test sets it). */
    public volatile boolean specialCallRatePeriod;
    /** main_info's matchInfo.isShowAcceptStep, a match shown for the user to accept or skip (a test sets it). */
    public volatile boolean matchAcceptStep;
    /** maintenance_status: 0 none, 1 maintenance coming, 2 under maintenance (logins refused); its notice's title and text. */
    public volatile int maintenance;
    public volatile String maintenanceTitle = "", maintenanceText = "";
    // get_event_control -- whether the app reports its BI events, and which (null: all)
    public volatile boolean eventsEnabled = true;
    public volatile String[] acceptedEvents;
    // update_version's offer -- a newer version (null: the asking app's own) and a move to another app (null: none)
    public volatile com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.SelfUpdate selfUpdate;
    public volatile com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.MigrateInfo migrateInfo;
    // main_info's switches of the jobs this server offers, completion the login's too (a test that needs one off sets it)
    public volatile boolean completeUserInfoCheck = true, enableUpdateUserLanguage = true, customerServiceQuestionPage = true,
            manualRechargeEnable = true;
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, Story> stories = new LinkedHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public ServerState() {
        // A few anchors for the lists, searches and calls to find.
        String[][] anchors = {{"Anchor One", "2"}, {"Anchor Two", "2"}, {"Anchor Three", "1"}};
        for (String[] a : anchors) {
            User u = newUser("anchor", 0);
            u.role = 1;
            u.nickName = a[0];
            u.gender = Integer.parseInt(a[1]);
            u.online = true;
            u.albums.add(storeFile(ALBUM_PHOTO));
        }
    }

    public synchronized User newUser(String openId, int channel) {
        User u = new User();
        u.jid = ("anchor".equals(openId) ? "anchor" : "u") + ids.incrementAndGet() + "@" + XMPP_DOMAIN; // the app knows anchors by the prefix
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.openId = openId;
        u.loginChannel = channel;
        u.nickName = "User" + ids.get();
        users.put(u.jid, u);
        return u;
    }

    /** The account an openId registered through a login channel, if any. */
    public User byOpenId(String openId, int channel) {
        for (User u : users.values()) {
            if (u.role == 0 && openId != null && !openId.isEmpty() && openId.equals(u.openId) && u.loginChannel == channel) {
                return u;
            }
        }
        return null;
    }

    /** The caller, when its jid and token match an account; null refuses the request. */
    public User auth(String jid, String token) {
        User u = jid == null ? null : users.get(jid);
        return u != null && u.token.equals(token) ? u : null;
    }

    public List<User> anchors() {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.role == 1) {
                list.add(u);
            }
        }
        return list;
    }

    /**
     * The random match the app asks the match service for (XMPPManager.matchUsers: the user's
     * jid, filterType and excludedJids), for the chat stand-in to hand on: an online anchor not
     * in a call, not excluded, of the gender filterType names ("male", "female"; anything else
     * takes both), picked at random. A user with no free match and fewer coins than the
     * anchor's price is answered paymentRequired; no anchor free, unMatched with reason
     * "timeout"; an unknown user, unMatched with an error. A match made uses up a free match.
     */
    public synchronized matching.MatchResult match(String jid, String filterType, java.util.Collection<String> excluded) {
        matching.MatchResult r = new matching.MatchResult();
        User u = jid == null ? null : users.get(jid);
        if (u == null) {
            r.status = matching.MatchResult.Result.unMatched;
            r.errorMessage = "unknown user";
            return r;
        }
        List<User> free = new ArrayList<>();
        for (User a : anchors()) {
            int g = "male".equals(filterType) ? 1 : "female".equals(filterType) ? 2 : a.gender;
            if (a.online && !a.busy && a.gender == g && !excluded.contains(a.jid)) {
                free.add(a);
            }
        }
        User a = free.isEmpty() ? null : free.get(java.util.concurrent.ThreadLocalRandom.current().nextInt(free.size()));
        r.status = a == null ? matching.MatchResult.Result.unMatched
                : u.freeMatches <= 0 && !u.freeMatchCall && u.coins < a.videoChatPrice ? matching.MatchResult.Result.paymentRequired
                : matching.MatchResult.Result.success;
        if (a == null) {
            r.reason = "timeout";
        } else if (r.status == matching.MatchResult.Result.success) {
            r.kind = matching.MatchResult.MatchKind.anchor;
            r.jid = a.jid;
            r.matchId = nextId("match");
            r.callerJid = u.jid;
            r.targetFullJid = r.calleeFullJid = a.jid + "/android";
            u.freeMatches = Math.max(0, u.freeMatches - 1);
        }
        return r;
    }

    /** Whether u ever had a paid order delivered. */
    public boolean paid(User u) {
        for (Order o : orders.values()) {
            if (o.delivered && o.jid.equals(u.jid)) {
                return true;
            }
        }
        return false;
    }

    public String nextId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    public String storeFile(byte[] bytes) {
        String id = nextId("f");
        files.put(id, bytes);
        return id;
    }

    public byte[] file(String id) {
        return files.get(id);
    }
}
