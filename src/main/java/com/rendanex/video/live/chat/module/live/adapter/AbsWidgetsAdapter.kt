/*
 * Pages a list of item groups through a ViewPager, giving each page a four-column grid
 * RecyclerView whose inner adapter a subclass builds from that page's group through getAdapter.
 * Because every page reports POSITION_NONE, a reload makes the pager discard and rebuild all
 * pages, calling getAdapter again for each one.
 */
package com.rendanex.video.live.chat.module.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.databinding.RecyclerListBinding5
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.GridSpacingDecoration
import com.rendanex.video.live.chat.utility.DimensionUtils

abstract class AbsWidgetsAdapter<D> : PagerAdapter {
    var context: Context
    val data: MutableList<List<D>> = ArrayList()


    constructor(context: Context) : super() {
        this.context = context
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }
    }

    override fun getCount(): Int {
        return data.size
    }

    fun getHeightRatio(): Float {
        return 0.33f
    }

    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // Both spacings are 0 dp, so the decoration is built with four spans to match the grid but
        // adds no gap.
        val right = DimensionUtils.dpToPx(MiApp.context, 0)
        val top = DimensionUtils.dpToPx(MiApp.context, 0)
        return GridSpacingDecoration(4, right, top, true)
    }

    open override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val sceneBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.view_recycler, null, false)
        // The cast holds only while the generated binding for view_recycler is
        // RecyclerListBinding5; any other binding throws ClassCastException here.
        val binding = sceneBinding as RecyclerListBinding5
        val myLayoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.setLayoutManager(myLayoutManager)
        // An override that returns null fails here, so overrides must return a decoration.
        val itemDecoration = getItemDecoration()!!
        binding.recyclerView.addItemDecoration(itemDecoration)
        val adapter = getAdapter((data[position]))
        binding.recyclerView.setAdapter(adapter)
        // The root is inflated with no parent, so it is attached here by hand and returned as the
        // page key that isViewFromObject compares by identity.
        container.addView(sceneBinding.root)
        return sceneBinding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    abstract fun getAdapter(props: List<D>?): RecyclerView.Adapter<out RecyclerView.ViewHolder>
    fun reload(list: List<List<D>>?) {
        // A null list leaves the current pages untouched, while an empty list clears every page.
        if (null != list) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }
    }
}
