/*
 * Sets up the chat app at startup and hands shared objects to the rest of the code through static
 * accessors. onCreate splits by process. The ":webview" process only sets a WebView data directory
 * suffix and an RxJava error handler. The main process sets the call state to NORMAL, starts a
 * background handler thread, configures and activates the XMPP stack, registers CallInReceiver,
 * starts analytics, clears cached user data on a version change, and ends with SoLoader. appState,
 * mainHandler and matchListener are the state CallInReceiver reads, and reactHost supplies the
 * React Native bundle and packages.
 */
package com.rendanex.video.live.chat

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView

import androidx.lifecycle.MutableLiveData

import co.chatsdk.core.dao.DaoCore
import co.chatsdk.xmpp.XMPPModule
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.bumptech.glide.Glide
import com.appsflyer.AppsFlyerLib
import com.facebook.soloader.SoLoader
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendanex.video.live.chat.module.api.CCRepository
import com.rendanex.video.live.chat.module.home.HomeStartupManager
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.rendanex.video.live.chat.rn.RNPackage
import com.rendanex.video.live.chat.utility.CacheFileStore
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.LocaleSetter
import com.airbnb.android.react.lottie.LottiePackage
import com.reactcommunity.rndatetimepicker.RNDateTimePickerPackage
import com.swmansion.rnscreens.RNScreensPackage

import account.UserManager

import app.context.ActivityLifecycleTracker
import app.context.ChromeAwareContext
import appsupport.RxErrorHandlingConsumer

import app.task.MultiCallback

import app.call.video.CallState

import chatconfig.ChatConfig

import chatprefs.ChatPreferences

import contextholder.ContextHolder

import crash.CrashRecorder

import debugtools.DebugConfig

import app.friend.FriendManager

import holders.GlobalHolder

import hotupdate.HotUpdateNotInitializedException
import hotupdate.HotUpdatePackage

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import loader.LoaderConfig

import mappers.FunctionMapper

import messaging.MessagingCallback
import messaging.MessagingSetup

import prefs.PreferenceStore

import preload.PreloadTask

import reactapp.NativeHostProvider
import reactapp.NativePackage

import reacthost.NativeHost

import talnono.ModulesPackage

import reactviews.ViewsPackage

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.plugins.RxJavaPlugins

import settings.RemoteSettings

import singletons.AppSingleton

import tracking.AdjustTracker
import tracking.TrackingManager

import ui.LoaderRegistry

class MiApp : Application(), NativeHostProvider {
    /**
     * Marker type with no members; CallInReceiver casts whatever matchListener holds to
     * MatchFragment.
     */
    interface MatchListener

    /**
     * Created and started only by the main process's onCreate, so it stays null in the webview
     * process; its looper drives updateHandler.
     */
    var appThread: HandlerThread? = null
    var updateHandler: UpdateHandler? = null
    var callInReceiver: CallInReceiver? = null

    /**
     * CallInReceiver reads this only while appState is MATCHING; a value that is not a
     * MatchFragment sends that call-in to its exception path.
     */
    var matchListener: MatchListener? = null

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starts with no value and is set to NORMAL only by the main process's onCreate;
     * CallInReceiver reads its value directly when a call comes in.
     */
    val appState = MutableLiveData<CallState>()

    /** appState under the name HomeStartupManager reads it by. */
    val callState: MutableLiveData<CallState> get() = appState

    val reactHost: NativeHost = object : NativeHost(this) {
        override fun initialize() {
        }

        override fun getBundleFile(): String {
            // Throws HotUpdateNotInitializedException while HotUpdatePackage.instance is null, so
            // a HotUpdatePackage must be in place before the bundle path is requested.
            val hotUpdatePackage = HotUpdatePackage.instance ?: throw HotUpdateNotInitializedException()
            return hotUpdatePackage.getBundleUrl("index.android.bundle")
        }

        override fun getMainModuleName(): String {
            return "index"
        }

        override fun getPackages(): ArrayList<NativePackage> {
            val context: Context = this@MiApp
            val hotUpdatePackage: HotUpdatePackage
            if (TextUtils.equals("B1", "B1")) {
                hotUpdatePackage = HotUpdatePackage(context.applicationContext, "YOUR_DEPLOYMENT_KEY_PRIMARY")
            } else {
                hotUpdatePackage = HotUpdatePackage(context.applicationContext, "YOUR_DEPLOYMENT_KEY_SECONDARY")
            }
            return ArrayList(
                Arrays.asList<NativePackage>(
                    RNPackage(),
                    LottiePackage(),
                    ModulesPackage(),
                    ViewsPackage(),
                    RNScreensPackage(),
                    RNDateTimePickerPackage(),
                    hotUpdatePackage
                )
            )
        }

        override fun configure() {
        }
    }

