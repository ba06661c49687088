/*
 * Turns app events into analytics calls: each report method fills a key-value map and hands it,
 * with an event name, to the one shared AnalyticsTracker. Most methods start from
 * createBaseParams, which runs addCommonParams to stamp fixed build values, paid state and the
 * session id, then add their own keys and finish in reportEvent, which writes user_jid again just
 * before tracking. Some methods call the tracker directly, skipping that last write, and several
 * start from maps returned by e_2 or filled by c_2 instead. Later puts win, so the order of merges
 * decides which value survives a clashing key. Purchase reporting through trackFacebook is gated
 * on its own by server config, a SKU blacklist and a stored preference flag.
 */
package analytics

import app.MatchConfigHolder.MatchCostCalculator
import app.SessionManager.SessionHelper
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.e_2
import androidx.activity.result.c_2
import app.SessionManager
import app.chat.message.MediaMessage
import app.chat.message.VoiceMessage
import billing.result.PayResult
import co.chatsdk.xmpp.webrtc.xmpp.Call
import com.android.billingclient.api.Purchase
import com.google.gson.JsonArray
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.chat.model.UnlockMessageModel
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import org.json.JSONObject
import prefs.PreferenceStore
import presence.OnlineStatus
import tracking.AnalyticsParams
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object EventReporter {

  // Lazily creates the shared tracker under the companion lock.
  @JvmStatic fun getTracker(): AnalyticsTracker? {
    // The application context is read before the lock is taken; it is only passed to the
    // constructor when no instance exists yet.
    val app = MiApp.context
    // The null check and the assignment both run while holding the companion lock, so two threads
    // reaching this at once cannot each build a tracker; the block's value is the instance just
    // created or the one already held.
    return synchronized(AnalyticsTracker.Companion) {
      if (AnalyticsTracker.instance == null) {
        AnalyticsTracker.instance = AnalyticsTracker(app)
      }
      AnalyticsTracker.instance
    }
  }

  /**
   * The caller's map is changed in place: user_jid is overwritten with the current user even if
   * the map already held another value, so a value set earlier under that key never reaches the
   * tracker. The !! throws a NullPointerException if getTracker gives back null.
   */
  @JvmStatic fun reportEvent(event: String, params : MutableMap<String, Any?>) {
    params["user_jid"] = SessionHelper.currentUserJid
    getTracker()!!.track(event, params )
  }

  @JvmStatic fun reportEventWithKeyValue(event: String, key: String, value: String) {
    // Starts from the common params, so passing a key such as channel or session_id replaces that
    // common value for this one event.
    val params = createBaseParams()
    params[key] = value
    reportEvent(event, params)
  }

  /**
   * Writes every key on each call and overwrites existing ones, so calling this after a caller has
   * set channel to another value resets it to the fixed value. is_paid is stored as the text true
   * or false, not a Boolean, and pay_status reads the non-match free-call flag, not the match one
   * used by pay_type elsewhere.
   */
  @JvmStatic fun addCommonParams(map: MutableMap<String, Any?>) {
    map["channel"] = "B1"
    map["version_name"] = "1.0.1004"
    map["version_code"] = 5
    map["is_paid"] = SessionHelper.instance.isPaidAccount.toString()
    map["user_jid"] = SessionHelper.currentUserJid
    map["pay_status"] = if (SessionHelper.instance.isFreeNonMatchCallEnabled) "free" else "paid"
    map["session_id"] = SessionManager.instance.sessionId
  }

  /**
   * Returns a new map on every call, so callers can add or overwrite keys without affecting any
   * other event.
   */
  @JvmStatic fun createBaseParams(): AnalyticsParams<String, Any?> {
    val params = AnalyticsParams<String, Any?>()
    addCommonParams(params)
    return params
  }

  /**
   * target_jid here is the current user, not another person; methods that merge this map must set
   * target_jid afterwards if they mean someone else.
   */
  @JvmStatic fun buildUserParams(): AnalyticsParams<String, Any?> {
    val params = createBaseParams()
    params["target_jid"] = SessionHelper.currentUserJid
    val info = SessionHelper.instance.accountInfo
    // my_coins and is_vip are added only when both the account info and its user account exist;
    // otherwise the keys are left out rather than set to null. is_vip becomes yes or no, not true
    // or false.
    if (info != null) {
      val userAccount = info.userAccount
      if (userAccount != null) {
        params["my_coins"] = userAccount.gemsBalance
        params["is_vip"] = if (userAccount.isVip) "yes" else "no"
      }
    }
    return params
  }

  @JvmStatic fun buildBundleParams(bundle: Bundle?): AnalyticsParams<String, Any?> {
    // With a null bundle the result is an empty map, so merging it into other params changes
    // nothing.
    val params = AnalyticsParams<String, Any?>()
    if (bundle != null) {
      // The package_name entry is read twice and stored under both bundle_id and package_name;
      // missing string keys come back from Bundle.getString as null and are stored as null values.
      params["bundle_id"] = bundle.getString("package_name")
      params["channel_name"] = bundle.getString("channel_name")
      params["channel_type"] = bundle.getString("channel_type")
      params["orderId"] = bundle.getString("orderId")
      params["sku"] = bundle.getString("sku")
      params["source"] = bundle.getString("source")
      params["root"] = bundle.getString("root")
      params["package_name"] = bundle.getString("package_name")
      params["launch_source"] = bundle.getString("launch_source")
      // The two restored flags are written only when the key exists, because Bundle.getBoolean
      // would report false for a missing key and make absent look the same as false.
      if (bundle.containsKey("page_restored")) {
        params["page_restored"] = bundle.getBoolean("page_restored").toString()
      }
      if (bundle.containsKey("app_restored")) {
        params["app_restored"] = bundle.getBoolean("app_restored").toString()
      }
      params["userinfo_url"] = bundle.getString("userinfo_url")
      params["is_mandatory"] = bundle.getString("is_mandatory")
    }
    return params
  }

  /**
   * Goes straight to the tracker rather than through reportEvent, so user_jid is only the one
   * addCommonParams wrote. matching_time is the millisecond count as text, for example 4200
   * becomes "4200".
   */
  @JvmStatic fun reportMatchingSuccessDataSkip(waitTimeMillis : Long, friendJid : String) {
    val params = createBaseParams()
    params["target_jid"] = friendJid
    params["matching_time"] = waitTimeMillis.toString()
    getTracker()!!.track("event_matching_success_data_skip", params)
  }
  @JvmStatic fun reportSendAddFriendRequest(source : String?, friendJid: String?) {
    // This method does not call createBaseParams; of the common keys, only user_jid is added in
    // this file, through reportEvent.
    val params = e_2.e("source", source, "target_jid", friendJid)
    // is_robot and is_alive are fixed to the text false, and match_type, friend_state,
    // phone_source and video_type are written as empty strings, so the keys are present with no
    // value.
    params["is_robot"] = false.toString()
    params["is_alive"] = false.toString()
    params["is_goddess"] = UIHelper.isAnchor(friendJid).toString()
    params["match_type"] = ""
    params["friend_state"] = ""
    params["phone_source"] = ""
    params["video_type"] = ""
    reportEvent("event_send_addfriend_request", params)
  }
  @JvmStatic fun reportSendAddFriendRequestResult(source : String?, friendJid: String?, reason : String?, success : Boolean) {
    val params = e_2.e("source", source, "target_jid", friendJid)
    // This user_jid is overwritten with the same current-user value by reportEvent.
    params["user_jid"] = SessionHelper.currentUserJid
    params["is_goddess"] = UIHelper.isAnchor(friendJid).toString()
    params["is_robot"] = false.toString()
    params["is_alive"] = false.toString()
    params["match_type"] = ""
    params["phone_source"] = ""
    // result here is capitalised Success or Failure, while reportMatchingProcessResult uses
    // lowercase success or failed; queries must match the exact text per event.
    params["result"] = if (success) "Success" else "Failure"
    params["reason"] = reason
    params["video_type"] = ""
    reportEvent("event_send_addfriend_request_result", params)
  }
  @JvmStatic fun reportMatchingProcessResult(success : Boolean, waitTimeMillis : Long, jid: String?, matchDesc : String, reason: String?, state : String?) {
    // is_goddess comes from UIHelper.isAnchor on the given jid and is stored as the text true or
    // false; jid, reason and state may be null and are stored as null values.
    val params = createBaseParams()
    params["result"] = if (success) "success" else "failed"
    params["matching_time"] = waitTimeMillis.toString()
    params["target_jid"] = jid
    params["is_goddess"] = UIHelper.isAnchor(jid).toString()
    params["match_type"] = matchDesc
    params["reason"] = reason
    params["state"] = state
    reportEvent("event_matching_process_result", params)
  }
  @JvmStatic fun reportExitCall(source : String? , sid: String?, discriminate: String?, accept : Boolean, state: ConcurrentHashMap<String, Any>?, root : String?,  friendState: OnlineStatus?) {
    // source and status come from the arguments; accept is stored under is_video_connected as
    // text.
    val params = e_2.e("source", source, "status", discriminate)
    params["is_video_connected"] = accept.toString()
    // Every entry of the call-state map is copied over whatever the map already holds, so a state
    // key that matches an earlier one wins; the three puts after it then win over the state map
    // for their own keys.
    if (state != null) {
      params.putAll(state)
    }
    // A null friend state is recorded as the text unknown rather than null.
    params.put("anchor_status", friendState?.toString() ?: "unknown")
    params["call_sid"] = sid
    params["root"] = root
    reportEvent("event_exit_call", params)
  }
  @JvmStatic fun reportMatchingSuccessPrompt(anchor : String?, prompt : String?) {
    // source is fixed to oncam for every prompt event, whatever screen raised it.
    val params = e_2.e("target_jid", anchor, "source", "oncam")
    params["prompt"] = prompt
    reportEvent("event_matching_success_prompt", params)
  }
  @JvmStatic fun reportMatchingSuccessSkip(jid : String, type : String) {
    // type is stored under match_type; both arguments are non-null in this signature.
    val params = createBaseParams()
    params["target_jid"] = jid
    params["match_type"] = type
    reportEvent("event_matching_success_skip", params)
  }
  @JvmStatic fun reportMatchingSuccessAccept(jid : String?, type : String?) {
    e_2.f("target_jid", jid, "event_matching_success_accept")
  }
  @JvmStatic fun reportMatchingChangeFlashCallResult(duration: Long, result: String?, reason: String?, targetJid: String?) {
    // duration is stored as text. pay_type reads the match free-call flag: free when it is on,
    // coins when it is off.
    val params = e_2.e("result", result, "reason", reason)
    params["target_jid"] = targetJid
    params["duration"] = duration.toString()
    params["pay_type"] = if (SessionHelper.instance.isFreeMatchCallEnabled) "free" else "coins"
    reportEvent("event_matching_change_flash_call_result", params)
  }
  @JvmStatic fun reportMatchingSuccessDialogClose(duration: Long, targetJid: String?, reason: String?, matchType: String?) {
    // duration, target, reason and match type are all stored as given; duration becomes text such
    // as "3000".
    val params = createBaseParams()
    params["target_jid"] = targetJid
    params["duration"] = duration.toString()
    params["reason"] = reason
    params["match_type"] = matchType
    reportEvent("event_matching_success_dialog_close", params)
  }
  @JvmStatic fun reportFacebookBilling(value: Double, currency: String?, params: Map<String, Any?>) {
    // The checks run in order and each can end the call: no main info or a log type of 0 stops
    // first, then a blacklisted SKU, then the first-purchase rule.
    val mainInfo = SessionHelper.instance.mainInfo
    if (mainInfo == null || mainInfo.logPurchaseType == 0) {
      return
    }
    
    // The SKU is read from the params passed in, not from a purchase object, so a caller that
    // leaves out sku is never blacklisted.
    if (isInPurchaseBlackList(params, mainInfo)) {
      return
    }
    
    // logPurchaseType = 1 only report first purchase
    if (mainInfo.logPurchaseType == 1 && PreferenceStore.instance.contains("has_record_facebook_billing")) {
      return
    }
    // The flag is written for every type that got this far, not only type 1, and before tracking,
    // so it is set even if trackFacebook then throws. Worked case: type 1, first call finds no
    // flag, writes it and tracks; a second call finds the flag and returns. With type 2 every call
    // tracks.
    PreferenceStore.instance.putBoolean("has_record_facebook_billing", true)
  
    getTracker()!!.trackFacebook(value, currency, params)
  }
  
  @JvmStatic fun reportSignoutResult(reason : String? , success: Boolean) {
    // result is lowercase success or failed; reason may be null.
    val params = createBaseParams()
    params["result"] = if (success) "success" else "failed"
    params["reason"] = reason
    reportEvent("event_signout_result", params)
  }
  @JvmStatic fun reportSigninPermissionRequiredClick(element : String?) {
    e_2.f("type", element, "event_signin_permission_required_click")
  }

  @JvmStatic fun reportSigninPrivacyPolicyClick(element : String?) {
    e_2.f("type", element, "event_signin_privacy_policy_click")
  }
  @JvmStatic fun reportNotificationAuthorityDialogShow(source: String?) {
    // Tracks directly, so the only user_jid sent is the one from addCommonParams.
    val params = createBaseParams()
    params["source"] = source
    getTracker()!!.track("event_notification_authority_dialog_show", params)
  }
  @JvmStatic fun reportNotificationAuthorityDialogClose(source: String?) {
    // Uses a different event name from the show event, ending in close_click, but the same key
    // set.
    val params = createBaseParams()
    params["source"] = source
    getTracker()!!.track("event_notification_authority_dialog_close_click", params)
  }
  @JvmStatic fun reportRegisteredDataUploadResult(result : String? , reason: String) {
    // reason is non-null in the signature, so the failed-reason key is always present, even as an
    // empty string on success.
    val params = createBaseParams()
    params["data_upload_result"] = result
    params["data_upload_failed_reason"] = reason
    reportEvent("event_registered_upload_result", params)
  }
  @JvmStatic fun reportRegisteredPhotoUploadResult(result : String? , reason: String) {
    // Same shape as the data-upload result, with photo_ key names and its own event name.
    val params = createBaseParams()
    params["photo_upload_result"] = result
    params["photo_upload_failed_reason"] = reason
    reportEvent("event_registered_photo_upload_result", params)
  }
  @JvmStatic fun reportClickUnblockResult(anchor : String?, succeed : Boolean) {
    val params = createBaseParams()
    // Both jid and the user_jid that reportEvent adds hold the current user.
    params["jid"] = SessionHelper.currentUserJid
    params["target_jid"] = anchor
    params["is_goddess"] = UIHelper.isAnchor(anchor).toString()
    params["result"] = if (succeed) "Success" else "Failure"
    reportEvent("event_click_unblock_result", params)
  }
  @JvmStatic fun reportAppComponentState(result : HashMap<String, Any?>) {
    // Base params are copied over the caller's map, so any caller key named channel, version_name,
    // session_id or another common key is replaced; the caller's map itself is changed, not
    // copied.
    result.putAll(createBaseParams())
    reportEvent("event_app_component_state", result)
  }
  @JvmStatic fun reportSigninResult(result : String?, reason: String?) {
    // The caller's result argument is stored under channel, and the result key is fixed to the
    // text failed.
    val params = e_2.e("channel", result , "reason", reason)
    params["result"] = "failed"
    reportEvent("event_signin_result", params)
  }
  @JvmStatic fun reportAuthorizeResult(result: String?, reason: String?, success: Boolean) {
    val params = createBaseParams()
    // Here the first argument also goes under channel, and result follows the success flag as
    // success or failed.
    params["channel"] = result
    params["result"] = if (success) "success" else "failed"
    params["reason"] = reason
    reportEvent("event_authorize_result", params)
  }
  @JvmStatic fun reportAccountDeletionCancelResult(result: String?, reason: String?) {
    // result and reason are stored exactly as given, with no mapping.
    val params = createBaseParams()
    params["result"] = result
    params["reason"] = reason
    reportEvent("event_account_deletion_cancel_result", params)
  }
  @JvmStatic fun reportPermissionDialogShow(source: String?) {
    val params = createBaseParams()
    // c_2.i is given the params map along with these keys and value; the event then goes through
    // reportEvent like the others.
    c_2.i(params, "jid", "source", source)
    reportEvent("event_permission_dialog_show", params)
  }

  @JvmStatic fun reportEditProfile(success : Boolean) {
    val params = createBaseParams()
    // Only the outcome is recorded; no reason key is sent.
    params["result"] = if (success) "Success" else "Failure"
    reportEvent("event_edit_profile", params)
  }
  @JvmStatic fun reportPerfectPhotoUploadResult(result: String?, reason: String, source : String, state: String, mode : String?) {
    val params = createBaseParams()
    params["photo_upload_result"] = result
    // reason is non-null here, so a blank reason leaves the failed-reason key out entirely; for
    // example, a reason of "  " omits it.
    if (!reason.isBlank())
      params["photo_upload_failed_reason"] = reason
    params["source"] = source
    params["state"] = state
    // mode is added only when it is neither null nor blank; source and state are always present.
    if (mode != null && !mode.isBlank())
      params["mode"] = mode
    reportEvent("event_perfect_photo_upload_result", params)
  }
  @JvmStatic fun reportPerfectPhotoClick(operate: String?, source: String, state: String, mode: String?) {
    val params = createBaseParams()
    params["operate"] = operate
    params["source"] = source
    params["state"] = state
    // Same rule for mode as the upload result: null or blank means no mode key.
    if (mode != null && !mode.isBlank())
      params["mode"] = mode
    reportEvent("event_perfect_photo_click", params)
  }
  @JvmStatic fun reportPerfectUploadResult(result: String?, reason: String?, source: String, state: String, mode: String?) {
    val params = createBaseParams()
    params["data_upload_result"] = result
    // reason is nullable here, so both null and blank leave out the failed-reason key.
    if (reason != null && !reason.isBlank())
      params["data_upload_failed_reason"] = reason
    params["source"] = source
    params["state"] = state
    if (mode != null && !mode.isBlank())
      params["mode"] = mode
    reportEvent("event_perfect_upload_result", params)
  }

  @JvmStatic fun reportCardVideoLoadResult(item: VCProto.MatchAnchorItem?, success: Boolean, reason : String?, loadTime : Long) {
    val params = createBaseParams()
    params["jid"] = SessionHelper.currentUserJid
    // anchor_jid is added only when an item is given; a null item leaves the key out.
    item?.let {
      params["anchor_jid"] = it.jid
    }
    params["result"] = if(success) "success" else "failed"
    params["reason"] = reason
    // Integer division by 1000 drops the remainder, so 2500 becomes 2 and 999 becomes 0;
    // reportCardDataLoadResult below sends its load time undivided.
    params["load_time"] = loadTime / 1000
    reportEvent("event_card_video_load_result", params)
  }
  @JvmStatic fun reportCardLikeMeDataResult(jid : String?, reason : String? , country : String?, success: Boolean) {
    val params = createBaseParams()
    params["target_jid"] = jid;
    params["jid"] = SessionHelper.currentUserJid
    params["result"] = if(success) "success" else "failed"
    params["reason"] = reason
    // is_like is fixed to the text true for this event.
    params["is_like"] = true.toString()
    params["star_country"] = country
    reportEvent("event_card_like_me_data_result", params)
  }
  @JvmStatic fun reportCardLikeMeShowResult(jid : String?, reason : String?, country : String?, success: Boolean) {
    // Like the data result but with no is_like key.
    val params = createBaseParams()
    params["target_jid"] = jid
    params["jid"] = SessionHelper.currentUserJid
    params["result"] = if(success) "success" else "failed"
    params["reason"] = reason
    params["star_country"] = country
    reportEvent("event_card_like_me_show_result", params)
  }
  @JvmStatic fun reportCardDataLoadResult(reason : String , success: Boolean, loadTime : Long) {
    // load_time is stored as a Long exactly as passed.
    val params = createBaseParams()
    params["jid"] = SessionHelper.currentUserJid
    params["result"] = if (success) "success" else "failed"
    params["reason"] = reason
    params["load_time"] = loadTime
    reportEvent("event_card_data_load_result", params)
  }
  @JvmStatic fun reportCardLikeClick(jid : String?) {
    val params = createBaseParams()
    // The current user is sent under jid and again as user_jid by reportEvent.
    params["target_jid"] = jid;
    params["jid"] = SessionHelper.currentUserJid
    reportEvent("event_card_like_click", params)  }
  @JvmStatic fun reportCardDislikeClick(jid : String?, action : String?, country : String?) {
    val params = createBaseParams()
    params["target_jid"] = jid
    // action and country are the only extra fields; a null country is stored as a null value.
    c_2.i(params, "jid", "action", action)
    params["star_country"] = country
    reportEvent("event_card_dislike_click", params)
  }
  @JvmStatic fun reportWebMessageLoadResult(url : String?, reason: String?, success : Boolean) {
    val params = createBaseParams()
    // url and reason are stored as given; result is Success or Failure.
    params["result"] = if (success) "Success" else "Failure"
    params["url"] = url
    params["reason"] = reason
    reportEvent("event_web_message_load_result", params)
  }


  @JvmStatic fun reportReceiveAutoSendMsgResult(targetJid : String? , reason: String? , source : String?, success : Boolean) {
    val params = createBaseParams()
    // c_2.i is given the map, user_jid and target_jid keys and the target value; reportEvent then
    // sets user_jid to the current user regardless.
    c_2.i(params, "user_jid", "target_jid", targetJid)
    params["result"] = if (success) "Success" else "Failure"
    params["reason"] = reason
    params["source"] = source
    reportEvent("event_receive_auto_send_msg_result", params)
  }

  @JvmStatic fun reportP2pCall(p2pSuccess : String?, success : Boolean, call : Call?, friendState : OnlineStatus?, root: String?, fromPage : String?, jid: String?, price: String?) {
    // This method does not start from createBaseParams, so version, channel and session keys are
    // only present if the e_2 map carries them.
    val params = e_2.e("result", p2pSuccess, "price", price)
    // A null call gives an empty call_sid rather than a null one.
    params["call_sid"] = if(call == null) "" else call.sid
    params["has_terminate"] = success.toString()
    // Kotlin's toString on a null friend state gives the text null, unlike the unknown used by
    // reportExitCall and reportVideoHangup.
    params["anchor_is_idle"] = friendState.toString()
    params["current_time"] = DimensionUtils.formatTime(System.currentTimeMillis())
    params["source"] = fromPage
    params["jid"] = SessionHelper.currentUserJid
    params["caller"] = SessionHelper.currentUserJid
    params["target_jid"] = jid
    params["callee"] = jid
    // friend_type depends on friend_state: a friend who is an anchor gives goddess, any other
    // friend gives user, and a non-friend gives an empty string.
    params["friend_state"] = if (UIHelper.isFriend(jid)) "friend" else "noFriend"
    if (UIHelper.isFriend(jid)) {
      params["friend_type"] = if (UIHelper.isAnchor(jid)) "goddess" else "user"
    } else {
      params["friend_type"] = ""
    }
    params["root"] = root
    MiApp.context
    params["root"] = root
    // free_call is stored as a Boolean, not text, unlike most flags in this file.
    params["free_call"] = SessionHelper.instance.isFreeNonMatchCallEnabled
  
    reportEvent("event_p2p_call", params)
  }
  @JvmStatic fun reportVideoHangup(jid : String?, whichWay : String?, hangupDuration : Long, farEndState : OnlineStatus?, source : String?, bool2 : Boolean, phoneType : String?, sid : String?, root : String?) {
    // caller is the current user and both target_jid and callee are the given jid.
    val params = e_2.e("target_jid", jid, "callee", jid)
    params["caller"] = SessionHelper.currentUserJid
    params["is_goddess"] = UIHelper.isAnchor(jid).toString()
    params["reason"] = whichWay
    params["friend_state"] = if (UIHelper.isFriend(jid)) "friend" else "noFriend"
    if (UIHelper.isFriend(jid)) {
      params["friend_type"] = if (UIHelper.isAnchor(jid)) "goddess" else "user"
    } else {
      params["friend_type"] = ""
    }
    // duration is stored as a Long; the unit is whatever the caller passes.
    params["duration"] = hangupDuration
    params["match_type"] = ""
    params["source"] = source
    params["phone_source"] = phoneType
    // A null far-end state becomes unknown; face_distinguish is on when bool2 is true and off
    // otherwise.
    params["anchor_status"] = farEndState?.toString() ?: "unknown"
    params["face_distinguish"] = if (bool2) "on" else "off"
    MiApp.context
    params["call_sid"] = sid
    params["root"] = root
    params["free_call"] = SessionHelper.instance.isFreeNonMatchCallEnabled
    reportEvent("event_video_hangup", params)
  }
  
  @JvmStatic fun reportUserConnectClickCancel(jid : String?, time: Long, duration: Long, friendState : OnlineStatus?, root: String?, from: String?) {
    val params = createBaseParams()
    // The other party goes under star_jid here rather than target_jid, and both times are stored
    // as Longs.
    params["star_jid"] = jid
    params["wait_time_millis"] = time
    params["real_connecting_time"] = duration
    params["anchor_status"] = friendState?.toString() ?: "unknown"
    params["source"] = from
    params["root"] = root
    reportEvent("event_user_connect_click_cancel", params)
  }
  @JvmStatic fun reportUserClickSendGiftMessage(giftMessage: MediaMessage?, from: String?, receiverJid : String?) {
    val params = createBaseParams()
    // With a null message, gift_id and gift_name are null values but price becomes the text null,
    // because toString is called on the null result.
    params["gift_id"] = giftMessage?.mediaUrl
    params["gift_name"] = giftMessage?.mediaName
    params["price"] = giftMessage?.mediaType.toString()
    // The gift fields come from the MediaMessage's media URL, name and type; c_2.i is handed
    // from_jid and to_jid with the receiver as its value.
    c_2.i(params, "from_jid", "to_jid", receiverJid)
    params["source"] = from
    params["target_jid"] = receiverJid
    params["is_goddess"] = UIHelper.isAnchor(receiverJid).toString()
    reportEvent("event_user_click_send_gift_message", params)
  }
  @JvmStatic fun reportUserVideoChatGiftMessageShow(giftMessage: MediaMessage?, success : Boolean, result : String?, receiverJid : String?) {
    val params = createBaseParams()
    params["gift_id"] = giftMessage?.mediaUrl
    params["gift_name"] = giftMessage?.mediaName
    params["price"] = giftMessage?.mediaType.toString()
    // Here the receiver argument fills from_jid and target_jid, and the current user fills to_jid.
    params["from_jid"] = receiverJid
    params["target_jid"] = receiverJid
    params["is_goddess"] = UIHelper.isAnchor(receiverJid).toString()
    params["to_jid"] = SessionHelper.currentUserJid
    params["result"] = if(success) "Success" else "Failure"
    params["reason"] = result
    reportEvent("event_user_video_chat_gift_message_show", params)
  }
  @JvmStatic fun reportRatingDialogResult(star : Int, succeed : Boolean, text : String? , reason: String?) {
    val params = createBaseParams()
    params["jid"] = SessionHelper.currentUserJid
    // star is stored as text, for example 4 becomes "4".
    params["star"] = star.toString()
    params["text"] = text
    params["result"] = if(succeed) "Success" else "Failure"
    params["reason"] = reason
    reportEvent("event_rating_dialog_result", params)
  }
  @JvmStatic fun reportCallIn(success: Boolean, callInSource: String?, errorReason: String?, call: Call?) {
    val params = createBaseParams()
    // result is the text true or false, and source is fixed to app_receiver whatever callInSource
    // says.
    params["result"] = success.toString()
    params["source"] = "app_receiver"
    params["current_time"] = DimensionUtils.formatTime(System.currentTimeMillis())
    params["call_source"] = callInSource
    params["reason"] = errorReason
    // The five call fields are added only when a call is given; call_type is the text form of the
    // call's type.
    call?.let {
      params["phone_source"] = it.gPhoneType
      params["call_sid"] = it.sid
      params["callee_jid"] = it.callee
      params["caller_jid"] = it.caller
      params["call_type"] = it.callType.toString()
    }
    MiApp.context
  
    reportEvent("event_call_in", params)
  }
  @JvmStatic fun reportGiftEvent(event: String, targetJid: String?, source: String?, prop: VCProto.VPBProp?, sourcePage: String?, giftType: String?, phoneSource: String?) {
    // The event name is chosen by the caller, so one builder serves several gift events.
    val params = e_2.e("target_jid", targetJid, "gift_type", giftType)
    params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
    params["gift_id"] = prop?.id
    params["gift_name"] = prop?.title
    // is_vip is true only when a prop is given and its obtainMethod is 1; a null prop also makes
    // price the text null.
    params["is_vip"] = (prop != null && prop.obtainMethod == 1).toString()
    params["source"] = source
    params["source_page"] = sourcePage
    params["phone_source"] = phoneSource
    params["match_type"] = ""
    // friend_type follows the same rule as the other call events: goddess or user for friends,
    // empty for non-friends.
    if (UIHelper.isFriend(targetJid)) {
      params["friend_type"] = if (UIHelper.isAnchor(targetJid)) "goddess" else "user"
    } else {
      params["friend_type"] = ""
    }
    params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
    params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
    params["is_robot"] = false.toString()
    params["is_alive"] = false.toString()
    params["price"] = prop?.gemsPrice.toString()
    reportEvent(event, params)
  }
  @JvmStatic fun reportGiftMenuShow(source: String?, targetJid: String?, phoneSource: String?, root: String?) {
    // is_robot and is_alive are fixed to the text false here, unlike reportSendGiftResult, which
    // takes them as arguments.
    val params = e_2.e("source", source, "target_jid", targetJid)
    params["phone_source"] = phoneSource
    params["match_type"] = ""
    if (UIHelper.isFriend(targetJid)) {
      params["friend_type"] = if (UIHelper.isAnchor(targetJid)) "goddess" else "user"
    } else {
      params["friend_type"] = ""
    }
    params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
    params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
    params["is_robot"] = false.toString()
    params["is_alive"] = false.toString()
    params["root"] = root
    reportEvent("event_gift_menu_show", params)
  }
  @JvmStatic fun reportSendGiftResult(receiverJid: String?, from: String?, giftMessage: VoiceMessage, fromPage: String?, giftType: String?, phoneSource: String?, match_type: String?, isRobot: Boolean, isAlive: Boolean) {
    val params = createBaseParams()
    params["target_jid"] = receiverJid
    params["is_goddess"] = UIHelper.isAnchor(receiverJid).toString()
    params["gift_type"] = giftType
    // The gift fields are read from the VoiceMessage: voiceUrl fills gift_id, voiceName fills
    // gift_name, isTranslated fills is_vip, voiceLength fills price, and the status enum's name
    // fills result.
    params["gift_id"] = giftMessage.voiceUrl
    params["gift_name"] = giftMessage.voiceName
    params["source"] = from
    params["is_vip"] = giftMessage.isTranslated.toString()
    params["price"] = giftMessage.voiceLength.toString()
    params["result"] = giftMessage.status.name
    params["source_page"] = fromPage
    params["phone_source"] = phoneSource
    params["match_type"] = match_type
    if (UIHelper.isFriend(receiverJid)) {
      params["friend_type"] = if (UIHelper.isAnchor(receiverJid)) "goddess" else "user"
    } else {
      params["friend_type"] = ""
    }
    params["friend_state"] = if (UIHelper.isFriend(receiverJid)) "friend" else "noFriend"
    params["is_robot"] = isRobot.toString()
    params["is_alive"] = isAlive.toString()
    reportEvent("event_send_gift_result", params)
  }

  @JvmStatic fun reportSendGiftMessageClick(price: Long, receiverJid: String?, from: String?,
                        giftId : String?, giftName : String?) {
    // The from argument is stored under phone_source, and price is stored as text.
    val params = e_2.e("target_jid", receiverJid, "phone_source", from)
    params["match_type"] = ""
    if (UIHelper.isFriend(receiverJid)) {
      params["friend_type"] = if (UIHelper.isAnchor(receiverJid)) "goddess" else "user"
    } else {
      params["friend_type"] = ""
    }
    params["friend_state"] = if (UIHelper.isFriend(receiverJid)) "friend" else "noFriend"
    params["gift_id"] = giftId
    params["price"] = price.toString()
    params["gift_name"] = giftName
    reportEvent("event_send_gift_message_click", params)
  }

  @JvmStatic fun reportChatroomSendMessage(type: String?, isVipGift: String?, emojiId: String?, giftName : String?, giftId: String?, result : String? , reason: String? , coins: Long, fromJid: String, toJid: String?, price: Int, remainInviteTimes : Int, from: String?) {
    val params = createBaseParams()
    params["type"] = type
    params["is_vip"] = isVipGift
    params["emoji_id"] = emojiId
    params["gift_name"] = giftName
    params["gift_id"] = giftId
    params["result"] = result
    params["reason"] = reason
    params["my_coins"] = coins
    params["from_jid"] = fromJid
    params["to_jid"] = toJid
    params["price"] = price.toString()
    params["remain_invite_times"] = remainInviteTimes
    // source is left out when from is null or empty, so the overload below, which passes an empty
    // string, never sends a source key.
    if (!TextUtils.isEmpty(from)) {
      params["source"] = from
    }
    reportEvent("event_chatroom_send_message", params)
  }
  @JvmStatic fun reportChatroomSendMessage(type: String?, isVipGift: String?, emojiId: String?, giftName : String?, giftId: String?, result : String? , reason: String? , coins: Long, fromJid: String, toJid: String?, price: Int, remainInviteTimes : Int) {
    // Forwards every argument and adds an empty source, which the isEmpty check then drops.
    reportChatroomSendMessage(type, isVipGift, emojiId, giftName, giftId, result, reason, coins,  fromJid, toJid, price, remainInviteTimes, "")
  }
  @JvmStatic fun reportStoryPageShow(source: String?) {
    e_2.f("source", source, "event_story_page")
  }
  @JvmStatic fun reportStoryContactAnchorFloat(source: String) {
    // source is non-null here and always sent.
    val params = createBaseParams()
    params["source"] = source
    reportEvent("event_story_contact_anchor_float", params)
  }
  @JvmStatic fun reportStoryContactAnchorFloatClick(source: String, type: String?) {
    val params = createBaseParams()
    params["source"] = source
    params["type"] = type
    reportEvent("event_story_contact_anchor_float_click", params)
  }
  @JvmStatic fun reportCaptureFail(targetJid: String?, reason: String , success: Boolean) {
    // result is the success flag as the text true or false, even though the event name is
    // capture_fail.
    val params = createBaseParams()
    params["target_jid"] = targetJid
    params["result"] = success.toString()
    params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
    params["reason"] = reason
    reportEvent("event_capture_fail", params)
  }
  @JvmStatic fun reportCheckInClick(checkInPoint: Int, checkInDay: Int, from: String, state: String, gain: String? ) {
    // reward_number and reward_day are stored as Ints; gain goes under reward_type.
    val params = createBaseParams()
    params["source"] = from
    params["state"] = state
    params["reward_type"] = gain
    params["reward_number"] = checkInPoint
    params["reward_day"] = checkInDay
    reportEvent("event_check_in_click", params)
  }
  @JvmStatic fun reportCheckInCollectedResult(checkInPoint: Int, checkInDay: Int, result: String?, reason : String?, gain: String?) {
    // Built from the e_2 map rather than createBaseParams; the reward fields match
    // reportCheckInClick.
    val params = e_2.e("result", result , "reason", reason)
    params["reward_type"] = gain
    params["reward_number"] = checkInPoint
    params["reward_day"] = checkInDay
    reportEvent("event_check_in_collected_result", params)
  }
  @JvmStatic fun reportBlackPageShow(targetJid: String?, from: String? ) {
    val params = createBaseParams()
    // The from argument becomes source; c_2.i is handed the target under user_jid and target_jid
    // keys.
    c_2.i(params, "user_jid", "target_jid", targetJid)
    params["source"] = from
    reportEvent("event_black_page_show", params)
  }
  @JvmStatic fun reportBlackConfirmClick(targetJid: String?, reason : String?) {
    val params = createBaseParams()
    c_2.i(params, "user_jid", "target_jid", targetJid)
    // The reason argument is stored under source, not reason.
    params["source"] = reason
    reportEvent("event_black_confirm_click", params)
  }
  @JvmStatic fun reportReportDialogResult(result: Boolean, reason1 : String?, reason2: String?, targetJid: String?, source: String?) {
    // The first reason goes under reason and the second under extra.
    val params = e_2.e("reason", reason1 , "extra", reason2)
    params["result"] = if (result) "Success" else "Failure"
    params["jid"] = SessionHelper.currentUserJid
    params["target_jid"] = targetJid
    params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
    params["source"] = source
    reportEvent("event_report_dialog_result", params)
  }
  @JvmStatic fun reportAskForRecommendFriends(reason1 : String?) {
    val params = createBaseParams()
    // c_2.i is handed jid, result and the fixed text failed; the event is tracked directly,
    // skipping reportEvent.
    c_2.i(params, "jid", "result", "failed")
    params["reason"] = reason1
    getTracker()!!.track("event_askfor_recommend_friends", params)
  }
  @JvmStatic fun reportPayPlusFriendsResult(jid : String?, reason1 : String?, success : Boolean) {
    val params = createBaseParams()
    // result is success or fail here, not failed.
    params["result"] = if (success) "success" else "fail"
    params["source"] = "message"
    params["reason"] = reason1
    params["user_jid"] = SessionHelper.currentUserJid
    params["target_jid"] = jid
    if (UIHelper.isFriend(jid)) {
      params["friend_type"] = if (UIHelper.isAnchor(jid)) "goddess" else "user"
    } else {
      params["friend_type"] = ""
    }
    params["friend_state"] = if (UIHelper.isFriend(jid)) "friend" else "noFriend"
    params["is_goddess"] = UIHelper.isAnchor(jid).toString()
    reportEvent("event_pay_plus_friends_result", params)
  }
  @JvmStatic fun reportUnlockChatDialogUnlockResult(targetJid : String?, reason : String?, success : Boolean) {
    val params = createBaseParams()
    params["target_jid"] = targetJid
    params["user_jid"] = SessionHelper.currentUserJid
    // result is the text true or false rather than Success or Failure.
    params["result"] = success.toString()
    params["reason"] = reason
    reportEvent("event_unlock_chat_dialog_unlock_result", params)
  }

  @JvmStatic fun reportMomentsReplyClick(jid : String, moment : String) {
    val params = createBaseParams()
    // The jid is stored as anchor_jid for all the moments and rose events below.
    params["anchor_jid"] = jid
    params["moment"] = moment
    reportEvent("event_moments_reply_click", params)
  }
  @JvmStatic fun reportMomentsRoseClick(jid : String, moment : String, fromPage : String) {
    val params = createBaseParams()
    params["anchor_jid"] = jid
    params["moment"] = moment
    params["source"] = fromPage
    reportEvent("event_moments_rose_click", params)
  }
  @JvmStatic fun reportGiveRoseSuccessPage(jid : String, moment : String) {
    val params = createBaseParams()
    // Sends only the anchor and moment on top of the base params.
    params["anchor_jid"] = jid
    params["moment"] = moment
    reportEvent("event_give_rose_success_page", params)
  }
  @JvmStatic fun reportGiveRoseResult(jid : String, moment : String, from : String, reason : String, succeed : String?) {
    // from becomes source; succeed is stored as given under result.
    val params = createBaseParams()
    params["anchor_jid"] = jid
    params["moment"] = moment
    params["reason"] = reason
    params["result"] = succeed
    params["source"] = from
    reportEvent("event_give_rose_result", params)
  }
  @JvmStatic fun reportInsufficientRosesBuyClick(from : String) {
    val params = createBaseParams()
    // from is stored under reason and result is fixed to failed; the event name is spelled clike.
    params["reason"] = from
    params["result"] = "failed"
    reportEvent("event_insufficient_roses_buy_clike", params)
  }
  @JvmStatic fun reportMomentsReplySendResult(jid : String, moment : String, succeed : String?, from : String) {
    val params = createBaseParams()
    params["anchor_jid"] = jid
    params["moment"] = moment
    // Here the from argument goes under reason rather than source.
    params["reason"] = from
    params["result"] = succeed
    reportEvent("event_moments_reply_send_result", params)
  }
  @JvmStatic fun reportGiveRoseSuccessMsgClick(jid : String?, moment : String?) {
    // Both anchor and moment may be null and are stored as null values.
    val params = createBaseParams()
    params["anchor_jid"] = jid
    params["moment"] = moment
    reportEvent("event_give_rose_success_msg_click", params)
  }
  @JvmStatic fun reportEventWithJid(event : String, jid : String?) {
    val params = createBaseParams()
    // The event name is chosen by the caller; c_2.i is handed the jid and anchor_jid keys and the
    // given jid.
    c_2.i(params, "jid", "anchor_jid", jid)
    reportEvent(event, params)
  }
  @JvmStatic fun reportEventWithLanguage(event : String, from : String?, language : String?) {
    // No base params and a direct track call, so only the keys set here and in the e_2 map are
    // sent.
    val params = e_2.e("source", from, "language_preference", language)
    getTracker()!!.track(event, params)
  }
  @JvmStatic fun reportEventByName(event : String) {
    // Sends the base params alone, tracked directly without the reportEvent overwrite.
    val params = createBaseParams()
    getTracker()!!.track(event, params)
  }
  @JvmStatic fun reportFalseStoryReceive(playcount: Int, jid : String?, source : String?, reason: String?) {
    val params = createBaseParams()
    c_2.i(params, "jid", "target_jid", jid)
    // source is stored as story_id and playcount as text under step.
    params["story_id"] = source
    params["reason"] = reason
    params["step"] = playcount.toString()
    // Without a user profile the country is the four-letter text null, not a null value.
    if (SessionHelper.instance.userProfile != null) {
      params["country"] = SessionHelper.instance.userProfile!!.countryCode
    } else {
      params["country"] = "null"
    }
    reportEvent("event_false_story_receive", params)
  }
  @JvmStatic fun reportFalseStoryReply(playcount: Int, jid : String?, source : String?, reason: String?) {
    val params = createBaseParams()
    c_2.i(params, "jid", "target_jid", jid)
    params["story_id"] = source
    params["step"] = playcount.toString()
    // Same country rule as the receive event; reason is stored under reply_type.
    if (SessionHelper.instance.userProfile != null) {
      params["country"] = SessionHelper.instance.userProfile!!.countryCode
    } else {
      params["country"] = "null"
    }
    params["reply_type"] = reason
    reportEvent("event_false_story_reply", params)
  }
  @JvmStatic fun reportPublishStory(source : String) {
    val params = createBaseParams()
    // The source argument is stored under type.
    params["type"] = source
    reportEvent("event_publish_story", params)
  }
  @JvmStatic fun reportPublishResult(type: String, result : String?, reason: String) {
    val params = createBaseParams()
    // reason is non-null, so the reason key is always present.
    params["type"] = type
    params["result"] = result
    params["reason"] = reason
    reportEvent("event_publish_result", params)
  }

  @JvmStatic fun reportTransmitChatCancel(type : String?, params : AnalyticsParams<String, Any?>) {
    // The caller's map is changed in place: type is set first, then the common params are written
    // over it, then reportEvent sets user_jid.
    params["type"] = type
    addCommonParams(params)
    reportEvent("event_transmit_chatcancel", params)
  }

  @JvmStatic fun reportInviteDialogShow(giftId : String?, fromPage : String?) {
    val params = createBaseParams()
    params["source"] = fromPage
    // gift_id is sent only when a gift id is given.
    if (giftId != null) {
      params["gift_id"] = giftId
    }
    reportEvent("event_chatroom_billing_dialog_show", params)
  }
  @JvmStatic fun reportDirectLaunchPayment(sku : String?, reason : String?, bundle : Bundle?) {
    val params = createBaseParams()
    // Bundle values are merged over the base params, then sku and reason replace any bundle values
    // for those keys, even with null.
    params.putAll(buildBundleParams(bundle))
    params["sku"] = sku
    params["reason"] = reason
    reportEvent("event_direct_launch_payment", params)
  }
  @JvmStatic fun reportPaymentCreateOrderResult(result: String?, reason: String?, bundle: Bundle?, errorDetail : String?) {
    val params = createBaseParams()
    // result, reason and error_detail are written after the bundle merge, so they win over bundle
    // keys with the same names.
    params.putAll(buildBundleParams(bundle))
    params["result"] = result
    params["reason"] = reason
    params["error_detail"] = errorDetail
    reportEvent("event_payment_create_order_result", params)
  }
  @JvmStatic fun reportPaymentBrowserLaunch(bundle: Bundle?, sku: String?, from: String?, success: Boolean) {
    val params = createBaseParams()
    params.putAll(buildBundleParams(bundle))
    // from and auto_launch are added after the bundle values; auto_launch is the success flag as
    // text.
    params["sku"] = sku
    params["from"] = from
    params["auto_launch"] = success.toString()
    reportEvent("event_payment_browser_launch", params)
  }
  @JvmStatic fun reportPaymentUserInfoTokenPullResult(bundle: Bundle?, reason: String?, success: Boolean) {
    val params = createBaseParams()
    params.putAll(buildBundleParams(bundle))
    // result is success or failed; reason may be null.
    params["result"] = if (success) "success" else "failed"
    params["reason"] = reason
    reportEvent("event_payment_user_info_token_pull_result", params)
  }
  @JvmStatic fun reportOtherPaymentPurchaseVerify(result: String?, reason: String?, bundle: Bundle, errorDetail : String?) {
    val params = createBaseParams()
    params.putAll(buildBundleParams(bundle))
    params["result"] = result
    params["reason"] = reason
    params["error_detail"] = errorDetail
    
    // Every bundle key is copied as text after the fixed keys, so a bundle key named result or
    // reason replaces the argument values; a null bundle value becomes the text null, and any key
    // whose toString throws is skipped so the loop continues.
    for (key in bundle.keySet()) {
      val value = bundle[key]
      try {
        params[key] = value.toString()
      } catch (e: Exception) {
      }
    }
    
    // my_coins is written last, so no bundle key can replace it.
    params["my_coins"] = MatchCostCalculator.instance.getMyCoins()
    
    reportEvent("event_other_payment_purchase_verify", params)
  }
  @JvmStatic fun reportPaymentChannelLoadResult(result: String?, reason: String?, channelResponse: VCProto.PaymentChannelsV2Response?) {
    val params = e_2.e("result", result, "reason", reason)
    // With a null response the payment_channel key is left out; with a response, each channel
    // becomes type_name, for example type 3 with name card gives 3_card, and the list is sent as
    // JSON array text such as ["3_card"].
    channelResponse?.let {
      try {
        val channelNames = JsonArray()
        for (channel in it.channels) {
          channelNames.add("" + channel.channelType + "_" + channel.channelName)
        }
        params["payment_channel"] = channelNames.toString()
      } catch (e: Throwable) {
        // Any error while building the list, including Errors, records an empty string instead of
        // failing the report.
        params["payment_channel"] = ""
      }
    }
    reportEvent("event_payment_channel_load_result", params)
  }
  @JvmStatic fun reportPaymentChannelShowFailed(currentActivityTag: String?, reason: String?) {
    val params = createBaseParams()
    // The activity tag is stored under reason, and the reason argument under error_detail.
    params["reason"] = currentActivityTag
    params["error_detail"] = reason
    reportEvent("event_payment_channel_show_failed", params)
  }
  @JvmStatic fun reportPaymentIntentLaunch(bundle: Bundle?) {
    val params = createBaseParams()
    params.putAll(buildBundleParams(bundle))
    // The three launch values are read as strings from the bundle, and are null when the bundle or
    // key is missing.
    params["launch_type"] = bundle?.getString("launch_type")
    params["url_type"] = bundle?.getString("url_type")
    params["auto_launch"] = bundle?.getString("auto_launch")
    reportEvent("event_payment_intent_launch", params)
  }
  @JvmStatic fun reportPaymentNotInstalledApp(bundle: Bundle?, sku: String?) {
    val params = createBaseParams()
    params.putAll(buildBundleParams(bundle))
    // sku replaces any sku carried by the bundle.
    params["sku"] = sku
    reportEvent("event_payment_not_installed_app", params)
  }
  
  @JvmStatic fun reportBillingVerify(
    purchase: Purchase,
    verifyResponse: VCProto.IABVerifyResponse?,
    source: String?,
    price: String?,
    currency: String?,
    root: String?,
    story_id: String?,
    step: String?,
    jid: String?,
    type: String?
  ) {
    val params = createBaseParams()
    // Success needs both a response and a status of 1; a null response or any other status gives
    // Failure.
    params["result"] = if (verifyResponse != null && verifyResponse.status == 1) "Success" else "Failure"
    // A null response gives an empty owner_type; owner types 1, 2 and 3 map to fixed labels, and
    // any other number is kept in the text, so 7 gives unknown_owner_type:7.
    params["owner_type"] = if (verifyResponse == null) ""
    else when (val ownerType = verifyResponse.ownerType) {
      1 -> "current_user"
      2 -> "not_current_user"
      3 -> "no_master"
      else -> String.format(Locale.US, "unknown_owner_type:%d", ownerType)
    }
    
    // desc names the missing response, or holds the raw status, for example status:1; Locale.US
    // keeps the digits in ASCII.
    params["desc"] =
      if (verifyResponse == null) "null_response" else
        String.format(Locale.US, "status:%d", verifyResponse.status)
    
    // Only the first SKU is sent; with no SKUs the key is absent.
    if (purchase.skus.isNotEmpty()) {
      params["sku"] = purchase.skus[0]
    }
    
    params["token"] = purchase.purchaseToken
    
    // The JSONObject constructor throws JSONException if originalJson is not valid JSON, which
    // stops the report; optString gives an empty string and optLong gives 0 when a field is
    // missing.
    val jsonObject: JSONObject = JSONObject(purchase.originalJson)
    params["orderId"] = jsonObject.optString("orderId")
    params["purchase_time"] = jsonObject.optLong("purchaseTime").toString()
  
    params["source"] = source
  
    // my_coins comes from MatchCostCalculator at report time, not from the purchase.
    params["my_coins"] = MatchCostCalculator.instance.getMyCoins()
    
    params["price"] = price
    params["currency"] = currency
    params["root"] = root
    params["story_id"] = story_id
    params["step"] = step
    params["type"] = type
    params["target_jid"] = jid
  
    reportEvent("event_billing_verify", params)
  }
  @JvmStatic fun reportBillingConsume(result: PayResult, source: String?, jid : String? , type : String?) {
    val params = createBaseParams()
    // Success only when the response code is 0; any other code gives Failure.
    params["result"] = if(result.responseCode == 0) "Success" else "Failure"
    // The cast throws ClassCastException if data holds something other than a String; a null data
    // gives an empty token.
    params["token"] = (result.data as String?) ?: ""
    params["source"] = source
    params["target_jid"] = jid
    params["source_type"] = type
    reportEvent("event_billing_consume", params)
  }
  
  @JvmStatic fun isInPurchaseBlackList(params: Map<String, Any?>, mainInfo: VCProto.MainInfoResponse?): Boolean {
    // The SKU is taken from the params by toString, so a non-string sku is compared by its text.
    val skuObj = params["sku"]
    val sku = skuObj?.toString()
    val blackList = mainInfo?.logPurchaseBlackList
    // A missing list or an empty or absent SKU means not blacklisted.
    if (blackList == null || TextUtils.isEmpty(sku)) {
      return false
    }
    
    // Exact string match: with sku gem_100 and a list holding gem_100 the result is true, while
    // GEM_100 would not match.
    for (item in blackList) {
      if (TextUtils.equals(item, sku)) {
        return true
      }
    }
    return false
  }

  @JvmStatic fun reportH5PageShow(url: String?) {
    val params = createBaseParams()
    // The url is stored under action, and the event is tracked directly.
    params["jid"] = SessionHelper.currentUserJid
    params["action"] = url
    getTracker()!!.track("event_h5_page_show", params)
  }
  
  @JvmStatic fun reportFcmCallAutoLoginResult(fcmCallInfo: Map<String, String>?, result: String?,
                                   reason: String?) {
    val params = createBaseParams()
    // The FCM info entries are merged over the base params, then result and error_reason are
    // written after them and so win on clashing keys.
    fcmCallInfo?.let {
      if (it.isNotEmpty()) {
        params.putAll(it)
      }
    }
    params["result"] = result
    params["error_reason"] = reason
    
    reportEvent("event_fcm_call_auto_login_result", params)
  }

  @JvmStatic fun reportSparePaymentLaunch(bundle: Bundle?, from: String?, backup: String?, success: Boolean) {
    val params = createBaseParams()
    // launch_source from the argument replaces the bundle's launch_source; the success flag goes
    // under is_auto.
    params.putAll(buildBundleParams(bundle))
    params["is_auto"] = success.toString()
    params["launch_source"] = from
    params["backup_channel"] = backup
    getTracker()!!.track("event_spare_payment_launch", params)
  }
  @JvmStatic fun reportSparePaymentShowResult(success: Boolean, reason: String?, bundle: Bundle?, backup: String?, success1: Boolean) {
    val params = createBaseParams()
    // Two flags: success picks the result text, and success1 is sent as is_auto.
    params.putAll(buildBundleParams(bundle))
    params["result"] = if (success) "success" else "failed"
    params["reason"] = reason
    params["backup_channel"] = backup
    params["is_auto"] = success1.toString()
    getTracker()!!.track("event_spare_payment_show_result", params)
  }
  @JvmStatic fun reportRequestFreeMatchResult(result: String?, reason: String?) {
    val params = createBaseParams()
    // Both values are stored as given under an event name that adds server_result.
    params["result"] = result
    params["reason"] = reason
    reportEvent("event_request_free_match_server_result", params)
  }

  @JvmStatic fun reportMatchingSuccessData(isSuccess: Boolean, jid: String, time: Long, reason: String, onlineInfoResponse: VeegoProto.AnchorCardInfoResponse?) {
    val params = createBaseParams()
    params["result"] = if (isSuccess) "success" else "failed"
    params["target_jid"] = jid
    params["matching_time"] = time.toString()
    params["reason"] = reason
    // video_url and video_type are added only when the response and its media both exist.
    onlineInfoResponse?.let {
      it.anchorCardInfoMedia?.let { media ->
        params["video_url"] = media.url
        params["video_type"] = it.anchorCardInfoMedia.mediaSource
      }
    }
  
    // like_number is added only when the response carries like info; the count is sent as text.
    onlineInfoResponse?.likeNumInfo?.let { likeNum ->
      params["like_number"] = likeNum.likeNum.toString()
    }
  
    reportEvent("event_matching_success_data_result", params)
  }
  @JvmStatic fun reportMatchingVideoChatConnectResult(time: Long, jid: String?, match_type: String?, success: Boolean, reason: String?) {
    val params = createBaseParams()
    // connect_time is text; pay_type reads the match free-call flag.
    params["connect_time"] = time.toString()
    params["target_jid"] = jid
    params["match_type"] = match_type
    params["reason"] = reason
    params["pay_type"] = if (SessionHelper.instance.isFreeMatchCallEnabled) "free" else "coins"
    // result is Success on success but lowercase failed otherwise.
    params["result"] = if (success) "Success" else "failed"
    params["friend_state"] = if (UIHelper.isFriend(jid)) "friend" else "noFriend"
    reportEvent("event_matching_videochat_connect_result", params)
  }

  @JvmStatic fun reportCallBackResult(jid : String?, reason : String?, success: Boolean) {
    val params = createBaseParams()
    // c_2.i is handed the jid under user_jid and anchor_jid keys; result is success or failed.
    c_2.i(params, "user_jid", "anchor_jid", jid)
    params["result"] = if(success) "success" else "failed"
    params["reason"] = reason
    reportEvent("event_call_back_result", params)
  }
  @JvmStatic fun reportSearchResult(result: String?, reason: String?) {
    val params = createBaseParams()
    // result and reason are stored exactly as given.
    params["result"] = result
    params["reason"] = reason
    reportEvent("event_search_result", params)
  }
  @JvmStatic fun reportAddFriendRequestAcceptResult(source: String?, targetJid: String?, friendReceive: String?, from: String?, success: Boolean) {
    // phone_source and match_type are fixed empty strings; from and friend_receive are stored as
    // given.
    val params = e_2.e("target_jid", targetJid, "source", source)
    params["phone_source"] = ""
    params["match_type"] = ""
    params["result"] = if (success) "success" else "failed"
    params["friend_receive"] = friendReceive
    if (UIHelper.isFriend(targetJid)) {
      params["friend_type"] = if (UIHelper.isAnchor(targetJid)) "goddess" else "user"
    } else {
      params["friend_type"] = ""
    }
    params["friend_state"] = if (UIHelper.isFriend(targetJid)) "friend" else "noFriend"
    params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
    params["is_robot"] = false.toString()
    params["is_alive"] = false.toString()
    params["from"] = from
    reportEvent("event_addfriend_request_click_accept_result", params)
  }
  @JvmStatic fun reportBecomeFriend(source : String?, targetJid: String?, phoneSource: String?, videoType : String?, from: String?, friendReceive: String?) {
    // is_robot and is_alive are fixed to false text, match_type is empty, and user_jid is set here
    // as well as in reportEvent.
    val params = e_2.e("source", source, "phone_source", phoneSource)
    params["user_jid"] = SessionHelper.currentUserJid
    params["target_jid"] = targetJid
    params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
    params["is_robot"] = false.toString()
    params["match_type"] = ""
    params["is_alive"] = false.toString()
    params["from"] = from
    params["video_type"] = videoType
    params["friend_receive"] = friendReceive
    reportEvent("event_become_friend", params)
  }
  @JvmStatic fun reportReceivedAddFriendRequest(source: String?, targetJid: String?, phoneSource : String? , videoType : String?, from: String?) {
    // Same fixed values as reportBecomeFriend, without friend_receive.
    val params = e_2.e("source", source, "phone_source", phoneSource)
    params["user_jid"] = SessionHelper.currentUserJid
    params["target_jid"] = targetJid
    params["is_goddess"] = UIHelper.isAnchor(targetJid).toString()
    params["is_robot"] = false.toString()
    params["match_type"] = ""
    params["from"] = from
    params["is_alive"] = false.toString()
    params["video_type"] = videoType
    reportEvent("event_received_addfriend_request", params)
  }
  @JvmStatic fun reportVideoNotConnected(status: String?) {
    e_2.f("state", status, "event_video_not_connected")
  }

  @JvmStatic fun reportVideoChatConnectResult(waitTime: Long,
                                   userJid: String?,
                                   phoneSource: String?,
                                   phoneType: String?,
                                   price: String?,
                                   reason: String?,
                                   sid: String?,
                                   source: String?,
                                   success: Boolean) {
    val params = createBaseParams()
    // connect_time is stored as a Long and result as the text true or false.
    c_2.i(params, "user_jid", "target_jid", userJid)
    params["phone_source"] = phoneSource
    params["phone_type"] = phoneType
    params["price"] = price
    params["reason"] = reason
    params["connect_time"] = waitTime
    params["result"] = success.toString()
    params["call_sid"] = sid
    params["source"] = source
  
    reportEvent("event_videochat_connect_result", params)
  }
  
  @JvmStatic fun reportVideoChatConnectFailed(from: String?,
                                   reason: String?,
                                   phoneType: String?,
                                   userJid: String?,
                                   phoneSource: String?,
                                   price: String?,
                                   callInSource: String?,
                                   waitTime: Long, root: String?) {
    // Built from the e_2 map rather than base params; connect_time is a Long.
    val params = e_2.e("source", from, "reason", reason)
    params["price"] = price
    params["call_in_source"] = callInSource
    params["phone_source"] = phoneSource
    params["target_jid"] = userJid
    params["friend_state"] = if (UIHelper.isFriend(userJid)) "friend" else "noFriend"
    params["is_goddess"] = UIHelper.isAnchor(userJid).toString()
    params["connect_time"] = waitTime
    if (UIHelper.isFriend(userJid)) {
      params["friend_type"] = if (UIHelper.isAnchor(userJid)) "goddess" else "user"
    }else {
      params["friend_type"] = ""
    }
    params["phone_type"] = phoneType
    params["root"] = root
    reportEvent("event_videochat_connect_failed", params)
  }
  
  @JvmStatic fun reportVideoChatUserBlocked(time: Long, userId: String?) {
    val params = createBaseParams()
    // The user params are merged over the base params; they set target_jid to the current user,
    // which the next line then replaces with the blocked user.
    params.putAll(buildUserParams())
    params["target_jid"] = userId
    params["is_goddess"] = UIHelper.isAnchor(userId).toString()
    // duration is stored as a Long.
    params["duration"] = time
    reportEvent("event_video_chat_user_blocked", params)
  }
  
  @JvmStatic fun reportVideoChatFaceDistinguishReceiveClose(callerJid : String?, calleeJid : String?,  match_type: String?, userJid: String?) {
    // c_2.i is handed the map with user_jid and target_jid keys and the user jid.
    val params = e_2.e("caller_jid", callerJid, "callee_jid", calleeJid)
    params["match_type"] = match_type
    c_2.i(params, "user_jid", "target_jid", userJid)
    reportEvent("event_videochat_face_distinguish_receive_close", params)
  }
  
  @JvmStatic fun reportVideoChatConnectClickCancel(wait: Long, anchorId: String?, source: String?, phoneType: String?,
                                        phoneSource: String?, price: String?, root: String?, sid: String?,
                                        coinsEnough: Boolean) {
    val params = createBaseParams()
    // coins_enough is sent as text and free_call as a Boolean.
    c_2.i(params, "jid", "target_jid", anchorId)
    params["price"] = price
    params["connect_time"] = wait
    params["coins_enough"] = coinsEnough.toString()
    params["is_goddess"] = UIHelper.isAnchor(anchorId).toString()
    params["source"] = source
    params["friend_state"] = if (UIHelper.isFriend(anchorId)) "friend" else "noFriend"
    if (UIHelper.isFriend(anchorId)) {
      params["friend_type"] = if (UIHelper.isAnchor(anchorId)) "goddess" else "user"
    } else {
      params["friend_type"] = ""
    }
    params["phone_type"] = phoneType
    params["phone_source"] = phoneSource
    params["root"] = root
    params["call_sid"] = sid
    params["free_call"] = SessionHelper.instance.isFreeNonMatchCallEnabled
  
    reportEvent("event_video_chat_connect_click_cancel", params)
  }
  @JvmStatic fun reportVideoChatConnectPage(anchorId: String?, from: String?, phoneType: String?, phoneSource: String?,
                                 price: String?, coinsEnough: Boolean, sid: String?, root: String?) {
    // call_in_source is fixed to other for this event.
    val params = e_2.e("target_jid", anchorId, "call_in_source", "other")
    params["is_goddess"] = UIHelper.isAnchor(anchorId).toString()
    params["source"] = from
    params["price"] = price
    params["friend_state"] = if (UIHelper.isFriend(anchorId)) "friend" else "noFriend"
    if (UIHelper.isFriend(anchorId)) {
      params["friend_type"] = if (UIHelper.isAnchor(anchorId)) "goddess" else "user"
    }else {
      params["friend_type"] = ""
    }
    params["phone_type"] = phoneType
    params["phone_source"] = phoneSource
    params["coins_enough"] = coinsEnough.toString()
    params["call_sid"] = sid
    params["free_call"] = SessionHelper.instance.isFreeNonMatchCallEnabled
    // root is left out when null or empty, unlike the other call events that always send it.
    if (!TextUtils.isEmpty(root))
      params["root"] = root
    reportEvent("event_video_chat_connect_page", params)
  }
  
  @JvmStatic fun reportVideoBlurStatus(anchor : String?, succeed : Boolean) {
    val params = createBaseParams()
    // The anchor goes under star_jid and the flag as text under blur_status.
    params["star_jid"] = anchor
    params["blur_status"] = succeed.toString()
    reportEvent("event_video_blur_status", params)
  }
  
  @JvmStatic fun reportUnlockMessageResult(info: UnlockMessageModel, isSuccess: Boolean, msgKey: String?) {
    val params = createBaseParams()
    // The model's targetJid is stored under targetJid, in camel case, not target_jid.
    params["price"] = info.price.toString()
    params["message_id"] = info.messageId
    params["targetJid"] = info.targetJid
    params["category"] = info.category
    params["url"] = info.url
    params["jid"] = SessionHelper.currentUserJid
    params["result"] = if(isSuccess) "Success" else "Failure"
    // reason is sent only on failure; on success the key is absent even if msgKey is given.
    if(!isSuccess) params["reason"] = msgKey
    
    reportEvent("event_unlock_message_result", params)
  }
  

  // The names other callers use for the calls above.
  @JvmStatic fun newParams() = createBaseParams()
  @JvmStatic fun newEventParams() = createBaseParams()
  @JvmStatic fun createParams() = createBaseParams()
  /**
   * The one-argument reportEvent goes to reportEventByName, which sends base params only and
   * tracks directly, unlike the two-argument reportEvent.
   */
  @JvmStatic fun reportEvent(event: String) = reportEventByName(event)
  @JvmStatic fun logEvent(event: String) = reportEventByName(event)
  @JvmStatic fun onEvent(event: String) = reportEventByName(event)
  @JvmStatic fun reportSimpleEvent(event: String) = reportEventByName(event)
  /**
   * These map-taking aliases all go through reportEvent, so each overwrites user_jid in the
   * caller's map.
   */
  @JvmStatic fun logEvent(event: String, params: MutableMap<String, Any?>) = reportEvent(event, params)
  @JvmStatic fun logEventWithParams(event: String, params: MutableMap<String, Any?>) = reportEvent(event, params)
  @JvmStatic fun log(event: String, params: MutableMap<String, Any?>) = reportEvent(event, params)
  @JvmStatic fun report(event: String, params: MutableMap<String, Any?>) = reportEvent(event, params)
  @JvmStatic fun reportEventParams(event: String, params: MutableMap<String, Any?>) = reportEvent(event, params)
  @JvmStatic fun reportEventMap(event: String, params: MutableMap<String, Any?>) = reportEvent(event, params)
  /**
   * Both bundle aliases return a new map, empty when the bundle is null.
   */
  @JvmStatic fun bundleToParams(bundle: Bundle?) = buildBundleParams(bundle)
  @JvmStatic fun bundleToMap(bundle: Bundle?) = buildBundleParams(bundle)
  @JvmStatic fun reportGiftSent(event: String, targetJid: String?, source: String?, prop: VCProto.VPBProp?, sourcePage: String?, giftType: String?, phoneSource: String?) = reportGiftEvent(event, targetJid, source, prop, sourcePage, giftType, phoneSource)
  @JvmStatic fun reportSendGift(event: String, targetJid: String?, source: String?, prop: VCProto.VPBProp?, sourcePage: String?, giftType: String?, phoneSource: String?) = reportGiftEvent(event, targetJid, source, prop, sourcePage, giftType, phoneSource)
  @JvmStatic fun logGift(event: String, targetJid: String?, source: String?, prop: VCProto.VPBProp?, sourcePage: String?, giftType: String?, phoneSource: String?) = reportGiftEvent(event, targetJid, source, prop, sourcePage, giftType, phoneSource)
  @JvmStatic fun logCallFail(from: String?, reason: String?, phoneType: String?, userJid: String?, phoneSource: String?, price: String?, callInSource: String?, waitTime: Long, root: String?) = reportVideoChatConnectFailed(from, reason, phoneType, userJid, phoneSource, price, callInSource, waitTime, root)
  @JvmStatic fun reportRingEnd(from: String?, reason: String?, phoneType: String?, userJid: String?, phoneSource: String?, price: String?, callInSource: String?, waitTime: Long, root: String?) = reportVideoChatConnectFailed(from, reason, phoneType, userJid, phoneSource, price, callInSource, waitTime, root)
  @JvmStatic fun logCallDuration(waitTime: Long, userJid: String?, phoneSource: String?, phoneType: String?, price: String?, reason: String?, sid: String?, source: String?, success: Boolean) = reportVideoChatConnectResult(waitTime, userJid, phoneSource, phoneType, price, reason, sid, source, success)
  @JvmStatic fun reportConnected(waitTime: Long, userJid: String?, phoneSource: String?, phoneType: String?, price: String?, reason: String?, sid: String?, source: String?, success: Boolean) = reportVideoChatConnectResult(waitTime, userJid, phoneSource, phoneType, price, reason, sid, source, success)
  @JvmStatic fun reportVideoCallClick(anchorId: String?, from: String?, phoneType: String?, phoneSource: String?, price: String?, coinsEnough: Boolean, sid: String?, root: String?) = reportVideoChatConnectPage(anchorId, from, phoneType, phoneSource, price, coinsEnough, sid, root)
  @JvmStatic fun reportEnter(anchorId: String?, from: String?, phoneType: String?, phoneSource: String?, price: String?, coinsEnough: Boolean, sid: String?, root: String?) = reportVideoChatConnectPage(anchorId, from, phoneType, phoneSource, price, coinsEnough, sid, root)
  @JvmStatic fun logCancelCall(jid: String?, time: Long, duration: Long, friendState: OnlineStatus?, root: String?, from: String?) = reportUserConnectClickCancel(jid, time, duration, friendState, root, from)
  @JvmStatic fun logCountDownFinish(jid: String?, whichWay: String?, hangupDuration: Long, farEndState: OnlineStatus?, source: String?, bool2: Boolean, phoneType: String?, sid: String?, root: String?) = reportVideoHangup(jid, whichWay, hangupDuration, farEndState, source, bool2, phoneType, sid, root)
  @JvmStatic fun reportCountDownFinish(jid: String?, whichWay: String?, hangupDuration: Long, farEndState: OnlineStatus?, source: String?, bool2: Boolean, phoneType: String?, sid: String?, root: String?) = reportVideoHangup(jid, whichWay, hangupDuration, farEndState, source, bool2, phoneType, sid, root)
  @JvmStatic fun logStartCall(p2pSuccess: String?, success: Boolean, call: Call?, friendState: OnlineStatus?, root: String?, fromPage: String?, jid: String?, price: String?) = reportP2pCall(p2pSuccess, success, call, friendState, root, fromPage, jid, price)
  @JvmStatic fun reportMatchCall(p2pSuccess: String?, success: Boolean, call: Call?, friendState: OnlineStatus?, root: String?, fromPage: String?, jid: String?, price: String?) = reportP2pCall(p2pSuccess, success, call, friendState, root, fromPage, jid, price)
  @JvmStatic fun logCallEnd(source: String?, sid: String?, discriminate: String?, accept: Boolean, state: ConcurrentHashMap<String, Any>?, root: String?, friendState: OnlineStatus?) = reportExitCall(source, sid, discriminate, accept, state, root, friendState)
  /**
   * This seven-argument reportCallEnd sends event_exit_call, while the six-argument reportCallEnd
   * below sends event_ring_call_end; the argument types decide which one runs.
   */
  @JvmStatic fun reportCallEnd(source: String?, sid: String?, discriminate: String?, accept: Boolean, state: ConcurrentHashMap<String, Any>?, root: String?, friendState: OnlineStatus?) = reportExitCall(source, sid, discriminate, accept, state, root, friendState)
  @JvmStatic fun logBlurSwitch(anchor: String?, succeed: Boolean) = reportVideoBlurStatus(anchor, succeed)
  @JvmStatic fun reportBlurSwitch(anchor: String?, succeed: Boolean) = reportVideoBlurStatus(anchor, succeed)
  @JvmStatic fun logBlock(time: Long, userId: String?) = reportVideoChatUserBlocked(time, userId)
  @JvmStatic fun reportBlock(time: Long, userId: String?) = reportVideoChatUserBlocked(time, userId)
  @JvmStatic fun reportFlashCallResult(duration: Long, result: String?, reason: String?, targetJid: String?) = reportMatchingChangeFlashCallResult(duration, result, reason, targetJid)
  @JvmStatic fun reportFlashMatch(duration: Long, result: String?, reason: String?, targetJid: String?) = reportMatchingChangeFlashCallResult(duration, result, reason, targetJid)
  @JvmStatic fun reportCardLike(jid: String?) = reportCardLikeClick(jid)
  @JvmStatic fun reportConnectResult(time: Long, jid: String?, matchType: String?, success: Boolean, reason: String?) = reportMatchingVideoChatConnectResult(time, jid, matchType, success, reason)
  @JvmStatic fun reportPaymentLaunch(bundle: Bundle?, sku: String?, from: String?, success: Boolean) = reportPaymentBrowserLaunch(bundle, sku, from, success)
  @JvmStatic fun reportOrderEvent(result: String?, reason: String?, bundle: Bundle?, errorDetail: String?) = reportPaymentCreateOrderResult(result, reason, bundle, errorDetail)
  /**
   * All three names send the same event_other_payment_purchase_verify, with the bundle keys copied
   * in.
   */
  @JvmStatic fun reportVerifyEvent(result: String?, reason: String?, bundle: Bundle, errorDetail: String?) = reportOtherPaymentPurchaseVerify(result, reason, bundle, errorDetail)
  @JvmStatic fun reportPaymentVerify(result: String?, reason: String?, bundle: Bundle, errorDetail: String?) = reportOtherPaymentPurchaseVerify(result, reason, bundle, errorDetail)
  @JvmStatic fun reportPaymentResult(result: String?, reason: String?, bundle: Bundle, errorDetail: String?) = reportOtherPaymentPurchaseVerify(result, reason, bundle, errorDetail)
  @JvmStatic fun reportMessageClick(giftMessage: MediaMessage?, from: String?, receiverJid: String?) = reportUserClickSendGiftMessage(giftMessage, from, receiverJid)
  @JvmStatic fun reportDemandGiftClick(giftMessage: MediaMessage?, from: String?, receiverJid: String?) = reportUserClickSendGiftMessage(giftMessage, from, receiverJid)
  @JvmStatic fun logDemandGift(giftMessage: MediaMessage?, success: Boolean, result: String?, receiverJid: String?) = reportUserVideoChatGiftMessageShow(giftMessage, success, result, receiverJid)
  @JvmStatic fun reportDemandGift(giftMessage: MediaMessage?, success: Boolean, result: String?, receiverJid: String?) = reportUserVideoChatGiftMessageShow(giftMessage, success, result, receiverJid)
  @JvmStatic fun reportFaceIgnore(callerJid: String?, calleeJid: String?, matchType: String?, userJid: String?) = reportVideoChatFaceDistinguishReceiveClose(callerJid, calleeJid, matchType, userJid)
  @JvmStatic fun reportAddFriendRequestReceived(source: String?, targetJid: String?, phoneSource: String?, videoType: String?, from: String?) = reportReceivedAddFriendRequest(source, targetJid, phoneSource, videoType, from)
  @JvmStatic fun reportStory(playcount: Int, jid: String?, source: String?, reason: String?) = reportFalseStoryReceive(playcount, jid, source, reason)
  @JvmStatic fun eventsMomentsRoseClick(jid: String, moment: String, fromPage: String) = reportMomentsRoseClick(jid, moment, fromPage)
  @JvmStatic fun eventsMomentsReplyClick(jid: String, moment: String) = reportMomentsReplyClick(jid, moment)
  @JvmStatic fun eventsInsufficientRosesBuyClick(from: String) = reportInsufficientRosesBuyClick(from)
  @JvmStatic fun eventsBlockPageShow(targetJid: String?, from: String?) = reportBlackPageShow(targetJid, from)
  /** A call answered here ended: how long it rang and lasted (seconds), and why. */
  @JvmStatic fun reportCallEnd(jid: String?, callSeconds: Long, connectedSeconds: Long, reason: String?, root: String?, source: String?) {
    // Both durations are sent as text, so 12 seconds becomes "12".
    val params = createBaseParams()
    params["target_jid"] = jid
    params["call_duration"] = callSeconds.toString()
    params["connected_duration"] = connectedSeconds.toString()
    params["reason"] = reason
    params["root"] = root
    params["source"] = source
    reportEvent("event_ring_call_end", params)
  }
  // chat room reports
  @JvmStatic fun reportStayTime(pageId: String?, startTime: Long, page: String?) {
    // stay_time is the current clock minus startTime, so startTime must come from
    // System.currentTimeMillis; a start of 1000 with now at 4000 gives 3000.
    val params = createBaseParams()
    params["page_id"] = pageId
    params["stay_time"] = System.currentTimeMillis() - startTime
    params["source"] = page
    reportEvent("event_page_stay_time", params)
  }
  @JvmStatic fun reportVoiceInput(source: String?, targetJid: String?, phoneSource: String?, root: String?) {
    // All four values are stored as given, with null values kept.
    val params = createBaseParams()
    params["source"] = source
    params["target_jid"] = targetJid
    params["phone_source"] = phoneSource
    params["root"] = root
    reportEvent("event_chatroom_voice_input", params)
  }
  @JvmStatic fun reportDemandGiftReply(propId: String?, targetJid: String?, source: String?, requestId: String?, price: Int) {
    val params = createBaseParams()
    params["gift_id"] = propId
    params["target_jid"] = targetJid
    params["source"] = source
    params["request_id"] = requestId
    // price is stored as an Int here, while most other events send price as text.
    params["price"] = price
    reportEvent("event_demand_gift_reply", params)
  }
}
