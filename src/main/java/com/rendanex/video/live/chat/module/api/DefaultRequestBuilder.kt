/*
 * Turns an operation name and an optional RequestParams bag into the protobuf-nano request message
 * that the operation expects. buildRequest maps each operation string to one builder. Each builder
 * creates a new VCProto or VeegoProto message and fills the device and client info headers, plus
 * user info for most of them. It then copies the values that operation needs out of the params,
 * looked up by string key. Most builders read only the params and those header helpers, but a few
 * also read PreferenceStore, PaymentChannelManager or the app locale. The attribution builder also
 * writes a preference, so calling it changes what its next call produces.
 */
package com.rendanex.video.live.chat.module.api

import android.text.TextUtils
import app.chat.actions.PaymentChannelManager
import app.config.AppConfig
import com.google.protobuf.nano.MessageNano
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.RequestParams.Companion.get
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import prefs.PreferenceStore

/**
 * Declares no fields, so one instance can build any number of requests in any order; each builder
 * call returns a newly allocated message.
 */
class DefaultRequestBuilder : AbsRequestBuilder<RequestParams?>() {

    /**
     * Most branches apply !! to param, so passing a null bag to one of them throws
     * NullPointerException before any message is built. Only payment_channels_v2,
     * update_manual_personal_info_v2, update_user_language, get_anchor_card_info,
     * like_query_match_remaining, payment_report and payment_history_token hand the nullable param
     * straight to their builder. The result is typed as MessageNano, so callers must cast it to
     * reach the concrete fields.
     */
    override fun buildRequest(operation: String?, param: RequestParams?): MessageNano {
        // Matching is by exact string. A misspelt or null operation falls through to the else
        // branch; for example "foo" throws RuntimeException("please build request body for foo in
        // DefaultRequestBuilder.class"), and null produces the same text with "null" in place of
        // the name.
        return when (operation) {
            "account_info" -> buildAccountServiceRequest(param!!)
            "ranking_activity" -> buildActivityRequest()
            "get_attribution" -> buildGetAttributionRequest()
            "anchor_list_hot" -> buildAnchorListHotRequest(param!!)
            "payment_channels_v2" -> buildPaymentChannelV2Request(param)
            "collect_webrtc_log" -> buildCollectWebRTCLogRequest(param!!)
            "signout" -> buildLogoutRequest()
            "login" -> buildLoginRequest(param!!)
            "get_vcard" -> buildVCardRequest()
            "apply_delete_account" -> buildApplyDeleteAccount(param!!)
            "manual_personal_info" -> buildUpdateManualPersonalInfoRequest(param!!)
            "get_manual_personal_info" -> buildGetManualPersonalInfoRequest()
            "vip_reward_receive" -> buildRewardForVip()
            "get_event_control" -> buildBIEventsRequest(param!!)
            "update_version" -> buildSelfUpdateRequest()
            "maintenance_status" -> buildMaintenanceStatusRequest(param!!)
            "main_info" -> buildMainInfoRequest()
            "update_manual_personal_info_v2" -> buildUpdateUserInfoV2(param)
            "get_manual_personal_info_v2" -> buildGetUserInfoV2()
            "update_user_language" -> buildUpdateLanguage(param)
            "user_language" -> buildLanguage()
            "match_type_check" -> buildDefaultMatchType()
            "match_qc_videos_v2" -> buildMatchAnchorRequest(param!!)
            "get_anchor_servelangs"           -> {
                // The anchor-language lookup produces a VeegoProto message, while most operations
                // in this table produce VCProto ones.
                buildAnchorLanguagesRequest(param!!)
            }
            "user_online_status"->{
                buildGetOnlineStatusRequest(param!!)
            }
            "multi_online_status"->{
                buildMultiOnlineStatusRequest(param!!)
            }
            "vpb_deal" -> buildVpbDealRequest(param!!)
            "veegoInfo" -> buildVeegoInfo()
            "get_anchor_card_info" -> buildCardInfoRequest(param)
            "search_anchor" -> buildSearchRequest(param!!)
            "friend_list" -> buildGetAllFriendslistRequest(param!!)
            "friend_jid_list" -> buildGetFriendsJidlistRequest(param!!)
            "friend_request_list" ->
                buildHalfFriendList(param!!)
            "paid_friend_list" -> buildGetPaidFriendsListRequest(param!!)
            "friends_relative" -> buildFriendsRelativeRequest(param!!)
            "friend_relative" -> buildFriendRelativeRequest(param!!)
            "friend_handler" -> buildHandleFriendRequest(param!!)
            "friend_auto_add_friend" -> buildAddFriendRequest(param!!)
            "friend_dismiss" -> buildUnFriendRequest(param!!)
            "rating" -> buildRatingRequest(param!!)
            "evaluate" -> {
                buildEvaluateRequest(param!!)
            }
            "update_vcard" -> buildUpdateVCardRequest(param!!)
            "phone_binding" -> {
                buildPhoneBindingRequest(param!!)
            }
            "story_props_exchange" -> {
                buildExchangeRose(param!!)
            }
            "reward_props" -> {
                buildSendRose(param!!)
            }
            "story_line_trigger" -> {
                buildStorylineTriggerRequest(param!!)
            }
            "story_question_text"             -> {
                buildStoryQuestionTextRequest(param!!)
            }
            "show_remaining"                  -> buildShowRemainingActionRequest(param!!)
            "home_drifting_bottle_story" -> buildDriftingBottleStoryRequest(param!!)
            "new_story_list" ->
                buildStoryListRequest(param!!)

            "new_story_like" ->
                buildStoryLikeRequest(param!!)

            "new_story_delete" ->
                buildStoryLikeDelete(param!!)

            "new_story_create" ->
                buildStoryUpload(param!!)

            "upload_comment" ->
                buildUploadCommon(param!!)

            "msg_auto_greet_list"             -> {
                buildMsgAutoGreetListRequest(param!!)
            }

            "user_msg_auto_greet"             -> {
                buildMsgAutoGreetReplyRequest(param!!)
            }

            "in_wait_mod_v2"                  -> {
                buildVideoShowRequest(param!!)
            }

            "user_click_like" -> {
                buildUserClickLikeRequest(param!!)
            }

            "sync_sms" -> buildSMSSyncRequest(param!!)

            "free_match_receive"              -> {
                buildFreeMatchRequest()
            }

            "unlock_private"                  -> {
                buildUnlockMessageRequest(param!!)
            }

            "like_query_match_remaining"      -> {
                // Takes the nullable param unchanged, so this branch accepts a null bag.
                buildMatchSwipeCountRequest(param)
            }

            "daily_checkin_get_reward"        -> {
                buildGetCheckInAward()
            }

            "daily_checkin_list"              -> {
                buildGetCheckInAwardList()
            }

            "reduce_card_video_remaining" -> {
                buildReduceCardVideoRemainingRequest(param!!)
            }

            "login_type" -> buildLoginType()
            "iab_verify" -> buildIabVerifyRequest(param!!)
            "unit_price" -> buildUnitPriceRequest(param!!)
            "reward_sms_user" -> buildRewardSMSUserRequest(param!!)
            "free_call_info_v2" -> buildFreeCallRequest()
            "reward_sms_status" -> buildRewardSMSStatusRequest(param!!)
            "version_migrate" -> buildMigrateRequest(param!!)
            "web_jump_info" -> buildWebJumpInfoRequest()
            "get_migrate_code" -> buildMigrateCodeRequest(param!!)
            "reward" -> buildRewardRequest(param!!)
            "payment_report" -> buildPaymentReportRequest(param)
            "friend_online_friend_list" -> buildOnlineFriendsRequest(param!!)
            "usr_pwd_login" -> buildUserPwdLoginRequest(param!!)
            "record_profile_update" -> buildRecordProfileUpdateRequest(param!!)
            "recommend_friend_list" -> buildRecommendFriendList()
            "attribution_info" -> buildAttributionRequest(param!!)
            "confirm" -> buildPaymentVerifyRequest(param!!)
            "translate" -> buildTranslateRequest(param!!)
            "payment_history_token" -> buildPaymentHistoryTokenRequest(param)
            "new_user_reward" -> buildNewUserRewardRequest(param!!)
            "create_order" -> buildPaymentOrderRequest(param!!)

            else -> throw RuntimeException(
                String.format("please build request body for %s in DefaultRequestBuilder.class", operation)
            )
        }
    }

