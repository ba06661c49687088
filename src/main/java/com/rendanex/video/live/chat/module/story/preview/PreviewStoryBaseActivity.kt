/*
 * Shared base for full-screen story viewers: pages from the fragments list are shown in a
 * ViewPager, and closing, deleting and liking are handled here. init reads intent extras to pick
 * preview mode, which shows the footer buttons, or viewing mode, which shows the header and loads
 * the description, like count, like state, story id and an optional ResultReceiver. Subclasses
 * supply setupViews, refreshPage and setupData, which init calls in that order around attaching
 * the pager adapter. refreshPage also runs again on every page change. A like sends the request,
 * flips isLiked, updates the counter and reports the new state through the receiver.
 */
package com.rendanex.video.live.chat.module.story.preview

import app.chat.actions.ResponseConsumer
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.w_2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiProvider
import app.databinding.StoryViewerBinding
import app.cachekey.CommonUtils
import app.SessionManager.SessionHelper

abstract class PreviewStoryBaseActivity : MiVideoChatActivity<StoryViewerBinding>(),
    View.OnClickListener,
    ViewPager.OnPageChangeListener {
    override fun getLayoutResId(): Int {
        return R.layout.activity_preview_story
    }

    var isLiked = false
    var likeCount = 0
    /**
     * Index of the selected page, set before refreshPage so subclasses can read it there.
     */
    var currentPage = 0
    /**
     * Set only in viewing mode; it gets code -1 and an isLike boolean each time the like state
     * flips, and stays null in preview mode.
     */
    var resultReceiver: ResultReceiver? = null

    var storyId: String = ""
    var description: String = ""
    /**
     * Defaults to true when the extra is absent; it decides which bar is visible and whether
     * finish calls onPreviewClosed.
     */
    var isPreview: Boolean = true
    var source: String = ""
    /**
     * Subclasses fill this list, and the pager adapter reads its size and items directly.
     */
    val fragments: ArrayList<Fragment> = ArrayList()

    abstract fun setupViews()

    abstract fun setupData()

    abstract fun onDeleteStory()

    abstract fun onPreviewClosed()

    abstract fun refreshPage()

    /**
     * Final, so each close through finish, including the back button and drag-to-close, runs
     * onPreviewClosed in preview mode before the activity ends.
     */
    final override fun finish() {
        if (isPreview) {
            onPreviewClosed()
        }
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.stay)
    }

    /**
     * Each binding!! here throws if the binding is not yet inflated.
     */
    public final override fun init() {
        isPreview = intent.getBooleanExtra("isPreview", true)
        source = intent.getStringExtra("source") ?: ""
        if (isPreview) {
            binding!!.headerInclude.root.visibility = View.INVISIBLE
            binding!!.footerInclude.rootLayout.visibility = View.VISIBLE
            binding!!.footerInclude.leftImage.setOnClickListener(this)
            binding!!.footerInclude.rightImage.setOnClickListener(this)
        } else {
            binding!!.headerInclude.root.visibility = View.VISIBLE
            binding!!.footerInclude.rootLayout.visibility = View.INVISIBLE
            binding!!.headerInclude.iconView.setOnClickListener(this)
            binding!!.headerInclude.lottieView.setOnClickListener(this)
            description = (intent.getStringExtra("desc") ?: "")
            likeCount = intent.getIntExtra("like_num", 0)
            isLiked = intent.getBooleanExtra("isLike", false)
            storyId = (intent.getStringExtra("story_id") ?: "")
            binding!!.headerInclude.titleView.text = description
            binding!!.headerInclude.actionView.text = (likeCount.toString())
            binding!!.headerInclude.actionView.text = (likeCount.toString())
            resultReceiver = intent.getParcelableExtra("result_receiver")
            if (isLiked) {
                // Progress 1 shows the liked end frame without playing the animation, and 0 shows
                // the unliked start.
                binding!!.headerInclude.lottieView.setProgress(1.0f)
            } else {
                binding!!.headerInclude.lottieView.setProgress(0.0f)
            }
            binding!!.headerInclude.actionView.text = likeCount.toString()
        }
        // setupViews and refreshPage run before the adapter is attached, and setupData runs after
        // it.
        setupViews()
        refreshPage()
        binding?.viewPager?.addOnPageChangeListener(this)
        val photoAdapter = VideoPhotoAdapter(supportFragmentManager)
        binding!!.viewPager.adapter = photoAdapter
        setupData()
        // The fade transition is requested after finish has set its own.
        binding?.dragCloseView?.block = {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back -> {
                finish()
            }
            R.id.delete -> {
                onDeleteStory()
            }
            // A true result from tryCompleteProfile blocks the like; only false sends the request
            // and changes local state.
            R.id.like -> {
                if (!SessionHelper.getInstance().tryCompleteProfile(
                        this,
                        source,
                        "click_like"
                    )
                ) {
                    CommonUtils.subscribe(
                        ApiProvider.requestStoryLike(!isLiked, storyId),
                        ResponseConsumer(12),
                        w_2(11)
                    )
                    isLiked = !isLiked
                    updateLikeState()
                    val bundle = Bundle()
                    bundle.putBoolean("isLike", isLiked)
                    resultReceiver?.send(-1, bundle)
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPage = position
        refreshPage()
    }

    override fun onPageScrollStateChanged(position: Int) {}


    inner class VideoPhotoAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm
    ) {
        /**
         * POSITION_NONE makes notifyDataSetChanged rebuild every page, so changes to fragments
         * show instead of cached pages.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Expects isLiked to be already flipped: true adds one and plays the animation, while false
     * resets it and subtracts one without going below zero. Example: 5 liked becomes 6, and
     * unliking at 0 stays 0.
     */
    open fun updateLikeState() {
        if (isLiked) {
            likeCount++
            binding!!.headerInclude.actionView.text = (likeCount.toString())
            binding!!.headerInclude.lottieView.playAnimation()
        } else {
            binding!!.headerInclude.lottieView.cancelAnimation()
            binding!!.headerInclude.lottieView.setProgress(0.0f)
            if (likeCount == 0) {
                binding!!.headerInclude.actionView.text = ("0")
            } else {
                likeCount--
                binding!!.headerInclude.actionView.text = likeCount.toString()
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
