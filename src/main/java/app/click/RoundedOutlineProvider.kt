/*
 * Gives a view a rounded-rectangle outline that covers its current width and height, with corners
 * of the given radius in pixels.
 */
package app.click

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(
            Rect(
                0, 0, view.width,
                view.height
            ), radius.toFloat()
        )
    }
}
