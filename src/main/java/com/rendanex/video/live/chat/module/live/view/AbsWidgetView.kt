package com.rendanex.video.live.chat.module.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.rendanex.video.live.chat.ui.widgets.GraduatedChangedListener
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.utility.ResultCallback

/**
 * A bottom panel of the call screen holding pages of items of type I in groups G (gifts, emojis).
 * It slides up when shown and down when hidden; the vision listener is told both.
 */
abstract class AbsWidgetView<G, I> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var visionListener: GraduatedChangedListener? = null
    var itemClickListener: ItemClickCallback<I>? = null
    @JvmField
    var fragmentManager: FragmentManager? = null
    var videoView = false
    val groups = ArrayList<G>()

    init {
        visibility = View.GONE
    }

    fun setOnVisionChangeListener(listener: GraduatedChangedListener?) {
        visionListener = listener
    }

    open fun setOnItemClickListener(listener: ItemClickCallback<I>?) {
        itemClickListener = listener
    }

    open fun setFragmentManager(fm: FragmentManager?) {
        fragmentManager = fm
    }

    fun isVideoView(videoView: Boolean) {
        this.videoView = videoView
    }

    /** A null list keeps the pages; otherwise they are replaced. */
    open fun reload(list: List<G>?) {
        if (list != null) {
            groups.clear()
            groups.addAll(list)
            onReload()
        }
    }

    abstract fun onReload()

    /** The panel's height once laid out (0 before the first showing). */
    fun panelHeight(): Int = measuredHeight

    fun isShowing(): Boolean = visibility == View.VISIBLE

    fun showView() {
        showView(null)
    }

    /** Slides the panel in; callback (if any) runs once it is laid out, so its height is known. */
    fun showView(callback: ResultCallback<Any?>?) {
        animate().cancel()
        translationY = 0f
        visibility = View.VISIBLE
        alpha = 1f
        bringToFront()
        visionListener?.onGraduatedSelected(true)
        if (callback != null) {
            post { callback.onResult(null) }
        }
    }

    fun hideView() {
        hideView(null, false)
    }

    /**
     * Hides a shown panel and runs callback after the slide; returns false (and runs nothing) when
     * the panel was not shown.
     */
    fun hideView(callback: ResultCallback<Any?>?, animate: Boolean): Boolean {
        if (!isShowing()) {
            return false
        }
        val end = Runnable {
            visibility = View.GONE
            translationY = 0f
            visionListener?.onGraduatedSelected(false)
            callback?.onResult(null)
        }
        if (animate) {
            animate().translationY(height.toFloat()).setDuration(200).withEndAction(end).start()
        } else {
            end.run()
        }
        return true
    }

    open fun destroy() {
        visionListener = null
        itemClickListener = null
    }
}
