/*
 * Shows a dialog that cannot be cancelled and lists runtime permission rows. The rows come from
 * buildPermissionList, are stored in a PermissionViewModel LiveData and are drawn through a
 * MultiTypeAdapter. Tapping a row that is not yet granted requests its permissions and reports
 * which one was tapped. onResume checks the grants again and writes a new list into the LiveData
 * when any row changed; the observer registered in initView then pushes that list to the adapter.
 * Only the button or the image closes the dialog, and fragment destruction is forwarded to
 * dismissListener.
 */
package app.permission

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.BottomEdgeDecoration
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import analytics.EventReporter
import base.BaseDataBindingDialog
import app.databinding.ButtonListBinding
import com.drakeet.multitype.MultiTypeAdapter
import permission.PermissionHelper
import java.util.ArrayList

/**
 * 权限申请弹框
 */
class PermissionDialog : BaseDataBindingDialog<ButtonListBinding>(), PermissionItemAdapter.ItemClickListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var viewModel: PermissionViewModel? = null
    var adapter: MultiTypeAdapter? = null

    /**
     * Called from onDestroy with a null DialogInterface, not from the dialog's own dismiss
     * callback.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_permission_dialog
    }

    override fun initView() {
        // Scoped to this dialog, so the model lives as long as the dialog fragment does.
        viewModel = ViewModelProvider(this).get(PermissionViewModel::class.java)
        adapter = MultiTypeAdapter(ArrayList<Any>())
        adapter?.register(PermissionItem::class.java, PermissionItemAdapter(this))
        viewModel?.let { model ->
            model.items.value = buildPermissionList()
            if (model.items.value == null) {
                dismissAllowingStateLoss()
            } else {
                val mAdapter = adapter
                // The adapter holds the same list instance as the LiveData.
                mAdapter?.items = model.items.value!!

                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding?.recyclerView?.layoutManager = layoutManager
                // Adds 8 dp of bottom spacing through BottomEdgeDecoration.
                binding?.recyclerView?.addItemDecoration(BottomEdgeDecoration(DimensionUtils.dpToPx(context, 8)))
                binding?.recyclerView?.adapter = adapter
            }

        } ?: run {
            dismissAllowingStateLoss()
        }

        // These two clicks are the only ways to close the dialog, because back, cancel and outside
        // touches are all disabled.
        binding?.button?.setOnClickListener { dismissAllowingStateLoss() }

        binding?.imageView?.setOnClickListener { dismissAllowingStateLoss() }
        binding?.textFirst?.setText(getString(R.string.permission_new_prompt))

        // Each new list replaces the adapter's items and redraws every row. LiveData also sends
        // the current value once the observer starts, so the first list is applied a second time.
        viewModel?.items?.observe(this, Observer {
            adapter?.items = it
            adapter?.notifyDataSetChanged()
        })

        // Reported each time initView runs.
        EventReporter.reportEventByName("event_signin_permission_required_show")
    }

    /**
     * Always returns five fresh rows: camera, phone, location (coarse and fine), microphone, and
     * one row that depends on the API level.
     */
    fun buildPermissionList(): ArrayList<PermissionItem> {
        val list = ArrayList<PermissionItem>()
        list.add(PermissionItem(R.string.permission_camera, R.drawable.ic_camera,
            arrayOf("android.permission.CAMERA")))
        list.add(PermissionItem(R.string.permission_phone, R.drawable.ic_phone,
            arrayOf("android.permission.READ_PHONE_STATE")))
        list.add(PermissionItem(R.string.permission_location, R.drawable.ic_location,
            arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")))
        list.add(PermissionItem(R.string.permission_audio, R.drawable.ic_microphone,
            arrayOf("android.permission.RECORD_AUDIO")))
        // API 33 and above get the notifications row; older devices get the storage row, which
        // covers both write and read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(PermissionItem(R.string.permission_notification, R.drawable.ic_notification,
                arrayOf("android.permission.POST_NOTIFICATIONS")))
        } else {
            list.add(PermissionItem(R.string.permission_storge, R.drawable.ic_storage,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")))
        }
        return list
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mdialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background means only the layout's own drawing is visible.
        mdialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with the key listener below, this leaves the dialog's own buttons as the only
        // way to dismiss it.
        mdialog.setCancelable(false)
        mdialog.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog cannot be closed with it
        mdialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        // If the window token is no longer valid, show throws BadTokenException and the dialog is
        // returned without the styling below.
        try {
            mdialog.show()
        } catch (e: WindowManager.BadTokenException) {
            return mdialog
        }
        try {
            // Gives the window 30 dp of side padding, full width, content height and the bottom
            // animation; any failure here is ignored and the window keeps its defaults.
            val window = mdialog.window ?: return mdialog
            window.decorView.setPadding(DimensionUtils.dp2px(30), 0, DimensionUtils.dp2px(30), 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setWindowAnimations(R.style.dialogBottomAnim)
        } catch (e: Exception) {
        }
        return mdialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onItemClick(item: PermissionItem) {
        // 权限未开启
        if (!item.checkGranted(context)) {
            // With no activity, nothing is requested and no event is reported.
            if (activity == null) {
                return
            }

            // The request goes out only for a live activity with at least one permission still
            // missing; it uses request code 0 and an empty rationale.
            if (UIHelper.isActivityAlive(activity)) {
                if (!PermissionHelper.hasPermissions(requireActivity(), *item.permissions)) {
                    PermissionHelper.requestPermissions(requireActivity(), "", 0, *item.permissions)
                }
            }

            // Reports by the row's title. The notifications row has no case, so tapping it reports
            // nothing, and the event is sent even when the request above was skipped.
            when (item.titleRes) {
                R.string.permission_camera -> EventReporter.reportSigninPermissionRequiredClick("camera")
                R.string.permission_location ->  EventReporter.reportSigninPermissionRequiredClick("location")
                R.string.permission_audio ->  EventReporter.reportSigninPermissionRequiredClick("microphone")
                R.string.permission_storge ->  EventReporter.reportSigninPermissionRequiredClick("storage")
                R.string.permission_phone ->  EventReporter.reportSigninPermissionRequiredClick("phone")
            }
        }
        // 权限已开启，不用响应点击事件
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissListener?.onDismiss(null)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.let { model ->
            if (model.items.value != null && model.items.value!!.isNotEmpty()) {
                var flag = false
                for (it in model.items.value!!) {
                    if (it is PermissionItem) {
                        val result = it.checkGranted(MiApp.instance)
                        if (it.isGranted!= result) {
                            it.isGranted = result
                            flag = true
                            break
                        }
                    }
                }
                if (flag) {
                    model.items.value = buildPermissionList()
                }
            }
        }
    }
}
