/*
 * A CollapsingToolbarLayout subclass with the three standard view constructors; its scrim override
 * passes both arguments straight to the parent, so showing the scrims behaves as in the Material
 * component.
 */
package com.rendanex.video.live.chat.module.mine.detail

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

class CollapsingToolbarLayoutEx : CollapsingToolbarLayout {
    private var onScrimsShownListener: OnScrimsShownListener? = null

    constructor(context: Context) : super(context)
    /**
     * Layout inflation calls the two-argument form, and styled construction calls the
     * three-argument form.
     */
    constructor(context: Context, set: AttributeSet?) : super(context, set)
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i)

    interface OnScrimsShownListener

    fun setOnScrimsShownListener(onScrimsShownListener: OnScrimsShownListener?) {
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
    }
}
