/*
 * Shows a progress layout in a full-screen AlertDialog. The constructor requires a non-null
 * context, since context!! throws otherwise, and gives the divider view a LoginOrEditClickListener
 * built with 2. show sets cancelability, shows the dialog if it is hidden and then calls
 * adjustWindow, swallowing any exception. dismiss hides the dialog if it is showing.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.ViewTextBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.mine.LoginOrEditClickListener

//不允许继承
class LoadingDialog(context: Context?) {
    var dialog:AlertDialog?
    val context:Context?

    val binding:ViewTextBinding?

    init{
        this.context = context
        dialog = AlertDialog.Builder(context!!).create()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress, null, false)
        if(binding != null && binding!!.divider != null){
            binding!!.divider.setOnClickListener(LoginOrEditClickListener(2))
        }
        dialog!!.setView(binding?.root)
    }

    fun dismiss(){
        if(dialog != null){
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        if (binding != null) {
            if (binding!!.titleText != null) {
                // The title is hidden on every dismiss, so a later show displays no title unless
                // something makes it visible again.
                binding!!.titleText.visibility = View.GONE
            }
        }
    }


    /**
     * Needs the dialog's window, so call it after show(); a null window throws here, which show's
     * try block catches.
     */
    fun adjustWindow() {
            val params = WindowManager.LayoutParams()
            val window = dialog!!.window
            params.copyFrom(window!!.attributes)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
            val decorView = window.decorView
            decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable())

    }

    fun show(cancelable:Boolean) {
        try {
            if(dialog != null){
                if(!dialog!!.isShowing){
                    dialog!!.setCancelable(cancelable)
                    dialog!!.show()
                    adjustWindow()
                }
            }
        }catch (e:Exception){
            // errors while showing are ignored
        }

    }
}
