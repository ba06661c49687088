/*
 * Makes a LinearLayout act as Checkable by forwarding its checked state to the first direct child
 * that implements Checkable.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

class CheckableLinearLayout : LinearLayout, Checkable {
    constructor(context: Context) : super(context)

    constructor(context: Context,attrs:AttributeSet): super(context,attrs)

    constructor(context: Context,attrs:AttributeSet,defStyleAttr:Int): super(context,attrs,defStyleAttr)

    /**
     * Scans direct children in order and returns the first Checkable one; nested descendants are
     * not searched, and null means no child qualifies.
     */
    fun findCheckableChild():Checkable?{
        val checkableChildren :Int = childCount
        if(checkableChildren == 0){
            return null;
        }

        for(i in 0 until checkableChildren){
            val child:View = getChildAt(i)
            if (child is Checkable) {
                return child;
            }
        }

        return null;
    }

    /**
     * Reports false when there is no Checkable child.
     */
    override fun isChecked(): Boolean {
        val checkable :Checkable? = findCheckableChild()

        return checkable?.isChecked ?: false
    }


    /**
     * Setting or toggling does nothing when there is no Checkable child.
     */
    override fun setChecked(checked: Boolean) {
        val checkable :Checkable? = findCheckableChild()
        checkable?.let { it.setChecked(checked) }
    }

    override fun toggle() {
        val checkable :Checkable? = findCheckableChild()
        checkable?.let {
            it.toggle()
        }
    }

}
