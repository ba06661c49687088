/*
 * A bottom-anchored dialog that shows a scrolling age picker and cancel and confirm buttons.
 * onCreateView sets up the window, inflates the layout, fills the picker with the ages 18 to 80,
 * and attaches click handlers built with this dialog to both buttons. onStart then pins the window
 * to the bottom edge at full screen width. agePicker is null until onCreateView has run.
 */
package com.rendanex.video.live.chat.module.register

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import agepicker.AgeItem
import agepicker.AgePickerCallback
import app.billing.ViewClickHandler
import app.databinding.AgePickerBinding
import app.videocall.BaseDialogFragment
import com.rendanex.video.live.chat.R
import listener.ClickDispatcher

class AgePickerDialog(initialValue: Int) : BaseDialogFragment() {

    @JvmField
    var agePicker: AgePickerView? = null

    @JvmField
    var ageCallback: AgePickerCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        applyDialogWindow()
        dialog?.window?.setWindowAnimations(R.style.dialogBottomAnim)

        val binding: AgePickerBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_age_picker, container, false)

        agePicker = binding.agePicker

        // Selectable ages 18 to 80
        val ageItems = ArrayList<AgeItem>()
        // The inclusive range gives 63 entries, so index 0 is "18" and index 62 is "80".
        for (i in 18..80){
            ageItems.add(AgeItem(i.toString()))
        }
        agePicker!!.setItems(ageItems, null)

        binding.cancelText.setOnClickListener(ViewClickHandler(this, 23))
        binding.confirmText.setOnClickListener(ClickDispatcher(this, 19))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its layout can be changed here.
        dialog?.window?.let { dialogWindow ->
            val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // The edited params only take effect once they are assigned back to the window.
            dialogWindow.attributes = layoutParams
        }
    }

}
