/*
 * Declares the Retrofit endpoints for the app's protobuf server calls. Every method except
 * uploadFile POSTs a MessageNano body to the URL passed as pathFlag and returns an RxJava2
 * Observable of a VCProto or VeegoProto response. uploadFile sends one multipart part with PUT and
 * returns the raw body. The Retrofit instance that creates this interface must register an RxJava2
 * call adapter and a converter that both writes MessageNano and reads these response classes. The
 * method called fixes the response type, while the caller supplies the endpoint, so the two must
 * match.
 */
package com.rendanex.video.live.chat.module.api

import com.google.protobuf.nano.MessageNano
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url
import io.reactivex.Observable

/**
 * Each Observable here is cold. The request is sent on subscribe, each new subscriber sends it
 * again, and a non-2xx status reaches onError as an HttpException.
 */
interface VSApi {

    /**
     * A relative pathFlag resolves against the Retrofit base URL, while an absolute one replaces
     * it. This holds for every method in the interface.
     */
    @POST
    fun requestVCard(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.VCardResponse>

    /**
     * The body is typed as the MessageNano base class, so the compiler accepts any message, and
     * nothing checks that it is the request this endpoint expects.
     */
    @POST
    fun requestLogin(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.LoginResponse>

    /**
     * If the converter throws while reading UpdateVCardResponse, the error is delivered through
     * onError.
     */
    @POST
    fun requestUpdateVCard(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UpdateVCardResponse>

    /**
     * The reply is read as UserPwdLoginResponse, a different message from LoginResponse, so the
     * path passed must belong to the password login endpoint.
     */
    @POST
    fun requestUserPwdLogin(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UserPwdLoginResponse>

    /**
     * VSApiKt declares this same endpoint as a suspend call; both send the same POST and decode
     * LoginTypeResponse.
     */
    @POST
    fun requestLoginType(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.LoginTypeResponse>

    /**
     * 退出登录
     */
    @POST
    fun requestLogout(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.LogoutResponse>

    @POST
    fun requestMainInfo(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.MainInfoResponse>

    @POST
    fun requestEvaluate(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.EvaluateResponse>

    /**
     * This is the only multipart PUT here. The single Part is sent as one multipart section, and
     * the ResponseBody is handed over undecoded, so the subscriber reads and closes it.
     */
    @Multipart
    @PUT
    fun uploadFile(
        @Url pathFlag: String,
        @Part file: MultipartBody.Part,
    ): Observable<ResponseBody>

    /**
     * Also declared in VSApiKt, as a suspend call that returns RatingResponse directly.
     */
    @POST
    fun requestRating(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.RatingResponse>

    @POST
    fun requestVpbDeal(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.VPBDealResponse>

    @POST
    fun requestAnchorListHot(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.AnchorListHotResponse>

    @POST
    fun requestUnitPrice(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UnitPriceResponse>

    @POST
    fun requestUnlockMessage(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UnlockPrivateResponse>

    /**
     * Decodes into a VeegoProto message, so the converter must handle classes from both VCProto
     * and VeegoProto.
     */
    @POST
    fun requestVeegoInfo(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.VeegoInfoResponse>

    @POST
    fun requestCardInfo(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.AnchorCardInfoResponse>

    /**
     * Also declared in VSApiKt; here FreeUserInfoV2Response arrives wrapped in an Observable.
     */
    @POST
    fun requestFreeCall(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.FreeUserInfoV2Response>

    /**
     * requestMigrate and requestMigrateCode decode different messages, MigrateResponse and
     * GetMigrateCodeResponse, so their paths cannot be swapped.
     */
    @POST
    fun requestMigrate(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.MigrateResponse>

    @POST
    fun requestMaintenanceStatus(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.MaintananceStatusResponse>

    @POST
    fun requestRecommendFriendList(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.RecommendFriendListResponse>

    @POST
    fun requestIabVerify(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.IABVerifyResponse>

    @POST
    fun requestRewardForVip(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.RewardForVipResponse>

    @POST
    fun requestPaymentChannel(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.PaymentChannelsV2Response>

    /**
     * Shares MatchAnchorListResponse with requestMatchAnchor, so both replies are read into one
     * message type.
     */
    @POST
    fun requestFaceAnchors(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.MatchAnchorListResponse>

    /**
     * 在线好友列表
     */
    @POST
    fun requestOnlineFriends(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.GetOnlineFriendsListResponse>

    /**
     * Has a suspend twin in VSApiKt with the same path and body parameters.
     */
    @POST
    fun requestMultiOnlineStatus(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.GetMultiOnlineStatusResponse>

    /**
     * Order, report, token and verify are separate calls with separate response messages, and the
     * caller supplies the path for each.
     */
    @POST
    fun requestPaymentOrder(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.PaymentOrderResponse>

    @POST
    fun requestPaymentReport(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.PaymentReportResponse>

    /**
     * Also declared in VSApiKt as a suspend call.
     */
    @POST
    fun requestPaymentToken(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.PaymentHistoryTokenResponse>

    @POST
    fun requestPaymentVerify(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.PaymentVerifyResponse>

    /**
     * requestAttribution and getAttributionResult decode different messages, so each needs the
     * path of its own endpoint.
     */
    @POST
    fun requestAttribution(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.AttributionResponse>

    /**
     * The greet list and greet reply calls decode separate messages, MsgAutoGreetListResponse and
     * MsgAutoGreetReplyResponse.
     */
    @POST
    fun requestMsgAutoGreetList(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.MsgAutoGreetListResponse>

    @POST
    fun requestMsgAutoGreetReply(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.MsgAutoGreetReplyResponse>

    @POST
    fun requestReward(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.RewardResponse>

    /**
     * The single check-in award and the award list decode different messages,
     * GetDailyCheckInRewardResponse and DailyCheckInRewardListResponse.
     */
    @POST
    fun getDailyCheckInAward(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.GetDailyCheckInRewardResponse>

    @POST
    fun getDailyCheckInAwardList(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.DailyCheckInRewardListResponse>

    /**
     * 新用户奖励
     */
    @POST
    fun requestNewUserReward(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.NewUserRewardResponse>

    @POST
    fun requestUpdate(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UpdateResponse>

    @POST
    fun requestSMSSync(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.SMSSyncResponse>

    @POST
    fun requestAccountService(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.AccountServiceResponse>

    @POST
    fun requestActivity(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.ActivityResponse>

    @POST
    fun requestUserClickLike(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UserClickLikeResponse>

    @POST
    fun requestLanguage(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UserLanguageResponse>

    /**
     * anchor languages
     */
    @POST
    fun requestAnchorLanguages(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.AnchorLanguagesResponse>

    /**
     * Shares MatchAnchorListResponse with requestFaceAnchors.
     */
    @POST
    fun requestMatchAnchor(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.MatchAnchorListResponse>

    @POST
    fun requestSearch(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.SearchAnchorResponse>

    /**
     * 主播故事-列表
     */
    @POST
    fun requestStoryList(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.StroyListResponse>

    /**
     * 主播故事-删除
     */
    @POST
    fun requestStoryDelete(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.DeleteStroyResponse>

    /**
     * 主播故事-点赞
     */
    @POST
    fun requestStoryLike(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.LikeStroyResponse>

    @POST
    fun requestDefaultMatchType(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.MatchTypeCheckResponse>

    @POST
    fun requestPhoneBinding(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.PhoneBindingResponse>

    @POST
    fun requestWebJumpInfo(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.WebJumpInfoResponse>

    @POST
    fun requestMigrateCode(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.GetMigrateCodeResponse>

    @POST
    fun requestApplyDeleteAccount(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.ApplyDeleteAccountResponse>

    /**
     * The V2 profile calls decode V2 messages that differ from those of updateManualPersonalInfo
     * and requestManualPersonalInfo. Pairing a V2 path with a non-V2 method therefore parses the
     * reply into the wrong type.
     */
    @POST
    fun updateUserInfoV2(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UpdateManualPersonalInfoV2Response>

    @POST
    fun getUserInfoV2(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.GetManualPersonalInfoV2Response>

    @POST
    fun updateManualPersonalInfo(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UpdateManualPersonalInfoResponse>

    @POST
    fun requestManualPersonalInfo(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.GetManualPersonalInfoResponse>

    @POST
    fun requestBIEvents(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.EventsControlResponse>

    @POST
    fun updateLanguage(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UpdateUserLanguageResponse>

    @POST
    fun requestWebrtcLogCollection(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.WebrtcLogCollectionResponse>

    /**
     * Swipe count and free match count decode different messages, QueryMatchRemainingResponse and
     * GetMatchCountResponse.
     */
    @POST
    fun requestMatchSwipeCount(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.QueryMatchRemainingResponse>

    @POST
    fun requestFreeMatchCount(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.GetMatchCountResponse>

    @POST
    fun requestFruits(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.VideoShowResponse>

    @POST
    fun requestFruitsRemain(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.ShowRemainingActionResponse>

    @POST
    fun requestStoryAnswer(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.StoryQuestionTextResponse>

    @POST
    fun getAttributionResult(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.GetAttributionResultResponse>

    @POST
    fun requestTranslate(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.TranslateResponse>

    @POST
    fun requestRewardSMSUser(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.RewardSMSUserResponse>

    @POST
    fun requestReduceCardVideoRemaining(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.ReduceCardVideoRemainingResponse>

    /// ALL VIDEO STÖRIES ///
    @POST
    fun uploadStoryCommon(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UploadStoryCommentResponse>

    /**
     * exchangeRose and sendRose decode ExchangePropForStoryResponse and SendPropForStoryResponse,
     * so each needs the path of its own endpoint.
     */
    @POST
    fun exchangeRose(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.ExchangePropForStoryResponse>

    @POST
    fun sendRose(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.SendPropForStoryResponse>

    /**
     * uploadStory sends a protobuf body by POST, unlike uploadFile, which sends a multipart part
     * by PUT.
     */
    @POST
    fun uploadStory(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.UploadStroyResponse>


    /// DRIFTING BOTTLE STÖRIES ///
    @POST
    fun requestStorylineTriggerRequest(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.StorylineTiggerResponse>

    /**
     * Another reply decoded from VeegoProto among calls that mostly use VCProto.
     */
    @POST
    fun requestDriftingBottleStory(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.DriftingBottleStoryResponse>


    /// CONTACTS
    @POST
    fun requestAddFriend(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.AddFriendResponse>

    /**
     * This call and the friend calls through requestFriendsJidList decode VeegoProto messages;
     * requestRecordProfileUpdate below returns to VCProto.
     */
    @POST
    fun unFriendRelative(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.UnFriendResponse>

    @POST
    fun getFriendRequestListRequest(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.GetFriendRequestListResponse>

    @POST
    fun handleFriendRequest(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.HandleFriendResponse>

    @POST
    fun requestFriendRelative(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.FriendRelativeResponse>

    /**
     * requestAllFriendsList, requestFriendsRelative and requestFriendsJidList each decode their
     * own VeegoProto list message.
     */
    @POST
    fun requestAllFriendsList(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.GetAllFriendsListResponse>

    @POST
    fun requestFriendsRelative(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.GetAllFriendRelativeResponse>

    @POST
    fun requestFriendsJidList(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VeegoProto.GetFriendsJidListResponse>

    @POST
    fun requestRecordProfileUpdate(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): Observable<VCProto.RecordModificationTimeResponse>

    companion object {
        // If this is used as a Retrofit base URL, the trailing slash is required, and relative
        // pathFlag values resolve under its last path segment.
        const val BASE_URL = "https://api.example/navi/"
    }
}
