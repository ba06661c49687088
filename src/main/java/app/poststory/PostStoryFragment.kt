/*
 * Drives a story composer screen made of a caption field, a grid of picked images or a single
 * video, and a post button whose enabled state and picker icons follow the current content. Every
 * text edit goes through updateMediaButtons, which recomputes that state. Picker and preview
 * screens are opened for results, and three view-model streams are observed with the view
 * lifecycle owner. Posting disables the button, shows the progress overlay and runs animateOut,
 * whose end hands the caption and image items to PublishCallback. animateIn and animateOut both
 * dereference binding with !!, so they must only run while the view is bound.
 */
package app.poststory

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingFragment
import app.billing.ViewClickHandler
import app.databinding.ChatRoomBinding
import image.ImageLoader
import app.init.CallbackDispatcher
import app.payment.UiCallbackDispatcher
import app.profile.complete.CountryCodeMapper
import androidx.core.view.ViewCompat
import keyboard.KeyboardHeightObserver
import cg.LiveDataObserver
import dialog.FeatureObserver
import dialog.SwitchingObserver
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import app.SessionManager
import analytics.EventReporter
import dialog.DeleteStoryDialog
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.story.flow.item.images.StoryGirdLayoutManager
import com.rendanex.video.live.chat.module.story.post.PostModel
import com.rendanex.video.live.chat.module.story.preview.image.PreviewStoryImageActivity
import com.rendanex.video.live.chat.module.story.preview.video.PreviewStoryVideoActivity
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper

class PostStoryFragment : BaseBindingFragment<ChatRoomBinding>(), View.OnClickListener, PostGridListener, TextWatcher {

    /**
     * Set when the story carries a video. While it is true, updateMediaButtons hides both picker
     * icons and PublishCallback takes the video upload path.
     */
    var hasVideo: Boolean = false
    /**
     * The video preview opens only when this is non-null.
     */
    var videoUri: Uri? = null
    /**
     * Assigned in initView; reading it earlier, as PublishCallback does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PostStoryViewModel

    /**
     * Starts empty. Its items list drives the post button state, picker icon visibility, the
     * preview and the upload.
     */
    val adapter = PostGridAdapter(ArrayList(), this)
    val insetsHelper = KeyboardHeightObserver()

    override fun getLayoutId(): Int {
        return R.layout.post_story_fragment
    }


    /**
     * Wires the click and text listeners, fills the header from the session profile and binds the
     * grid. The post button starts disabled until there is content. A missing profile leaves the
     * name, avatar and country built from empty strings.
     */
    override fun initView() {
        super.initView()
        binding?.inputContainer?.let { UIHelper.fixStatusBar(it) }
        binding?.avatarView?.setOnClickListener(this)
        binding?.actionRow?.setOnClickListener(this)
        binding?.leftIcon?.setOnClickListener(this)
        binding?.messageInput?.addTextChangedListener(this)
        binding?.rightIcon?.setOnClickListener(this)
        binding?.sideLayout?.setOnClickListener(this)
        disablePostButton()
        val mUserProfile: UserProfile? = SessionManager.SessionHelper.getInstance().userProfile
        val name = mUserProfile?.name ?: ""
        val avatar = mUserProfile?.avatarUrl ?: ""
        val country = CountryCodeMapper.toDisplayCode(mUserProfile?.countryCode ?: "").toString()
        // The name goes into timeText and the country code into nameText, as the bindings stand.
        binding?.timeText?.setText(name)
        binding?.nameText?.setText(country)
        binding?.coverImage?.let { ImageLoader.load(it, avatar) }
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // the fragment itself.
        viewModel = ViewModelProvider(this).get(PostStoryViewModel::class.java)
        viewModel.uploadProgress.observe(viewLifecycleOwner, LiveDataObserver(this, 8))
        // true finishes the page with RESULT_OK; false shows the failed banner (ShowProgressCallback).
        viewModel.loadingState.observe(viewLifecycleOwner, FeatureObserver(this, 7))
        viewModel.storyState.observe(this.viewLifecycleOwner, SwitchingObserver(this, 9))
        val manager = StoryGirdLayoutManager(requireContext())
        binding?.messageList?.layoutManager = manager
        binding?.messageList?.adapter = adapter
        binding?.messageList?.addItemDecoration(GridSpacingDecoration(DimensionUtils.dpToPxInt(4), DimensionUtils.dpToPxInt(4)))
        EventReporter.reportEvent("event_publish_story_page", EventReporter.createBaseParams())
        // Window insets go through KeyboardHeightObserver. binding!! throws if no view is bound.
        ViewCompat.setOnApplyWindowInsetsListener((binding!!.root as ViewGroup), UiCallbackDispatcher(3, insetsHelper, CallbackDispatcher(this, 12)))
    }


