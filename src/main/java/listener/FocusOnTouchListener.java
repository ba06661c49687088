package listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Requests focus for the touched view when it does not have it yet.
 */

public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the view still gets the touch for its own click and press handling.
        if (!v.hasFocus()) {
            v.requestFocus();
        }
        return false;
    }
}
