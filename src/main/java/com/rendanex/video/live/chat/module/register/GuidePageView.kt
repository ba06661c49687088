/*
 * Draws a four-segment step indicator for guide pages. It reads a page number from its XML
 * attributes, inflates guide_page_view into itself, and fills the dividers in the order left,
 * bottom, right, top, one more for each page. The number is applied once during construction, so
 * changing currentPageNum later repaints nothing.
 */
package com.rendanex.video.live.chat.module.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.FourDividerBinding
import com.rendanex.video.live.chat.R

class GuidePageView @JvmOverloads constructor(val contextResource: Context, attrs: AttributeSet?=null, defStyleAttr: Int= 0) : ConstraintLayout(contextResource, attrs, defStyleAttr){
    /**
     * Set only from the XML attribute in init, before initView reads it.
     */
    var currentPageNum =0
    var mDataBinding: FourDividerBinding ?=null
    init {
        // Index 0 is the first attribute declared in the GuidePageView styleable. The default 0
        // applies when the attribute is absent or attrs is null.
        val mAttrs = contextResource.obtainStyledAttributes(attrs, R.styleable.GuidePageView)
        currentPageNum = mAttrs.getInt(0, 0)
        // A TypedArray must be recycled once its values have been read.
        mAttrs.recycle()
        initView()
    }

    private fun initView() {
        // Passing this with attachToRoot true makes the inflated layout a child of this view.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(contextResource),R.layout.guide_page_view, this, true)
        // The number of filled segments is the page number plus one: page 0 fills only left, and
        // page 2 fills left, bottom and right. A value outside 0..3 sets no backgrounds and keeps
        // whatever the layout defines.
        when(currentPageNum){
            0->{
                mDataBinding?.leftDivider?.background = ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index
                )
                mDataBinding?.bottomDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index_empty
                )
                mDataBinding?.rightDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index_empty
                )
                mDataBinding?.topDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index_empty
                )
            }
            // Page 1 adds the bottom segment to the left one.
            1->{
                mDataBinding?.leftDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index
                )
                mDataBinding?.bottomDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index
                )
                mDataBinding?.rightDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index_empty
                )
                mDataBinding?.topDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index_empty
                )
            }
            2->{
                mDataBinding?.leftDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index
                )
                mDataBinding?.bottomDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index
                )
                mDataBinding?.rightDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index
                )
                mDataBinding?.topDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index_empty
                )
            }
            // Page 3 fills all four segments.
            3->{
                mDataBinding?.leftDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index
                )
                mDataBinding?.bottomDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index
                )
                mDataBinding?.rightDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index
                )
                mDataBinding?.topDivider?.background= ContextCompat.getDrawable(
                    contextResource,
                    R.drawable.bg_guide_index
                )
            }
        }
    }


}