    /**
     * Handles the back action by asking for confirmation before a draft is discarded. If the
     * binding or the caption field is absent, the trim yields null and the method returns without
     * doing anything.
     */
    fun showDeleteDialog() {
        val caption = binding?.messageInput?.text?.trim() ?: return
        // Closes without confirmation only when the trimmed caption is blank, no video is set and
        // the adapter holds no items.
        if (caption.isEmpty() && !hasVideo && adapter.items.size <= 0) {
            closePage()
        } else {
            val dialog = DeleteStoryDialog()
            dialog.setArguments(Bundle())
            dialog.listener = ViewClickHandler(this, 28)
            // The dialog is shown only while the fragment is attached to an activity.
            activity?.let { act ->
                act.supportFragmentManager?.let { dialog.show(it, "DeleteStoryDialog") }
            }
        }
    }


    /**
     * Marks the post button inactive by disabling actionRow and swapping its text colour and
     * background. The drawable change is skipped when the fragment is detached.
     */
    fun disablePostButton() {
        binding?.actionRow?.isEnabled = false
        binding?.titleText?.setTextColor(Color.parseColor("#33FCFCFC"))
        activity?.let { act ->
            act.getResources()?.let { binding?.actionRow?.background = it.getDrawable(R.drawable.btn_post_story_disable) }
        }
    }

    fun enablePostButton() {
        binding?.actionRow?.isEnabled = true
        binding?.titleText?.setTextColor(Color.parseColor("#FFFFFFFF"))
        activity?.let { act ->
            act.getResources()?.let { binding?.actionRow?.background = it.getDrawable(R.drawable.btn_post_story) }
        }
    }


