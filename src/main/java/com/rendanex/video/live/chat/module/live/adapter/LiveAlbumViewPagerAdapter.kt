/*
 * Pages through album image URLs, creating a non-oval, center-cropped RoundedImageView for each
 * page and loading its URL through ImageLoader. The URL list is set at construction, and the
 * adapter has no method to change it or notify the pager.
 */
package com.rendanex.video.live.chat.module.live.adapter

import image.ImageLoader
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView

class LiveAlbumViewPagerAdapter(val context: Context, val albumList: List<String>) : PagerAdapter() {

    override fun getCount(): Int = albumList.size

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o;
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val roundedImageView = RoundedImageView(context).apply {
            setOval(false)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        ImageLoader.loadUrl(roundedImageView, albumList[position])
        container.addView(roundedImageView)
        return roundedImageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        // The cast holds because instantiateItem returns the same ImageView it added to the
        // container.
        container.removeView(o as View)
    }
}