    val periodicTask: Runnable = object : Runnable {
        override fun run() {
            // Each run hands TaskRunnable to a newly created single-thread executor, which keeps
            // that work off the main thread, then reposts itself 4 hours later. After the first
            // post in initAnalytics it runs at once and then every 4 hours while the process
            // lives.
            Executors.newSingleThreadExecutor().execute(androidx.activity.TaskRunnable(this@MiApp, 15))
            mainHandler.postDelayed(this, TimeUnit.HOURS.toMillis(4L))
        }
    }

    /**
     * Both companion fields are set at construction, before attachBaseContext and onCreate, so the
     * static accessors work from then on.
     */
    init {
        app = this
        instance = this
    }

    fun getContext(): Context = this

    fun getAppContext(): Context = this

    override fun onCreate() {
        super.onCreate()
        // currentProcessName returns an empty string when it fails; that fails this test, so the
        // process goes through the main setup.
        if (TextUtils.equals(currentProcessName(), "com.rendanex.video.live.chat:webview")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and higher the webview process gets its own WebView data directory,
                // suffixed with its process name.
                WebView.setDataDirectorySuffix(currentProcessName())
            }
            RxJavaPlugins.setErrorHandler(RxErrorHandlingConsumer({ throwable: Throwable -> reportCrash(throwable) }, 0))
            // Setup for the webview process ends here; nothing below runs in it.
            return
        }

        appState.setValue(CallState.NORMAL)

        // 其它任务handler（单开一个线程）
        appThread = HandlerThread("application_thread")
        appThread!!.start()

