/*
 * Hosts MaintenancePrepareDialogFragment in its own activity, launched through PrepareLauncher
 * from the application context in a new task with title and desc extras. PrepareLauncher returns
 * early while MaintenanceChecker.isPrepareDialogShown is true, and this activity's onDestroy
 * resets that flag to false. attachBaseContext applies the selected or default locale on API 24
 * and up, in the same way as MaintenanceDialogActivity.
 */
package com.rendanex.video.live.chat.module.maintanance

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.LocaleSetter

class MaintenancePrepareDialogActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val context = LocaleSetter.applyLocale(
                newBase,
                LocaleSetter.getInstance().selectedLocale
                    ?: LocaleSetter.getInstance().defaultLocale
            )
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintanance_prepare_dialog)
        // Missing extras become empty strings instead of throwing, unlike in
        // MaintenanceDialogActivity.
        val title = intent.getStringExtra("title") ?: ""
        val desc = intent.getStringExtra("desc") ?: ""
        // The fragment is created only on first launch; after recreation the fragment manager
        // restores the dialog that was already shown.
        if (savedInstanceState == null) MaintenancePrepareDialogFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("desc", desc)
            }
        }.let {
            try {
                // Any exception from show is swallowed, which leaves only the activity's own
                // layout on screen.
                it.show(
                    supportFragmentManager,
                    MaintenancePrepareDialogFragment::class.java.name
                )
            } catch (e: Exception) {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MaintenanceChecker.getInstance().run {
            synchronized(this) {
                isPrepareDialogShown.set(false)
            }
        }
    }

    object PrepareLauncher {
        fun start(title: String?, desc: String?) {
            // The flag is read without the checker's lock, so close calls made at the same time
            // can each start an activity.
            if (MaintenanceChecker.getInstance().isPrepareDialogShown.get()) {
                return
            }
            val app = MiApp.instance
            app.startActivity(Intent(app, MaintenancePrepareDialogActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("title", title)
                putExtra("desc", desc)
            })
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INT: Int = 0
    }
}
