/*
 * Builds a borderless AlertDialog around a view that each subclass supplies through createContent.
 * The constructor sets the window flags, inflates the shared dialog_base layout, places the
 * content in its frame and installs the root as the dialog view. Overlay taps dismiss the dialog
 * only while isCancelable is true, and show then stretches the window to the full screen. Each of
 * the three open flags is true or false depending only on whether the instance is a
 * FreeEvaluateDialog.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.call.video.FreeEvaluateDialog
import app.databinding.FrameViewBinding
import com.rendanex.video.live.chat.R

abstract class BaseDialog(mContext: Context) {

    /**
     * Created in the property initializer, so it already exists when the init block below
     * configures it.
     */
    val dialog:AlertDialog = AlertDialog.Builder(mContext).create()
    val binding:FrameViewBinding
    val context:Context = mContext;


    /**
     * Calls the open flags and createContent while the subclass is still being constructed, so
     * overrides must not rely on subclass properties.
     */
    init {
        if(dialog.window != null){
            with(dialog.window!!){
                // requestFeature has to happen before the dialog's content is installed, which is
                // why it runs before setView.
                requestFeature(Window.FEATURE_NO_TITLE);
                setBackgroundDrawable(ColorDrawable(0x00000000));
            }
        }
        dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside())
        dialog.setCancelable(isCancelable())
        val inflater = LayoutInflater.from(mContext)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_base, null, false)

        binding.overlayView.setOnClickListener{
            if(isCancelable()){
                dismissDialog()
            }
        }

        binding.frame.setOnClickListener(NoOpClickListener())
        val view:View = createContent(binding.frame)
        binding.frame.addView(view)
        // Full-screen content drops the frame's background so only the content's own drawing
        // shows.
        if(isFullScreen()){
            binding.frame.background = null
        }
        dialog.setView(binding.root);
    }

    open fun shouldCancelOnTouchOutside():Boolean{
        return this !is FreeEvaluateDialog;
    }

    abstract fun createContent(frame: FrameLayout):View

    open fun isFullScreen():Boolean{
        return this is FreeEvaluateDialog;
    }


   open fun isCancelable(): Boolean {
        return this !is FreeEvaluateDialog;
    }

    open fun show() {
        if (!dialog.isShowing) {
            dialog.show()
            val params = WindowManager.LayoutParams()
            val window = dialog.window
            params.copyFrom(window!!.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
            val decorView = window.decorView
            decorView.setPadding(0, 0, 0, 0)
        }
    }

    fun dismissDialog() {
        if (dialog.isShowing) {
            try {
                dialog.dismiss()
            } catch (ex: IllegalStateException) {
                // ignored: the dialog could not be dismissed
            } catch (ex: IllegalArgumentException) {
                // ignored: the dialog could not be dismissed
            }
        }
    }

    // Swallows clicks on the content so they don't reach the overlay
    class NoOpClickListener: View.OnClickListener{
        override fun onClick(v: View) {

        }

    }

}
