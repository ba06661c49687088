/*
 * Shows three option rows, each with a radio button, and keeps one checked by clearing all of them
 * before setting the chosen index. A row click and onItemClick both run check and then report the
 * index, with a null group, to the listener given through init. Choosing index 1 also shows a
 * container whose clicks go to the separate click listener, and the cities setter fills a title
 * inside it.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.R
import app.databinding.FilterOptionsBinding

class ProfileRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding: FilterOptionsBinding
    private val rbs: Array<RadioButton>
    private var mCheckedChangeListener: RadioGroup.OnCheckedChangeListener? = null
    private val items: Array<LinearLayout>


    var cities: List<String>? = ArrayList()
        set(value) {
            // A null list is treated as empty
            val list = value ?: ArrayList()
            field = list
            // An empty list restores the add-city text but hides it, showing the plain title
            // instead.
            if (list.isEmpty()) {
                mBinding.titleText2.setText(R.string.add_city)
                mBinding.titleText2.visibility = View.GONE
                mBinding.titleText.visibility = View.VISIBLE
            } else {
                mBinding.titleText2.visibility = View.VISIBLE
                mBinding.titleText.visibility = View.GONE
                // Joins the cities with commas and drops the trailing one before adding the edit
                // hint, so ["A","B"] gives "A,B" followed by that string.
                var temp = ""
                for (city: String in list) {
                    temp += "$city,"
                }
                temp = temp.substring(0, temp.length - 1)
                temp += context.getString(R.string.click_edit_city)
                mBinding.titleText2.text = temp
            }
        }

    /**
     * The container follows the index even when it is out of range: check(5) hides it and leaves
     * every button as it was.
     */
    fun check(index: Int) {
        if (index == 1) {
            mBinding.container.visibility = View.VISIBLE
        } else {
            mBinding.container.visibility = View.GONE
        }
        if (index >= 0 && index < rbs.size) {
            for (rb in rbs) {
                rb.isChecked = false
            }
            rbs[index].isChecked = true
        }

    }

    /**
     * Returns the first checked position, or -1 if no button is checked.
     */
    fun getCheckIndex(): Int {
        for (i in rbs.indices) {
            if (rbs[i].isChecked) {
                return i
            }
        }
        return -1
    }

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.radio_group_profile, this, true)
        rbs = arrayOf(mBinding.radioAddWX, mBinding.radioVideoCall, mBinding.radioVoiceTip)
        items = arrayOf(mBinding.optionA, mBinding.optionB, mBinding.optionC)
        for (i in items.indices) {
            items.get(i).setOnClickListener {
                check(i)
                if (null != mCheckedChangeListener) {
                    mCheckedChangeListener!!.onCheckedChanged(null, i)
                }
            }
        }
        // Starts on the first row; no listener is set yet at this point, so nothing is notified.
        check(0)
    }


    /** A row's click: checks row i and tells the listener (null group, the row index). */
    fun onItemClick(i: Int) {
        check(i)
        mCheckedChangeListener?.onCheckedChanged(null, i)
    }

    fun init(onClickListener: View.OnClickListener?, listener: RadioGroup.OnCheckedChangeListener?) {
        mCheckedChangeListener = listener
        mBinding.container.setOnClickListener(onClickListener)
    }
}
