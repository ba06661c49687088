/*
 * Runs one of two view actions picked by type: type 0 opens the soft keyboard for the view, and
 * any other type prepares the bottom sheet that holds the view. Both branches need a non-null
 * view, and the !! throws when it is missing.
 */
package i0

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rendanex.video.live.chat.utility.UIHelper

class y0_2(val type: Int, val view: View?):Runnable{
    override fun run() {
        when(type){
            0 -> {
                val imm = view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }

            else -> {
                // Clears the bottom sheet container's background and passes the screen height to its behavior.
                val bottomSheet = view!!.parent as View
                // Color 0 is fully transparent, so the container draws no background of its own.
                bottomSheet.setBackgroundColor(0)
                val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                // The nullable cast lets a parent with no behavior skip the peek height, but a
                // behavior of another type still throws. A behavior that is present gets the full
                // real screen height as its peek height.
                val behavior = params.behavior as BottomSheetBehavior<*>?
                behavior?.setPeekHeight(UIHelper.getScreenRealHeight())
            }
        }
    }
}
