/*
 * Dialog fragment that lists recommended friends. initView reads a RecommendFriendListResponse
 * from the "Resp" argument and dismisses itself when that argument or its anchor list is missing
 * or empty. Otherwise it wires the icon and root click handlers, fills a MultiTypeAdapter with
 * FriendRecommendDelegate rows, bumps a persisted show counter and logs a popup event. onStart
 * centres the window and sizes it to full width with side padding. dismissListener is notified
 * when the view is destroyed.
 */
package friend.recommend

import app.payment2.ActionClickListener
import analytics.EventReporter
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import base.BaseDataBindingDialog
import com.google.gson.Gson
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.ui.widgets.LinearLayoutManagerWrapper
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.databinding.ConstraintRecyclerBinding
import com.drakeet.multitype.MultiTypeAdapter
import app.friend.FriendManager
import app.billing.ViewClickHandler
import app.click.RoundedOutlineProvider
import prefs.PreferenceStore
import app.SessionManager

class FriendRecommendDialog : BaseDataBindingDialog<ConstraintRecyclerBinding>() {

    override fun setupDialogWindow() {
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setWindowAnimations(R.style.DialogWindowSlideInAnimation)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_friend_recommend_dialog

    /**
     * There are three early exits: no arguments, no "Resp" key, or a null or empty anchor list.
     * Each one dismisses with state loss allowed and binds nothing.
     */
    override fun initView() {
        val arguments = arguments
        if (arguments == null) {
            dismissAllowingStateLoss()
            return
        }
        if (!arguments.containsKey("Resp")) {
            dismissAllowingStateLoss()
            return
        }
        val resp = arguments.getParcelable<VCProto.RecommendFriendListResponse>("Resp")
        if (resp == null || resp.anchorInfo == null || resp.anchorInfo.size == 0) {
            dismissAllowingStateLoss()
            return
        }
        val infos = resp.anchorInfo
        if (binding != null) {
            val clickListener = ViewClickHandler(this, 12)
            binding!!.iconView.setOnClickListener(clickListener)
            // The root click handler is given the full anchor array, so it can act on every
            // recommended friend.
            binding!!.rootLayout.setOnClickListener(ActionClickListener(3, infos, this))
        }
        if (binding != null) {
            val layoutManager = LinearLayoutManagerWrapper(context)
            binding!!.listView.layoutManager = layoutManager

            val adapter = MultiTypeAdapter()
            adapter.register(VCProto.AnchorInfo::class.java, FriendRecommendDelegate())
            binding!!.listView.adapter = adapter
            // The spread copies the anchor array into an ArrayList, which is the list type the
            // adapter takes as items.
            val tranArray = arrayListOf<Any>(*infos)
            adapter.items = tranArray
        }
        FriendManager.instance.value.recommendRepository
        // count how often the recommend dialog was shown
        try {
            // This reads, increments and writes back the JSON stored under friend_recommend_info.
            // Any exception along the way leaves the stored value as it was.
            val json = PreferenceStore.getInstance().getString("friend_recommend_info")
            val state = Gson().fromJson(json, RecommendDialogState::class.java)
            state.dialogShowCount++
            PreferenceStore.getInstance().putString("friend_recommend_info", Gson().toJson(state))
        } catch (e: Exception) {
        }
        val extras = EventReporter.createBaseParams()
        extras.put("jid", SessionManager.currentUserJid())
        // The !! throws if no tracker is available. This call sits outside the try block.
        EventReporter.getTracker()!!
            .logEvent("event_recommend_friends_popup", extras)
        // The badge is clipped to a 6 dp rounded outline.
        binding?.badgeIcon?.setOutlineProvider(RoundedOutlineProvider(DimensionUtils.dpToPx(6)))
        binding?.badgeIcon?.setClipToOutline(true)
    }

    /**
     * The dialog is shown here, before it is returned. Back cancels it, but a touch outside does
     * not.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** Told when the dialog's view goes (it was dismissed). */
    var dismissListener: app.videocall.BaseDialogFragment.DismissListener? = null

    /**
     * The listener runs on view destruction, which covers every way the dialog goes away,
     * including the early dismissals in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissListener?.onDismiss()
    }

    /**
     * The window is centred, full width with 30 dp padding on each side, and as tall as its
     * content. Failures while setting the size are ignored.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            try {
                dialog!!.window!!.decorView.setPadding(
                    DimensionUtils.dpToPx(30),
                    0,
                    DimensionUtils.dpToPx(30),
                    0
                )
                val params = dialog!!.window!!.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog!!.window!!.attributes = params
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        const val defaultType = 0
    }
}