        // UpdateHandler handles its messages on application_thread, not on the main thread.
        updateHandler = UpdateHandler(appThread!!.looper)

        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))

        PreferenceStore.getInstance()
        LocaleSetter.getInstance().applyLocale()

        DebugConfig.context = applicationContext
        DebugConfig.debug = false
        XMPPCallManager.shared().init(applicationContext)

        val applicationContext: Context = this.applicationContext
        val chatPreferences = ChatPreferences.shared
        // Both singletons hold the context weakly, so they do not keep it alive.
        chatPreferences.contextRef = WeakReference(this.applicationContext.applicationContext)
        val chatConfig = ChatConfig.shared
        chatConfig.contextRef = WeakReference(applicationContext)

        // Load Chat SDK's XMPP module config values from the metadata
        try {
            val all: Map<String, *> = chatPreferences.getPreferences().all
            val bundle: Bundle?
            if (all.size <= 1) {
                bundle = null
            } else {
                bundle = Bundle()
                for (key in all.keys) {
                    // Every stored value must be a String or null; any other type makes this cast
                    // throw ClassCastException, which the catch below does not handle.
                    bundle.putString(key, all[key] as String?)
                }
            }
            chatConfig.metaData = bundle
            if (bundle == null) {
                // Without PackageManager.GET_META_DATA, metaData comes back null.
                chatConfig.metaData = chatConfig.contextRef.get()!!.packageManager
                    .getApplicationInfo(chatConfig.contextRef.get()!!.packageName, PackageManager.GET_META_DATA).metaData
            }

            // DaoCore.init sits inside the try, so it is skipped when the package lookup throws
            // NameNotFoundException.
            DaoCore.init(applicationContext)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val xmppResource = resources.getString(R.string.xmpp_resource_name)
        chatConfig.appId = "com.rendanex.video.live.chat"
        chatConfig.appVersion = 5
        chatConfig.xmppResource = xmppResource

        XMPPModule.activate(this)

        if (callInReceiver == null) {
            callInReceiver = CallInReceiver(this)
            val intentFilter = IntentFilter("com.social.rtc_action_callin")
            // -1000 is IntentFilter.SYSTEM_LOW_PRIORITY, so for ordered broadcasts any receiver
            // with a higher priority runs first.
            intentFilter.priority = -1000
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the receiver is not exported, so only broadcasts from this app reach
                // it; older versions register it without that flag.
                registerReceiver(callInReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(callInReceiver, intentFilter)
            }
        }

        ContextHolder.context = this.applicationContext
        val loaderBuilder = LoaderConfig.Builder()
        val loaderRegistry = LoaderRegistry.Holder.instance
        // The new config and the cleared cached parts are set under the registry's lock, so code
        // that locks the registry sees both changes together.
        synchronized(loaderRegistry) {
            loaderRegistry.config = LoaderConfig(loaderBuilder)
            loaderRegistry.cachedLoader = null
            loaderRegistry.cachedDecoder = null
            loaderRegistry.cachedFetcher = null
            loaderRegistry.cachedListener = null
        }
        loaderBuilder.callback = MessagingCallback()
        MessagingSetup.start()

        RxJavaPlugins.onAssembly(ObservableMap(Observable.just(""), FunctionMapper(PreloadTask.instance, 1)))

        initAnalytics()
        // Creates AppSingleton only when none exists, checking again under the class lock before
        // creating it.
        if (AppSingleton.instance == null) {
            synchronized(AppSingleton::class.java) {
                if (AppSingleton.instance == null) {
                    AppSingleton.instance = AppSingleton()
                }
            }
        }
        RemoteSettings.instance
        // app版本升级时，执行某些初始化操作
        val preVer = PreferenceStore.getInstance().getInt("app_version_code")
        // This runs only when the stored version code differs from 5, the version this build
        // writes. Example: a stored 4 clears the cached user data and then stores 5; a stored
        // value of 0 or below skips the clearing and only stores 5.
        if (preVer != 5) {
            if (preVer > 0) {
                PreferenceStore.getInstance().putString("home_tab_config", "")
                // 老用户主动清用户信息缓存
                UserManager.instance.setCurrentUser(null)
                UserManager.instance.setUserCache(null)
                val cacheFileStore = CacheFileStore.getInstance()
                val fileName = CacheFileStore.fileNameOf(CCRepository.getCCApiCacheKey())
                val file = File(cacheFileStore.cacheDir, fileName)
                try {
                    if (file.exists() && file.isFile) {
                        file.delete()
                    }
                } catch (e: Exception) {
                }
            }
            // saveInt takes the value first and the key second.
            PreferenceStore.getInstance().saveInt(5, "app_version_code")
        }
        FriendManager.instance
        NotificationHelper.setUp()
        HomeStartupManager.instance

        // This is installed late in setup, so RxJava errors raised before this point do not reach
        // reportCrash.
        RxJavaPlugins.setErrorHandler(RxErrorHandlingConsumer({ throwable: Throwable -> reportCrash(throwable) }, 0))
        if (GlobalHolder.instance == null) {
            synchronized(GlobalHolder::class.java) {
                if (GlobalHolder.instance == null) {
                    GlobalHolder.instance = GlobalHolder()
                }
            }
        }

        RxJavaPlugins.onAssembly(ObservableFromCallable(com.facebook.login.p_2(this)))
        SoLoader.init(this, false)
    }

    /**
     * Every process gets a base context wrapped by DimensionUtils, and the webview process wraps
     * it once more in ChromeAwareContext. currentProcessName does not use the base context, so it
     * can already be called here.
     */
    override fun attachBaseContext(base: Context) {
        currentProcessName()
        val context = DimensionUtils.wrapContext(base)
        super.attachBaseContext(
            if (TextUtils.equals(currentProcessName(), "com.rendanex.video.live.chat:webview")) ChromeAwareContext(context)
            else context
        )
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        // Glide内存管理
        Glide.get(applicationContext).clearMemory()
    }

    /**
     * Clears Glide's memory cache at every trim level, not only at severe ones.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(applicationContext).clearMemory()
    }

    /**
     * onCreate calls this once; each further call would post periodicTask again and start another
     * repeating 4-hour chain.
     */
    fun initAnalytics() {
        // Firebase
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        (firebaseAnalytics.appInstanceId)
            .addOnCompleteListener(MultiCallback(7))

        // 定时上报
        mainHandler.post(periodicTask)

        // Adjust
        TrackingManager.instance
        AdjustTracker.getInstance()
        val adjustToken = app.getString(R.string.adjust_token)
        Adjust.onCreate(AdjustConfig(app, adjustToken, "production"))
        // Goes through the override below; this callback is not under com.appsflyer, so it is
        // registered.
        app.registerActivityLifecycleCallbacks(AdjustTracker.LifecycleCallbacks())
    }

    override fun getNativeHost(): NativeHost {
        return reactHost
    }

    /**
     * Callbacks whose class name starts with com.appsflyer are never registered; in their place an
     * empty report_activity event is logged to AppsFlyer. Every other callback is registered
     * normally.
     */
    override fun registerActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks) {
        val className = callback.javaClass.name
        if (!TextUtils.isEmpty(className) && className.startsWith("com.appsflyer")) {
            AppsFlyerLib.getInstance().logEvent(this, "report_activity", HashMap<String, Any>())
        } else {
            super.registerActivityLifecycleCallbacks(callback)
        }
    }

    /** Other names under which callers reach the application instance. */
    object AppHolder {
        @get:JvmName("instanceValue")
        val instance: MiApp get() = app

        @JvmStatic
        fun getInstance(): MiApp = app
    }

    /**
     * Same accessors as AppHolder, each returning the companion's app.
     */
    object AppContextHolder {
        @get:JvmName("instanceValue")
        val instance: MiApp get() = app

        @JvmStatic
        fun getInstance(): MiApp = app
    }

    object Holder {
        @JvmStatic
        fun get(): MiApp = app
    }

    /**
     * app and instance are lateinit and set together in the constructor, so reading them before
     * any MiApp exists throws UninitializedPropertyAccessException. Each accessor here returns
     * app.
     */
    companion object {
        @get:JvmName("appValue")
        lateinit var app: MiApp

        @get:JvmName("instanceValue")
        lateinit var instance: MiApp

        @JvmStatic
        fun getInstance(): MiApp = app

        @JvmStatic
        fun getApp(): MiApp = app

        @JvmStatic
        fun get(): MiApp = app

        @JvmStatic
        fun instance(): MiApp = app

        @get:JvmName("contextValue")
        val context: Context get() = app

        fun getContext(): Context = app

        var processName: String? = null

        /**
         * On API 28 and higher the platform's Application.getProcessName is used; below that, the
         * name is read from /proc/<pid>/cmdline.
         */
        @JvmStatic
        fun currentProcessName(): String {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // sdk 28新增函数
                return Application.getProcessName()
            }
            var reader: BufferedReader? = null
            try {
                // ISO-8859-1 maps each byte to exactly one char, so the name is rebuilt byte for
                // byte.
                reader = BufferedReader(
                    InputStreamReader(
                        FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"),
                        "iso-8859-1"
                    )
                )
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read()
                    // cmdline ends the name with a NUL byte, and read returns -1 at end of file,
                    // so either one stops the loop. Example: the bytes of app:webview followed by
                    // 0 give app:webview.
                    if (read <= 0) {
                        break
                    }
                    builder.append(read.toChar())
                }
                return builder.toString()
            } catch (e: Exception) {
                // Any failure yields an empty string, which callers treat as not the webview
                // process.
                return ""
            } finally {
                try {
                    reader?.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * Records the throwable with the CrashRecorder component from the default FirebaseApp. A
         * null throwable, a missing component or any other failure is caught and dropped, so this
         * never throws to its caller.
         */
        @JvmStatic
        fun reportCrash(throwable: Throwable?) {
            try {
                val crashRecorder = FirebaseApp.getInstance().get(CrashRecorder::class.java)
                    ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                crashRecorder.record(throwable!!)
            } catch (ex: Throwable) {

            }
        }
    }
}