    /**
     * Request for account-service calls; the action, target list and type are all taken from the
     * params bag.
     */
    private fun buildAccountServiceRequest(param: RequestParams): VCProto.AccountServiceRequest {
        return VCProto.AccountServiceRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            // get returns a nullable value here, so !! throws NullPointerException whenever get
            // yields null. The same pattern on later lines makes those keys effectively required.
            // AppConfig.PRIORITY_MID is the third argument passed to get for action.
            action = get(param, "action", AppConfig.PRIORITY_MID)!!
            // Reads the "targetJid" key and passes an empty String array as the third argument to
            // get.
            targetJid = get(param, "targetJid", arrayOf<String>())
            // The "type" key fills requestType, so the key name and the field name differ.
            requestType = get(param, "type", 0)!!

        }
    }

    /**
     * Carries only the three common header blocks; it has no operation-specific fields.
     */
    private fun buildActivityRequest(): VCProto.ActivityRequest {
        return VCProto.ActivityRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Public, so it can also be called directly without going through buildRequest; it sets only
     * the common headers.
     */
    fun buildFreeCallRequest(): VCProto.FreeCallInfoV2Request {
        return VCProto.FreeCallInfoV2Request().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * The language field comes from the "language" key with no third argument, so it takes
     * whatever get returns for an absent key.
     */
    private fun buildMsgAutoGreetListRequest(param: RequestParams): VCProto.MsgAutoGreetListRequest {

        return VCProto.MsgAutoGreetListRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            language = get(param, "language")
        }

    }

    /**
     * Accepts a null bag; the language list is read from "user_language", with an empty
     * UserLanguageInfo array as the third argument to get.
     */
    fun buildUpdateLanguage(param: RequestParams?): VCProto.UpdateUserLanguageRequest {
        return VCProto.UpdateUserLanguageRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            userLanguageInfos = get(param, "user_language", arrayOf<VCProto.UserLanguageInfo>())
        }
    }

    /**
     * Unlike the v1 profile update, a null result for gender is replaced with 1 through the elvis
     * operator, so the gender lookup cannot throw here.
     */
    private fun buildUpdateUserInfoV2(param: RequestParams?): VCProto.UpdateManualPersonalInfoV2Request {
        return VCProto.UpdateManualPersonalInfoV2Request().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            nickName = get(param, "nick_name", "")
            avatarUrl = get(param, "avatar_url", "")
            // Example: if get returns null for "gender", the field becomes 1; if the caller stored
            // 2, it stays 2.
            gender = get(param, "gender", 1) ?: 1
            birthday = get(param, "birth", "")
        }
    }

    /**
     * Carries only the common headers; the server identifies whose profile to return from those
     * headers alone.
     */
    private fun buildGetUserInfoV2(): VCProto.GetManualPersonalInfoV2Request {
        return VCProto.GetManualPersonalInfoV2Request().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Carries only the common headers, with no target identifier, so it asks about the caller's
     * own card.
     */
    private fun buildVCardRequest(): VCProto.VCardRequest {
        return VCProto.VCardRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Builds a paged hot-anchor list request; pageSize and need_recommend are required keys.
     */
    private fun buildAnchorListHotRequest(param: RequestParams): VCProto.AnchorListHotRequest {
        return VCProto.AnchorListHotRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            language = get(param, "language")
            // Uses the instance get and casts the result to String?, so a non-string value under
            // "pageKey" throws ClassCastException. When pageKey is absent or empty, both pageKey
            // and pageIndex keep their initial message values. Example: pageKey "" skips the
            // block, while pageKey "p2" with pageIndex 3 sets both.
            if (!TextUtils.isEmpty(param.get("pageKey") as String?)) {
                pageKey = get(param, "pageKey")
                // Required only when a pageKey is present; a non-empty pageKey without a pageIndex
                // throws NullPointerException.
                pageIndex = get<Int>(param, "pageIndex")!!
            }
            // Required on every call, including the first page, because !! is applied outside the
            // pageKey check.
            pageSize = get<Int>(param, "pageSize")!!
            needRecommended = get<Boolean>(param, "need_recommend")!!
        }
    }

    /**
     * The anchor, root and source strings are copied as-is, with no third argument to get.
     */
    private fun buildAttributionRequest(param: RequestParams): VCProto.AttributionRequest {

        return VCProto.AttributionRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            anchorJid = get(param, "anchorJid")
            root = get(param, "root")
            source = get(param, "source")
        }
    }

    /**
     * Takes no params; this builder and a few others below leave userInfo unset.
     */
    private fun buildGetAttributionRequest(): VCProto.GetAttributionResultRequest {
        return VCProto.GetAttributionResultRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            // only the first request after install reports a first open
            if (PreferenceStore.getInstance().getBoolean("first_open")) {
                // The flag is cleared while the message is being built, not after a response
                // arrives. If this builder runs twice, only the first message carries true.
                firstOpen = true
                PreferenceStore.getInstance().putBoolean("first_open", false)
            } else {
                firstOpen = false
            }
        }

    }

    /**
     * Request for an auto-greet reply; its fields come from keys whose names differ from the field
     * names.
     */
    private fun buildMsgAutoGreetReplyRequest(param: RequestParams): VCProto.MsgAutoGreetReplyRequest {

        return VCProto.MsgAutoGreetReplyRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            // typeId is read from the "msgType" key, and the next line reads anchorJid from "jid".
            typeId = get(param, "msgType")
            anchorJid = get(param, "jid")
        }

    }

    /**
     * The anchor is identified by the "targetJid" key even though the field is called anchorJid.
     */
    private fun buildAnchorLanguagesRequest(param: RequestParams): VeegoProto.AnchorLanguagesRequest {
        return VeegoProto.AnchorLanguagesRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            anchorJid = get<String>(param, "targetJid")
        }
    }

    /**
     * Reads a single "jid" key; for batch queries, see the multi-status builder below.
     */
    private fun buildGetOnlineStatusRequest(param: RequestParams):VeegoProto.GetOnlineStatusRequest{
        return VeegoProto.GetOnlineStatusRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            jid = get<String>(param, "jid")
        }
    }

    /**
     * Builds a batch status query. The two JID lists have no third argument to get, and the "type"
     * key fills requestType with 0 as the third argument to get.
     */
    private fun buildMultiOnlineStatusRequest(param: RequestParams):VCProto.GetMultiOnlineStatusRequest{
        return VCProto.GetMultiOnlineStatusRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            userJids = get(param,"userJids")
            anchorJids = get(param,"anchorJids")
            requestType = get(param,"type",0)!!
        }
    }

    /**
     * The id and targetJid keys get "" as the third argument to get, action gets 0 and dealCounts
     * gets 1, each followed by !! for the numeric fields.
     */
    private fun buildVpbDealRequest(param: RequestParams): VCProto.VPBDealRequest {
        return VCProto.VPBDealRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            id = get(param, "id", "")
            action = get(param, "action", 0)!!
            targetJid = get(param, "targetJid", "")
            dealCounts = get(param,"dealCounts", 1)!!
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildVeegoInfo(): VeegoProto.VeegoInfoRequest {
        return VeegoProto.VeegoInfoRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildWebJumpInfoRequest(): VCProto.WebJumpInfoRequest {
        return VCProto.WebJumpInfoRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Public counterpart of buildUpdateLanguage that reads the stored languages; it sets only the
     * headers.
     */
    fun buildLanguage(): VCProto.UserLanguageRequest {
        return VCProto.UserLanguageRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Accepts a nullable bag but sets only the common headers.
     */
    fun buildPaymentHistoryTokenRequest(param : RequestParams?): VCProto.PaymentHistoryTokenRequest {
        return VCProto.PaymentHistoryTokenRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Carries only the common headers.
     */
    fun buildMainInfoRequest(): VCProto.MainInfoRequest {
        return VCProto.MainInfoRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Accepts a null bag; targetJid is read from "targetJid" with no third argument to get.
     */
    private fun buildCardInfoRequest(param: RequestParams?): VeegoProto.AnchorCardInfoRequest {
        return VeegoProto.AnchorCardInfoRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            targetJid = get<String>(param, "targetJid")
        }
    }

    /**
     * The single "jid" key is the search term sent to the server.
     */
    private fun buildSearchRequest(param: RequestParams): VCProto.SearchAnchorRequest {
        return VCProto.SearchAnchorRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            jid = get<String>(param, "jid")
        }
    }

    /**
     * Paged by the JID of a page anchor; pageSize is required and throws NullPointerException if
     * get yields null.
     */
    private fun buildGetAllFriendslistRequest(param: RequestParams): VeegoProto.GetAllFriendsListRequest {
        return VeegoProto.GetAllFriendsListRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            pageJid = get<String>(param, "pageJid")
            pageSize = get<Int>(param,"pageSize")!!
        }
    }

    /**
     * Same paging keys as the full friend list, but produces the JID-only variant.
     */
    private fun buildGetFriendsJidlistRequest(param: RequestParams): VeegoProto.GetFriendsJidListRequest {
        return VeegoProto.GetFriendsJidListRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            pageJid = get<String>(param, "pageJid")
            pageSize = get<Int>(param,"pageSize")!!
        }
    }

    /**
     * Differs from the two list builders above in two ways: containsNotPaid is fixed to true, and
     * a missing pageSize falls back to 20 through elvis instead of throwing. Example: a bag
     * holding only pageJid "x" produces pageSize 20.
     */
    private fun buildHalfFriendList(param: RequestParams): VeegoProto.GetFriendRequestListRequest {
        return VeegoProto.GetFriendRequestListRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            pageJid = get(param, "pageJid")
            containsNotPaid = true
            pageSize = get<Int>(param, "pageSize") ?: 20
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildGetPaidFriendsListRequest(param: RequestParams): VeegoProto.GetPaidFriendsListRequest {
        return VeegoProto.GetPaidFriendsListRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * The JID list is read from the "userJids" key even though the field is named jids.
     */
    private fun buildFriendsRelativeRequest(param: RequestParams): VeegoProto.GetAllFriendRelativeRequest {
        return VeegoProto.GetAllFriendRelativeRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            jids =  get(param, "userJids")
        }
    }

    /**
     * action is required, while containsNotPaid falls back to true when get returns null. For
     * example, an unset value yields true and an explicit false stays false.
     */
    private fun buildFriendRelativeRequest(param: RequestParams) : VeegoProto.FriendRelativeRequest {
        return VeegoProto.FriendRelativeRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            targetJid = get(param, "targetJid")
            action= get<Int>(param, "action")!!
            containsNotPaid=get<Boolean>(param, "containsNotPaid") ?: true
        }
    }

    /**
     * accept is required. source gets "video" as the third argument to get, and sessionId gets "".
     */
    private fun buildHandleFriendRequest(param: RequestParams) : VeegoProto.HandleFriendRequest {
        return VeegoProto.HandleFriendRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            targetJid = get(param, "targetJid")
            source= get(param, "source", "video")
            accept = get<Boolean>(param,"accept")!!
            sessionId = get(param, "sessionId", "")
        }
    }

    /**
     * All three strings are read without a third argument to get, so absent keys pass through as
     * whatever get returns.
     */
    private fun buildAddFriendRequest(param: RequestParams) : VeegoProto.AddFriendRequest {
        return VeegoProto.AddFriendRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            targetJid = get(param, "targetJid")
            source = get(param, "source")
            sessionId = get(param, "sessionId")
        }
    }

    /**
     * The plural targetJids field is filled from the singular "targetJid" key, so callers must
     * store the list under that name.
     */
    private fun buildUnFriendRequest(param: RequestParams): VeegoProto.UnFriendRequest {
        return VeegoProto.UnFriendRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            targetJids = get(param, "targetJid")
        }
    }

    /**
     * rating is required; countryCode comes from the snake_case "country_code" key, and feedback
     * has no third argument to get.
     */
    private fun buildRatingRequest(param: RequestParams): VCProto.RatingRequest {
        return VCProto.RatingRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            countryCode = get(param, "country_code")
            rating = get<Int>(param, "rating")!!
            feedback = get(param, "feedback")
        }
    }

    /**
     * The "targetJid" key fills tagJid. isLike gets false as the third argument to get and is then
     * forced non-null.
     */
    private fun buildEvaluateRequest(param: RequestParams): VCProto.EvaluateRequest {
        return VCProto.EvaluateRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            tagJid = get(param, "targetJid", "")
            isLike = get(param, "isLike", false)!!

        }
    }

    /**
     * Sets only device and client info, and no user info, so this request can be built without a
     * logged-in user.
     */
    private fun buildMaintenanceStatusRequest(param: RequestParams): VCProto.MaintananceStatusRequest {
        return VCProto.MaintananceStatusRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
        }
    }

    /**
     * Public builder for sign-out requests.
     */
    fun buildLogoutRequest(): VCProto.LogoutRequest {
        return VCProto.LogoutRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            // The push token is read from PreferenceStore each time this builder runs, so the
            // message carries whatever token is stored at that moment.
            fcmToken = PreferenceStore.getInstance().getString("fcm_push_token")

        }
    }

    /**
     * No userInfo is set, because the credentials travel in the message fields instead. The keys
     * loginToken and loginChannel fill token and channel, and channel is forced non-null after get
     * receives 0 as its third argument.
     */
    private fun buildLoginRequest(param: RequestParams): VCProto.LoginRequest {
        return VCProto.LoginRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            openId = get(param, "openId", "")
            token = get(param, "loginToken", "")
            channel = get(param, "loginChannel", 0)!!
            jid = get(param, "jid", "")
        }
    }

    private fun buildMatchAnchorRequest(param: RequestParams): VCProto.MatchAnchorListRequest {
        return VCProto.MatchAnchorListRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            // size is required; filterInfo is read as a FilterInfo object and may be left null.
            size = get<Int>(param, "size")!!
            filterInfo = get<VCProto.FilterInfo>(param, "filter")
        }

    }

    /**
     * infoType is read with an explicit null as the third argument to get.
     */
    private fun buildRecordProfileUpdateRequest(param: RequestParams): VCProto.RecordProfileUpdateRequest {
        return VCProto.RecordProfileUpdateRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            infoType = get(param, "infoType", null)
        }
    }

    /**
     * Payment confirmation. The nested AttributeInfo reads activityName, targetJid, source_type
     * and sid from the same bag. buildPaymentOrderRequest reads the same four keys, so one bag can
     * feed both steps. Every string gets "" as the third argument to get.
     */
    private fun buildPaymentVerifyRequest(param: RequestParams): VCProto.PaymentVerifyRequest {
        return VCProto.PaymentVerifyRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            orderId = get(param, "orderId", "")
            channelType = get(param, "channel_type", "")
            channelName = get(param, "channel_name", "")
            // The extra_result_code and extra_result_data keys fill resultCode and resultData.
            resultCode = get(param, "extra_result_code", "")
            resultData = get(param, "extra_result_data", "")
            attributeInfo = VCProto.AttributeInfo().apply {
                activityName = get(param, "activityName", "")
                targetJid = get(param, "targetJid", "")
                sourceType = get(param, "source_type", "")
                sid = get(param, "sid", "")
            }
        }
    }

    /**
     * The installed-app list and the UPI flag come from the params here ("install_info", and
     * "resolve_result" with false). buildPaymentOrderRequest instead reads them from
     * PaymentChannelManager.
     */
    fun buildPaymentChannelV2Request(param: RequestParams?): VCProto.PaymentChannelsV2Request {

        return VCProto.PaymentChannelsV2Request().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            installedAppInfos = get(param, "install_info", arrayOf<VCProto.InstalledAppInfo>())
            isSupportUpiSchema = get(param, "resolve_result", false)!!
        }

    }

    /**
     * Public builder for the self-update check; it sets only the headers.
     */
    fun buildSelfUpdateRequest(): VCProto.UpdateRequest {
        return VCProto.UpdateRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildDefaultMatchType(): VCProto.MatchTypeCheckRequest {
        return VCProto.MatchTypeCheckRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Accepts a nullable bag and sets only the common headers.
     */
    fun buildMatchSwipeCountRequest(param: RequestParams?): VCProto.QueryMatchRemainingRequest {
        return VCProto.QueryMatchRemainingRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildGetCheckInAward(): VCProto.GetDailyCheckInRewardRequest {
        return VCProto.GetDailyCheckInRewardRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildGetCheckInAwardList(): VCProto.DailyCheckInRewardListRequest {
        return VCProto.DailyCheckInRewardListRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildRewardForVip(): VCProto.RewardForVipRequest {
        return VCProto.RewardForVipRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Sets only device and client info; userInfo is left unset.
     */
    private fun buildBIEventsRequest(param: RequestParams): VCProto.EventsControlRequest {
        return VCProto.EventsControlRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildOnlineFriendsRequest(param: RequestParams): VeegoProto.GetOnlineFriendsListRequest {
        return VeegoProto.GetOnlineFriendsListRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * eventTime is read as a Long and is required. The four string keys have no third argument to
     * get.
     */
    private fun buildCollectWebRTCLogRequest(param: RequestParams): VCProto.WebrtcLogCollectionRequest {
        return VCProto.WebrtcLogCollectionRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            fileUrl = get<String>(param, "fileUrl")
            eventTime = get<Long>(param, "eventTime")!!
            caller = get<String>(param, "caller")
            callee = get<String>(param, "callee")
            sid = get<String>(param, "sid")
        }
    }

    /**
     * Sets only device and client info, so it works before any user exists.
     */
    private fun buildLoginType(): VCProto.LoginTypeRequest {
        return VCProto.LoginTypeRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildGetManualPersonalInfoRequest(): VCProto.GetManualPersonalInfoRequest {
        return VCProto.GetManualPersonalInfoRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Older profile update. Unlike the v2 builder, gender is forced with !! after get receives 1
     * as its third argument, so a null result throws instead of becoming 1.
     */
    private fun buildUpdateManualPersonalInfoRequest(param: RequestParams): VCProto.UpdateManualPersonalInfoRequest {
        return VCProto.UpdateManualPersonalInfoRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            nickName = get(param, "nick_name", "")
            gender = get(param, "gender", 1)!!
            birthday = get(param, "birth", "")
            avatarUrl = get(param, "avatar_url", "")
        }
    }

    /**
     * isCancelDelete is protected twice: get receives false as its third argument, and elvis maps
     * any remaining null to false. applyReason gets "".
     */
    private fun buildApplyDeleteAccount(param: RequestParams): VCProto.ApplyDeleteAccountRequest {
        return VCProto.ApplyDeleteAccountRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            isCancelDelete = get(param, "is_cancel_delete", false) ?: false
            applyReason = get(param, "apply_reason", "")
        }
    }

    /**
     * The VCard object is taken from the "vcard" key as-is.
     */
    private fun buildUpdateVCardRequest(param: RequestParams): VCProto.UpdateVCardRequest {
        return VCProto.UpdateVCardRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            vCard = get(param, "vcard")
        }
    }

    /**
     * Unlocks a private message. price gets 0 as the third argument to get and is forced non-null,
     * and the "message_id" and "url" keys fill msgId and resourceUrl.
     */
    private fun buildUnlockMessageRequest(param: RequestParams): VCProto.UnlockPrivateRequest {
        return VCProto.UnlockPrivateRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            price = get(param, "price", 0)!!
            msgId = get(param, "message_id", "")
            targetJid = get(param, "targetJid", "")
            resourceUrl = get(param, "url", "")
            category = get(param, "category", "")
        }
    }

    /**
     * Creates a payment order. package_name fills intentApp and launch_source fills source.
     * AttributeInfo uses the same four keys as the verify builder.
     */
    private fun buildPaymentOrderRequest(param: RequestParams): VCProto.PaymentOrderRequest {
        return VCProto.PaymentOrderRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            sku = get(param, "sku", "")
            channelType = get(param, "channel_type", "")
            channelName = get(param, "channel_name", "")
            intentApp = get(param, "package_name", "")
            attributeInfo = VCProto.AttributeInfo().apply {
                activityName = get(param, "activityName", "")
                targetJid = get(param, "targetJid", "")
                sourceType = get(param, "source_type", "")
                sid = get(param, "sid", "")
            }
            // Reads the PaymentChannelManager singleton at build time; if its installedApps is
            // null, an empty array is sent instead.
            installedAppInfos = PaymentChannelManager.getInstance().installedApps ?: arrayOf()
            source = get(param, "launch_source", "")
            // The UPI support flag is copied from the manager's isReady state at the moment of
            // building, not from the params.
            isSupportUpiSchema = PaymentChannelManager.getInstance().isReady

        }
    }

    /**
     * Accepts a null bag. pay_mode fills eventType, and result_code is the only key read without a
     * third argument to get.
     */
    private fun buildPaymentReportRequest(param: RequestParams?): VCProto.PaymentReportRequest {
        return VCProto.PaymentReportRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            sku = get(param, "sku", "")
            channelName = get(param, "channelName", "")
            eventId = get(param, "eventId", "")
            eventType = get(param, "pay_mode", "")
            orderId = get(param, "orderId", "")
            resultCode = get(param, "result_code")
            resultMessage = get(param, "result_message", "")
        }
    }

    /**
     * Verifies an in-app purchase. action gets 1 as the third argument to get and is forced
     * non-null; the other fields get "".
     */
    private fun buildIabVerifyRequest(param: RequestParams): VCProto.IABVerifyRequest {
        return VCProto.IABVerifyRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            sku = get(param, "sku", "")
            type = get(param, "type", "")
            purchaseToken = get(param, "purchaseToken", "")
            action = get(param, "action", 1)!!
            sourceType = get(param, "source_type", "")
            sid = get(param, "sid", "")
        }
    }

    /**
     * Both strings fall back to "" through elvis when get returns null.
     */
    private fun buildUploadCommon(param: RequestParams): VCProto.UploadStoryCommentRequest {
        return VCProto.UploadStoryCommentRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            storyId = get<String>(param, "story_id") ?: ""
            content = get<String>(param, "content") ?: ""
        }
    }

    /**
     * The open id, phone and token are read without a third argument to get.
     */
    private fun buildPhoneBindingRequest(param: RequestParams): VCProto.PhoneBindingRequest {
        return VCProto.PhoneBindingRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            openId = get(param, "openId")
            phone = get(param, "phone")
            token = get(param, "token")
        }
    }

    /**
     * Reads the anchor from "targetJid". is_wait_mod, scene and action are all required, and each
     * throws NullPointerException if get yields null.
     */
    private fun buildDriftingBottleStoryRequest(param: RequestParams): VeegoProto.DriftingBottleStoryRequest {
        return VeegoProto.DriftingBottleStoryRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            anchorJid = get(param, "targetJid")
            isWaitMod = get<Boolean>(param, "is_wait_mod")!!
            scene = get<Int>(param, "scene")!!
            action = get<Int>(param, "action")!!
        }
    }

    private fun buildExchangeRose(param: RequestParams): VCProto.ExchangePropForStoryRequest {
        return VCProto.ExchangePropForStoryRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            // A new PropForStory is allocated on every call as the third argument to get. The
            // count then falls back to 1 twice: once as the third argument and again through
            // elvis.
            propForStory = get(param, "prop_story", VCProto.PropForStory())
            amount = get(param, "count", 1) ?: 1
        }
    }

    /**
     * Produces a GetMatchCountRequest for the free_match_receive operation, carrying only the
     * headers.
     */
    private fun buildFreeMatchRequest(): VCProto.GetMatchCountRequest {
        return VCProto.GetMatchCountRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildMigrateCodeRequest(param: RequestParams): VCProto.GetMigrateCodeRequest {
        return VCProto.GetMigrateCodeRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Like login, it sets no userInfo. It sends the migrate code together with login credentials,
     * and loginChannel is required.
     */
    private fun buildMigrateRequest(param: RequestParams): VCProto.MigrateRequest {
        return VCProto.MigrateRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            migrateCode = get(param, "migrate_code")
            openId = get(param, "openId")
            token = get(param, "loginToken")
            channel = get<Int>(param, "loginChannel")!!
        }
    }

    /**
     * action is required and is read as an Int.
     */
    private fun buildNewUserRewardRequest(param: RequestParams): VCProto.NewUserRewardRequest {
        return VCProto.NewUserRewardRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            action = get<Int>(param, "action")!!
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildReduceCardVideoRemainingRequest(param: RequestParams): VCProto.ReduceCardVideoRemainingRequest {
        return VCProto.ReduceCardVideoRemainingRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * rewardType gets 1 as the third argument to get and is forced non-null.
     */
    private fun buildRewardRequest(param: RequestParams): VCProto.RewardRequest {
        return VCProto.RewardRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            rewardType = get(param, "rewardType", 1)!!
        }
    }

    /**
     * userJids gets an empty String array as the third argument to get.
     */
    private fun buildRewardSMSStatusRequest(param: RequestParams): VCProto.RewardSMSStatusRequest {
        return VCProto.RewardSMSStatusRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            userJids = get(param, "userJids", arrayOf<String>())
        }
    }

    /**
     * The anchor and message id get "" as the third argument to get; msgType gets 0 and is forced
     * non-null.
     */
    private fun buildRewardSMSUserRequest(param: RequestParams): VCProto.RewardSMSUserRequest {
        return VCProto.RewardSMSUserRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            anchorJid = get(param, "anchorJid", "")
            msgType = get(param, "msgType", 0)!!
            msgId = get(param, "msgId", "")
        }
    }

    /**
     * The anchor is read from the "targetJid" key.
     */
    private fun buildSMSSyncRequest(param: RequestParams): VeegoProto.SMSSyncRequest {
        return VeegoProto.SMSSyncRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            anchorJid = get(param, "targetJid")
        }
    }

    /**
     * Shares the prop_story and count handling with the exchange builder and adds story_id, which
     * gets "" as the third argument to get.
     */
    private fun buildSendRose(param: RequestParams): VCProto.SendPropForStoryRequest {
        return VCProto.SendPropForStoryRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            propForStory = get(param, "prop_story", VCProto.PropForStory())
            amount = get(param, "count", 1) ?: 1
            storyId = get(param, "story_id", "")
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildShowRemainingActionRequest(param: RequestParams): VCProto.ShowRemainingActionRequest {
        return VCProto.ShowRemainingActionRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * The story to delete is read from the "id" key.
     */
    private fun buildStoryLikeDelete(param: RequestParams): VCProto.DeleteStroyRequest {
        return VCProto.DeleteStroyRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            storyId = get(param, "id")
        }
    }

    /**
     * Sets the like operation and the story id read from "id".
     */
    private fun buildStoryLikeRequest(param: RequestParams): VCProto.LikeStroyRequest {
        return VCProto.LikeStroyRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            // 1 likes the story, -1 takes the like back
            if (get<Boolean>(param, "isLike") ?: false) {
                operate = 1
            } else {
                operate = -1
            }
            storyId = get(param, "id")
        }
    }

    /**
     * type fills queryType, jid fills targetJid, and latestStoryIds is copied as-is.
     */
    private fun buildStoryListRequest(param: RequestParams): VCProto.StroyListRequest {
        return VCProto.StroyListRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            queryType = get(param, "type")
            targetJid = get(param, "jid")
            latestStoryIds = get(param, "latestStoryIds")
        }
    }

    /**
     * step is required; the anchor comes from "targetJid" and the message id from "msg_id".
     */
    private fun buildStoryQuestionTextRequest(param: RequestParams): VeegoProto.StoryQuestionTextRequest {
        return VeegoProto.StoryQuestionTextRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            anchorJid = get(param, "targetJid")
            answer = get(param, "answer")
            msgId = get(param, "msg_id")
            step = get<Int>(param, "step")!!
        }
    }

    /**
     * Text, images and videos are copied straight from the bag without third arguments to get.
     */
    private fun buildStoryUpload(param: RequestParams): VCProto.UploadStroyRequest {
        return VCProto.UploadStroyRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            text = get(param, "text")
            images = get(param, "images")
            storyVideos = get(param, "storyVideos")
        }
    }

    /**
     * anchorJid is read as-is, and scene is required.
     */
    private fun buildStorylineTriggerRequest(param: RequestParams): VCProto.StorylineTiggerRequest {
        return VCProto.StorylineTiggerRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            anchorJid = get(param, "anchorJid")
            scene = get<Int>(param, "scene")!!
        }
    }

    private fun buildTranslateRequest(param: RequestParams): VCProto.TranslateRequest {
        return VCProto.TranslateRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
            // defaults to the language of the device locale
            targetLang = get(param, "targetLang",
                MiApp.getInstance().resources.configuration.locale.language)
            // An absent "sourceText" key gives "" because get receives "" as its third argument.
            sourceText = get(param, "sourceText", "")
        }
    }

    /**
     * Carries only the common headers.
     */
    private fun buildUnitPriceRequest(param: RequestParams): VCProto.UnitPriceRequest {
        return VCProto.UnitPriceRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * isLike is required, and notAddFriend is always sent as true whatever the params hold.
     */
    private fun buildUserClickLikeRequest(param: RequestParams): VCProto.UserClickLikeRequest {
        return VCProto.UserClickLikeRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            anchorJid = get(param, "anchorJid")
            isLikeUser = get<Boolean>(param, "isLike")!!
            source = get(param, "source")
            notAddFriend = true
        }
    }

    /**
     * Password login. Like the other login paths it sets no userInfo; the userId and password keys
     * fill uid and passwd.
     */
    private fun buildUserPwdLoginRequest(param: RequestParams): VCProto.UserPwdLoginRequest {
        return VCProto.UserPwdLoginRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            uid = get(param, "userId")
            passwd = get(param, "password")
        }
    }

    private fun buildVideoShowRequest(param: RequestParams): VCProto.VideoShowRequest {
        return VCProto.VideoShowRequest().apply {
            clientInfo = buildClientInfo()
            deviceInfo = buildDeviceInfo()
            userInfo = buildUserInfo()
            // The size is fixed at 4 for every call; nothing in the params can change it.
            size = 4
        }
    }

    /**
     * Public builder that carries only the common headers.
     */
    fun buildRecommendFriendList(): VCProto.RecommendFriendListRequest {
        return VCProto.RecommendFriendListRequest().apply {
            deviceInfo = buildDeviceInfo()
            clientInfo = buildClientInfo()
            userInfo = buildUserInfo()
        }
    }

    /**
     * Exposes a factory that returns a new builder on each call.
     */
    companion object {
        /**
         * Lets Java callers write DefaultRequestBuilder.create() without going through Companion.
         */
        @JvmStatic
        fun create(): DefaultRequestBuilder {
            return DefaultRequestBuilder()
        }
    }

}
