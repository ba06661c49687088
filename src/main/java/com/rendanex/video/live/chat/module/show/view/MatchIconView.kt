/*
 * Shows four avatar images at staggered horizontal offsets and, on a timer, fades out the front
 * one and brings it back at the far slot with a new picture. Setup fills the slots from a fixed
 * drawable list, starting at a random position. It also records the images in a queue whose order
 * matches the slots from front to back. Each cycle rotates that queue by one while animating every
 * image to its new slot, then reposts itself on the main-thread handler; startAnim begins the loop
 * and stopAnim ends it.
 */
package com.rendanex.video.live.chat.module.show.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.FrameImagesBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.RandomUtil
import java.util.LinkedList

class MatchIconView : ConstraintLayout {
    private var images: LinkedList<ImageView>? = null
    private var binding: FrameImagesBinding? = null
    private val avatars = intArrayOf(
        R.drawable.portrait_18,
        R.drawable.portrait_7,
        R.drawable.portrait_12,
        R.drawable.portrait_8,
        R.drawable.portrait_5,
        R.drawable.portrait_1,
        R.drawable.portrait_11,
        R.drawable.portrait_17,
        R.drawable.portrait_6,
        R.drawable.portrait_4,
        R.drawable.portrait_10,
        R.drawable.portrait_3,
        R.drawable.portrait_14,
        R.drawable.portrait_16,
        R.drawable.portrait_13,
        R.drawable.portrait_9,
        R.drawable.portrait_2,
        R.drawable.portrait_15
    )
    /**
     * Running z given to each recycled image; it starts at the far image's z and grows by one per
     * cycle, so the latest recycled image draws above the others.
     */
    private var recycledZ: Float? = 0f
    private var index: Int = 0
    private val avatarAnimDuration = 600L
    private val avatarAnimTotalDuration = 4100L
    private val mHandler = Handler(Looper.getMainLooper())
    private val interpolator: Interpolator = DecelerateInterpolator()
    private var theAlphaImage: ImageView? = null
    /**
     * Slot positions of the second, third and fourth images; the first slot sits at zero, and
     * initView negates the values under RTL.
     */
    private var rightOffsetX = 0f
    private var topOffsetX = 0f
    private var bottomOffsetX = 0f

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Starting point in the avatar list; nextAvatar reduces it modulo the list size.
        index = RandomUtil.randomInt(0, avatars.size)
        rightOffsetX = DimensionUtils.dpToPx(if (DimensionUtils.isRtl()) -22 else 22).toFloat()
        topOffsetX = DimensionUtils.dpToPx(if (DimensionUtils.isRtl()) -44 else 44).toFloat()
        bottomOffsetX = DimensionUtils.dpToPx(if (DimensionUtils.isRtl()) -66 else 66).toFloat()

        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_match_icons, this, true
            )

        binding?.apply {
            leftImage.setImageResource(nextAvatar())
            rightImage.setImageResource(nextAvatar())
            topImage.setImageResource(nextAvatar())
            bottomImage.setImageResource(nextAvatar())

            rightImage.translationX = rightOffsetX
            topImage.translationX = topOffsetX
            bottomImage.translationX = bottomOffsetX
        }
        recycledZ = binding?.bottomImage?.z

        // Queue order equals slot order (offset 0, 22, 44, 66 dp); avatarAnim relies on this to
        // know which image sits where.
        images = LinkedList()

        images!!.add(binding!!.leftImage)
        images!!.add(binding!!.rightImage)
        images!!.add(binding!!.topImage)
        images!!.add(binding!!.bottomImage)
    }

    /**
     * With 18 entries, an index of 17 returns the last drawable and sets index to 18, so the next
     * call wraps to entry 0.
     */
    private fun nextAvatar(): Int {
        val start = index % avatars.size
        index = start + 1
        return avatars[start]
    }

    // Fades out the front avatar, moves it to the back and shifts the others one slot forward
    private fun avatarAnim() {
        // The front image is the one at offset zero; theAlphaImage keeps it so the end listener
        // can reset it.
        val image = images!!.removeFirst()
        theAlphaImage = image
        image
            .animate()
            .alpha(0f)
            .setInterpolator(interpolator)
            .setDuration(avatarAnimDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener stays on the image's animator, so clearing it stops the later
                    // slide animations on this image from repeating the reset.
                    theAlphaImage?.animate()?.setListener(null)
                    recycledZ = recycledZ?.plus(1)
                    theAlphaImage?.z = recycledZ!!
                    theAlphaImage?.alpha = 1f
                    theAlphaImage?.translationX = bottomOffsetX
                    theAlphaImage?.setImageResource(nextAvatar())
                }
            })
            .start()
        // Starting from [A,B,C,D], A is parked at the end, then B, C and D each move one slot
        // toward zero as they cycle, and the last pass moves A to the end again, leaving
        // [B,C,D,A].
        images!!.addLast(image)
        images!!.removeFirst().also {
            it.animate().translationX(0f).setInterpolator(interpolator).setDuration(avatarAnimDuration).start()
            images!!.addLast(it)
        }
        images!!.removeFirst().also {
            it.animate().translationX(rightOffsetX).setInterpolator(interpolator).setDuration(avatarAnimDuration).start()
            images!!.addLast(it)
        }
        images!!.removeFirst().also {
            it.animate().translationX(topOffsetX).setInterpolator(interpolator).setDuration(avatarAnimDuration).start()
            images!!.addLast(it)
        }
        images!!.removeFirst().also {
            images!!.addLast(it)
        }
        // Cycles start 4100 ms apart, well after the 600 ms fade has reset the image.
        mHandler.postDelayed({ avatarAnim() }, avatarAnimTotalDuration)
    }

    fun startAnim() {
        // Clearing first keeps repeated calls from running two interleaved loops.
        mHandler.removeCallbacksAndMessages(null)
        avatarAnim()
    }

    fun stopAnim() {
        // Only pending cycles are dropped; a fade already under way still finishes and resets its
        // image.
        mHandler.removeCallbacksAndMessages(null)
    }
}
