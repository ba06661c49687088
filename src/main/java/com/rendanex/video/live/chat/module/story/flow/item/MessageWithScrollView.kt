/*
 * Rotates short avatar-and-text messages through a two-row slot: one row sits in place while the
 * other waits offsetPx below. Every 5000 ms a posted ShowNextRunnable calls showNextMessage. That
 * call advances the index with wraparound, binds the next model into the hidden row, and over 300
 * ms slides the visible row up and out while the hidden row rises into place. SlideEndListener
 * then parks the departed row below again and reposts the runnable, so the handler, runnable,
 * offsetPx and row positions are state shared between the two classes. clear and detaching from
 * the window break the loop by cancelling both row animations and removing the pending callback.
 */
package com.rendanex.video.live.chat.module.story.flow.item

import image.ImageLoader
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.DualAvatarBinding
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import kotlin.random.Random
import story.model.RotationMessageModel

/**
 *
 * 这个view可以根据逻辑 显示多条动态文字
 */
class MessageWithScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Distance a row travels, from DimensionUtils.dp2px of 24; SlideEndListener also reads it to
     * park the exiting row.
     */
    internal val offsetPx: Float = DimensionUtils.dp2px(MiApp.getInstance(), 24f)
    var binding: DualAvatarBinding? = null
    internal var myRunnable: ShowNextRunnable? = null
    /**
     * Bound to the looper of the constructing thread, so the view must be created on a thread that
     * has a looper.
     */
    internal var myHandler: Handler = Handler(Looper.myLooper()!!)
    private val mData = ArrayList<RotationMessageModel>()
    private var currentIndex = 0
    /**
     * True while layoutLeft is the row on screen.
     */
    private var isShowFirstView = true

    init {
        init()
    }

    private fun bindEmojiViewData(model: RotationMessageModel, view: TextView) {
        view.text = model.spanString
    }

    private fun bindRoseViewData(model: RotationMessageModel, view: TextView) {
        view.text = model.roseSpanString
    }

    private fun bindViewData(model: RotationMessageModel, avatarView: ImageView, textView: TextView) {
        // A detached view skips binding entirely, so the row keeps its previous avatar and text.
        if (isAttachedToWindow) {
            ImageLoader.load(avatarView, model.avatarUrl)
            // messageType 2 shows the rose text; every other type shows the emoji text.
            if (model.messageType == 2) bindRoseViewData(model, textView) else bindEmojiViewData(
                    model,
                    textView)
        }
    }

    private fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_message_with_scroll,
                this, true)
        resetView()
    }

    /**
     * Left row in place, right row parked offsetPx below: the layout the first switch expects.
     */
    private fun resetView() {
        if (binding != null) {
            binding!!.layoutLeft.translationY = 0f
            binding!!.layoutRight.translationY = offsetPx
        }
    }

    fun bindData(data: ArrayList<RotationMessageModel>, fixedIndex: Boolean = false,
                 currentIndex: Int) {
        // Clearing first stops any running rotation, so a rebind never leaves two cycles
        // scheduled.
        clear()
        mData.addAll(data)
        // A single message is shown in the left row with no runnable posted, so it never rotates.
        if (mData.size == 1) {
            if (binding != null) {
                val model = data[0]
                bindViewData(model, binding!!.avatarLeft, binding!!.textName)
                binding!!.layoutLeft.translationY = 0f
            }
            visibility = VISIBLE
        } else {
            var index = currentIndex
            if (!fixedIndex) {
                // For example, with 4 messages and fixedIndex false the start index is any of 0 to
                // 3, and the passed currentIndex is ignored.
                index = Random.nextInt(mData.size)
            }
            this.currentIndex = index
            val model = mData[this.currentIndex]
            isShowFirstView = true
            if (binding != null) {
                bindViewData(model, binding!!.avatarLeft, binding!!.textName)
            }
            if (myRunnable == null) myRunnable = ShowNextRunnable()
            if (myRunnable != null) {
                myHandler.postDelayed(myRunnable!!, 5000)
            }
            visibility = VISIBLE
        }
    }

    fun clear() {
        stopRotation()
        mData.clear()
        currentIndex = 0
        resetView()
    }

    fun insertRotationModel(model: RotationMessageModel) {
        // Inserting right after the current index makes this model the next one shown; at index 2
        // it lands at 3, which is where the next switch moves.
        mData.add(currentIndex + 1, model)
    }

    private fun stopRotation() {
        // Listeners are cleared before cancel so SlideEndListener cannot react to a cancelled
        // animation and repost the runnable.
        binding?.layoutLeft?.animate()?.setListener(null)?.cancel()
        binding?.layoutRight?.animate()?.setListener(null)?.cancel()
        myRunnable?.let { myHandler.removeCallbacks(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before posting keeps a single pending switch even if one was already queued.
        if (mData.size > 1) myRunnable?.let {
            myHandler.removeCallbacks(it)
            myHandler.postDelayed(it, 5000)
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRotation()
    }

    inner class ShowNextRunnable : Runnable {
        override fun run() {
            showNextMessage()
        }
    }

    fun showNextMessage() {
        if (mData.size > 0) {
            // Wraps around: with 3 messages, index 2 goes back to 0.
            if (currentIndex + 1 >= mData.size) {
                currentIndex = 0
            } else {
                currentIndex++
            }
            val model = mData[currentIndex]
            if (binding != null) {
                val enterView: View
                val quitView: View
                // The next model always goes into the row that is currently off screen, and the
                // flag flips to match.
                if (isShowFirstView) {
                    quitView = binding!!.layoutLeft
                    enterView = binding!!.layoutRight
                    bindViewData(model, binding!!.avatarRight, binding!!.textDesc)
                    isShowFirstView = false
                    runAnimation(quitView, enterView)
                } else {
                    quitView = binding!!.layoutRight
                    enterView = binding!!.layoutLeft
                    bindViewData(model, binding!!.avatarLeft, binding!!.textName)
                    isShowFirstView = true
                    runAnimation(quitView, enterView)
                }
            }
        }
    }

    // quitView 向上移出，enterView 移回原位；结束后再排下一次切换
    private fun runAnimation(quitView: View, enterView: View) {
        quitView.animate()
                .translationY(-offsetPx)
                .setDuration(300)
                .setListener(EmptyAnimatorListener())
                .start()
        enterView.animate()
                .translationY(0f)
                .setDuration(300)
                .setListener(SlideEndListener(enterView, quitView, this))
                .start()
    }
}
