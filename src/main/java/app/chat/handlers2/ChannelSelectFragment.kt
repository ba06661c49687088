/*
 * Shows a list of payment channels for a product and reports a page-shown analytics event.
 * bindContent inflates the layout and gets a ChannelViewModel. When items is set, it fills the
 * list through setupChannelList, either directly on the main thread or through an Observable whose
 * success and error listeners both call back into it. The view model turns the channels into
 * PaymentItem rows, which ChannelAdapter reads on every bind. onItemClick checks only the rows
 * matching the clicked id and shows that row's reward coins. shouldDismiss returns true while
 * items or skuItem is null.
 */
package app.chat.handlers2

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import analytics.EventReporter
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cachekey.CommonUtils
import com.google.gson.JsonArray
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.ui.intent.BaseInvokeFragment
import com.rendanex.video.live.chat.module.billing.ui.intent.InvokeItemView
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.ButtonRecyclerBinding
import payment.Dismissible
import app.payment.PaymentChannel
import payintent.ChannelPreloadConsumer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ChannelSelectFragment : BaseInvokeFragment(), ItemClickCallback<PaymentItem> {
    var binding5: ButtonRecyclerBinding? = null
    /**
     * Channels supplied by the caller; while null the list is never filled and shouldDismiss
     * returns true.
     */
    var items: ArrayList<PaymentChannel>? = null
    /**
     * Row currently chosen: taken from the view model's checked row on first setup, then replaced
     * by each click.
     */
    var selectedItem: PaymentItem? = null
    var viewModel: ChannelViewModel? = null

    override fun shouldDismiss(): Boolean {
        return this.items == null || this.skuItem == null
    }

    override fun bindContent() {
        val activity = activity
        // The loading dialog is shown only when the host is a valid MiVideoChatActivity;
        // finishVideoChat closes it below when items is present.
        if (activity != null && UIHelper.isValidActivity(getActivity())) {
            if (activity is MiVideoChatActivity<*>) {
                activity.showLoadingDialog(true)
            }
        }
        // Inflated into the base fragment's content layout and attached at once (last argument
        // true).
        binding5 = DataBindingUtil.inflate<ButtonRecyclerBinding>(LayoutInflater.from(getContext()), R.layout.select_p_fragment, binding!!.contentLayout, true)
        // Scoped to this fragment, so the view model and the rows it has cached live as long as
        // the fragment's ViewModelStore.
        val t = ViewModelProvider(this).get(ChannelViewModel::class.java)
        viewModel = t
        if (items != null) {
            // Adapter setup touches views, so off the main thread it is routed through a one-value
            // Observable; both listeners end in setupChannelList.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setupChannelList()
            } else {
                CommonUtils.subscribeWithErrorHandler(Observable.just(""), LoadSuccessListener(this), LoadErrorListener(this))
            }
            // Called whether setupChannelList ran directly or was only scheduled.
            finishVideoChat()
        }
        val binding = binding5;
        binding?.apply {
            // Orientation 1 is vertical, and the layout is not reversed.
            val layoutManager = LinearLayoutManager(getActivity(), 1, false)
            listView.layoutManager = layoutManager

            confirmButton.setOnClickListener(com.facebook.k_2(this@ChannelSelectFragment, 2))
            // The source name and root extra come from the first channel only; with no channels
            // both are empty strings.
            val source = if (this@ChannelSelectFragment.items != null && this@ChannelSelectFragment.items!!.isNotEmpty()) {
                this@ChannelSelectFragment.items!![0].sourceName()
            } else {
                ""
            }
            val root = if (this@ChannelSelectFragment.items != null && this@ChannelSelectFragment.items!!.isNotEmpty()) {
                this@ChannelSelectFragment.items!![0].extras.getString("root")
            } else {
                ""
            }
            val sku = this@ChannelSelectFragment.skuItem
            val sku2 = if (sku == null) "" else sku.productId!!
            // One entry per channel: type_name, plus the user info page url and mode when required
            val payment_channel = try {
                // Example: a channel of type T named N that needs user info, with a mandatory page
                // at url U, yields "T_N_U_mandatory"; without a config it is just "T_N".
                val array = JsonArray()
                if (this@ChannelSelectFragment.items != null) {
                    for (channel in this@ChannelSelectFragment.items!!) {
                        val sb = StringBuilder()
                        sb.append(channel.getChannelType())
                        sb.append("_")
                        val d = channel.channel
                        // A missing channel gives an empty name, so its entry ends with a bare
                        // underscore, e.g. "T_".
                        val channelName = d?.channelName ?: ""
                        sb.append(channelName)
                        if (channel.needsUserInfo()) {
                            val d = channel.channel
                            var config: VCProto.FillUserInfoPageConfig? = null
                            if (d != null) {
                                config = d.fuipc
                            }
                            if (config != null) {
                                sb.append("_")
                                sb.append(config.url)
                                sb.append("_")
                                sb.append(if (config.isMandatory) "mandatory" else "nonmandatory")
                            }
                        }
                        array.add(sb.toString())
                    }
                }
                array.toString()
            } catch (e: Throwable) {
                ""
            }

            // The event carries sku, source, root and payment_channel; the last two are added
            // after the map is built.
            val params = androidx.activity.e_2.e("sku", sku2, "source", source).apply {
                put("root", root)
                put("payment_channel", payment_channel)
            }
            EventReporter.reportEvent("event_main_payment_page_show", params)
        }
    }

    /**
     * Starts a channel preload on the io scheduler with the tag "checkout" and ignores its errors.
     * It then hands the channels to the view model and attaches a new ChannelAdapter. On first
     * setup, selectedItem is taken from the view model's checkedItem. getItems must run first
     * because it is what fills checkedItem. If a row ends up selected, its reward coins are shown.
     */
    fun setupChannelList() {
        val app = MiApp.AppHolder.getInstance()
        Observable.just(1).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(ChannelPreloadConsumer(app, "checkout"), Consumer<Throwable> { }, Functions.EMPTY_ACTION)
        val viewModel2 = this.viewModel
        // This must come before getItems, because the view model builds its rows from sourceItems
        // only once, on its first getItems call.
        viewModel2?.sourceItems = this.items
        val binding5 = this.binding5
        binding5?.listView?.adapter = ChannelAdapter()
        if (this.selectedItem == null) {
            val viewModel2 = this.viewModel
            if (viewModel2 != null) {
                viewModel2.getItems()
                val viewModel3 = this.viewModel
                this.selectedItem = viewModel3!!.checkedItem
            }
        }
        selectedItem?.run { showRewardCoins(selectedItem!!.rewardCoins) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** The channel list is set up: the host's loading dialog goes. */
    private fun finishVideoChat() {
        (activity as? MiVideoChatActivity<*>)?.dismissLoadingDialog()
    }

    /**
     * Stores the clicked row and shows its reward coins. It then marks checked only the rows whose
     * id equals the clicked row's id and refreshes the list.
     */
    override fun onItemClick(item: PaymentItem, it: View?) {
        val paymentItem = item
        selectedItem = paymentItem
        showRewardCoins(paymentItem.rewardCoins)
        viewModel?.apply {
            for (i in this.getItems()) {
                i.isChecked = i.id == paymentItem.id
                binding5?.listView?.adapter?.notifyDataSetChanged()
            }
        }
        val tag = DimensionUtils.TAG
    }

    inner class ChannelAdapter : RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>() {

        override fun getItemCount(): Int {
            // Zero rows while there is no view model.
            return viewModel?.getItems()?.size ?: 0
        }

        override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
            // Rows are bound straight from the view model's list, so isChecked changes show once
            // the adapter is notified.
            viewModel?.getItems()?.get(position)?.run {
                holder.invokeItemView.updateView(this)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
            // Each row is an InvokeItemView that reports clicks back to this fragment and receives
            // the isSubscribe flag.
            return ChannelViewHolder(InvokeItemView(parent.context, this@ChannelSelectFragment, this@ChannelSelectFragment.isSubscribe))
        }

        inner class ChannelViewHolder(val invokeItemView: InvokeItemView) : RecyclerView.ViewHolder(invokeItemView)
    }

    /**
     * Lets the holder dismiss the fragment while allowing state loss, so the call still works
     * after the state has been saved.
     */
    class DismissCallback(
            val fragment: ChannelSelectFragment
    ) : Dismissible {
        override fun dismiss() {
            fragment.dismissAllowingStateLoss()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
