package input

import android.view.View

/** A view that hands the touches of one of its buttons on to target (the chat footer's voice button to the recorder). */
interface TouchDispatcherView {
    fun setTouchDispatcher(target: View)
}
