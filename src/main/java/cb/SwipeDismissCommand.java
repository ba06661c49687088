/*
 * Accessibility action that dismisses a view the way a swipe would. If the behavior allows it, the
 * view is moved one width sideways, made fully transparent, and the behavior's dismiss listener is
 * told, when one is set.
 */
package cb;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.ui.listener.BlurWarningRunnable;

import j0.AccessibilityViewCommand;

public final class SwipeDismissCommand implements AccessibilityViewCommand {

    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissCommand(SwipeDismissBehavior behavior) {
        this.swipeBehavior = behavior;
    }

    @Override
    public boolean perform(View child, AccessibilityViewCommand.CommandArguments tapTarget) {
        SwipeDismissBehavior behavior = swipeBehavior;
        if (behavior.canSwipeDismissView(child)) {
            boolean isRtl = BlurWarningRunnable.DirectionHelper.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
            int direction = behavior.swipeDirection;
            int from;
            // The offset is negative when the swipe runs leftward on screen, which is start-to-end
            // in RTL or end-to-start in LTR; any other direction setting moves right. With width
            // 300, end-to-start in LTR gives -300.
            if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END &&  isRtl ||
                    direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl) {
                from = -child.getWidth();
            } else {
                from =  child.getWidth();
            }
            BlurWarningRunnable.translate(from, child);
            child.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
            if (listener != null) {
                listener.onDismiss(child);
            }
            return true;
        } else {
            // The view is left untouched when the behavior refuses it.
            return false;
        }
    }
}
