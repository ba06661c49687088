/*
 * Shows a non-cancelable dialog asking the user to move to another app, described by package name,
 * scheme, app name and download URL extras. onCreate reads the extras and prepares a
 * MigrateViewModel that holds the install receiver and the result and progress LiveData across
 * configuration changes. onResume checks whether the target package is already installed and tells
 * the view model. It then re-shows the existing dialog or builds one that observes the view
 * model's result and progress.
 */
package com.rendanex.video.live.chat.module.upgrade

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.billing.ResultObserver
import app.chat.handlers2.ChatClickListener
import clipboard.ClipboardHolder
import app.databinding.InfoPanelBinding
import app.payment2.DispatchClickListener
import app.upgrade.MigrateProgressObserver
import analytics.EventReporter
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.upgrade.migrate.MigrateViewModel
import com.rendanex.video.live.chat.utility.LocaleSetter
import java.util.Locale

class MiMigrateDialogActivity : AppCompatActivity() {
    var viewModel: MigrateViewModel? = null
    var dialog: AlertDialog? = null
    var description: String? = null
    var downUrl: String? = null
    var pkgName: String? = null
    var scheme: String? = null
    var appName: String? = null
    protected override fun attachBaseContext(newBase: Context) {
        // On API 24 and up the base context is wrapped with the app's override locale, falling
        // back to the system locale, so resources resolve in the chosen language; older versions
        // use the context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            var locale: Locale? = LocaleSetter.getInstance().overrideLocale
            if (locale == null) {
                locale = LocaleSetter.getInstance().systemLocale
            }
            super.attachBaseContext(LocaleSetter.wrapContext(newBase, locale))
        } else {
            super.attachBaseContext(newBase)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent? = getIntent()
        if (intent == null) {
            finish()
            return
        }
        viewModel = ViewModelProvider(this).get(MigrateViewModel::class.java)
        pkgName = intent.getStringExtra(MiUpgradeIntentService.IntentLauncher.UPDATE_INFO_PKGNAME)
        val model = viewModel
        if (model != null) {
            // Resets the migration result to false before any install check; onResume sets it true
            // if the package turns out to be present.
            model.migrateResult!!.setValue(false)
            model.clipboardHolder = ClipboardHolder(this)
            model.context = this
            model.pkgName = pkgName
            // Listen for the target app being installed
            if (model.installReceiver == null) {
                model.installReceiver = model.AppInstallReceiver()
                val filter = IntentFilter()
                filter.addAction("android.intent.action.PACKAGE_ADDED")
                // PACKAGE_ADDED broadcasts carry the package as a "package:" data URI, so the
                // filter needs this scheme to match them.
                filter.addDataScheme("package")
                model.context!!.registerReceiver(model.installReceiver, filter)
            }
        }
        scheme = intent.getStringExtra(MiUpgradeIntentService.IntentLauncher.UPDATE_INFO_SCHEME)
        appName = intent.getStringExtra(MiUpgradeIntentService.IntentLauncher.UPDATE_INFO_APPNAME)
        description = intent.getStringExtra(MiUpgradeIntentService.IntentLauncher.UPDATE_INFO_UPDATEDESCRIPTION)
        downUrl = intent.getStringExtra(MiUpgradeIntentService.IntentLauncher.UPDATE_INFO_DOWNURL)
    }

    protected override fun onResume() {
        super.onResume()
        // Returning early keeps a showing dialog from being rebuilt or getting its observers added
        // again.
        if (dialog != null && dialog!!.isShowing()) {
            return
        }
        val model = viewModel
        if (model != null) {
            val context = model.context
            var info: PackageInfo? = null
            try {
                // A missing package, or a null package name, throws here and is swallowed, leaving
                // info null.
                info = context!!.packageManager.getPackageInfo(pkgName!!, 0)
            } catch (e: Exception) {
            }
            // The target app is already installed
            if (info != null) {
                model.migrateResult!!.setValue(true)
                model.onAppInstalled()
            }
        }
        // The early return already handles a showing dialog, so the else branch runs only when no
        // dialog exists yet.
        if (dialog != null && !dialog!!.isShowing()) {
            dialog?.show()
        } else {
            val panel: InfoPanelBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.migrate_dialog, null, false)
            panel.setTitle(description)
            var text: String = getString(R.string.upgrade_progress_one, appName)
            panel.timeText.setText(text)
            text = getString(R.string.migrate_hint, appName)
            panel.nameText.setText(text)
            if (viewModel != null) {
                // The view model's LiveData must be set up first; a null one aborts with this
                // exception.
                val migrateResult = viewModel!!.migrateResult ?: throw RuntimeException("Call init before")
                migrateResult.observe(this, ResultObserver(2, panel, this))
            }
            if (viewModel != null) {
                val progress = viewModel!!.progress ?: throw RuntimeException("Call init before")
                progress.observe(this, MigrateProgressObserver(this, panel))
            }
            panel.container.setOnClickListener(ChatClickListener(9, this, panel))
            panel.bottomBar.setOnClickListener(DispatchClickListener(this, 19))
            val builder = AlertDialog.Builder(this)
            builder.setView(panel.root)
            // Back press and outside taps cannot dismiss this dialog.
            builder.setCancelable(false)
            dialog = builder.create()
            dialog!!.show()
            EventReporter.reportEventByName("event_upgrade_force_dialog_show")
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
