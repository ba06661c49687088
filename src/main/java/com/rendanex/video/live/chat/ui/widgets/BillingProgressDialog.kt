/*
 * Shows a full-screen billing progress layout in an AlertDialog, and the inner billing view gets a
 * ContactSupportClickListener built with 1. showDialog sets cancelability and shows the dialog
 * only if it is hidden. It then calls adjustWindow to stretch the window to match parent, clear
 * decor padding and replace the background. Any exception along the way is swallowed.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.BillingHolderBinding
import com.rendanex.video.live.chat.R
import dialog.ContactSupportClickListener

class BillingProgressDialog(mContext:Context) {

    val dialog:AlertDialog = AlertDialog.Builder(mContext).create()

    init {
        val binding:BillingHolderBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_billing_progress , null, false)
        binding.billingView.root.setOnClickListener(ContactSupportClickListener(1))
        dialog.setView(binding.root)
    }

    /**
     * Does nothing while the dialog has no window; it runs after show() so these attributes come
     * after the ones set when the dialog is shown.
     */
    fun adjustWindow(){
        if(dialog.window != null){
            val params = WindowManager.LayoutParams()
            val window = dialog.window
            params.copyFrom(window!!.attributes)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
            val decorView = window.decorView
            decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable())

        }

    }

    fun showDialog(cancelable:Boolean) {
        try {
            if(!dialog.isShowing){
                dialog.setCancelable(cancelable)
                dialog.show()
                adjustWindow()
            }
        }catch (e:Exception){
            // errors while showing are ignored
        }

    }
}
