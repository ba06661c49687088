/*
 * Shows a web page where the buyer fills in payer details during a purchase, and reports the
 * outcome to the caller as the activity result. init copies the launch extras into
 * FillUserInfoViewModel, styles the title bar, registers the JS interface objects in
 * interactiveMap and requests a payment token whose responses go to dispatchers holding the view
 * model. The back key, the title-bar icon and a block event all end in finish(), unless an exit
 * confirmation is shown first while the flow is active and not yet succeeded. finish() turns the
 * interrupted flag and the view model's state into the result intent. onDestroy unregisters from
 * BlockDialogManager and releases the web view together with the interface objects.
 */
package com.rendanex.video.live.chat.module.billing.ui.userInfo

import analytics.EventReporter
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.ArrayMap
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.init.CallbackDispatcher
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ResponseDispatcher
import com.rendanex.video.live.chat.utility.UIHelper
import dialog.BlockDialogManager
import jsinteractive.JsInteractiveBridge
import jsinteractive.JsInteractiveListener
import app.databinding.WebPageBinding
import app.billing.DataObserver
import app.billing.ViewClickHandler
import request.RequestHelper
import userinfo.ExitConfirmDialog
import userinfo.FillUserInfoViewModel
import userinfo.PaymentPageListener
import userinfo.PaymentStatusTask
import userinfo.UserInfoWebListener
import web.AppWebViewClient
import web.Releasable
import web.WebViewHelper
import com.trello.rxlifecycle3.android.ActivityEvent

