/*
 * Makes the seventh grid position twice as wide as the others.
 */
package app.checkin

import androidx.recyclerview.widget.GridLayoutManager

class CheckInSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Adapter position 6 takes two of the four columns. Every other position takes one.
        if (position == 6) {
            return 2
        }
        return 1
    }
}
