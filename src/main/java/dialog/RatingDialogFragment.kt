/*
 * Shows a five-star rating dialog that reports each star tap, and for ratings below five slides
 * the header and stars up to reveal the feedback views. onCreateView must run first: it sets the
 * binding, fills the star array and gives each star a click listener, and applyRating then relies
 * on them. An animator started in onCreateView repeats until onDismiss cancels it. onDismiss also
 * clears the shared RatingPrompter's shown flag and forwards the dismissal to its listener.
 */
package dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.EditTextBinding2
import app.videocall.BaseDialogFragment
import app.billing.RechargeClickListener
import app.billing.ViewClickHandler
import app.SessionManager
import analytics.EventReporter
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.DimensionUtils

class RatingDialogFragment : BaseDialogFragment() {

    /**
     * Null until onCreateView inflates the layout; the non-null assertions below depend on that
     * order.
     */
    var binding: EditTextBinding2? = null
    var animator: ValueAnimator? = null
    private var isVip = false
    /**
     * Zero-based index of the chosen star, from 0 to 4.
     */
    var rating = 0
    /**
     * Makes sure the slide-up runs at most once per dialog, even if a later tap picks another low
     * rating.
     */
    private var animating = false
    /**
     * Stays empty until onCreateView fills it, so an earlier applyRating call only changes rating.
     */
    private var stars: Array<ImageView>

    init {
        stars = arrayOf()
    }

    /**
     * Called at the start of onCreateView, before the layout is inflated, because
     * Window.requestFeature must be called before content is added.
     */
    override fun applyDialogWindow() {
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(0))
                window.requestFeature(1)
                window.setWindowAnimations(R.style.DialogWindowAnimation)
            }
        }
    }

    /**
     * Example: index 2 sets levels 1, 1, 2, 0, 0 on the five stars and reports star "3". With
     * fromUser false, only the stars are redrawn, and nothing is reported or animated.
     */
    fun applyRating(index: Int, fromUser: Boolean) {
        rating = index
        // stars before the selected one get level 1, the selected one level 2, the rest level 0
        val count = stars.size
        var i = 0
        while (true) {
            if (i >= count) break
            if (i < index) {
                stars[i].setImageLevel(1)
            } else if (i == index) {
                stars[i].setImageLevel(2)
            } else {
                stars[i].setImageLevel(0)
            }
            i++
        }
        if (fromUser) {
            val starCount = rating + 1
            val baseParams = EventReporter.createBaseParams()
            baseParams.put(
                "jid",
                SessionManager.getCurrentUserJid()
            )
            baseParams.put("star", starCount.toString())
            EventReporter.reportEvent(
                "event_rating_dialog_star_click", baseParams
            )
            // lower ratings slide the header and stars up once; the top rating opens the store page
            if (index < 4) {
                if (!animating) {
                    animating = true
                    binding!!.iconSix.isEnabled = false
                    binding!!.labelFour.isEnabled = false
                    // Each holder moves a view from its current y to 200dp higher.
                    val labelHolder = PropertyValuesHolder.ofFloat(
                        "y",
                        binding!!.labelFour.y,
                        binding!!.labelFour.y - DensityUtils.dpToPx(200.0f)
                    )
                    val starHolder = PropertyValuesHolder.ofFloat(
                        "y",
                        binding!!.iconThree.y,
                        binding!!.iconThree.y - DensityUtils.dpToPx(200.0f)
                    )
                    val hintHolder = PropertyValuesHolder.ofFloat(
                        "y",
                        binding!!.labelThree.y,
                        binding!!.labelThree.y - DensityUtils.dpToPx(200.0f)
                    )
                    ObjectAnimator.ofPropertyValuesHolder(
                        binding!!.iconThree,
                        starHolder
                    )
                    val animatorSet = AnimatorSet()
                    // All five stars share starHolder, so each one takes iconThree's start and end
                    // y.
                    animatorSet.playTogether(
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.labelFour, labelHolder),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.iconOne, starHolder),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.iconTwo, starHolder),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.iconThree, starHolder),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.iconFour, starHolder),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.iconFive, starHolder),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.labelThree, hintHolder)
                    )
                    animatorSet.setDuration(300).start()
                    // The listener is added right after start() but still receives onAnimationEnd
                    // when the 300ms run finishes.
                    animatorSet.addListener(
                        RatingAnimatorListener(this@RatingDialogFragment)
                    )
                }
                // Returning here keeps a low rating from reaching the store link, even when no
                // animation started.
                return
            }
            UIHelper.goToGpPlayStore(
                requireActivity(),
                Uri.parse("market://details?id=com.rendanex.video.live.chat")
            )
            // Dismissing here runs onDismiss, which resets the prompter and stops the repeating
            // animator.
            this@RatingDialogFragment.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        applyDialogWindow()
        val ratingBinding: EditTextBinding2? = DataBindingUtil.inflate(
            inflater,
            R.layout.rating_dialog,
            null,
            false
        )
        binding = ratingBinding
        // The show event is reported each time the view is created.
        val baseParams = EventReporter.createBaseParams()
        baseParams.put(
            "jid",
            SessionManager.getCurrentUserJid()
        )
        EventReporter.reportEvent(
            "event_rating_dialog_show", baseParams
        )
        isVip = DimensionUtils.isVip()
        binding!!.root.setOnClickListener(RechargeClickListener(1))
        val contactText = getString(R.string.email) + getString(R.string.email_address)
        binding!!.labelOne.text = contactText
        binding!!.clearButton.setOnClickListener(ViewClickHandler(this@RatingDialogFragment, 9))
        stars = arrayOf(
            binding!!.iconOne,
            binding!!.iconTwo,
            binding!!.iconThree,
            binding!!.iconFour,
            binding!!.iconFive
        )
        val length = stars.size
        var i = 0
        while (i < length) {
            var position: Int
            // Each star's listener gets its own index, which becomes the index passed to
            // applyRating.
            position = i++
            stars[position].setOnClickListener(SwitchClickListener(position,
                0,
                this@RatingDialogFragment))
        }

        // endlessly repeating animation driven by the update listener
        animator = ValueAnimator.ofInt(0, 190)
        animator?.addUpdateListener(com.google.android.material.textfield.b_2(this, 1))
        animator?.duration = 3000
        animator?.repeatCount = -1
        animator?.start()

        // disable the dialog from dismissing on back button press
        setCancelable(false)

        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the shared prompter's shown flag and passes null to its dismiss listener before
        // the base class handles the dismissal.
        val ratingPrompter = RatingPrompter.instance.value
        ratingPrompter.dialogShown = false
        ratingPrompter.dismissListener?.onDismiss(null)
        // Without this cancel, the endlessly repeating animator would keep running after the
        // dialog is gone.
        animator?.cancel()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Sized in onStart, after super.onStart, so the dialog window fills the screen
                // both ways.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }
}
