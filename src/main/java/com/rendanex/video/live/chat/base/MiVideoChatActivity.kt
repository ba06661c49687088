/*
 * Base activity for data-bound screens: onCreate makes the status bar transparent with content
 * drawn beneath it, inflates the layout into binding, then hands control to the subclass's init().
 * API callbacks are collected in a list guarded by lock, and onDestroy clears and nulls that list
 * so later trackCallback calls no longer store anything. When isHomeActivity is true, the activity
 * registers itself as a SessionManager user-info listener on create and removes itself on destroy.
 * On Android N and later, attachBaseContext wraps the context with the user's locale, or the
 * default locale when none is set.
 */
package com.rendanex.video.live.chat.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity
import com.rendanex.video.live.chat.module.home.HomeActivity
import com.rendanex.video.live.chat.module.messages.MessageVideoHistoryActivity
import com.rendanex.video.live.chat.ui.widgets.LoadingDialog
import com.rendanex.video.live.chat.utility.LocaleSetter
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import provider.RootProvider

import app.SessionManager
import app.UserInfoListener

import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.android.ActivityEvent

/**
 * Subclasses supply the layout through getLayoutResId and do their setup in init, which onCreate
 * calls only after binding, savedBundle and root are set.
 */
abstract class MiVideoChatActivity<T : ViewDataBinding> : RxAppCompatActivity(), UserInfoListener, RootProvider {
    /**
     * Null until onCreate calls setContentView, so subclasses can rely on it from init onward.
     */
    @JvmField
    var binding: T? = null

    /**
     * Guards callbacks so trackCallback and onDestroy never touch the list at the same time.
     */
    @JvmField
    val lock = Any()
    /**
     * Set to null in onDestroy, and a null list means new callbacks are no longer recorded.
     */
    @JvmField
    var callbacks: ArrayList<ApiCallback<*>>? = ArrayList()
    /**
     * Holds the bundle passed to onCreate so init and later code can restore state from it.
     */
    @JvmField
    var savedBundle: Bundle? = null
    @JvmField
    var loadingDialog: LoadingDialog? = null
    /**
     * Read from the intent's "root" extra, and stays null when the extra is absent.
     */
    override var root: String? = null

    abstract fun init()
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Returns the same callback it was given so it can be wrapped inline, e.g.
     * api.call(trackCallback(cb)); after onDestroy the callback is still returned but not stored.
     */
    fun <S> trackCallback(callback: ApiCallback<S>): ApiCallback<S> {
        synchronized(lock) {
            if (callbacks != null) {
                callbacks!!.add(callback)
            }
        }
        return callback
    }

    fun <S> registerCallback(callback: ApiCallback<S>): ApiCallback<S> = trackCallback(callback)

    /**
     * Transformer that ends an Rx stream when the activity reaches its DESTROY event.
     */
    fun <T> bindUntilDestroy(): LifecycleTransformer<T> {
        return bindUntilEvent(ActivityEvent.DESTROY)
    }

    /**
     * Open so subclasses can override it; it decides whether the SessionManager listener is added
     * in onCreate and removed in onDestroy.
     */
    open val isHomeActivity: Boolean
        get() = this is HomeActivity

    /**
     * Empty by default; subclasses that receive updates override it.
     */
    override fun onUserInfoUpdated(userInfo: VCProto.UserInfo?) {
    }

    /**
     * Skipped while finishing; the caught exceptions are the ones dismiss can throw once the
     * dialog's window is gone.
     */
    fun dismissLoadingDialog() {
        if (!isFinishing) {
            try {
                if (loadingDialog != null) {
                    loadingDialog!!.dismiss()
                }
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: WindowManager.BadTokenException) {
            }
        }
    }

    open val isMessageChatActivity: Boolean
        get() = this is MiMessageChatActivity

    /**
     * Creates the dialog on first use and reuses it on later calls.
     */
    fun showLoadingDialog(cancelable: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog!!.show(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val apiVersion = Build.VERSION.SDK_INT
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        var decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Blocks screenshots and screen recording of this window
        window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        )
        // Light status bar icons exist only from API M, so MessageVideoHistoryActivity sets the
        // flag and every other activity clears it.
        if (apiVersion >= Build.VERSION_CODES.M) {
            val decor = window.decorView
            if (this is MessageVideoHistoryActivity) {
                decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        if (isHomeActivity) {
            val sessionManager = SessionManager.instanceHolder.value
            // Adds under the SessionManager's monitor; removal in onDestroy goes through
            // removeUserInfoListener instead.
            synchronized(sessionManager) {
                sessionManager.userInfoListeners.add(this)
            }
        }
        savedBundle = savedInstanceState
        if (intent != null) {
            root = intent.getStringExtra("root")
        }
        init()
    }

    override fun onDestroy() {
        // Clearing and nulling under the lock keeps a concurrent trackCallback from adding to a
        // list that is being discarded.
        synchronized(lock) {
            if (callbacks != null) {
                callbacks!!.clear()
            }
            callbacks = null
        }
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            // Drops the dialog's inner reference before the dialog itself is released.
            loadingDialog!!.dialog = null
            loadingDialog = null
        }
        if (isHomeActivity) {
            SessionManager.instanceHolder.value.removeUserInfoListener(this)
        }
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Applied after finish so the closing screen slides out to the right; 0 means no enter
        // animation.
        if (isMessageChatActivity) {
            overridePendingTransition(0, R.anim.slide_right_out)
        }
    }

    /**
     * Final so no subclass can skip the locale wrapping that runs before any resources load.
     */
    final override fun attachBaseContext(newBase: Context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = LocaleSetter.getInstance().userLocale ?: LocaleSetter.getInstance().defaultLocale
            super.attachBaseContext(LocaleSetter.wrapContext(newBase, locale))
        } else {
            super.attachBaseContext(newBase)
        }
    }
}
