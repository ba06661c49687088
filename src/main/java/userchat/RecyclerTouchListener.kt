package userchat

import android.view.MotionEvent
import android.view.View

/** Touches on the message list go on to the list itself (which ends the input in progress). */
class RecyclerTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}
