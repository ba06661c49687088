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
    public static final String XMPP_DOMAIN = "chat.local";
    /** Coins a new account starts with. */
    public static final int NEW_USER_COINS = 100;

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
        public int vipLevel;
        public boolean deleteApplied;
        public boolean online;
        public final Set<String> friends = new LinkedHashSet<>();
        public final Set<String> friendRequestsIn = new LinkedHashSet<>();
        public final Set<String> likes = new LinkedHashSet<>();
        public final Set<String> unlockedMessages = new LinkedHashSet<>();
        public final List<Long> checkIns = new ArrayList<>();
        public String migrateCode;
        public String password;
        public int freeMatches = 1;
        public int cardVideos = 3;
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
        /** Set only by a real payment; nothing on this machine pays, so orders stay unpaid. */
        public boolean paid;
        public boolean delivered;
    }

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, Story> stories = new LinkedHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public ServerState() {
        // A few anchors for the lists, searches and calls to find.
        String[][] anchors = {{"Anchor One", "1"}, {"Anchor Two", "1"}, {"Anchor Three", "1"}};
        for (String[] a : anchors) {
            User u = newUser("anchor", 0);
            u.role = 1;
            u.nickName = a[0];
            u.gender = Integer.parseInt(a[1]);
            u.online = true;
        }
    }

    public synchronized User newUser(String openId, int channel) {
        User u = new User();
        u.jid = "u" + ids.incrementAndGet() + "@" + XMPP_DOMAIN;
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
