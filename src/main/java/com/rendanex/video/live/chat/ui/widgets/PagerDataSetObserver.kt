/*
 * On each adapter data change, posts a DispatchTask built from the header and its tab names to the
 * tab layout's message queue, so the task runs later on the UI thread.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.database.DataSetObserver

import app.ui.support.DispatchTask

class PagerDataSetObserver(private val message: HeadViewMessage, private val list: List<String>) : DataSetObserver() {
    override fun onChanged() {
        super.onChanged()
        val task = DispatchTask(9, message, list);
        message.mBinding!!.tabLayout.post(task)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