    /**
     * Every edit re-evaluates the post button and the picker icons.
     */
    override fun afterTextChanged(s: Editable?) {
        updateMediaButtons()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Caps the caption at getMaxTextLength(). With a limit of 50, pasting 60 characters keeps the
     * first 50 and puts the cursor at 50. The setText call fires this method again, but the new
     * length equals the limit, so the early return ends the recursion.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s) || s.toString().length <= getMaxTextLength()) return
        if (binding?.messageInput != null) {
            binding?.messageInput?.setText(s.toString().substring(0, getMaxTextLength()))
            binding?.messageInput?.requestFocus()
            binding?.messageInput?.setSelection(getMaxTextLength())
        }
    }

    /**
     * Runs the callback when the exit animation ends. Android also calls onAnimationEnd after a
     * cancel, so a cancelled animation still runs the callback.
     */
    private class AnimateOutListener(private val callback: PostStoryCallback) : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            callback.onComplete()
        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    }

    /**
     * Animates from 48dp (converted to pixels) down to 1 over 300 ms after the given delay. Each
     * frame value goes to GuideAnimationUpdater along with a ConstraintSet cloned from
     * footerLayout. The callback fires when the animation ends.
     */
    fun animateIn(callback: PostStoryCallback, delay: Long) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding!!.footerLayout)
        val animator = ValueAnimator.ofInt(DimensionUtils.dpToPx(MiApp.AppHolder.getInstance(), 48f).toInt(), 1)
        animator.duration = 300
        animator.addUpdateListener(GuideAnimationUpdater(constraintSet, this))
        animator.startDelay = delay
        animator.start()
        animator.addListener(AnimateInListener(callback))
    }

    /**
     * Reverse of animateIn: runs from 1 up to 48dp in pixels over 300 ms with no delay, then calls
     * the callback.
     */
    fun animateOut(callback: PostStoryCallback) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding!!.footerLayout)
        val animator = ValueAnimator.ofInt(1, DimensionUtils.dpToPx(MiApp.AppHolder.getInstance(), 48f).toInt())
        animator.duration = 300
        animator.addUpdateListener(GuideAnimationUpdater(constraintSet, this))
        animator.start()
        animator.addListener(AnimateOutListener(callback))
    }

    /**
     * Recomputes the post button and picker icons from the caption, the video flag and the item
     * count. Post is enabled when trimmed text, a video or any item exists. With a video or 6 or
     * more items, both icons hide. With 1 to 5 items only rightIcon stays, so 3 items hide just
     * leftIcon. With no items, both icons show.
     */
    fun updateMediaButtons() {
        val caption = binding?.messageInput?.text?.trim()
        // When the caption field is unavailable, the button state is left as is, but the icons are
        // still updated.
        if (caption != null) {
            if (caption.isEmpty() && !hasVideo && adapter.items.size <= 0) {
                disablePostButton()
            } else {
                enablePostButton()
            }
        }

        if (hasVideo) {
            binding?.leftIcon?.visibility = View.INVISIBLE
            binding?.rightIcon?.visibility = View.INVISIBLE
        } else if (adapter.items.size >= 6) {
            binding?.leftIcon?.visibility = View.INVISIBLE
            binding?.rightIcon?.visibility = View.INVISIBLE
        } else if (adapter.items.size > 0) {
            binding?.leftIcon?.visibility = View.INVISIBLE
            binding?.rightIcon?.visibility = View.VISIBLE
        } else {
            binding?.leftIcon?.visibility = View.VISIBLE
            binding?.rightIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * Same completion rule as AnimateOutListener, used by animateIn.
     */
    private class AnimateInListener(private val callback: PostStoryCallback) : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            callback.onComplete()
        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    }

    /**
     * Opens the image preview for the tapped cell. Video items are filtered out, and the remaining
     * images go as parcelables under "album" with the position under "index". It is started
     * through the activity, so the 1008 result reaches the activity's onActivityResult rather than
     * this fragment's.
     */
    override fun onItemClick(position: Int) {
        val imageItems = arrayListOf<PostModel>()
        adapter.items.forEach {
            if (!it.isVideo) {
                imageItems.add(it)
            }
        }
        val act = requireActivity()
        val intent = Intent(act, PreviewStoryImageActivity::class.java)
        intent.putExtra("index", position)
        intent.putParcelableArrayListExtra("album", ArrayList(imageItems))
        act.startActivityForResult(intent, 1008)
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Handles the grid's add cell. With two or more items the picker is limited to images; with
     * zero or one, images or video are offered. Nothing starts when no app resolves the pick
     * intent.
     */
    override fun onAddClick() {
        val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (adapter.items.size > 1) {
            pickPhoto.type = "image/*"
        } else {
            pickPhoto.type = "image/*,video/*"
        }
        if (context?.packageManager?.let { pickPhoto.resolveActivity(it) } != null) {
            startActivityForResult(pickPhoto, 16)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                showDeleteDialog()
            }
            R.id.send -> {
                // The button is disabled first, so a second tap cannot start another publish while
                // the overlay animates.
                disablePostButton()
                val description = binding?.messageInput?.text.toString()
                val items = adapter.items
                val imageItems = arrayListOf<PostModel>()
                // Only image items are collected; a video is taken from videoUri instead.
                items.forEach {
                    if (!it.isVideo) {
                        imageItems.add(it)
                    }
                }
                binding?.progressBar?.progress = 0
                binding?.overlayContainer?.visibility = View.VISIBLE
                binding?.bottomLayout?.visibility = View.GONE
                // Publishing starts only after the exit animation ends, through PublishCallback.
                animateOut(PublishCallback(this, imageItems, description))
            }
            R.id.select_iamge -> {
                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickPhoto.type = "image/*"
                if (context?.packageManager?.let { pickPhoto.resolveActivity(it) } != null) {
                    startActivityForResult(pickPhoto, 16)
                }
            }
            R.id.select_video -> {
                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickPhoto.type = "video/*"
                if (context?.packageManager?.let { pickPhoto.resolveActivity(it) } != null) {
                    startActivityForResult(pickPhoto, 16)
                }
            }
            R.id.video_content -> {
                // Opens the video preview only when a URI is set. Result 1006 goes to the
                // activity.
                videoUri?.let { uri ->
                    val act = requireActivity()
                    val intent = Intent(act, PreviewStoryVideoActivity::class.java)
                    intent.data = uri
                    act.startActivityForResult(intent, 1006)
                    act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }
    }

    /**
     * Leaves the composer: finishes the activity that holds it.
     */
    fun closePage() {
        activity?.finish()
    }

    /**
     * A picked file is being checked: the loading dialog shows until storyState answers.
     */
    fun onMediaSelected() {
        (activity as? MiVideoChatActivity<*>)?.showLoadingDialog(false)
    }

    /**
     * Dismisses the loading dialog opened by onMediaSelected. It does nothing unless the host is a
     * MiVideoChatActivity.
     */
    fun hideLoading() {
        (activity as? MiVideoChatActivity<*>)?.dismissLoadingDialog()
    }

    /**
     * Continuation run when an animation or step finishes. Implementations chain further steps
     * from it.
     */
    interface PostStoryCallback {
        fun onComplete()
    }

    companion object {
        /**
         * Caption limit read from the session's story config, falling back to 50 when any link in
         * the chain is null.
         */
        fun getMaxTextLength() = SessionManager.SessionHelper.getInstance().mainInfo?.commonConfig?.storyConfig?.maxTextLength ?: 50

        const val DEFAULT_INDEX = 0
    }
}
