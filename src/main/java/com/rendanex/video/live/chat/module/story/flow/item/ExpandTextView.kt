/*
 * A collapsible text block. setContent fills the title text, and when the text runs past five
 * measured lines it clamps the height to the collapsed value from StoryModel and shows the fold
 * controls group. Clicking the fold label or arrow flips a flag, swaps the label and arrow
 * rotation, and animates the title height between the collapsed and full heights over 250 ms. Only
 * one height animator runs at a time, because each new animation and each setContent first strips
 * and cancels the previous one.
 */
package com.rendanex.video.live.chat.module.story.flow.item

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GroupHeaderBinding
import melmevia.ReadMoreListener
import com.rendanex.video.live.chat.R
import story.model.StoryModel

class ExpandTextView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : ConstraintLayout(mContext, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var binding: GroupHeaderBinding

    var content: String? = null
        private set

    /**
     * Full text height as measured by the caller; this is the height the text grows to when
     * expanded.
     */
    private var preMeasuredHeight = 0
    private var measuredLines = 0
    private var valueAnimator: ValueAnimator? = null
    private var readMoreListener: ReadMoreListener? = null
    /**
     * True while expanded; setContent resets it to false, so a reused view always starts
     * collapsed.
     */
    private var flag = false

    init {
        val attributes = mContext.obtainStyledAttributes(attrs,
                R.styleable.ExpandTextView)
        // content stays null when the attribute is unset.
        content = attributes.getString(R.styleable.ExpandTextView_etvContent)
        attributes.recycle()
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expand_text_view, this, true)
        binding.iconView.setImageResource(R.drawable.ic_fold)
        binding.subtitleText.setText(R.string.unfold)
        binding.subtitleText.setOnClickListener(this)
        binding.iconView.setOnClickListener(this)
        binding.iconView.rotation = 180f
    }

    override fun onClick(view: View) { // 展开或者闭合的动画
        // Only clicks from views with these two ids toggle; clicks from any other id are ignored.
        if (view.id == R.id.tv_more_hint || view.id == R.id.iv_arrow_more) {
            expand()
        }
    }

    private fun expand() {
        flag = !flag // flag初始化值是false
        if (flag) {
            binding.subtitleText.setText(R.string.fold)
            binding.iconView.rotation = 0f
        } else if (!flag) {
            binding.subtitleText.setText(R.string.unfold)
            binding.iconView.rotation = 180f
        }

        animateLayout(if (flag) preMeasuredHeight else StoryModel.measuredHeightLazy.value)
    }

    private fun animateLayout(endHeight: Int) {
        // Starting from the current height lets a tap during an animation reverse from where the
        // text is, instead of jumping.
        val startHeight = binding.titleText.height
        // The old animator is cancelled with its listeners removed so it cannot keep writing
        // heights that fight the new one.
        resetAnim()
        valueAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        valueAnimator?.setDuration(250)
        valueAnimator?.addUpdateListener { onHeightUpdate(this, it) }
        valueAnimator?.start()
    }

    fun getReadMoreListener(): ReadMoreListener? {
        return null
    }

    fun setOnReadMoreListener(listener: ReadMoreListener?) {
    }

    // 行数超过 minVisibleLines 时先折叠显示，并显示遮罩
    fun setContent(content: String?, measuredLines: Int, preMeasuredHeight: Int) {
        this.content = content
        this.measuredLines = measuredLines
        this.preMeasuredHeight = preMeasuredHeight
        // For example, 7 measured lines give canExpand true, so the height is clamped to the
        // collapsed value and the group is shown; 3 lines keep the full preMeasuredHeight and hide
        // the group.
        val canExpand = measuredLines > minVisibleLines
        val renderText = content ?: ""
        binding.titleText.text = renderText
        flag = false
        resetAnim()
        binding.subtitleText.setText(R.string.unfold)
        binding.iconView.rotation = 180f
        binding.titleText.height = if (canExpand) StoryModel.measuredHeightLazy.value else preMeasuredHeight
        // 遮罩背景显示隐藏
        val visibility = if (canExpand) View.VISIBLE else View.GONE
        binding.group.visibility = visibility
    }

    private fun resetAnim() {
        if (valueAnimator != null) {
            valueAnimator!!.removeAllListeners()
            valueAnimator!!.removeAllUpdateListeners()
            valueAnimator!!.cancel()
        }
    }

    val minVisibleLines: Int
        get() = 5

    companion object {
        @JvmStatic
        fun onHeightUpdate(view: ExpandTextView, animator: ValueAnimator) {
            // ofInt yields Int values, so the cast holds; each frame sets the title height
            // directly.
            view.binding.titleText.height = animator.animatedValue as Int
        }
    }
}
