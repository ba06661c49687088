/*
 * Lets the user pick which installed app completes a payment, and shows a backup channel when the
 * presenter reports the product available. newInstance puts the package list, icon url and order
 * response into the arguments and sets the presenter and sku as fields. shouldDismiss reads the
 * arguments back, and bindContent uses the appList filled only there. bindContent builds one
 * AppItem per package into a three-column grid with the first checked, then queries availability,
 * shows or hides the backup row and reports the outcome. A click checks only the matching package
 * and launches a browser or intent payment for it.
 */
package app.chat.handlers2

import analytics.EventReporter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import validation.CheckResult
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.ui.intent.BaseInvokeFragment
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.RecyclerListBinding2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drakeet.multitype.MultiTypeAdapter
import app.payment.BrowserPayChannel
import app.payment.IntentPayChannel
import app.payment.PaymentChannel

class PayChannelFragment : BaseInvokeFragment(), ItemClickCallback<AppItem> {
    /**
     * Package chosen for payment: the first listed app at first, then the last one clicked.
     */
    var selectedApp: AppItem? = null
    var appList: ArrayList<String>? = null
    var binding6: RecyclerListBinding2? = null
    var adapter: MultiTypeAdapter? = null
    /**
     * Order read from the arguments; the browser payment path asserts it is non-null.
     */
    var orderResponse: VCProto.PaymentOrderResponse? = null

    override fun shouldDismiss(): Boolean {
        // Reads appList and orderResponse from the arguments as a side effect, so both fields stay
        // null until this runs.
        val args = arguments
        args?.let {
            appList = args.getStringArrayList("appList")
            orderResponse = args.getParcelable("extra_create_order_resp")
        }
        // Dismiss when there are no arguments, no product, no presenter, or a missing or empty app
        // list.
        return  args == null || this.skuItem == null || this.paymentPresenter == null || this.appList == null || appList!!.isEmpty()
    }

