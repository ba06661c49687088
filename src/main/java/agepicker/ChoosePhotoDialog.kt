/*
 * Bottom sheet that offers the photo sources for registration and reports the tap to its Listener.
 * The footer button calls onTakePhoto, the header button calls onPickFromAlbum, and the icon only
 * closes the sheet; each of the three ends in dismissQuietly. Together with the show override,
 * this lets the sheet open and close after the host's state is saved without an
 * IllegalStateException escaping.
 */
package agepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.ItemBaseBinding
import app.videocall.ViewAnimationRunnable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils

class ChoosePhotoDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; the click wiring in onViewCreated relies on it being set first.
     */
    lateinit var binding: ItemBaseBinding

    /**
     * Optional: when null, the buttons only close the sheet.
     */
    var listener: Listener? = null

    interface Listener {
        fun onTakePhoto()

        fun onPickFromAlbum()
    }

    /**
     * Calls the superclass method directly, so the override below does not recurse into itself; an
     * IllegalStateException from the dismissal is dropped.
     */
    private fun dismissQuietly() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * The listener hears the choice before the sheet closes.
     */
    private fun confirmAndDismiss() {
        listener?.onTakePhoto()
        dismissQuietly()
    }

    private fun cancelAndDismiss() {
        listener?.onPickFromAlbum()
        dismissQuietly()
    }

    /**
     * Routes outside dismissals through the same guard as the buttons.
     */
    override fun dismissAllowingStateLoss() {
        dismissQuietly()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, 
            R.layout.fragment_choose_photo_dialog, 
            container, 
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs only once the dialog has a window: it clears the decor padding and fixes the
        // sheet's height at 206dp.
        if (dialog != null && dialog!!.window != null) {
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = DimensionUtils.dpToPxInContext(context, 206)
            val rootView = view
            rootView?.post(ViewAnimationRunnable(4, rootView))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button only closes the sheet and reports nothing to listener.
        binding.iconView.setOnClickListener { dismissQuietly() }
        binding.footerView.setOnClickListener { confirmAndDismiss() }
        binding.headerView.setOnClickListener { cancelAndDismiss() }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // The state was already saved: add the fragment through a transaction of its own
            if (!isAdded) {
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0

        /**
         * Static entry so callers outside Kotlin can close a sheet through the same guard.
         */
        @JvmStatic
        fun dismissQuietly(dialog: ChoosePhotoDialog) {
            dialog.dismissQuietly()
        }
    }
}
