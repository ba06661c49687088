/*
 * Shows a dialog that cannot be cancelled, lists the denied permissions and offers to open the
 * app's system settings page. Launcher.show passes the denied permission names and a source tag as
 * arguments. initView reads them, builds rows with buildPermissionItems, stores the rows in the
 * view model's LiveData and observes it to refresh the adapter. onResume re-checks each row and,
 * when any grant state has changed, rebuilds the rows, which reach the list through the same
 * observer. Tapping the request button reports an event if a source is set, opens the settings
 * screen and dismisses the dialog.
 */
package app.permission

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.BadTokenException
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.dialog.BackKeyListener
import analytics.EventReporter
import app.databinding.GiftPanelBinding
import base.BaseDataBindingDialog
import com.rendanex.video.live.chat.BuildConfig
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.BottomEdgeDecoration
import com.rendanex.video.live.chat.utility.DimensionUtils

class PermissionSettingsDialog : BaseDataBindingDialog<GiftPanelBinding>(), PermissionItemAdapter.ItemClickListener, View.OnClickListener {

    var adapter: MultiTypeAdapter? = null
    var viewModel: PermissionViewModel? = null
    var source: String? = null
    var dismissListener: DialogInterface.OnDismissListener? = null
    var locationAdded = false
    var storageAdded = false
    /**
     * Permission names from the arguments. buildPermissionItems reads only this list, so a later
     * rebuild yields rows for the same permissions.
     */
    val permissions = ArrayList<String>()

    override fun getLayoutId() = R.layout.fragment_permission_settings_dialog

