package greet

import android.view.View

/**
 * What the rows of the video history page ask of the page: open the user of a row, show the
 * delete menu of a row, and refresh the online states if they are old.
 */
interface AutoGreetFunction {
    fun onItemClick(model: Any)

    fun showPopupMenu(view: View, `object`: Any)

    fun refreshIfStale()
}
