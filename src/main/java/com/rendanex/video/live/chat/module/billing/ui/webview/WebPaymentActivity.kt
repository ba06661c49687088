/*
 * Hosts a web checkout page. onCreate reads a URL from the "extra_bundle" extra of the launching
 * intent. When one is present, it adds a PaymentFragment to the fragment container with that URL
 * and progress display off. The fragment reports back through PaymentListener: a finished payment
 * closes the activity with RESULT_DEFAULT and the received extras, while an unsuccessful result
 * only shows a toast and leaves the page open. Back presses and the footer icon both go through a
 * confirmation dialog whose Yes button finishes the same way.
 */
package com.rendanex.video.live.chat.module.billing.ui.webview

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.databinding.FrameContainerBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper
import java.util.Locale
import payment.web.PaymentFragment
import payment.web.PaymentListener

class WebPaymentActivity : AppCompatActivity(), PaymentListener {
    /**
     * Bundle from the launching intent, handed back to the caller under "extra_data" on every
     * finish path.
     */
    var extras: Bundle? = null
    var url: String? = null
    var cancelDialog: AlertDialog? = null

    @Synchronized
    fun showCancelDialog() {
        val builder = AlertDialog.Builder(this,
                android.R.style.Theme_Material_Dialog_Alert)
        builder.setTitle("Cancel Transaction")
        builder.setMessage("Are you sure you want to cancel transaction")
        // Yes returns RESULT_DEFAULT, the same code a finished payment uses, together with the
        // same extras.
        builder.setPositiveButton("Yes") { dialog, which -> finishWithResult(RESULT_DEFAULT, extras) }
        builder.setNegativeButton("No") { dialog, which -> dialog.dismiss() }
        cancelDialog = builder.create()
        cancelDialog?.apply {
            // Taps outside do not dismiss the dialog, so the user must pick a button or press
            // back.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * With a null bundle the caller still gets an empty Intent as result data.
     */
    fun finishWithResult(resultCode: Int, bundle: Bundle?) {
        val intent = Intent()
        if (bundle != null) {
            intent.putExtra("extra_data", bundle)
        }
        setResult(resultCode, intent)
        finish()
    }

    override fun onPaymentFinished() {
        if (!UIHelper.isValidActivity(this)) {
            return
        }
        finishWithResult(RESULT_DEFAULT, extras)
    }

    override fun onPaymentResult() {
        if (!UIHelper.isValidActivity(this)) {
            return
        }
        // runOnUiThread lets the toast show even when the listener calls from another thread.
        runOnUiThread{
            Toast.makeText(this,"payment unsuccessful", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        // Back never closes the page directly; it only opens the confirmation dialog.
        showCancelDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        if (intent != null) {
            extras = intent.getBundleExtra("extra_bundle")
            if (extras != null && extras!!.containsKey("EXTRA_URL")) {
                url = extras!!.getString("EXTRA_URL")
            }
        }
        // A missing or empty URL ends the activity at once with result code 2, before any layout
        // is set.
        if (TextUtils.isEmpty(url)) {
            finishWithResult(2, extras)
            return
        }
        val binding = DataBindingUtil.setContentView<FrameContainerBinding>(this, R.layout.web_payment_layout)
        if (binding != null) {
            var footer = binding.footerCard
            footer.subtitle.text = "Payments"
            footer.avatar.visibility = View.INVISIBLE
            footer.icon.setOnClickListener { v -> showCancelDialog() }
            val args = Bundle()
            args.putString("EXTRA_URL", url)
            args.putBoolean("EXTRA_SHOW_PROGRESS", false)
            args.putByteArray("extra_data", null)
            val fragment: Fragment = PaymentFragment()
            fragment.arguments = args
            val fm: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fm.beginTransaction()
            // The tag becomes "fragment_tag_WebPaymentActivity"; Locale.US keeps the formatting
            // independent of the device locale.
            transaction.add(R.id.fragment_container, fragment, String.format(Locale.US, "fragment_tag_%s", WebPaymentActivity::class.java.simpleName))
            transaction.commit()
        }
    }

    companion object {
        const val RESULT_DEFAULT: Int = 0
    }
}
