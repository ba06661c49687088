/*
 * Exposes native operations to React Native JavaScript: analytics logging, page launches, help
 * screens, fixed app info, network state, a cached payment-history token and account deletion.
 * Server requests go through CommonUtils.subscribe with the transformer from bindUntilDestroy,
 * which ties them to the hosting RNActivity's DESTROY event. The hx5, jid and token values are
 * cached in tokenMap under the map's own lock. RNPackage keeps the instance so
 * RNActivity.onDestroy can call clearToken, forcing the next getHx5AndJid to refetch.
 */
package com.rendanex.video.live.chat.rn;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.api.ApiHelper;
import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.login.LoginActivity;
import com.rendanex.video.live.chat.module.mine.MineDetailActivity;
import com.rendanex.video.live.chat.utility.DimensionUtils;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.cachekey.CommonUtils;
import app.SessionManager;
import aihelp.AIHelpManager;
import analytics.EventReporter;
import tracking.AnalyticsParams;
import util.FileNameUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RNControllerModule extends ReactContextBaseJavaModule {


  private final static String TAG = "RNControllerModule";
  private final static String KEY_JID = "jid";
  private final static String KEY_SOURCE = "source";
  ReactApplicationContext reactContext;
  /**
   * Cache of the hx5, jid and token strings; every access holds the map's own lock, so the three
   * values are always written and read together.
   */
  private final HashMap<String, String> tokenMap = new HashMap<>();

  public RNControllerModule(ReactApplicationContext reactContext) {
    this.reactContext = reactContext;
  }

  @Override
  public String getName() {
    // JavaScript reaches this module as NativeModules.NativeController.
    return "NativeController";
  }

  /**
   * Blocking synchronous method: JavaScript receives the returned string directly rather than
   * through a callback.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public String md5(String input) {
    return FileNameUtils.nameOf(input);
  }

  @ReactMethod
  public void getHx5AndJid(final Callback callback) {
    String cachedHx5;
    String cachedJid;
    String cachedToken;
    // All three values are read under one lock, so they come from the same fill by
    // handleHx5Response.
    synchronized (tokenMap) {
      cachedHx5 = tokenMap.get("hx5");
      cachedJid = tokenMap.get("jid");
      cachedToken = tokenMap.get("token");
    }
    // Only hx5 and jid decide a cache hit; an empty token cached from a response whose status was
    // not 1 still counts as cached until clearToken runs.
    if (TextUtils.isEmpty(cachedHx5) || TextUtils.isEmpty(cachedJid)) {
      CommonUtils.subscribe(ApiProvider.requestPaymentToken(), bindUntilDestroy(),
              response -> handleHx5Response(callback, (VCProto.PaymentHistoryTokenResponse) response),
              error -> handleHx5Error(callback, (Throwable) error));
    } else {
      WritableMap writableMap = Arguments.createMap();

      writableMap.putString("hx5", cachedHx5);
      writableMap.putString("jid", cachedJid);
      writableMap.putString("token", cachedToken);
      callback.invoke(writableMap);
    }
  }

  /**
   * Returns a transformer that ends the stream when the current RNActivity emits DESTROY, or null
   * when there is no react context, no current activity, or the activity is another type.
   */
  public <T> LifecycleTransformer<T> bindUntilDestroy() {
    if (reactContext == null || reactContext.getCurrentActivity() == null || !(reactContext.getCurrentActivity() instanceof RNActivity)) {
      return null;
    }
    RNActivity activity = (RNActivity) reactContext.getCurrentActivity();
    return RxLifecycle.bindUntilEvent(activity.lifecycleSubject, ActivityEvent.DESTROY);
  }



  @ReactMethod
  public void getHeaderPadding(final Callback callback) {
    if (callback == null) return;
    // The header padding is always reported as 0.
    callback.invoke(0);
  }



  @ReactMethod
  public void logEvent(String event, ReadableMap params) {
    // Calls with no params map or an empty event name are dropped without reporting.
    if (params == null || TextUtils.isEmpty(event)) return;
    HashMap<String, Object> hashMap = params.toHashMap();
    HashMap<String, String> dataHashMap = new HashMap<>();
    // If copying throws, the entries copied before the failure are still reported.
    try {
      Iterator<Map.Entry<String, Object>> iterator = hashMap.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<String, Object> entry = iterator.next();
        if (entry == null) continue;
        // Each value is flattened with String.valueOf, so a null value becomes "null" and a JS
        // number, which arrives as a Double, is sent as text such as "5.0".
        dataHashMap.put(entry.getKey(), String.valueOf(entry.getValue()));
      }
    } catch (Exception e) {
    }
    // The copied JS parameters are merged into the reporter's base parameters before sending.
    AnalyticsParams finalParams = EventReporter.createBaseParams();
    finalParams.putAll(dataHashMap);
    EventReporter.reportEvent(event, finalParams);
  }

  @ReactMethod
  public void launchLoginPage() {
    if (reactContext != null && reactContext.getCurrentActivity() != null) {
      // Opens the login screen with the label "signout" from the current activity; does nothing if
      // no activity is attached.
      LoginActivity.Launcher.start(reactContext.getCurrentActivity(), "signout");
    }
  }

  @ReactMethod
  public void launchUserDetailPage(ReadableMap params) {
    // Both jid and source must be present, otherwise nothing happens.
    if (params.hasKey("jid") && params.hasKey("source")) {
      Context context = reactContext;
      String jid = params.getString("jid");
      String source = params.getString("source");
      Intent intent = new Intent(context, MineDetailActivity.class);
      // The start uses the react context rather than an activity, so the new-task flag is needed
      // for startActivity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("jid", jid);
      intent.putExtra("source", source);
      intent.putExtra("root", (String) null);
      context.startActivity(intent);
      MineDetailActivity.MineDetailLauncher.INSTANCE.applySlideInAnimation(context);
    }
  }

  @ReactMethod
  public void launchAiHelper(String item, String jid) {
    // Null arguments become empty strings before being passed on with the signed-in jid.
    String finalItem = item == null ? "" : item;
    String finalJid = jid == null ? "" : jid;
    AIHelpManager.openHelpForUser(SessionManager.getCurrentJid(), finalItem, finalJid);
  }

  @ReactMethod
  public void launchAiHelperWithParams(ReadableMap params) {
    // The key joins the current user jid, "_order_" and orderNumber, so jid u1 with order 42 gives
    // u1_order_42; the whole params map is passed along too.
    AIHelpManager.openPaymentHelp(params.toHashMap(), SessionManager.SessionHelper.getCurrentUserJid() + "_order_" + params.getString("orderNumber"));
  }

  @ReactMethod
  public void getVersionName(Callback callback) {
    if (callback == null) return;
    // Returns a fixed version string instead of reading package info.
    callback.invoke("1.0.1004");
  }

  @ReactMethod
  public void finishPage() {
    // Closes whichever activity is current, which need not be an RNActivity.
    if (reactContext.getCurrentActivity() != null) {
      reactContext.getCurrentActivity().finish();
    }
  }

  @ReactMethod
  public void getChannel(Callback callback) {
    if (callback == null) return;
    // Returns a fixed channel string.
    callback.invoke("B1");
  }

  @ReactMethod
  public void getNetWorkDownloadSpeed(Callback callback) {
  }



  @ReactMethod
  public void getApplicationPackageName(final Callback callback) {
    if (callback == null) return;
    // Without a react context the callback gets an empty string.
    if (reactContext == null) callback.invoke("");
    else {
      String packageName = null;
      try {
        int currentPID = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) reactContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infoList = manager.getRunningAppProcesses();
        if (infoList != null && infoList.size() > 0) {
          List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
          Iterator<ActivityManager.RunningAppProcessInfo> iterator = list.iterator();
          while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo appProcss = iterator.next();
            // The entry whose pid matches this process supplies the name; for the app's default
            // process this equals the package name, while secondary processes carry a colon
            // suffix.
            if (appProcss.pid == currentPID) {
              packageName = appProcss.processName;
              break;
            }
          }
        }
      } catch (Exception e) {
      }
      // packageName stays null if no process matched or the lookup threw.
      callback.invoke(packageName);
    }

  }

  @ReactMethod
  public void isNetWorkAvailable(Callback callback) {
    if (callback == null) return;
    if (!DimensionUtils.isNetworkAvailable(MiApp.instance)) callback.invoke(false);
    else callback.invoke(true);
  }

  @ReactMethod
  public void deleteAccount(boolean emailVerified, String callingCard, final Callback callback) {
    if (callback == null) return;
    // Every path ends in one callback invocation: 1 only after push is disabled and the XMPP
    // logout succeeds, 0 on any failure along the way.
    CommonUtils.subscribe(ApiProvider.requestApplyDeleteAccount(emailVerified, callingCard),
            bindUntilDestroy(),
            response -> handleDeleteAccountResponse(callback, (VCProto.ApplyDeleteAccountResponse) response),
            error -> handleDeleteAccountError(callback, (Throwable) error));
  }

  /**
   * Empties the cache so the next getHx5AndJid refetches; RNActivity.onDestroy calls this on the
   * module of each registered RNPackage.
   */
  public void clearToken() {
    synchronized (tokenMap) {
      tokenMap.clear();
    }
  }

  private void startDownload(Callback callback, String serverUrl) {
  }

  public void handleHx5Response(final Callback callback, VCProto.PaymentHistoryTokenResponse response) throws Exception {
    Objects.toString(response);
    // A missing response or a status other than 1 yields an empty token, which is still hashed and
    // cached.
    String token = (response != null && response.status == 1) ? response.token : "";
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, hence +1; the date string has no zero padding, so month 3 and
    // day 5 end in /3/5.
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    String time = String.valueOf(year) + "/" + month + "/" + day;
    // hx5 is the token, the current jid and that date string joined and passed through
    // FileNameUtils.nameOf, so its value changes with each calendar day.
    String hx5 = FileNameUtils.nameOf(token + SessionManager.getCurrentJid() + time);
    WritableMap writableMap = Arguments.createMap();
    // The map is filled and read back under one lock, so the callback gets exactly the set just
    // stored.
    synchronized (tokenMap) {
      tokenMap.put("hx5", hx5);
      tokenMap.put("jid", SessionManager.getCurrentJid());
      tokenMap.put("token", token);
      writableMap.putString("hx5", tokenMap.get("hx5"));
      writableMap.putString("jid", tokenMap.get("jid"));
      writableMap.putString("token", tokenMap.get("token"));
    }
    callback.invoke(writableMap);
  }

  public static void handleHx5Error(final Callback callback, Throwable error) throws Exception {
    // On failure JavaScript receives an empty map and nothing is cached, so the next call retries
    // the request.
    callback.invoke(Arguments.createMap());
    error.toString();
  }

  public void handleDeleteAccountResponse(final Callback callback, VCProto.ApplyDeleteAccountResponse response) throws Exception {
    if (response != null && response.status == 1) {

      // Push is disabled first; only its success leads to the XMPP logout, whose result
      // VisitorLoginCallback reports.
      ApiHelper.disablePush(bindUntilDestroy(), new ApiCallback<Void>() {
        @Override
        public void onSuccess(Void unused) {
          ApiHelper.logoutXMPP(bindUntilDestroy(), new VisitorLoginCallback(callback));
        }

        @Override
        public void onFail(String tag) {
          callback.invoke(0);
        }

      });
    } else {
      callback.invoke(0);
    }
  }

  public static void handleDeleteAccountError(final Callback callback, Throwable error) throws Exception {
    // Any request error reports 0.
    callback.invoke(0);
  }
}
