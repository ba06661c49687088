/*
 * A SmartRefreshLayout subclass that, whichever of its three constructors is used, asks the
 * layout's kernel to paint the header and footer backgrounds with the transparent color resource.
 */
package com.rendanex.video.live.chat.module.story.flow

import android.content.Context
import android.util.AttributeSet
import com.rendanex.video.live.chat.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SmartRefreshLayoutWrapper : SmartRefreshLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun updateKernel() {
        // Runs from init, after the super constructor. Both calls pass the transparent color.
        val refreshKernel = mKernel
        refreshKernel.requestDrawBackgroundForFooter(resources.getColor(R.color.transparent))
        refreshKernel.requestDrawBackgroundForHeader(resources.getColor(R.color.transparent))
    }

    init {
        updateKernel()
    }
}
