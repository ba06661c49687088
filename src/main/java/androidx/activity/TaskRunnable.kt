/*
 * Runs one of many unrelated jobs on a single target object, chosen by an integer task code when
 * the runnable is executed. Each branch casts target to the type its job needs and then calls into
 * it. The jobs are UI refreshes and animations on activities, fragments and views; a Facebook app
 * indexing session check that blocks on a network call; a throttled build-config report and
 * first-open event kept in PreferenceStore; and, for every code not listed, start-up of call audio
 * routing with wired and Bluetooth headset handling. Shared state lives on the targets and in
 * singletons such as AppIndexingState and PreferenceStore, not in this class.
 */
package androidx.activity

import analytics.EventReporter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.a0_2
import appindexing.AppIndexingCallbackImpl
import appindexing.AppIndexingState
import com.facebook.internal.AttributionIdentifiers
import audio.AudioRouteCallback
import audio.AudioRouteHolder
import app.call.video.CallState
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.google.android.material.textfield.m_2
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.match.MatchCardDialog
import com.rendanex.video.live.chat.module.match.MatchFragment
import com.rendanex.video.live.chat.module.match.MatchVideoFragment
import com.rendanex.video.live.chat.module.match.ViewAnimations
import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment
import com.rendanex.video.live.chat.module.setting.MiSettingActivity
import com.rendanex.video.live.chat.module.splash.SplashActivity
import com.rendanex.video.live.chat.module.story.StoryFlowFragment
import com.rendanex.video.live.chat.ui.widgets.FriendShipView
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import com.social.apprtc.AppRTCAudioManager
import com.social.apprtc.AppRTCBluetoothManager
import com.social.apprtc.AudioFocusListener
import app.databinding.MatchBinding3
import discover.ui.DiscoveryFragment
import app.login.LogoutCallback
import org.json.JSONArray
import org.webrtc.ThreadUtils
import prefs.PreferenceStore
import app.videocall.RegisterTask
import app.videocall.VideoCallFragment
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Holds the object a job acts on and the code that picks the job. Both are fixed at construction,
 * so one instance repeats the same job each time run is called. If target is not of the type the
 * chosen branch casts to, run throws ClassCastException.
 */
class TaskRunnable(val target: Any, val taskType: Int) : Runnable {

