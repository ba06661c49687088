/*
 * Shows a friend-status icon with an animated text label and a separate accept button, all driven
 * by one relationship state. Taps on the whole view report an analytics event and then act on the
 * current state. Taps on the accept button answer an incoming request through FriendActions. Every
 * state change goes through updateRelationUI, which swaps the icon, shows or hides the accept
 * button, and restarts or stops the label. friendContentAnim fades the label in or out and uses a
 * main-thread Handler with one Runnable to schedule the automatic fade-out.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import analytics.EventReporter
import app.databinding.TitleIconBinding
import app.friends.FriendActions
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.FriendRelationship

class FriendShipView : FrameLayout {
    private val mHandler = Handler(Looper.getMainLooper())
    private var mTargetJid: String? = null
    /**
     * Starts as NON_FRIEND, so the view built in initView shows the add-friend label until
     * updateFriendRelationship is called.
     */
    private var mFriendRelationship: FriendRelationship = FriendRelationship.NON_FRIEND
    private lateinit var mBinding: TitleIconBinding
    private var mClickListener: OnClickListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun disableView() {
        this.isEnabled = false
        this.isClickable = false
    }

    private fun enableView() {
        this.isEnabled = true
        this.isClickable = true
    }

    /**
     * The state switches locally first, and updateRelationUI hides the label and sets the request
     * icon. The request-sent label is then shown again and kept for 8000 ms. The listener from
     * setClickEvent is only ever called here, after the state has changed.
     */
    private fun handleFakeSendRequest() {
        mFriendRelationship = FriendRelationship.FAKE_DELAY_SEND_FRIEND_REQUEST
        updateRelationUI()
        val message = context.resources.getString(R.string.friend_request_send)
        friendContentAnim(true, message, true, 8000)
        mClickListener?.onClick(this)
    }

    /**
     * onAccepted runs only from HandleFriendCallback.onSuccess, so a failed call leaves the state
     * as it was.
     */
    private fun handleFriendAccept(accept: Boolean, toJid: String?, onAccepted: () -> Unit) {
        FriendActions.respondToFriendRequest((accept),
                toJid ?: "", HandleFriendCallback(onAccepted))
    }

    private fun handleReceiveFriendRequest() {
        // The state becomes FRIEND only when the call reports success, not when the button is
        // tapped.
        if (mFriendRelationship == FriendRelationship.RECEIVE_FRIEND_REQUEST) {
            handleFriendAccept(true, mTargetJid) {
                mFriendRelationship = FriendRelationship.FRIEND
                updateRelationUI()
                // play animation
                // user already accept the request to be friends
                val message = resources.getString(R.string.already_friend)
                friendContentAnim(true, message, true)
            }
        }
    }

    private fun initView() {
        // The event is reported on every tap before the state is checked. In
        // RECEIVE_FRIEND_REQUEST or any unlisted state a tap does nothing else, because accepting
        // goes through actionView.
        this.setOnClickListener {
            val relation = mFriendRelationship.name
            val baseParams = EventReporter.createBaseParams()
            baseParams["target_jid"] = mTargetJid
            baseParams["friend_state"] = relation
            EventReporter.reportEvent("event_video_click_add_friend", baseParams)
            when (mFriendRelationship) {
                FriendRelationship.FRIEND -> {
                    val message = resources.getString(R.string.already_friend)
                    friendContentAnim(true, message)
                }
                FriendRelationship.NON_FRIEND -> {
                    handleFakeSendRequest()
                }
                FriendRelationship.FAKE_DELAY_SEND_FRIEND_REQUEST -> {
                    val message = context.resources.getString(R.string.friend_request_send)
                    friendContentAnim(true, message, true)
                }
                else -> {
                }
            }
        }
        val layoutInflater = LayoutInflater.from(context)
        // Inflation must come before updateRelationUI, which reads mBinding; the click lambda
        // above only touches mBinding when a tap arrives.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.friend_content, this, true)
        mBinding.actionView.setOnClickListener { handleReceiveFriendRequest() }
        updateRelationUI()
    }

    private fun updateRelationUI() {
        // NON_FRIEND shows its label without auto-hide, so it stays up. The other states cancel
        // any running label animation before hiding the label, so a show animation that was
        // running cannot set it visible again when it ends.
        when (mFriendRelationship) {
            FriendRelationship.NON_FRIEND -> {
                val message = resources.getString(R.string.btn_add_friend)
                friendContentAnim(true, message, false)
                mBinding.iconView.setImageResource(R.drawable.btn_add_friends)
                mBinding.actionView.visibility = View.GONE
            }
            FriendRelationship.RECEIVE_FRIEND_REQUEST -> {
                mBinding.contentText!!.animate().cancel()
                mBinding.contentText.visibility = View.GONE
                mBinding.iconView.setImageResource(R.drawable.ic_videochat_friends_in)
                mBinding.actionView.visibility = View.VISIBLE
            }
            FriendRelationship.FAKE_DELAY_SEND_FRIEND_REQUEST -> {
                mBinding.contentText!!.animate().cancel()
                mBinding.contentText.visibility = View.GONE
                mBinding.iconView.setImageResource(R.drawable.ic_videochat_friends_request_to)
                mBinding.actionView.visibility = View.GONE
            }
            FriendRelationship.FRIEND -> {
                mBinding.contentText!!.animate().cancel()
                mBinding.contentText.visibility = View.GONE
                mBinding.iconView.setImageResource(R.drawable.btn_friends)
                mBinding.actionView.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Alpha and horizontal scale go from 0 to 1 when showing and from 1 to 0 when hiding, over 300
     * ms, growing from the left edge. The label is made visible even when hiding, so the fade can
     * be seen, and it is set GONE only at the end. With the defaults a label appears in 300 ms,
     * stays 3000 ms, then fades out in 300 ms.
     */
    fun friendContentAnim(show: Boolean, contentDes: String = "",
                          autoHide: Boolean = true, duration: Long = 3000L /* millis */) {
        val listForAlpha = if(show) {
            floatArrayOf(0f, 1f)
        } else {
            floatArrayOf(1f, 0f)
        }
        mBinding.contentText.pivotX = 0f
        mBinding.contentText.alpha = listForAlpha[0]
        mBinding.contentText.scaleX = listForAlpha[0]
        if(show) {
            mBinding.contentText.text = contentDes
        }
        mBinding.contentText.visibility = View.VISIBLE
        mBinding.contentText.animate()
                .alpha(listForAlpha[1])
                .scaleX(listForAlpha[1])
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Any earlier pending hide is dropped first. For example, a 3000 ms hide
                        // from an earlier tap cannot cut short the 8000 ms request-sent label.
                        mHandler.removeCallbacks(finishAnimTask)
                        if (autoHide) {
                            mHandler.postDelayed(finishAnimTask, duration)
                        }
                        val visibleOrItIsNot = if (show) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // hide it until all the animation end
                        mBinding.contentText.visibility = visibleOrItIsNot
                    }
                })
                .start()
    }

    fun randomAddFriendDelay(): Long {
        // Returns 2000, 3000 or 4000 ms.
        return (2..4).random() * 1000L
    }

    /**
     * Kept as one instance so removeCallbacks can find and cancel it; it fades the label out with
     * no further auto-hide.
     */
    private val finishAnimTask = Runnable {
        friendContentAnim(false, "", false)
    }

    fun setClickEvent(listener : View.OnClickListener){
        mClickListener = listener
    }

    fun setTargetJid(targetJid: String?) {
        mTargetJid = targetJid
    }

    /**
     * Replaces the state and redraws at once; it calls neither the outside listener nor
     * FriendActions.
     */
    fun updateFriendRelationship(relationship: FriendRelationship) {
        mFriendRelationship = relationship
        updateRelationUI()
    }

}
