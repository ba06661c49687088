/*
 * Shows up to three city tags in three TextViews and keeps them in step with mCities. addCity
 * ignores empty or duplicate names and refuses a fourth city with a toast; otherwise it appends
 * the city and calls refresh. Tapping tag i removes city i. refresh hides all labels, then fills
 * and shows the first size of them, so tag i always displays mCities[i].
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.R
import app.databinding.TripleTextBinding2

class CityGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :

    FrameLayout(context, attrs, defStyleAttr) {

    private val mTvList: Array<TextView>
    private var mCities: MutableList<String>

    init {
        val binding: TripleTextBinding2 =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_city_group, this, true)
        mTvList = arrayOf(binding.firstText, binding.secondText, binding.thirdText)
        mCities = ArrayList()
        // Each listener captures its slot index; because refresh packs cities into the leading
        // slots, that index is the city's list position.
        for (i in mTvList.indices) {
            //点击标签删除对应的城市
            mTvList[i].setOnClickListener {
                mCities.removeAt(i)
                refresh()
            }
        }
    }

    /**
     * Returns the live backing list, so changes a caller makes appear on screen only after the
     * next refresh.
     */
    val cities: MutableList<String>
        get() = mCities

    /** A tag's click: drops city i and redraws the tags. */
    fun removeCityAt(i: Int) {
        mCities.removeAt(i)
        refresh()
    }

    private fun refresh() {
        for (tv in mTvList) {
            tv.visibility = INVISIBLE
        }
        val size = mCities.size
        for (i in 0 until size) {
            mTvList[i].text = mCities[i]
            mTvList[i].visibility = VISIBLE
        }
    }

    private fun setCities(cities: MutableList<String>) {
        mCities = cities
        refresh()
    }

    fun addCity(city: String) {
        if (TextUtils.isEmpty(city)) {
            return
        }
        if (mCities.contains(city)) {
            return
        }
        // The cap of three matches the three labels; refresh indexes mTvList by list position and
        // relies on it.
        if (mCities.size == 3) {
            Toast.makeText(context, R.string.reach_city_limit, Toast.LENGTH_SHORT).show()
            return
        }
        mCities.add(city)
        refresh()
    }
}