    override fun run() {
        // Codes 0 through 16 each have their own branch. Any other value, including a negative
        // one, falls to the audio routing branch at the end.
        when(taskType) {
            0-> {
                (target as androidx.activity.ComponentActivity).invalidateOptionsMenu()
            }
            // The cast still throws if target is not a Toolbar, even though nothing else happens
            // in this branch.
            1-> {
                // appcompat 1.3.1's Toolbar has no menu providers, so there is nothing to invalidate.
                target as androidx.appcompat.widget.Toolbar
            }
            2-> {
                (target as androidx.mediarouter.media.w_2.e_2).a()
            }
            3-> {
                // target is the application id and becomes the first path segment of the Graph
                // request, so an id of "123" posts to "123/app_indexing_session".
                val appId = target as String
                val indexingTrigger = AppIndexingState.viewIndexingTrigger
                // Despite its name, this Bundle is the request's parameter set and carries only
                // device_session_id and extinfo.
                val codelessSetupEnabled = Bundle()
                val context = FacebookSdk.getApplicationContext()
                val identifiers = AttributionIdentifiers.getAttributionIdentifiers(context)

                // The extinfo array is positional: model, attribution id, a fixed "0", the
                // emulator flag and the locale tag, in that order. Reordering the puts changes the
                // payload layout.
                val extInfoArray = JSONArray()
                // The elvis defaults keep each slot a string even when the model or the
                // attribution identifiers are missing.
                extInfoArray.put(Build.MODEL ?: "")
                extInfoArray.put(identifiers?.attributionId ?: "")
                extInfoArray.put("0")

                var isEmulator:Boolean = false

                // Detect emulator builds from generic Build tags
                isEmulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains(
                        "Genymotion"
                    )
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk" == Build.PRODUCT

                // Because && binds tighter than ||, the brand and device tests form one clause
                // that needs both to start with "generic". Any single match, such as a fingerprint
                // beginning "generic/", puts "1" in this slot.
                extInfoArray.put(
                    if (isEmulator) "1" else "0"
                )
                var configLocale: Locale? = null
                // Reading the configuration locale can throw, so the empty catch leaves
                // configLocale null and the next line falls back to the JVM default locale.
                try {
                    configLocale = FacebookSdk.getApplicationContext().getResources().getConfiguration().locale
                } catch (e: Exception) {
                }
                val loc = configLocale ?: Locale.getDefault()

                // The tag joins language and country with an underscore, so English in the US
                // gives "en_US" and a locale with no country gives "en_".
                extInfoArray.put(loc.getLanguage() + "_" + loc.country)
                val extInfo = extInfoArray.toString()

                // The session id is created once and reused by later checks. When indexing comes
                // back disabled it is cleared, so the next check makes a fresh UUID.
                if (AppIndexingState.deviceSessionId == null) {
                    AppIndexingState.deviceSessionId = UUID.randomUUID().toString()
                }
                val currentDeviceSessionID = AppIndexingState.deviceSessionId as String

                codelessSetupEnabled.putString("device_session_id", currentDeviceSessionID)
                codelessSetupEnabled.putString("extinfo", extInfo)

                // executeAndWait blocks the calling thread until the request finishes. A missing
                // JSON body leaves response null, which the next step treats as disabled.
                val response = GraphRequest.newPostRequestWithBundle(
                    null,
                    String.format(Locale.US, "%s/app_indexing_session", appId),
                    codelessSetupEnabled,
                    null
                ).executeAndWait().jsonObject

                // Indexing counts as enabled only when a response exists and its
                // is_app_indexing_enabled field is true. A missing field or a null response both
                // give false.
                AppIndexingState.isAppIndexingEnabled.set(
                    response != null && response.optBoolean(
                        "is_app_indexing_enabled",
                        false
                    )
                )

                if (!AppIndexingState.isAppIndexingEnabled.get()) {
                    AppIndexingState.deviceSessionId = null
                } else {
                    val viewIndexer = AppIndexingState.viewIndexer
                    if (viewIndexer != null) {
                        val task = AppIndexingCallbackImpl(viewIndexer)
                        try {
                            // The indexer work goes to the SDK executor together with the
                            // callback. If the executor rejects it, the exception is swallowed and
                            // the enabled flag stays set.
                            FacebookSdk.getExecutor().execute(a0_2(3, viewIndexer, task))
                        }catch (re: RejectedExecutionException){}
                    }
                }

                // Clearing this flag after the result is recorded lets a later session check
                // start.
                AppIndexingState.isCheckingSession = false

            }
            4-> {
                val dropdownMenuEndIconDelegate = target as m_2
                // The popup state is read once, and that same value is both passed on and stored,
                // so the two stay in step.
                val isPopupShowing = dropdownMenuEndIconDelegate.e.isPopupShowing()
                dropdownMenuEndIconDelegate.t(isPopupShowing)
                dropdownMenuEndIconDelegate.j = isPopupShowing
            }
            5-> {
                val discoveryFragment = target as DiscoveryFragment
                discoveryFragment.refreshData(true)
            }
            6-> {
                val videoCallFragment = target as VideoCallFragment
                // The shake animator built for the fragment's binding is added to the fragment's
                // animators list, where the fragment can reach it later.
                videoCallFragment.animators
                    .add(com.rendanex.video.live.chat.utility.ViewAnimations.shakeAnimator(videoCallFragment.binding, RegisterTask(videoCallFragment)))
            }
            7-> {
                val matchAnimationHolder = target as MatchCardDialog
                // Title and subtitle each fade in from transparent and grow from 40% to full size.
                // Both play together in one set for 1000 ms with an overshoot interpolator, so
                // they pass full size slightly before settling.
                val scaleAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    matchAnimationHolder.binding.titleText,
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1f)
                )


                val scaleAlphaAnimator1 = ObjectAnimator.ofPropertyValuesHolder(
                    matchAnimationHolder.binding.subtitleText,
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1f)
                )

