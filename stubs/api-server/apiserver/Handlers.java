// Stands in for the app's API server logic: for each endpoint, the answer computed from the
// request and the server state. Status 1 is success; 0 refuses (unknown user, bad token, unknown
// or unpaid order, nothing to claim); -2 means too few coins.
package apiserver;

import apiserver.ServerState.Order;
import apiserver.ServerState.Story;
import apiserver.ServerState.User;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class Handlers {
    static final int OK = 1, REFUSED = 0, NO_COINS = -2;
    /** Daily check-in rewards, day 1 to 7: coins. */
    static final int[] CHECK_IN_COINS = {10, 10, 20, 20, 30, 30, 50};
    /**
     * What the store sells: sku, coins, placement (PurchaseTrigger: 1 coin store, 2 VIP
     * subscription, 3 first recharge, 6 message unlock), price in USD.
     */
    static final String[][] SKUS = {{"coins_100", "100", "1", "0.99"}, {"coins_500", "500", "1", "4.99"},
            {"coins_1200", "1200", "1", "9.99"}, {"first_recharge_300", "300", "3", "0.99"},
            {"vip_month", "0", "2", "9.99"}, {"unlock_200", "200", "6", "1.99"}};
    /** Gifts sent in a call (vpb_deal): id, title, price in coins. */
    static final String[][] PROPS = {{"rose", "Rose", "10"}, {"kiss", "Kiss", "50"}, {"crown", "Crown", "200"}};
    static final int STORY_PAGE = 10;
    /** The story prop (rose) main_info offers, in coins: what story_props_exchange charges, and reward_props beyond the roses bought. */
    static final int ROSE_PRICE = 10;
    static final int VIDEO_CHAT_PRICE = 60, PRIVATE_CHAT_PRICE = 100, MESSAGE_PRICE = 10;

    private Handlers() {}

    static User me(ServerState s, VCProto.UserInfo info) {
        return info == null ? null : s.auth(info.jid, info.vcToken);
    }

    static VCProto.VCard vcard(User u) {
        VCProto.VCard card = new VCProto.VCard();
        card.nickName = u.nickName;
        card.avatarUrl = u.avatarUrl;
        card.gender = u.gender;
        card.dateOfBirth = u.birthday;
        card.countryCode = u.country;
        card.albums = u.albums.stream().map(id -> ApiServer.origin() + "/files/" + id).toArray(String[]::new);
        return card;
    }

    static VCProto.AccountInfo account(ServerState s, User u) {
        VCProto.AccountInfo info = new VCProto.AccountInfo();
        info.jid = u.jid;
        info.id = u.jid.substring(0, u.jid.indexOf('@'));
        if (u.role == 1) {
            info.anchorAccount = new VCProto.AnchorAccount();
            info.anchorAccount.videoChatPrice = info.anchorAccount.flashChatPrice = u.videoChatPrice;
            info.anchorAccount.privateChatPrice = PRIVATE_CHAT_PRICE;
            info.anchorAccount.msgChatPrice = MESSAGE_PRICE;
        } else {
            info.userAccount = new VCProto.UserAccount();
            info.userAccount.gemsBalance = u.coins;
            info.userAccount.isVip = u.vipLevel > 0;
            info.userAccount.paid = s.paid(u);
        }
        return info;
    }

    static VCProto.UserInfo userInfo(User u) {
        VCProto.UserInfo info = new VCProto.UserInfo();
        info.jid = u.jid;
        info.vcToken = u.token;
        info.role = u.role;
        return info;
    }

    static VCProto.ComponentInfo components() {
        VCProto.ComponentInfo c = new VCProto.ComponentInfo();
        String d = ServerState.XMPP_DOMAIN;
        c.hubDomain = "hub." + d;
        c.pushDomain = "push." + d;
        c.followDomain = "follow." + d;
        c.reportDomain = "report." + d;
        c.uploadDomain = "upload." + d;
        c.helpDomain = "help." + d;
        c.anchorlistDomain = "anchorlist." + d;
        c.anchorvideoDomain = "anchorvideo." + d;
        c.giftDomain = "gift." + d;
        c.matchDomain = "match." + d;
        return c;
    }

    static VCProto.AnchorInfo anchorInfo(User u) {
        VCProto.AnchorInfo a = new VCProto.AnchorInfo();
        a.jid = u.jid;
        a.vcard = vcard(u);
        a.status = u.online ? 1 : 0;
        a.videoChatPrice = u.videoChatPrice;
        return a;
    }

    static VCProto.MatchAnchorItem matchItem(User u, User viewer) {
        VCProto.MatchAnchorItem m = new VCProto.MatchAnchorItem();
        m.jid = u.jid;
        m.vcard = vcard(u);
        m.isLikeUser = u.likes.contains(viewer.jid); // the anchor likes the viewer (a card's "likes me")
        m.videoChatPrice = u.videoChatPrice;
        m.status = u.online ? 1 : 0;
        return m;
    }

    static VeegoProto.VeegoCard card(User u) {
        VeegoProto.VeegoCard c = new VeegoProto.VeegoCard();
        c.jid = u.jid;
        c.vcard = vcard(u);
        return c;
    }

    /** The jid a next page starts after: the page's last one, "" when the page reaches the end. */
    static String next(java.util.Collection<String> jids, List<String> page) {
        String last = page.isEmpty() ? null : page.get(page.size() - 1);
        return last == null || last.equals(new ArrayList<>(jids).get(jids.size() - 1)) ? "" : last;
    }

    /** The page of sorted jids after pageJid (from the start when empty), at most size of them. */
    static List<String> page(java.util.Collection<String> jids, String pageJid, int size) {
        List<String> all = new ArrayList<>(jids);
        int from = pageJid == null || pageJid.isEmpty() ? 0 : all.indexOf(pageJid) + 1;
        return all.subList(Math.min(from, all.size()), Math.min(all.size(), from + (size > 0 ? size : 20)));
    }

    /** The login answer every login path gives: the account, its session and the app's switches. */
    static VCProto.LoginResponse loggedIn(User u) {
        VCProto.LoginResponse r = new VCProto.LoginResponse();
        r.status = OK;
        r.userInfo = userInfo(u);
        r.userStatus = new VCProto.UserStatus();
        r.userStatus.isApplyDeleteAccount = u.deleteApplied;
        r.componentInfo = components();
        r.enableVip = true;
        r.enableManualPersonalInfo = true;
        r.enableUpdateUserLanguage = true;
        r.completeUserInfoCheck = ApiServer.state().completeUserInfoCheck && u.birthday.isEmpty();
        r.tabList = new String[] {"discover", "message", "mine"};
        u.online = true;
        return r;
    }

    static int day(long millis) {
        return (int) TimeUnit.MILLISECONDS.toDays(millis);
    }

    static void register() {
        Endpoints.on("login_type", VCProto.LoginTypeRequest.class, (s, q) -> {
            VCProto.LoginTypeResponse r = new VCProto.LoginTypeResponse();
            r.status = OK;
            r.enableAccount = r.enableFacebook = r.enableGoogle = r.enableVistor = true;
            return r;
        });
        Endpoints.on("login", VCProto.LoginRequest.class, (s, q) -> {
            String openId = q.openId;
            // a visitor (channel 4) brings no openId: its device is the account
            if (openId.isEmpty() && q.channel == 4 && q.deviceInfo != null && !q.deviceInfo.androidId.isEmpty()) {
                openId = "device:" + q.deviceInfo.androidId;
            }
            if (openId.isEmpty() || s.maintenance == 2) {
                VCProto.LoginResponse r = new VCProto.LoginResponse();
                r.status = REFUSED;
                return r;
            }
            User u = s.byOpenId(openId, q.channel);
            if (u == null) {
                u = s.newUser(openId, q.channel);
                if (q.deviceInfo != null) {
                    u.country = q.deviceInfo.deviceCountry;
                    u.language = q.deviceInfo.localLanguage;
                }
            }
            return loggedIn(u);
        });
        Endpoints.on("usr_pwd_login", VCProto.UserPwdLoginRequest.class, (s, q) -> {
            VCProto.UserPwdLoginResponse r = new VCProto.UserPwdLoginResponse();
            User u = s.users.get(q.uid.contains("@") ? q.uid : q.uid + "@" + ServerState.XMPP_DOMAIN);
            if (u == null || u.password == null || !u.password.equals(q.passwd)) {
                r.status = REFUSED;
                return r;
            }
            VCProto.LoginResponse in = loggedIn(u);
            r.status = OK;
            r.userInfo = in.userInfo;
            r.userStatus = in.userStatus;
            r.componentInfo = in.componentInfo;
            r.enableVip = in.enableVip;
            r.enableUpdateUserLanguage = in.enableUpdateUserLanguage;
            r.completeUserInfoCheck = in.completeUserInfoCheck;
            r.tabList = in.tabList;
            return r;
        });
        Endpoints.on("signout", VCProto.LogoutRequest.class, (s, q) -> {
            VCProto.LogoutResponse r = new VCProto.LogoutResponse();
            User u = me(s, q.userInfo);
            r.status = u == null ? REFUSED : OK;
            if (u != null) {
                u.online = false;
            }
            return r;
        });
        Endpoints.on("get_migrate_code", VCProto.GetMigrateCodeRequest.class, (s, q) -> {
            VCProto.GetMigrateCodeResponse r = new VCProto.GetMigrateCodeResponse();
            User u = me(s, q.userInfo);
            if (u == null) {
                return r;
            }
            if (u.migrateCode == null) {
                u.migrateCode = s.nextId("m");
            }
            r.status = OK;
            r.migrateCode = u.migrateCode;
            r.channel = u.loginChannel;
            return r;
        });
        Endpoints.on("version_migrate", VCProto.MigrateRequest.class, (s, q) -> {
            VCProto.MigrateResponse r = new VCProto.MigrateResponse();
            for (User u : s.users.values()) {
                if (q.migrateCode.equals(u.migrateCode)) {
                    VCProto.LoginResponse in = loggedIn(u);
                    r.status = OK;
                    r.userInfo = in.userInfo;
                    r.componentInfo = in.componentInfo;
                    r.enableVip = in.enableVip;
                    r.tabList = in.tabList;
                }
            }
            return r;
        });
        Endpoints.on("main_info", VCProto.MainInfoRequest.class, (s, q) -> {
            VCProto.MainInfoResponse r = new VCProto.MainInfoResponse();
            User u = me(s, q.userInfo);
            if (u == null) {
                return r;
            }
            r.status = OK;
            r.serverTime = System.currentTimeMillis();
            r.ttl = 3600;
            r.accountInfo = account(s, u);
            r.componentInfo = components();
            r.enableVip = true;
            r.enableUnlockMessage = true;
            r.commonConfig = new VCProto.CommonConfig();
            r.commonConfig.enableDailyCheckInReward = true;
            r.commonConfig.completeUserInfoCheck = s.completeUserInfoCheck && u.birthday.isEmpty(); // as the login answers
            r.commonConfig.enableUpdateUserLanguage = s.enableUpdateUserLanguage;
            r.commonConfig.customerServiceQuestionPage = s.customerServiceQuestionPage;
            r.manualRechargeEnable = s.manualRechargeEnable;
            r.commonConfig.tabList = new String[] {"discover", "message", "mine"};
            r.commonConfig.storyConfig = new VCProto.StoryConfig();
            r.commonConfig.storyConfig.maxTextLength = 200;
            r.commonConfig.storyConfig.maxVideoDuration = 60;
            r.commonConfig.storyConfig.minVideoDuration = 3;
            r.commonConfig.storyConfig.maxVideoSize = 20;
            r.commonConfig.storyConfig.maxImageSize = 5;
            // The UPI intent the app resolves before asking for payment channels.
            r.commonConfig.upiIntentSchema = new VCProto.UpiIntentSchema();
            r.commonConfig.upiIntentSchema.upiIntentSchema = "upi://pay";
            // the show (discover's entry to the anchors' live windows) is open.
            r.commonConfig.enableShowButton = true;
            r.thirdPartyPayment = true;
            r.paymentHistoryUrl = ApiServer.origin() + "/payment_history"; // the mine tab's history page
            r.enableCallback = true;
            r.specialCallRatePeriod = s.specialCallRatePeriod;
            r.matchInfo = new VCProto.MatchInfo();
            r.matchInfo.matchTimeOut = 30;
            r.matchInfo.isShowAcceptStep = s.matchAcceptStep;
            r.iabSkus = new VCProto.IabSku[SKUS.length];
            for (int i = 0; i < SKUS.length; i++) {
                VCProto.IabSku k = r.iabSkus[i] = new VCProto.IabSku();
                k.sku = SKUS[i][0];
                k.counts = Integer.parseInt(SKUS[i][1]);
                k.placement = Integer.parseInt(SKUS[i][2]);
                k.type = k.placement == 2 ? "subs" : "inapp";
                k.months = k.placement == 2 ? 1 : 0;
                k.title = k.placement == 2 ? "VIP" : k.counts + " coins";
                k.price = "$" + SKUS[i][3];
                k.priceMicros = new java.math.BigDecimal(SKUS[i][3]).movePointRight(6).longValue();
                k.currency = "USD";
                k.priority = SKUS.length - i;
                k.active = true;
            }
            VCProto.PropCategory gifts = new VCProto.PropCategory();
            gifts.categoryId = 1;
            gifts.categoryName = "Gifts";
            gifts.vpbProps = new VCProto.VPBProp[PROPS.length];
            for (int i = 0; i < PROPS.length; i++) {
                VCProto.VPBProp p = gifts.vpbProps[i] = new VCProto.VPBProp();
                p.id = PROPS[i][0];
                p.title = PROPS[i][1];
                p.gemsPrice = Integer.parseInt(PROPS[i][2]);
                p.isActive = true;
                p.priority = PROPS.length - i;
            }
            r.propCategories = new VCProto.PropCategory[] {gifts};
            // Emoji (MaterialType.EMOJI) sold per message; no sticker files are served here.
            VCProto.MaterialCategory emoji = new VCProto.MaterialCategory();
            emoji.categoryId = 1;
            emoji.categoryName = "Emoji";
            emoji.categoryType = 1;
            emoji.price = MESSAGE_PRICE;
            r.materialCategories = new VCProto.MaterialCategory[] {emoji};
            // the emojis the call's emoji panel lists (their images aren't served).
            emoji.materials = new VCProto.Material[] {new VCProto.Material(), new VCProto.Material()};
            for (int i = 0; i < emoji.materials.length; i++) {
                emoji.materials[i].id = "emoji" + (i + 1);
                emoji.materials[i].name = i == 0 ? "smile" : "heart";
                emoji.materials[i].thumbUrl = ApiServer.origin() + "/files/emoji" + (i + 1);
                emoji.materials[i].priority = i;
            }
            VCProto.PropForStory rose = new VCProto.PropForStory();
            rose.coinsPrice = ROSE_PRICE;
            r.propsForStory = new VCProto.PropForStory[] {rose};
            return r;
        });
        Endpoints.on("get_manual_personal_info_v2", VCProto.GetManualPersonalInfoV2Request.class, (s, q) -> {
            VCProto.GetManualPersonalInfoV2Response r = new VCProto.GetManualPersonalInfoV2Response();
            User u = me(s, q.userInfo);
            if (u != null) {
                r.status = OK;
                r.nickName = r.nickname = u.nickName;
                r.avatarUrl = u.avatarUrl;
                r.birthday = u.birthday;
                r.gender = u.gender;
                r.avatarUrlStatus = u.avatarUrlStatus;
                r.nickNameStatus = u.nickNameStatus;
            }
            return r;
        });
        Endpoints.on("update_manual_personal_info_v2", VCProto.UpdateManualPersonalInfoV2Request.class, (s, q) -> {
            VCProto.UpdateManualPersonalInfoV2Response r = new VCProto.UpdateManualPersonalInfoV2Response();
            r.status = profile(me(s, q.userInfo), q.nickName, q.avatarUrl, q.gender, q.birthday);
            return r;
        });
        Endpoints.on("manual_personal_info", VCProto.UpdateManualPersonalInfoRequest.class, (s, q) -> {
            VCProto.UpdateManualPersonalInfoResponse r = new VCProto.UpdateManualPersonalInfoResponse();
            r.status = profile(me(s, q.userInfo), q.nickName, q.avatarUrl, q.gender, q.birthday);
            return r;
        });
        Endpoints.on("get_manual_personal_info", VCProto.GetManualPersonalInfoRequest.class, (s, q) -> {
            VCProto.GetManualPersonalInfoResponse r = new VCProto.GetManualPersonalInfoResponse();
            r.status = me(s, q.userInfo) == null ? REFUSED : OK;
            return r;
        });
        Endpoints.on("update_vcard", VCProto.UpdateVCardRequest.class, (s, q) -> {
            VCProto.UpdateVCardResponse r = new VCProto.UpdateVCardResponse();
            User u = me(s, q.userInfo);
            if (u != null && q.vCard != null) {
                r.status = profile(u, q.vCard.nickName, q.vCard.avatarUrl, q.vCard.gender, q.vCard.dateOfBirth);
                if (!q.vCard.countryCode.isEmpty()) {
                    u.country = q.vCard.countryCode;
                }
            }
            return r;
        });
        Endpoints.on("get_vcard", VCProto.VCardRequest.class, (s, q) -> {
            VCProto.VCardResponse r = new VCProto.VCardResponse();
            r.status = me(s, q.userInfo) == null ? REFUSED : OK;
            return r;
        });
        Endpoints.on("record_profile_update", VCProto.RecordProfileUpdateRequest.class, (s, q) -> {
            VCProto.RecordModificationTimeResponse r = new VCProto.RecordModificationTimeResponse();
            r.status = me(s, q.userInfo) == null ? REFUSED : OK;
            return r;
        });
        Endpoints.on("account_info", VCProto.AccountServiceRequest.class, (s, q) -> {
            VCProto.AccountServiceResponse r = new VCProto.AccountServiceResponse();
            User u = me(s, q.userInfo);
            if (u == null) {
                return r;
            }
            List<VCProto.AccountInfo> list = new ArrayList<>();
            for (String jid : q.targetJid.length == 0 ? new String[] {u.jid} : q.targetJid) {
                User t = s.users.get(jid);
                if (t != null) {
                    list.add(account(s, t));
                }
            }
            r.status = OK;
            r.accountInfo = list.toArray(new VCProto.AccountInfo[0]);
            return r;
        });
        Endpoints.on("apply_delete_account", VCProto.ApplyDeleteAccountRequest.class, (s, q) -> {
            VCProto.ApplyDeleteAccountResponse r = new VCProto.ApplyDeleteAccountResponse();
            User u = me(s, q.userInfo);
            if (u != null) {
                u.deleteApplied = !q.isCancelDelete;
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("user_language", VCProto.UserLanguageRequest.class, (s, q) -> {
            VCProto.UserLanguageResponse r = new VCProto.UserLanguageResponse();
            User u = me(s, q.userInfo);
            if (u == null) {
                return r;
            }
            String[] all = {"en", "es", "pt", "hi", "ar"};
            r.userLanguageInfos = new VCProto.UserLanguageInfo[all.length];
            for (int i = 0; i < all.length; i++) {
                VCProto.UserLanguageInfo l = new VCProto.UserLanguageInfo();
                l.key = all[i];
                l.content = all[i];
                l.selected = Arrays.asList(u.languages).contains(all[i]);
                r.userLanguageInfos[i] = l;
            }
            r.maxChoices = 3;
            r.status = OK;
            return r;
        });
        Endpoints.on("update_user_language", VCProto.UpdateUserLanguageRequest.class, (s, q) -> {
            VCProto.UpdateUserLanguageResponse r = new VCProto.UpdateUserLanguageResponse();
            User u = me(s, q.userInfo);
            if (u != null) {
                List<String> chosen = new ArrayList<>();
                for (VCProto.UserLanguageInfo l : q.userLanguageInfos) {
                    if (l.selected) {
                        chosen.add(l.key);
                    }
                }
                u.languages = chosen.toArray(new String[0]);
                r.status = OK;
            }
            return r;
        });
        registerDiscovery();
        registerFriends();
        registerStories();
        registerPayments();
        registerRewards();
        registerMisc();
    }

    static int profile(User u, String nickName, String avatarUrl, int gender, String birthday) {
        if (u == null) {
            return REFUSED;
        }
        if (!nickName.isEmpty()) {
            u.nickName = nickName;
            u.nickNameStatus = 2;
        }
        if (!avatarUrl.isEmpty()) {
            u.avatarUrl = avatarUrl;
            u.avatarUrlStatus = 2;
        }
        if (gender != 0) {
            u.gender = gender;
        }
        if (!birthday.isEmpty()) {
            u.birthday = birthday;
        }
        return OK;
    }

    static void registerDiscovery() {
        Endpoints.on("anchor_list_hot", VCProto.AnchorListHotRequest.class, (s, q) -> {
            VCProto.AnchorListHotResponse r = new VCProto.AnchorListHotResponse();
            if (me(s, q.userInfo) == null) {
                return r;
            }
            List<User> anchors = s.anchors();
            int size = q.pageSize > 0 ? q.pageSize : 20, from = Math.min(anchors.size(), q.pageIndex * size);
            List<User> page = anchors.subList(from, Math.min(anchors.size(), from + size));
            r.anchorInfo = new VCProto.AnchorInfo[page.size()];
            for (int i = 0; i < page.size(); i++) {
                r.anchorInfo[i] = anchorInfo(page.get(i));
            }
            r.pageKey = "hot";
            r.nextPageIndex = from + size < anchors.size() ? q.pageIndex + 1 : -1;
            r.status = OK;
            return r;
        });
        Endpoints.on("match_qc_videos_v2", VCProto.MatchAnchorListRequest.class, (s, q) -> {
            VCProto.MatchAnchorListResponse r = new VCProto.MatchAnchorListResponse();
            User u = me(s, q.userInfo);
            if (u == null) {
                return r;
            }
            List<VCProto.MatchAnchorItem> list = new ArrayList<>();
            for (User a : s.anchors()) {
                String g = q.filterInfo == null ? "" : q.filterInfo.gender;
                if (list.size() < (q.size > 0 ? q.size : 10) && (g.isEmpty() || g.equals(String.valueOf(a.gender)) || g.equals(a.gender == 1 ? "male" : "female"))) {
                    list.add(matchItem(a, u));
                }
            }
            r.anchorInfo = list.toArray(new VCProto.MatchAnchorItem[0]);
            r.status = OK;
            return r;
        });
        Endpoints.on("in_wait_mod_v2", VCProto.VideoShowRequest.class, (s, q) -> {
            VCProto.VideoShowResponse r = new VCProto.VideoShowResponse();
            User u = me(s, q.userInfo);
            if (u == null) {
                return r;
            }
            List<User> anchors = s.anchors();
            r.anchorInfo = new VCProto.MatchAnchorItem[Math.min(anchors.size(), Math.max(q.size, 0))];
            for (int i = 0; i < r.anchorInfo.length; i++) {
                r.anchorInfo[i] = matchItem(anchors.get(i), u);
            }
            r.duration = 15;
            r.status = OK;
            return r;
        });
        Endpoints.on("search_anchor", VCProto.SearchAnchorRequest.class, (s, q) -> {
            VCProto.SearchAnchorResponse r = new VCProto.SearchAnchorResponse();
            User t = s.users.get(q.jid.contains("@") ? q.jid : q.jid + "@" + ServerState.XMPP_DOMAIN);
            if (me(s, q.userInfo) != null && t != null && t.role == 1) {
                r.status = OK;
                r.jid = t.jid;
                r.onlineStatus = t.online ? 1 : 0;
                r.vcard = vcard(t);
            }
            return r;
        });
        Endpoints.on("get_anchor_card_info", VeegoProto.AnchorCardInfoRequest.class, (s, q) -> {
            VeegoProto.AnchorCardInfoResponse r = new VeegoProto.AnchorCardInfoResponse();
            User t = s.users.get(q.targetJid);
            if (me(s, q.userInfo) != null && t != null) {
                r.status = OK;
                r.vCard = vcard(t);
                r.likeNumInfo = new VeegoProto.LikeNumInfo();
                r.likeNumInfo.jid = t.jid;
                for (User o : s.users.values()) {
                    r.likeNumInfo.likeNum += o.likes.contains(t.jid) ? 1 : 0;
                }
            }
            return r;
        });
        Endpoints.on("get_anchor_servelangs", VeegoProto.AnchorLanguagesRequest.class, (s, q) -> {
            VeegoProto.AnchorLanguagesResponse r = new VeegoProto.AnchorLanguagesResponse();
            User t = s.users.get(q.anchorJid);
            if (me(s, q.userInfo) != null && t != null) {
                r.status = OK;
                r.languages = t.languages;
            }
            return r;
        });
        Endpoints.on("multi_online_status", VCProto.GetMultiOnlineStatusRequest.class, (s, q) -> {
            VCProto.GetMultiOnlineStatusResponse r = new VCProto.GetMultiOnlineStatusResponse();
            if (me(s, q.userInfo) == null) {
                return r;
            }
            List<VCProto.OnlineStatusInfo> list = new ArrayList<>();
            List<String> jids = new ArrayList<>(Arrays.asList(q.userJids));
            jids.addAll(Arrays.asList(q.anchorJids));
            for (String jid : jids) {
                User t = s.users.get(jid);
                if (t != null) {
                    VCProto.OnlineStatusInfo i = new VCProto.OnlineStatusInfo();
                    i.jid = jid;
                    i.onlineStatus = t.online ? 1 : 0;
                    list.add(i);
                }
            }
            r.onlineStatusInfo = list.toArray(new VCProto.OnlineStatusInfo[0]);
            r.status = OK;
            return r;
        });
        Endpoints.on("user_click_like", VCProto.UserClickLikeRequest.class, (s, q) -> {
            VCProto.UserClickLikeResponse r = new VCProto.UserClickLikeResponse();
            User u = me(s, q.userInfo);
            User t = s.users.get(q.anchorJid);
            if (u != null && t != null) {
                if (q.isLikeUser) {
                    u.likes.add(t.jid);
                } else {
                    u.likes.remove(t.jid);
                }
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("evaluate", VCProto.EvaluateRequest.class, (s, q) -> {
            VCProto.EvaluateResponse r = new VCProto.EvaluateResponse();
            User u = me(s, q.userInfo);
            if (u != null && s.users.containsKey(q.tagJid)) {
                if (q.isLike) {
                    u.likes.add(q.tagJid);
                }
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("veegoInfo", VeegoProto.VeegoInfoRequest.class, (s, q) -> {
            VeegoProto.VeegoInfoResponse r = new VeegoProto.VeegoInfoResponse();
            if (me(s, q.userInfo) != null) {
                r.status = OK;
                r.matchMalePrice = r.matchFemalePrice = VIDEO_CHAT_PRICE;
            }
            return r;
        });
        Endpoints.on("match_type_check", VCProto.MatchTypeCheckRequest.class, (s, q) -> {
            VCProto.MatchTypeCheckResponse r = new VCProto.MatchTypeCheckResponse();
            r.status = me(s, q.userInfo) == null ? REFUSED : OK;
            return r;
        });
        Endpoints.on("free_call_info_v2", VCProto.FreeCallInfoV2Request.class, (s, q) -> {
            VCProto.FreeUserInfoV2Response r = new VCProto.FreeUserInfoV2Response();
            User u = me(s, q.userInfo);
            if (u != null) {
                r.status = OK;
                r.isFreeMatchCall = u.freeMatchCall; // a promotion, not the free match count
            }
            return r;
        });
        Endpoints.on("free_match_receive", VCProto.GetMatchCountRequest.class, (s, q) -> {
            VCProto.GetMatchCountResponse r = new VCProto.GetMatchCountResponse();
            User u = me(s, q.userInfo);
            if (u != null) {
                r.status = OK;
                r.surplusCount = u.freeMatches;
            }
            return r;
        });
        Endpoints.on("reduce_card_video_remaining", VCProto.ReduceCardVideoRemainingRequest.class, (s, q) -> {
            VCProto.ReduceCardVideoRemainingResponse r = new VCProto.ReduceCardVideoRemainingResponse();
            User u = me(s, q.userInfo);
            if (u != null) {
                u.cardVideos = Math.max(0, u.cardVideos - 1);
                r.remaining = u.cardVideos;
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("like_query_match_remaining", VCProto.QueryMatchRemainingRequest.class, (s, q) -> {
            VCProto.QueryMatchRemainingResponse r = new VCProto.QueryMatchRemainingResponse();
            r.status = me(s, q.userInfo) == null ? REFUSED : OK;
            return r;
        });
    }

    static void registerFriends() {
        Endpoints.on("friend_auto_add_friend", VeegoProto.AddFriendRequest.class, (s, q) -> {
            VeegoProto.AddFriendResponse r = new VeegoProto.AddFriendResponse();
            User u = me(s, q.userInfo);
            User t = s.users.get(q.targetJid);
            if (u != null && t != null && t != u) {
                if (t.role == 1 || u.friendRequestsIn.remove(t.jid)) {
                    u.friends.add(t.jid);
                    t.friends.add(u.jid);
                } else {
                    t.friendRequestsIn.add(u.jid);
                }
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("friend_handler", VeegoProto.HandleFriendRequest.class, (s, q) -> {
            VeegoProto.HandleFriendResponse r = new VeegoProto.HandleFriendResponse();
            User u = me(s, q.userInfo);
            User t = s.users.get(q.targetJid);
            if (u != null && t != null && u.friendRequestsIn.remove(t.jid)) {
                if (q.accept) {
                    u.friends.add(t.jid);
                    t.friends.add(u.jid);
                }
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("friend_dismiss", VeegoProto.UnFriendRequest.class, (s, q) -> {
            VeegoProto.UnFriendResponse r = new VeegoProto.UnFriendResponse();
            User u = me(s, q.userInfo);
            if (u != null) {
                for (String jid : q.targetJids) {
                    u.friends.remove(jid);
                    User t = s.users.get(jid);
                    if (t != null) {
                        t.friends.remove(u.jid);
                    }
                }
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("friend_list", VeegoProto.GetAllFriendsListRequest.class, (s, q) -> {
            VeegoProto.GetAllFriendsListResponse r = new VeegoProto.GetAllFriendsListResponse();
            User u = me(s, q.userInfo);
            if (u != null) {
                List<VeegoProto.VeegoCard> cards = new ArrayList<>();
                List<String> page = page(u.friends, q.pageJid, q.pageSize);
                for (String jid : page) {
                    cards.add(card(s.users.get(jid)));
                }
                r.friends = cards.toArray(new VeegoProto.VeegoCard[0]);
                r.nextPageJid = next(u.friends, page);
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("friend_jid_list", VeegoProto.GetFriendsJidListRequest.class, (s, q) -> {
            VeegoProto.GetFriendsJidListResponse r = new VeegoProto.GetFriendsJidListResponse();
            User u = me(s, q.userInfo);
            if (u != null) {
                List<String> page = page(u.friends, q.pageJid, q.pageSize);
                r.jids = page.toArray(new String[0]);
                r.nextPageJid = next(u.friends, page);
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("friend_request_list", VeegoProto.GetFriendRequestListRequest.class, (s, q) -> {
            VeegoProto.GetFriendRequestListResponse r = new VeegoProto.GetFriendRequestListResponse();
            User u = me(s, q.userInfo);
            if (u != null) {
                List<VeegoProto.VeegoCard> cards = new ArrayList<>();
                List<String> page = page(u.friendRequestsIn, q.pageJid, q.pageSize);
                for (String jid : page) {
                    cards.add(card(s.users.get(jid)));
                }
                r.vcard = cards.toArray(new VeegoProto.VeegoCard[0]);
                r.nextPageJid = next(u.friendRequestsIn, page);
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("friend_relative", VeegoProto.FriendRelativeRequest.class, (s, q) -> {
            VeegoProto.FriendRelativeResponse r = new VeegoProto.FriendRelativeResponse();
            User u = me(s, q.userInfo);
            User t = s.users.get(q.targetJid);
            if (u != null && t != null) {
                r.isFriend = u.friends.contains(t.jid);
                r.hasFriendRequest = u.friendRequestsIn.contains(t.jid) ? 1 : t.friendRequestsIn.contains(u.jid) ? 2 : 0;
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("friends_relative", VeegoProto.GetAllFriendRelativeRequest.class, (s, q) -> {
            VeegoProto.GetAllFriendRelativeResponse r = new VeegoProto.GetAllFriendRelativeResponse();
            r.status = me(s, q.userInfo) == null ? REFUSED : OK;
            return r;
        });
        Endpoints.on("friend_online_friend_list", VeegoProto.GetOnlineFriendsListRequest.class, (s, q) -> {
            VeegoProto.GetOnlineFriendsListResponse r = new VeegoProto.GetOnlineFriendsListResponse();
            r.status = me(s, q.userInfo) == null ? REFUSED : OK;
            return r;
        });
        Endpoints.on("recommend_friend_list", VCProto.RecommendFriendListRequest.class, (s, q) -> {
            VCProto.RecommendFriendListResponse r = new VCProto.RecommendFriendListResponse();
            User u = me(s, q.userInfo);
            if (u != null) {
                List<VCProto.AnchorInfo> list = new ArrayList<>();
                for (User a : s.anchors()) {
                    if (!u.friends.contains(a.jid)) {
                        list.add(anchorInfo(a));
                    }
                }
                r.anchorInfo = list.toArray(new VCProto.AnchorInfo[0]);
                r.status = OK;
            }
            return r;
        });
    }

    static VCProto.StoryInfo storyInfo(ServerState s, Story st, User viewer) {
        User owner = s.users.get(st.ownerJid);
        VCProto.StoryInfo info = new VCProto.StoryInfo();
        info.publisher = st.ownerJid;
        info.card = vcard(owner);
        info.onlineStatus = owner.online ? 1 : 0;
        VCProto.StoryContent c = new VCProto.StoryContent();
        c.storyId = st.id;
        c.text = st.text;
        c.images = st.images;
        c.storyVideos = st.videos;
        c.timeStamp = st.createTime;
        c.isLike = st.likes.contains(viewer.jid);
        c.likeNum = st.likes.size();
        c.commentNum = st.comments.size();
        c.propNum = st.props;
        info.storyContent = c;
        return info;
    }

    static void registerStories() {
        Endpoints.on("new_story_create", VCProto.UploadStroyRequest.class, (s, q) -> {
            VCProto.UploadStroyResponse r = new VCProto.UploadStroyResponse();
            User u = me(s, q.userInfo);
            if (u != null && (!q.text.isEmpty() || q.images.length > 0 || q.storyVideos.length > 0)) {
                Story st = new Story();
                st.id = s.nextId("s");
                st.ownerJid = u.jid;
                st.text = q.text;
                st.images = q.images;
                st.videos = q.storyVideos;
                st.createTime = System.currentTimeMillis();
                synchronized (s.stories) {
                    s.stories.put(st.id, st);
                }
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("new_story_list", VCProto.StroyListRequest.class, (s, q) -> {
            VCProto.StroyListResponse r = new VCProto.StroyListResponse();
            User u = me(s, q.userInfo);
            if (u == null) {
                return r;
            }
            // Newest first, a page of STORY_PAGE after the ids the app already shows (latestStoryIds:
            // empty on a refresh); "friend" the user's friends', "my" (or a jid) one owner's.
            List<VCProto.StoryInfo> list = new ArrayList<>();
            List<String> shown = Arrays.asList(q.latestStoryIds);
            synchronized (s.stories) {
                List<Story> all = new ArrayList<>(s.stories.values());
                for (int i = all.size() - 1; i >= 0 && list.size() < STORY_PAGE; i--) {
                    Story st = all.get(i);
                    boolean take = q.queryType.equals("all") ? true : q.queryType.equals("friend") ? u.friends.contains(st.ownerJid)
                            : st.ownerJid.equals(q.targetJid.isEmpty() ? u.jid : q.targetJid);
                    if (take && !shown.contains(st.id)) {
                        list.add(storyInfo(s, st, u));
                    }
                }
            }
            r.storyInfos = list.toArray(new VCProto.StoryInfo[0]);
            r.status = OK;
            return r;
        });
        Endpoints.on("new_story_like", VCProto.LikeStroyRequest.class, (s, q) -> {
            VCProto.LikeStroyResponse r = new VCProto.LikeStroyResponse();
            User u = me(s, q.userInfo);
            Story st = s.stories.get(q.storyId);
            if (u != null && st != null) {
                if (q.operate > 0) {
                    st.likes.add(u.jid);
                } else {
                    st.likes.remove(u.jid);
                }
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("new_story_delete", VCProto.DeleteStroyRequest.class, (s, q) -> {
            VCProto.DeleteStroyResponse r = new VCProto.DeleteStroyResponse();
            User u = me(s, q.userInfo);
            Story st = s.stories.get(q.storyId);
            if (u != null && st != null && st.ownerJid.equals(u.jid)) {
                synchronized (s.stories) {
                    s.stories.remove(st.id);
                }
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("upload_comment", VCProto.UploadStoryCommentRequest.class, (s, q) -> {
            VCProto.UploadStoryCommentResponse r = new VCProto.UploadStoryCommentResponse();
            User u = me(s, q.userInfo);
            Story st = s.stories.get(q.storyId);
            if (u != null && st != null && !q.content.isEmpty()) {
                st.comments.add(new String[] {u.jid, q.content});
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("reward_props", VCProto.SendPropForStoryRequest.class, (s, q) -> {
            VCProto.SendPropForStoryResponse r = new VCProto.SendPropForStoryResponse();
            User u = me(s, q.userInfo);
            Story st = s.stories.get(q.storyId);
            if (u != null && st != null) {
                r.status = spendRoses(u, Math.max(1, q.amount));
                if (r.status == OK) {
                    st.props += Math.max(1, q.amount);
                    r.thankfulText = "Thank you for the " + (Math.max(1, q.amount) == 1 ? "rose" : Math.max(1, q.amount) + " roses") + "!";
                }
            }
            return r;
        });
        Endpoints.on("story_props_exchange", VCProto.ExchangePropForStoryRequest.class, (s, q) -> {
            VCProto.ExchangePropForStoryResponse r = new VCProto.ExchangePropForStoryResponse();
            User u = me(s, q.userInfo);
            if (u != null) {
                synchronized (Handlers.class) {
                    r.status = pay(u, ROSE_PRICE * Math.max(1, q.amount));
                    u.roses += r.status == OK ? Math.max(1, q.amount) : 0;
                }
            }
            return r;
        });
    }

    static String[] sku(String id) {
        for (String[] k : SKUS) {
            if (k[0].equals(id)) {
                return k;
            }
        }
        return null;
    }

    /** Takes price coins from the user: OK, or NO_COINS when the balance is short. */
    static synchronized int pay(User u, int price) {
        if (u.coins < price) {
            return NO_COINS;
        }
        u.coins -= price;
        return OK;
    }

    /** Spends roses on a story: the ones the user bought first, coins for the rest; OK, or NO_COINS (nothing spent). */
    static synchronized int spendRoses(User u, int amount) {
        int bought = Math.min(u.roses, amount);
        int status = pay(u, ROSE_PRICE * (amount - bought));
        u.roses -= status == OK ? bought : 0;
        return status;
    }

    static void registerPayments() {
        Endpoints.on("payment_channels_v2", VCProto.PaymentChannelsV2Request.class, (s, q) -> {
            VCProto.PaymentChannelsV2Response r = new VCProto.PaymentChannelsV2Response();
            if (me(s, q.userInfo) == null) {
                return r;
            }
            // Google Play sells every sku; the web and UPI channels the coin packs (placement 1).
            // The UPI app channel only when the app found an app for the UPI intent.
            List<VCProto.PaymentChannel> list = new ArrayList<>();
            for (String type : q.isSupportUpiSchema ? new String[] {"GOOGLEPAY", "BROWSER", "WEBVIEW", "INTENT"}
                    : new String[] {"GOOGLEPAY", "BROWSER", "WEBVIEW"}) {
                VCProto.PaymentChannel c = new VCProto.PaymentChannel();
                c.channelType = type;
                c.channelName = type.equals("GOOGLEPAY") ? "Google Play" : type.equals("INTENT") ? "UPI" : "Card";
                List<VCProto.PayInfo> infos = new ArrayList<>();
                for (String[] k : SKUS) {
                    if (type.equals("GOOGLEPAY") || k[2].equals("1")) {
                        VCProto.PayInfo i = new VCProto.PayInfo();
                        i.sku = k[0];
                        i.counts = Integer.parseInt(k[1]);
                        infos.add(i);
                    }
                }
                c.payInfos = infos.toArray(new VCProto.PayInfo[0]);
                if (type.equals("INTENT")) {
                    c.intentConfig = new VCProto.IntentConfig();
                    c.intentConfig.uRI = "upi://pay";
                    c.intentConfig.pendingTimeOut = 30;
                    c.isDetectIntentConfigURI = true;
                }
                list.add(c);
            }
            r.channels = list.toArray(new VCProto.PaymentChannel[0]);
            r.status = OK;
            return r;
        });
        Endpoints.on("create_order", VCProto.PaymentOrderRequest.class, (s, q) -> {
            VCProto.PaymentOrderResponse r = new VCProto.PaymentOrderResponse();
            User u = me(s, q.userInfo);
            String[] sku = sku(q.sku);
            if (u != null && sku != null) {
                Order o = new Order();
                o.orderId = s.nextId("o");
                o.jid = u.jid;
                o.sku = sku[0];
                o.coins = Integer.parseInt(sku[1]);
                o.channelType = q.channelType;
                s.orders.put(o.orderId, o);
                r.orderId = o.orderId;
                // The UPI app gets a upi: link naming the order; the web channels a page here.
                r.targetURL = "INTENT".equals(q.channelType) ? "upi://pay?tr=" + o.orderId + "&am=" + sku[3] + "&cu=USD"
                        : ApiServer.origin() + "/pay/" + o.orderId;
                r.status = OK;
            }
            return r;
        });
        // Verifies an order: only a paid one credits its coins. Nothing on this machine pays, so
        // an order is answered PENDING (what the app reads as pending) and an unknown one is refused.
        Endpoints.on("confirm", VCProto.PaymentVerifyRequest.class, (s, q) -> {
            VCProto.PaymentVerifyResponse r = new VCProto.PaymentVerifyResponse();
            User u = me(s, q.userInfo);
            Order o = s.orders.get(q.orderId);
            if (u == null || o == null || !o.jid.equals(u.jid)) {
                r.payStatus = "TXN_FAILURE";
                return r;
            }
            r.status = OK;
            synchronized (o) {
                if (o.paid && !o.delivered) {
                    o.delivered = true;
                    u.coins += o.coins;
                    u.vipLevel = sku(o.sku)[2].equals("2") ? Math.max(1, u.vipLevel) : u.vipLevel;
                }
            }
            r.payStatus = o.paid ? "TXN_SUCCESS" : "PENDING";
            r.accountInfo = account(s, u);
            r.orderDetail = new VCProto.OrderDetail();
            r.orderDetail.orderId = o.orderId;
            return r;
        });
        // Google Play purchases: the server would check the token with Play; none is ever
        // issued here, so every purchase is refused and no coins are credited.
        Endpoints.on("iab_verify", VCProto.IABVerifyRequest.class, (s, q) -> {
            VCProto.IABVerifyResponse r = new VCProto.IABVerifyResponse();
            r.status = REFUSED;
            return r;
        });
        Endpoints.on("payment_history_token", VCProto.PaymentHistoryTokenRequest.class, (s, q) -> {
            VCProto.PaymentHistoryTokenResponse r = new VCProto.PaymentHistoryTokenResponse();
            User u = me(s, q.userInfo);
            if (u != null) {
                r.token = u.token;
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("payment_report", VCProto.PaymentReportRequest.class, (s, q) -> {
            VCProto.PaymentReportResponse r = new VCProto.PaymentReportResponse();
            r.status = me(s, q.userInfo) == null ? REFUSED : OK;
            return r;
        });
        Endpoints.on("unit_price", VCProto.UnitPriceRequest.class, (s, q) -> {
            VCProto.UnitPriceResponse r = new VCProto.UnitPriceResponse();
            r.status = me(s, q.userInfo) == null ? REFUSED : OK;
            return r;
        });
        Endpoints.on("unlock_private", VCProto.UnlockPrivateRequest.class, (s, q) -> {
            VCProto.UnlockPrivateResponse r = new VCProto.UnlockPrivateResponse();
            User u = me(s, q.userInfo);
            if (u != null && !q.msgId.isEmpty()) {
                r.status = u.unlockedMessages.contains(q.msgId) ? OK : pay(u, Math.max(0, q.price));
                if (r.status == OK) {
                    u.unlockedMessages.add(q.msgId);
                }
            }
            return r;
        });
        Endpoints.on("vpb_deal", VCProto.VPBDealRequest.class, (s, q) -> {
            VCProto.VPBDealResponse r = new VCProto.VPBDealResponse();
            User u = me(s, q.userInfo);
            for (String[] p : PROPS) {
                if (u != null && s.users.containsKey(q.targetJid) && p[0].equals(q.id)) {
                    r.status = pay(u, Integer.parseInt(p[2]) * Math.max(1, q.dealCounts));
                }
            }
            return r;
        });
    }

    static void registerRewards() {
        Endpoints.on("daily_checkin_list", VCProto.DailyCheckInRewardListRequest.class, (s, q) -> {
            VCProto.DailyCheckInRewardListResponse r = new VCProto.DailyCheckInRewardListResponse();
            User u = me(s, q.userInfo);
            if (u == null) {
                return r;
            }
            int today = day(System.currentTimeMillis());
            boolean claimedToday = !u.checkIns.isEmpty() && day(u.checkIns.get(u.checkIns.size() - 1)) == today;
            int done = u.checkIns.size() % CHECK_IN_COINS.length;
            r.rewards = new VCProto.DailyCheckInReward[CHECK_IN_COINS.length];
            for (int i = 0; i < CHECK_IN_COINS.length; i++) {
                VCProto.DailyCheckInReward d = new VCProto.DailyCheckInReward();
                d.rewardType = 1;
                d.rewardNum = CHECK_IN_COINS[i];
                d.status = i < done || (claimedToday && i == done - 1) ? 2 : i == done && !claimedToday ? 1 : 0;
                r.rewards[i] = d;
            }
            r.status = OK;
            return r;
        });
        Endpoints.on("daily_checkin_get_reward", VCProto.GetDailyCheckInRewardRequest.class, (s, q) -> {
            VCProto.GetDailyCheckInRewardResponse r = new VCProto.GetDailyCheckInRewardResponse();
            User u = me(s, q.userInfo);
            long now = System.currentTimeMillis();
            if (u != null && (u.checkIns.isEmpty() || day(u.checkIns.get(u.checkIns.size() - 1)) != day(now))) {
                u.coins += CHECK_IN_COINS[u.checkIns.size() % CHECK_IN_COINS.length];
                u.checkIns.add(now);
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("new_user_reward", VCProto.NewUserRewardRequest.class, (s, q) -> {
            VCProto.NewUserRewardResponse r = new VCProto.NewUserRewardResponse();
            User u = me(s, q.userInfo);
            if (u != null && !u.newUserRewarded) {
                u.newUserRewarded = true;
                u.coins += 50;
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("reward", VCProto.RewardRequest.class, (s, q) -> {
            VCProto.RewardResponse r = new VCProto.RewardResponse();
            User u = me(s, q.userInfo);
            long now = System.currentTimeMillis();
            if (u != null) {
                long wait = u.lastReward + TimeUnit.HOURS.toMillis(4) - now;
                if (wait <= 0) {
                    u.lastReward = now;
                    u.coins += 5;
                    wait = TimeUnit.HOURS.toMillis(4);
                }
                r.countDown = (int) TimeUnit.MILLISECONDS.toSeconds(wait);
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("vip_reward_receive", VCProto.RewardForVipRequest.class, (s, q) -> {
            VCProto.RewardForVipResponse r = new VCProto.RewardForVipResponse();
            User u = me(s, q.userInfo);
            r.status = u != null && u.vipLevel > 0 ? OK : REFUSED;
            return r;
        });
    }

    static void registerMisc() {
        Endpoints.on("maintenance_status", VCProto.MaintananceStatusRequest.class, (s, q) -> {
            VCProto.MaintananceStatusResponse r = new VCProto.MaintananceStatusResponse();
            r.status = OK;
            r.maintananceStatus = s.maintenance;
            r.title = s.maintenanceTitle;
            r.description = s.maintenanceText;
            return r;
        });
        Endpoints.on("get_event_control", VCProto.EventsControlRequest.class, (s, q) -> {
            VCProto.EventsControlResponse r = new VCProto.EventsControlResponse();
            r.status = OK;
            r.enable = s.eventsEnabled;
            if (s.acceptedEvents != null) r.events = s.acceptedEvents;
            return r;
        });
        Endpoints.on("get_attribution", VCProto.GetAttributionResultRequest.class, (s, q) -> {
            VCProto.GetAttributionResultResponse r = new VCProto.GetAttributionResultResponse();
            r.status = OK;
            return r;
        });
        Endpoints.on("update_version", VCProto.UpdateRequest.class, (s, q) -> {
            VCProto.UpdateResponse r = new VCProto.UpdateResponse();
            r.status = OK;
            r.selfUpdate = s.selfUpdate != null ? s.selfUpdate : new VCProto.SelfUpdate();
            r.migrateInfo = s.migrateInfo;
            r.isMigrate = s.migrateInfo != null;
            if (s.selfUpdate == null && q.clientInfo != null) {
                r.selfUpdate.versionCode = q.clientInfo.versionCode;
                r.selfUpdate.versionName = q.clientInfo.versionName;
            }
            return r;
        });
        Endpoints.on("translate", VCProto.TranslateRequest.class, (s, q) -> {
            // No translation service here: the text comes back as it was sent.
            VCProto.TranslateResponse r = new VCProto.TranslateResponse();
            if (me(s, q.userInfo) != null) {
                r.status = OK;
                r.translatedText = q.sourceText;
            }
            return r;
        });
        Endpoints.on("msg_auto_greet_list", VCProto.MsgAutoGreetListRequest.class, (s, q) -> {
            VCProto.MsgAutoGreetListResponse r = new VCProto.MsgAutoGreetListResponse();
            if (me(s, q.userInfo) != null) {
                String[] greetings = {"Hi!", "Hello, how are you?", "Nice to meet you."};
                r.msgGreetInfo = new VCProto.MsgAutoGreetInfo[greetings.length];
                for (int i = 0; i < greetings.length; i++) {
                    r.msgGreetInfo[i] = new VCProto.MsgAutoGreetInfo();
                    r.msgGreetInfo[i].typeId = String.valueOf(i + 1);
                    r.msgGreetInfo[i].userMsg = greetings[i];
                }
                r.status = OK;
            }
            return r;
        });
        Endpoints.on("user_msg_auto_greet", VCProto.MsgAutoGreetReplyRequest.class, (s, q) -> {
            VCProto.MsgAutoGreetReplyResponse r = new VCProto.MsgAutoGreetReplyResponse();
            if (me(s, q.userInfo) != null && s.users.containsKey(q.anchorJid)) {
                r.status = OK;
                r.msgFlag = 1;
            }
            return r;
        });
        Endpoints.on("web_jump_info", VCProto.WebJumpInfoRequest.class, (s, q) -> {
            VCProto.WebJumpInfoResponse r = new VCProto.WebJumpInfoResponse();
            r.status = me(s, q.userInfo) == null ? REFUSED : OK;
            return r;
        });
        // Requests that only record what the app reports: accepted from a known user.
        Endpoints.on("rating", VCProto.RatingRequest.class, (s, q) -> status(new VCProto.RatingResponse(), me(s, q.userInfo)));
        Endpoints.on("attribution_info", VCProto.AttributionRequest.class, (s, q) -> status(new VCProto.AttributionResponse(), me(s, q.userInfo)));
        Endpoints.on("collect_webrtc_log", VCProto.WebrtcLogCollectionRequest.class, (s, q) -> status(new VCProto.WebrtcLogCollectionResponse(), me(s, q.userInfo)));
        Endpoints.on("phone_binding", VCProto.PhoneBindingRequest.class, (s, q) -> status(new VCProto.PhoneBindingResponse(), me(s, q.userInfo)));
        Endpoints.on("ranking_activity", VCProto.ActivityRequest.class, (s, q) -> status(new VCProto.ActivityResponse(), me(s, q.userInfo)));
        Endpoints.on("story_line_trigger", VCProto.StorylineTiggerRequest.class, (s, q) -> status(new VCProto.StorylineTiggerResponse(), me(s, q.userInfo)));
        Endpoints.on("reward_sms_user", VCProto.RewardSMSUserRequest.class, (s, q) -> status(new VCProto.RewardSMSUserResponse(), me(s, q.userInfo)));
        Endpoints.on("show_remaining", VCProto.ShowRemainingActionRequest.class, (s, q) -> status(new VCProto.ShowRemainingActionResponse(), me(s, q.userInfo)));
        Endpoints.on("sync_sms", VeegoProto.SMSSyncRequest.class, (s, q) -> status(new VeegoProto.SMSSyncResponse(), me(s, q.userInfo)));
        Endpoints.on("story_question_text", VeegoProto.StoryQuestionTextRequest.class, (s, q) -> status(new VeegoProto.StoryQuestionTextResponse(), me(s, q.userInfo)));
        Endpoints.on("home_drifting_bottle_story", VeegoProto.DriftingBottleStoryRequest.class, (s, q) -> status(new VeegoProto.DriftingBottleStoryResponse(), me(s, q.userInfo)));
    }

    /** Sets the response's status: OK for a known user, REFUSED otherwise. */
    static <T extends com.google.protobuf.nano.MessageNano> T status(T response, User u) throws ReflectiveOperationException {
        response.getClass().getField("status").setInt(response, u == null ? REFUSED : OK);
        return response;
    }
}