    override fun bindContent() {
        binding6 = DataBindingUtil.inflate<RecyclerListBinding2>(LayoutInflater.from(getContext()), R.layout.pay_fragment, binding!!.contentLayout, true)
        binding6?.apply {
            // Three apps per row.
            val layoutManager = GridLayoutManager(getContext(), 3)
            recyclerList.layoutManager = layoutManager

            adapter = MultiTypeAdapter()
            // Only AppItem is registered, so every entry put in the adapter list must be an
            // AppItem.
            adapter?.register(AppItem::class.java, SelectItemBinder(this@PayChannelFragment))
            recyclerList.adapter = adapter
            var arguments = arguments
            val iconUrl = arguments?.run {
                this.getString("extra_icon_url")
            }
            val t = ViewModelProvider(this@PayChannelFragment).get(ChooseAppViewModel::class.java)
            var context = getContext()
            val appPackageList = this@PayChannelFragment.appList
            // Falls back to the application context so package lookups still work when the
            // fragment has no context.
            if (context == null) {
                context = MiApp.AppHolder.getInstance()
            }
            val packageManager = context.packageManager

            // The first app in the list starts out selected
            val data2 = ArrayList<Any>()
            // Example: [p1, p2] gives p1 checked and p2 unchecked. A package that cannot be found
            // is still listed, just without a label or icon.
            appPackageList?.forEachIndexed { index, s ->
                val payApp = AppItem(s, index == 0)

                try {
                    val packageInfo = packageManager.getPackageInfo(s, 0)
                    if (packageInfo?.applicationInfo != null) {
                        payApp.icon = packageInfo.applicationInfo.loadIcon(packageManager)
                        payApp.label = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                data2.add(payApp)
            }
            // An empty list leaves the adapter items and selectedApp untouched.
            if (data2.isNotEmpty()) {
                selectedApp = data2[DEFAULT_INDEX] as AppItem
                adapter!!.items = data2
            }
        }

        val sku = skuItem
        val productId = if (sku != null) sku.productId else ""
        val presenter = paymentPresenter
        // Without a presenter, the check result is a failed "unKnown" one, which hides the backup
        // row below.
        val qr = if (presenter != null) presenter.queryAvailability(productId!!) else CheckResult("unKnown", false)
        var data: String? = null
        var icon: String? = null
        var desc: String? = null
        // Backup details come from the first backup channel; an empty list or any exception leaves
        // icon, desc and data null.
        if (qr.isOk) {
            val channel = paymentPresenter?.channel
            if (channel != null) {
                try {
                    val cb2 = channel.backUpChannels[DEFAULT_INDEX];
                    icon = cb2.icon2
                    desc = cb2.description
                    // Example: name N and type T give "N_T".
                    data = cb2.channelName + "_" + cb2.channelType
                } catch (ignored: Exception) {
                }
            }
        }
        val bundle = paymentPresenter?.extras
        // Copied, so adding sku does not write into the presenter's own extras.
        val bundle2 = Bundle(bundle)
        bundle2.putString("sku", this@PayChannelFragment.skuItem!!.productId)
        // Reported for both outcomes, with the check message and the channel data.
        EventReporter.reportSparePaymentShowResult(qr.isOk, qr.message, bundle2, data, false)
        binding6?.apply {
            val paymentContainer = binding6!!.rootLayout
            val line = binding6!!.dividerView
            val tvTitle = binding6!!.titleText
            val btn = paymentContainer
            // paymentContainer and btn are the same rootLayout view, so hiding it together with
            // the divider removes the backup row.
            if (!qr.isOk) {
                line.visibility = View.GONE
                btn.visibility = View.GONE
            } else {
                tvTitle.text = desc
                line.visibility = View.VISIBLE
                btn.visibility = View.VISIBLE
                // The placeholder shows until Glide delivers the icon; the target swaps it in only
                // while binding6 is still set.
                binding6!!.ivImage.setImageResource(R.drawable.ic_payment_placeholder)
                Glide.with(binding6!!.ivImage).load(icon).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (binding6 != null) {
                            if (binding6!!.ivImage != null) {
                                binding6!!.ivImage.setImageDrawable(resource)
                            }
                        }
                    }

                    // Clearing the load leaves the current image in place.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
                // The image is made clickable only when the product is available.
                binding6!!.ivImage.setOnClickListener(com.google.android.material.textfield.s_2(this@PayChannelFragment, 1))
            }
        }
        EventReporter.reportEventByName("event_payment_page_show")
    }

    /**
     * Checks only the AppItem whose package equals the clicked one. When there is a product and a
     * valid activity, it reports the choice with the presenter's extras plus package_name and sku.
     * It then starts payment according to the presenter's type: a browser payment using the order
     * response, or an intent launch. Other presenter types only get the report. The presenter is
     * asserted non-null on this path.
     */
    override fun onItemClick(any: AppItem, view: View?) {
        val app = any
        selectedApp = app

        this.adapter?.items?.forEach {
            if (it is AppItem) {
                val f = TextUtils.equals(app.packageName, it.packageName)
                it.checked = f
            }
            binding6?.recyclerList?.adapter?.notifyDataSetChanged()
        }
        val skuItem = skuItem
        if (skuItem != null && UIHelper.isValidActivity(activity)) {
            val bundle = this@PayChannelFragment.paymentPresenter!!.extras
            // Copied, so package_name is not written into the presenter's extras.
            val bundle2 = Bundle(bundle)
            bundle2.putString("package_name", this.selectedApp!!.packageName)
            val productId = skuItem.productId
            val params = EventReporter.createBaseParams()
            params.putAll(EventReporter.buildBundleParams(bundle2))
            params.put("sku", productId)
            EventReporter.reportEvent("event_payment_choose_app_click", params)
            if (paymentPresenter is BrowserPayChannel) {
                (paymentPresenter as BrowserPayChannel).launchBrowserPayment(selectedApp!!.packageName, skuItem, orderResponse!!, false)
            } else if (paymentPresenter is IntentPayChannel) {
                (paymentPresenter as IntentPayChannel).launchIntent(selectedApp!!.packageName, skuItem, false)
            }
        }
    }

    companion object PayChannelFragmentFactory {
        /**
         * Packages, icon url and order go into the arguments, while the presenter and sku are set
         * directly as fields. RewardCoins is stored only when the channel has an item.
         */
        fun newInstance(list: ArrayList<String>?, channel: PaymentChannel?, skuItem: SkuItem?, iconUrl: String?, orderResponse: VCProto.PaymentOrderResponse?): PayChannelFragment {
            val args = Bundle()
            args.putStringArrayList("appList", list)
            args.putString("extra_icon_url", iconUrl)
            args.putParcelable("extra_create_order_resp", orderResponse)
            channel?.item?.let {
                args.putInt("RewardCoins", channel.item!!.rewardCoins)
            }
            val fragment = PayChannelFragment()
            fragment.setArguments(args)
            fragment.paymentPresenter = channel
            fragment.skuItem = skuItem
            return fragment
        }

        const val DEFAULT_INDEX = 0
    }
}