                val animatorSet = AnimatorSet()
                animatorSet
                    .setDuration(1000)
                    .setInterpolator(OvershootInterpolator())
                val dropAnimators = arrayOf(
                    scaleAlphaAnimator,
                    scaleAlphaAnimator1,
                )
                animatorSet.playTogether(*dropAnimators)
                animatorSet.start()
                // The matching progress view fades in while rising from 60 dp below its place,
                // converted to pixels by DimensionUtils, over 300 ms. It starts right after the
                // set, so both animations run at the same time.
                val matchingAnimatorSet = ObjectAnimator.ofPropertyValuesHolder(
                    matchAnimationHolder.binding.matchingProgress,
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                    PropertyValuesHolder.ofFloat(
                        "translationY",
                        DimensionUtils.dpToPx(MiApp.instance, 60f),
                        0f
                    )
                )
                matchingAnimatorSet
                    .setDuration(300)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                matchingAnimatorSet.start()
            }
            8-> {
                val matchingDialog = target as MatchBinding3

                matchingDialog.textFive.setVisibility(View.VISIBLE)
            }
            9-> {
                val matchFragment = target as MatchFragment
                // matchHelper is checked only in CONVERSATION state, where requireNonNull throws
                // NullPointerException if it is null. In any other state the branch does nothing.
                if (matchFragment.matchState.value === CallState.CONVERSATION) {
                    Objects.requireNonNull(matchFragment.matchHelper)
                }
            }
            10-> {
                val matchVideoFragment = target as MatchVideoFragment
                val failedToDetectMessage = matchVideoFragment.getString(R.string.match_face_self_detected_failed)
                val binding = matchVideoFragment.binding
                // binding!! throws NullPointerException when the fragment's binding is null.
                val ageText = binding!!.ageText
                val callQualityMonitor = MatchVideoFragment.Companion

                // The failed face-detection message is faded into the age text view.
                ViewAnimations.fadeInText(ageText,failedToDetectMessage)
            }
            11-> {
                val messageHistoryFragment = target as MiMessageVideoHistoryFragment
                messageHistoryFragment.reloadFirstPage()
            }
            12-> {
                val miSettingActivity = target as MiSettingActivity

                // The sign-out steps run in this order: the event and toast, then a loading
                // dialog, then the logout callback is tracked on the activity, all before the
                // push-disable request whose LogoutCallback wraps that callback is sent.
                EventReporter.reportEvent("event_click_signout")
                UIHelper.showToast(miSettingActivity.getString(R.string.logging_out))
                miSettingActivity.showLoadingDialog(false)
                val bindUntilEvent = miSettingActivity.bindUntilDestroy<Any>()
                val authLoginCallback = MiSettingActivity.LogOutCallback(miSettingActivity)
                miSettingActivity.trackCallback(authLoginCallback)

                ApiHelper.disablePush(bindUntilEvent, LogoutCallback(bindUntilEvent, authLoginCallback))
            }
            13-> {
                val splashActivity = target as SplashActivity
                splashActivity.tryMigrateLogin()
            }
            14-> {
                val storyFlowFragment = target as StoryFlowFragment
                storyFlowFragment.updateEmptyState()
            }
            15-> {
                val context = target as Context
                // The build-config report is throttled to once per four hours, and abs makes a
                // stored time that lies in the future count as well. For example, a report 3 h ago
                // gives 10,800,000 ms, under the 14,400,000 ms limit, so nothing is sent. At 5 h
                // the report is sent and the current time is stored.
                val latestReportBuildConfigTime = PreferenceStore.shared().getLong("latest_report_build_config_time")
                val currentTime = System.currentTimeMillis()
                val differentTime = abs(currentTime - latestReportBuildConfigTime)
                if (differentTime > TimeUnit.HOURS.toMillis(4)) {
                    val params = e_2.e("channel", "B1", "flavor", "Lumora")
                    params["version_code"] = 5
                    params["version_name"] = "1.0.1004"
                    params["user_dimen"] = DimensionUtils.getUserDimension(context)
                    // getTracker()!! throws if no tracker is available. The timestamp is written
                    // only after track returns.
                    EventReporter.getTracker()!!.track("report_build_config", params)
                    PreferenceStore.shared()
                            .putLong(currentTime, "latest_report_build_config_time")
                }

                val firstLoginApp = PreferenceStore.shared().getBoolean("first_login_app")
                val homeCreateTimes = PreferenceStore.shared().getInt("home_create_times")

                // The first-open event fires only while first_login_app is true and
                // home_create_times is 0. The flag is cleared before tracking, so later runs skip
                // this block.
                if(firstLoginApp && homeCreateTimes == 0){
                    PreferenceStore.shared()
                        .putBoolean("first_login_app", false)
                    EventReporter.getTracker()!!.track("event_first_open_app", EventReporter.createBaseParams())
                }

            }
            16-> {
                val friendView = target as FriendShipView
                friendView.friendContentAnim(false, "", false)
            }
            else->{

                // Nothing happens when the holder has no context. Otherwise a new
                // AppRTCAudioManager is created and stored on the holder before it is started.
                val audioRouteHolder = target as AudioRouteHolder
                val context = audioRouteHolder.context
                if (context != null) {
                    val manager = AppRTCAudioManager(context)
                    audioRouteHolder.audioManager = manager
                    val events = AudioRouteCallback(audioRouteHolder)
                    // The start sequence must run on the main thread. checkIsOnMainThread throws
                    // on any other thread.
                    ThreadUtils.checkIsOnMainThread()
                    val runningState = AppRTCAudioManager.AudioManagerState.RUNNING
                    // Start-up runs only when the manager is not yet RUNNING. The state is set to
                    // RUNNING before the work begins, so a second pass on the same manager skips
                    // it.
                    if (manager.amState != runningState) {
                        manager.audioManagerEvents = events
                        manager.amState = runningState
                        val systemAudioManager = manager.audioManager
                        // Remember the current audio settings
                        manager.savedAudioMode = systemAudioManager.getMode()
                        manager.savedIsSpeakerPhoneOn = systemAudioManager.isSpeakerphoneOn()
                        manager.savedIsMicrophoneMute = systemAudioManager.isMicrophoneMute()
                        var hasWiredHeadset = false
                        // From API 23 the output devices are scanned, and a USB device also counts
                        // as a wired headset. Older releases only offer isWiredHeadsetOn.
                        if (Build.VERSION.SDK_INT >= 23) {
                            val devices = systemAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                            for (device in devices) {
                                val type = device.getType()
                                if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_USB_DEVICE) {
                                    hasWiredHeadset = true
                                    break
                                }
                            }
                        } else {
                            hasWiredHeadset = systemAudioManager.isWiredHeadsetOn()
                        }
                        manager.hasWiredHeadset = hasWiredHeadset
                        // The focus listener is stored on the manager as well as being passed to
                        // the request. Transient gain on the voice-call stream is asked for before
                        // switching to communication mode and unmuting the microphone.
                        val focusListener = AudioFocusListener()
                        manager.audioFocusChangeListener = focusListener
                        systemAudioManager.requestAudioFocus(
                            focusListener,
                            AudioManager.STREAM_VOICE_CALL,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                        )
                        systemAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION)
                        val micAudioManager = manager.audioManager
                        if (micAudioManager.isMicrophoneMute()) {
                            micAudioManager.setMicrophoneMute(false)
                        }
                        // The user choice and the active device both start as NONE and the device
                        // list is emptied, so updateAudioDeviceState builds the routing from
                        // scratch.
                        manager.userSelectedAudioDevice = AppRTCAudioManager.AudioDevice.NONE
                        manager.selectedAudioDevice = manager.userSelectedAudioDevice
                        manager.audioDevices.clear()

                        // Start the Bluetooth headset handling
                        val bluetoothManager = manager.bluetoothManager
                        ThreadUtils.checkIsOnMainThread()
                        val bluetoothContext = bluetoothManager.apprtcContext
                        // The labeled run block lets each return@startBluetooth leave only the
                        // Bluetooth setup. updateAudioDeviceState and the wired headset receiver
                        // below still run whatever happens here.
                        run startBluetooth@{
                            if (bluetoothManager.apprtcContext.checkPermission(
                                    "android.permission.BLUETOOTH",
                                    android.os.Process.myPid(),
                                    android.os.Process.myUid()
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                // From API 31, BLUETOOTH_CONNECT is required as well. Below that
                                // it counts as granted.
                                val hasConnectPermission = if (Build.VERSION.SDK_INT >= 31) {
                                    bluetoothManager.apprtcContext.checkPermission(
                                        "android.permission.BLUETOOTH_CONNECT",
                                        android.os.Process.myPid(),
                                        android.os.Process.myUid()
                                    ) == PackageManager.PERMISSION_GRANTED
                                } else {
                                    true
                                }
                                if (hasConnectPermission) {
                                    // Setup continues only from UNINITIALIZED, so a Bluetooth
                                    // manager that has already started is left alone.
                                    if (bluetoothManager.bluetoothState != AppRTCBluetoothManager.State.UNINITIALIZED) {
                                        Log.w("AppRTCBluetoothManager", "Invalid BT state")
                                        return@startBluetooth
                                    }
                                    // The headset, the device and the SCO attempt count are reset
                                    // before the adapter is looked up, so a failed start leaves no
                                    // stale references.
                                    bluetoothManager.bluetoothHeadset = null
                                    bluetoothManager.bluetoothDevice = null
                                    bluetoothManager.scoConnectionAttempts = 0
                                    bluetoothManager.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                                    if (bluetoothManager.bluetoothAdapter == null) {
                                        Log.w("AppRTCBluetoothManager", "Device does not support Bluetooth")
                                        return@startBluetooth
                                    }
                                    // If SCO is not available off call, setup stops here with the
                                    // state still UNINITIALIZED.
                                    if (!bluetoothManager.audioManager.isBluetoothScoAvailableOffCall()) {
                                        return@startBluetooth
                                    }
                                    val adapter = bluetoothManager.bluetoothAdapter
                                    adapter.isEnabled()
                                    adapter.getState()
                                    adapter.getName()
                                    adapter.getAddress()
                                    val bondedDevices = adapter.getBondedDevices()
                                    if (!bondedDevices.isEmpty()) {
                                        for (device in bondedDevices) {
                                            device.getName()
                                            device.getAddress()
                                        }
                                    }
                                    val serviceListener = bluetoothManager.bluetoothServiceListener
                                    // When getProfileProxy returns false, setup ends before any
                                    // receiver is registered, and the state stays UNINITIALIZED.
                                    if (!bluetoothManager.bluetoothAdapter.getProfileProxy(
                                            bluetoothContext,
                                            serviceListener,
                                            BluetoothProfile.HEADSET
                                        )
                                    ) {
                                        return@startBluetooth
                                    }
                                    // The receiver listens for headset connection and audio state
                                    // changes. The state moves to HEADSET_UNAVAILABLE only after
                                    // the receiver is registered.
                                    val filter = IntentFilter()
                                    filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
                                    filter.addAction("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED")
                                    bluetoothContext.registerReceiver(bluetoothManager.bluetoothHeadsetReceiver, filter)
                                    bluetoothManager.bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
                                    bluetoothManager.bluetoothState = AppRTCBluetoothManager.State.HEADSET_UNAVAILABLE
                                    Objects.toString(bluetoothManager.bluetoothState)
                                    return@startBluetooth
                                }
                            }
                            // This is reached when BLUETOOTH is denied, and also when
                            // BLUETOOTH_CONNECT is denied on API 31 and up, because both cases
                            // fall out of the if without returning.
                            Log.w(
                                "AppRTCBluetoothManager",
                                "Process (pid=" + android.os.Process.myPid() + ") lacks BLUETOOTH permission"
                            )
                        }
                        // The device state is updated before the HEADSET_PLUG receiver is
                        // registered.
                        manager.updateAudioDeviceState()
                        val wiredHeadsetReceiver = manager.wiredHeadsetReceiver
                        val headsetFilter = IntentFilter("android.intent.action.HEADSET_PLUG")
                        manager.apprtcContext.registerReceiver(wiredHeadsetReceiver, headsetFilter)
                    }
                }

            }
        }

    }
}