    override fun initView() {
        viewModel = ViewModelProvider(this).get(PermissionViewModel::class.java)
        arguments?.let {
            source = requireArguments().getString("source")
            // A missing list leaves permissions empty, which gives an empty row list.
            requireArguments().getStringArrayList("permission")?.let { denyPermissions ->
                permissions.addAll(denyPermissions)
            }
        }
        adapter = MultiTypeAdapter(ArrayList<Any>())
        // Registers the row binder with this dialog as its click listener.
        adapter!!.register(PermissionItem::class.java, PermissionItemAdapter(this@PermissionSettingsDialog))
        if (viewModel == null) {
            dismissAllowingStateLoss()
        } else {
            // Rows are built once here. The observer added below also receives this value when the
            // lifecycle becomes active.
            viewModel!!.items.value = buildPermissionItems()
            if (viewModel!!.items.value == null) {
                dismissAllowingStateLoss()
            } else {
                adapter!!.items = viewModel!!.items.value!!
                val manager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.VERTICAL }
                binding?.giftList?.layoutManager = manager
                val margin = DimensionUtils.dpToPx(context, 8)
                binding?.giftList?.addItemDecoration(BottomEdgeDecoration(margin))
                binding?.giftList?.adapter = adapter
            }
        }
        binding?.setVariable(39, this)
        binding?.emptyText?.text = getString(R.string.permission_new_prompt)
        // Every later change to items, such as the rebuild in onResume, replaces the adapter's
        // list and redraws all rows.
        viewModel?.items?.observe(this) {
            adapter?.items = it
            adapter?.notifyDataSetChanged()
        }
    }

    // Storage and location permissions are each shown as a single row
    fun buildPermissionItems(): ArrayList<PermissionItem> {
        val result = ArrayList<PermissionItem>()
        // The flags are reset so that each rebuild can add the location and storage rows again.
        locationAdded = false
        storageAdded = false
        for (permission in permissions) {
            when (permission) {
                Manifest.permission.CAMERA -> {
                    result.add(PermissionItem(R.string.permission_camera, R.drawable.ic_camera, arrayOf(Manifest.permission.CAMERA)))
                }
                // Either location permission adds one row covering both. For example,
                // [ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA] yields two rows, location
                // then camera, ordered by first occurrence.
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    if (!locationAdded) {
                        result.add(PermissionItem(R.string.permission_location, R.drawable.ic_location, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)))
                        locationAdded = true
                    }
                }
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (!storageAdded) {
                        result.add(PermissionItem(R.string.permission_storge, R.drawable.ic_storage, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)))
                        storageAdded = true
                    }
                }
                Manifest.permission.RECORD_AUDIO -> {
                    result.add(PermissionItem(R.string.permission_audio, R.drawable.ic_microphone, arrayOf(Manifest.permission.RECORD_AUDIO)))
                }
                Manifest.permission.READ_PHONE_STATE -> {
                    result.add(PermissionItem(R.string.permission_phone, R.drawable.ic_phone, arrayOf(Manifest.permission.READ_PHONE_STATE)))
                }
                // The notification row is added only on API 33 (TIRAMISU) or later. Names that
                // match no branch are skipped.
                Manifest.permission.POST_NOTIFICATIONS -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.add(PermissionItem(R.string.permission_notification, R.drawable.ic_notification, arrayOf(Manifest.permission.POST_NOTIFICATIONS)))
                    }
                }
            }
        }
        return result
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_request -> {
                activity?.run {
                    // The click event is reported only when a non-empty source tag was passed in.
                    if (!TextUtils.isEmpty(source)) {
                        val params = EventReporter.newParams()
                        androidx.activity.result.c_2.i(params, "jid", "source", source)
                        EventReporter.report("event_go_to_settings_click", params)
                    }
                    // Opens the system details page for this app's package so the user can grant
                    // permissions there, then closes the dialog.
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)))
                    dismissAllowingStateLoss()
                }
            }
            R.id.btn_close -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onItemClick(item: PermissionItem) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither the cancel flag nor outside touches close the dialog; key events go to
        // BackKeyListener.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BackKeyListener())
        // If showing fails with a bad window token, the dialog is returned without the window
        // styling below.
        try {
            dialog.show()
        } catch (e: BadTokenException) {
            return dialog
        }
        // The window fills the screen width, minus 30dp of horizontal padding on each side, and
        // wraps its height. Any failure here leaves the default styling.
        try { //set window attributes
            val dialogWindow = dialog.window
            dialogWindow!!.decorView.setPadding(DimensionUtils.dpToPixels(30), 0, DimensionUtils.dpToPixels(30), 0)
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = lp
            dialogWindow.setWindowAnimations(R.style.dialogBottomAnim)
        } catch (ignored: Exception) {
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notifies the dismiss listener on destroy, passing null in place of a dialog interface.
        if (dismissListener != null) {
            dismissListener!!.onDismiss(null)
        }
    }

    // Rebuilds the list once any permission's granted state has changed
    override fun onResume() {
        super.onResume()
        viewModel?.let { model ->
            model.items.value?.let {
                // The loop stops at the first row whose state changed, because one change is
                // enough to trigger a full rebuild.
                if (!it.isEmpty()) {
                    var needUpdate = false
                    for (item in it) {
                        if (item !is PermissionItem) continue
                        val granted = item.checkGranted(MiApp.getInstance())
                        if (item.isGranted != granted) {
                            item.isGranted = granted
                            needUpdate = true
                            break
                        }
                    }
                    if (needUpdate) {
                        // The rebuilt rows are new PermissionItem objects whose granted state is
                        // computed on construction, so every row reflects the current grants, not
                        // just the changed one.
                        model.items.value = buildPermissionItems()
                    }
                }
            }
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0

        object Launcher {

            /**
             * Creates the dialog with the denied permissions and source as arguments and shows it.
             * A failure to show is swallowed, and the dialog is still returned.
             */
            fun show(activity: AppCompatActivity, denyPermissions: ArrayList<String>, source: String?): PermissionSettingsDialog {
                val dialog = PermissionSettingsDialog()
                val args = Bundle()
                args.putString("source", source)
                args.putStringArrayList("permission", denyPermissions)
                dialog.arguments = args
                try {
                    dialog.show(activity.supportFragmentManager, PermissionSettingsDialog::class.java.name)
                } catch (ignored: Exception) {
                }
                return dialog
            }
        }
    }
}