class FillUserInfoActivity:MiVideoChatActivity<WebPageBinding>(), PaymentPageListener, JsInteractiveListener, AppWebViewClient.WebViewListener ,
    BlockDialogManager.OnBlockListener{

    /**
     * Created only when the launch intent carries both "payload" and "sku"; finish() checks it for
     * null to skip building a result.
     */
    var viewModel:FillUserInfoViewModel?=null

    /**
     * In onDestroy its listener is set to null so the client stops calling back into a destroyed
     * activity.
     */
    var jsBridge:AppWebViewClient?=null

    var exitDialog:ExitConfirmDialog?=null

    /**
     * When true, finish() reports RESULT_CANCELED with "result" false, whatever the view model's
     * state.
     */
    var interrupted:Boolean = false
    /**
     * headerBar is shown from page start until onPageFinish hides it; init also shows it before
     * the first load.
     */
    override fun onPageStart() {
        binding?.headerBar?.root?.visibility = View.VISIBLE

    }

    override fun onPageFinish() {
        binding?.headerBar?.root?.visibility = View.GONE
    }

    /**
     * Insertion-ordered name-to-object map handed to WebViewHelper.setup, and released again
     * through fixWebViewLeak in onDestroy.
     */
    val interactiveMap = LinkedHashMap<String,Releasable>()

    /**
     * The non-null assertion means this must not run before init has created the view model.
     */
    override fun getPageTitle(): String? = viewModel!!.tokenData.value

    /**
     * Used by the title-bar icon; unlike onBackPressed, it does not step back through web history
     * first.
     */
    override fun handleExitRequest() {
        // ask for confirmation while the payment flow is still unfinished
        if(viewModel!!.isFlowActive()&&!viewModel!!.succeeded){
            showExitDialog()
        }else
            finish()
    }

    override fun onError() {

    }


    override fun getLayoutResId(): Int = R.layout.user_info_webview_layout

    /**
     * runOnUiThread runs the task at once when already on the UI thread, and otherwise posts it to
     * that thread.
     */
    override fun onPaymentStatus(success: Boolean, message: String?) {
        runOnUiThread(PaymentStatusTask(this, success,message))
    }


    /**
     * Both extras are required; without them control falls through to finish(), where the null
     * viewModel means no result is set.
     */
    override fun init() {
        if(intent!=null&&intent.hasExtra("payload")&&intent.hasExtra("sku")){
            if (intent == null) {
                finish()
            } else {
                viewModel = ViewModelProvider(this).get(FillUserInfoViewModel::class.java)
                val intent = intent
                if (intent != null) {
                    with(viewModel!!){
                        pageConfig = intent.getParcelableExtra("payload")
                        sku = intent.getStringExtra("sku")
                        paymentChannel = intent.getStringExtra("payment_channel")
                        channelType = intent.getStringExtra("channel_type")
                        // A missing bundle becomes an empty one, so the sku can always be stored
                        // in it and the analytics params built from it.
                        bundle = intent.getBundleExtra("bundle")?:Bundle()
                        bundle!!.putString("sku",this.sku)
                        val params = EventReporter.createBaseParams()
                        params.putAll(EventReporter.buildBundleParams(bundle))
                        EventReporter.reportEvent("event_payment_user_info_page_show",params)
                    }
                }
            }

            // Paired with the removal in onDestroy; onBlock closes the page.
            BlockDialogManager.Holder.getInstance().addListener(this)
            binding!!.footerView.title.setText(R.string.payer_information)
            binding!!.footerView.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding!!.footerView.title.setTextColor(
                MiApp.instance
                    .resources.getColor(R.color.black_alpha_80)
            )
            binding!!.footerView.title.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            binding!!.footerView.icon.setImageResource(R.drawable.ic_payment_back)
            binding!!.footerView.icon.imageTintList = null
            // Mirrors the back arrow in right-to-left layouts.
            binding!!.footerView.icon.rotation = if (UIHelper.isRTL(this)) 180f else 0f
            binding!!.footerView.avatar.visibility = View.INVISIBLE
            binding!!.footerView.icon.setOnClickListener { _: View? -> handleExitRequest() }
            UIHelper.fixStatusBar(binding!!.spacer)
            binding!!.headerBar.root.visibility = View.VISIBLE
            val userInfoInteractive = UserInfoWebListener(this)
            val jsInteractive = JsInteractiveBridge(this)
            interactiveMap["userInfoInteractive"] = userInfoInteractive
            interactiveMap["jsInteractive"] = jsInteractive
            jsBridge = AppWebViewClient(this)
            WebViewHelper.setup(binding!!.webView, interactiveMap, jsBridge)
            viewModel!!.tokenData.observe(this,DataObserver(this,1))
            val model = viewModel!!
            // Bound to DESTROY so the request is disposed if the activity is destroyed first; its
            // outcomes go to the two dispatchers that hold the view model.
            RequestHelper.execute(
                ApiProvider.requestPaymentToken(),
                bindUntilEvent(ActivityEvent.DESTROY),
                CallbackDispatcher(model, 2),
                ResponseDispatcher(model, 4))
            // Returning here skips the finish() below, which handles launches without the required
            // extras.
            return
        }
        finish()
    }


    fun showExitDialog(){
        // Any earlier dialog is dismissed before being replaced, and failures while dismissing are
        // ignored so the new dialog still shows.
        try{
            exitDialog?.dismissDialog()
        }catch(x:Exception){}

        exitDialog = ExitConfirmDialog(this,ViewClickHandler(this,2))
        exitDialog?.show()
        val payload = viewModel!!.bundle
        val params = EventReporter.createBaseParams()
        params.putAll(EventReporter.buildBundleParams(payload))
        EventReporter.reportEvent("event_payment_user_info_exit_dialog_show", params)
    }

    /**
     * Order: go back in web history if possible, then ask for confirmation if the flow is
     * unfinished, and only then leave.
     */
    override fun onBackPressed() {
        val currentBinding = binding
        if(currentBinding==null){
            super.onBackPressed()
            return
        }
        if(currentBinding.webView.canGoBack()){
            binding!!.webView.goBack()
        }else{
            if(viewModel!!.isFlowActive()&&!viewModel!!.succeeded){
                showExitDialog()
                return
            }
            super.onBackPressed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        BlockDialogManager.Holder.getInstance().listeners.remove(this)
        jsBridge?.mWebViewListener = null
        // Without a binding there is no web view to release.
        binding?:return
        with(binding!!.webView){
            val container = this.parent as ViewGroup
            UIHelper.fixWebViewLeak(this,container,*interactiveMap.values.toTypedArray())

        }

    }

    override fun onInteractiveEvent(id: String?, params: ArrayMap<*, *>?) {

    }

    override fun onBlock() {
        finish()
    }

    /**
     * Mapping: interrupted gives CANCELED/false; an active flow gives OK/true if succeeded, else
     * CANCELED/false; an inactive flow gives OK/true. For example, an active flow with succeeded
     * false returns RESULT_CANCELED and "result" false.
     */
    override fun finish() {
        // opened without the required extras: there is no payment state to report
        if(viewModel==null){
            super.finish()
            return
        }
        val intent = Intent()
        // "reason" is attached on every path that sets a result.
        intent.putExtra("reason",viewModel!!.reason)
        if(interrupted){
            intent.putExtra("result",false)
            setResult(Activity.RESULT_CANCELED,intent)
        }else{
            if(viewModel!!.isFlowActive()){
                val succeed = viewModel!!.succeeded
                intent.putExtra("result",succeed)
                setResult(if(succeed) Activity.RESULT_OK else Activity.RESULT_CANCELED,intent)
            }else{
                intent.putExtra("result",true)
                setResult(Activity.RESULT_OK,intent)
            }

        }

        super.finish()


    }

    companion object {
        const val defaultCode = 0
    }

}
