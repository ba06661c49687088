/*
 * Shows the app upgrade prompt whose description, download URL, version code and force flag arrive
 * as extras. onCreate stores the extras. onResume either finishes at once when there is nothing to
 * show, or builds the dialog once and shows it, reporting an analytics event each time. A forced
 * upgrade gets a non-cancelable dialog with a single button, while a normal one is cancelable with
 * upgrade and later buttons. As an UpdateListener, the activity is closed through onAccepted or
 * onDeclined, both without a transition animation.
 */
package com.rendanex.video.live.chat.module.upgrade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.payment2.ActionClickListener
import app.payment2.ClickHandler
import app.chat.handlers2.DialogCancelListener
import app.upgrade.UpdateListener
import analytics.EventReporter
import com.google.android.material.textfield.s_2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.LocaleSetter
import java.util.Locale

class MiUpgradeDialogActivity : Activity(), UpdateListener {
    var dialog: AlertDialog? = null

    var isForceUpgrade = false
    var description: String? = null
    var downUrl: String? = null
    /**
     * Starts at 0 and is replaced in onCreate, where a missing extra gives -1.
     */
    var versionCode = defaultValue
    public override fun onAccepted() {
        finish()
        // Passing 0 for both animations closes the activity with no visible transition.
        overridePendingTransition(0, 0)
    }

    /**
     * On API 24 and up this wraps the base context with the override locale, or with the system
     * locale when none is set.
     */
    protected override fun attachBaseContext(newBase: Context) {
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

    public override fun onDeclined() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent? = getIntent()
        if (intent == null) {
            finish()
        } else {
            isForceUpgrade =
                getIntent().getBooleanExtra(MiUpgradeIntentService.IntentLauncher.UPDATE_INFO_ISFORCEUPGRADE, false)
            description = intent.getStringExtra(MiUpgradeIntentService.IntentLauncher.UPDATE_INFO_UPDATEDESCRIPTION)
            downUrl = intent.getStringExtra(MiUpgradeIntentService.IntentLauncher.UPDATE_INFO_DOWNURL)
            // Gives -1 when the extra is absent, which onResume treats as nothing to show.
            versionCode = intent.getIntExtra(MiUpgradeIntentService.IntentLauncher.UPDATE_INFO_VERSIONCODE, -1)
        }
    }

    protected override fun onResume() {
        super.onResume()
        // Skipped while the dialog is already showing, so resuming over it neither rebuilds it nor
        // reports again.
        if (dialog == null || !dialog!!.isShowing()) {
            // An empty description or a version code of 5 or less, e.g. the -1 default, closes the
            // activity without showing anything.
            if (TextUtils.isEmpty(description) || versionCode <= 5) {
                finish()
                overridePendingTransition(0, 0)
            } else {
                // The dialog is created only on the first pass and reused afterwards, keeping its
                // listeners.
                if (dialog == null) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    val layout: View =
                        LayoutInflater.from(this).inflate(R.layout.upgrade_dialog_layout, null)
                    val tv_description =
                        layout.findViewById<TextView>(R.id.tv_description)
                    tv_description.setText(description)
                    tv_description.setTextDirection(View.TEXT_DIRECTION_LOCALE)
                    if (isForceUpgrade) {
                        // A forced upgrade cannot be dismissed by back press or an outside tap,
                        // and only the force button group is made visible.
                        builder.setCancelable(false)
                        val cl_buttons_force: ConstraintLayout =
                            layout.findViewById<ConstraintLayout>(R.id.cl_buttons_force)
                        cl_buttons_force.setVisibility(View.VISIBLE)
                        val tv_upgrade_force: TextView =
                            cl_buttons_force.findViewById<TextView>(R.id.tv_upgrade_force)
                        tv_upgrade_force.setOnClickListener(s_2(
                            this,
                            24
                        ))
                    } else {
                        builder.setCancelable(true)
                        val cl_buttons: ConstraintLayout =
                            layout.findViewById<ConstraintLayout>(R.id.cl_buttons)
                        cl_buttons.setVisibility(View.VISIBLE)
                        val tv_upgrade: TextView = cl_buttons.findViewById<TextView>(R.id.tv_upgrade)
                        val tv_later: TextView = cl_buttons.findViewById<TextView>(R.id.tv_later)
                        tv_upgrade.setOnClickListener(
                            ClickHandler(
                                7,
                                this,
                                this as UpdateListener?
                            )
                        )
                        tv_later.setOnClickListener(
                            ActionClickListener(
                                7,
                                this,
                                this as UpdateListener?
                            )
                        )
                        // Only the cancelable dialog gets a cancel listener, since the forced one
                        // cannot be cancelled.
                        builder.setOnCancelListener(DialogCancelListener(
                            this,
                            1
                        ))
                    }
                    builder.setView(layout)
                    dialog = builder.create()
                }
                if (dialog != null) {
                    dialog!!.show()
                    // The event is reported on every show, including re-shows after the activity
                    // resumes.
                    EventReporter.reportEventByName("event_upgrade_dialog_show")
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
