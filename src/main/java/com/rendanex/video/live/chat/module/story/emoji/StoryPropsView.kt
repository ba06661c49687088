/*
 * Shows a slide-up sticker panel for replying to a story: a grid of image stickers and a
 * horizontal row of preset phrases both append rendered emoji to an input field that has no soft
 * keyboard. Sticker names come from the shared sticker cache, and the grid's click positions index
 * straight back into that same list. Callers must call show to supply the story and recipient ids
 * and the send listener before anything is sent. Sending uploads the text as a story comment, only
 * reports the outcome, hides the panel and starts a 60-second countdown on the send label.
 */
package com.rendanex.video.live.chat.module.story.emoji

import android.animation.Animator
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ActionMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.EventReporter
import com.bumptech.glide.Glide
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.ui.widgets.GridSpacingDecoration
import com.rendanex.video.live.chat.ui.widgets.LinearLayoutManagerWrapper
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.ChatInputBarBinding
import app.databinding.FrameIconBinding
import app.databinding.SingleTextBinding3
import emoji.EmojiSendListener
import app.emoji.EmojiStickerCache
import app.emoji.StickerCallback
import app.common.recycler.BaseItemAdapter
import app.common.recycler.BaseViewHolder
import app.cachekey.CommonUtils
import io.reactivex.functions.Consumer

// Lazily creates the shared sticker cache.
private fun emojiStickerCache(): EmojiStickerCache? {
    // The outer check skips the lock once the cache exists, and the inner check stops a second
    // thread that passed the outer check from replacing an instance created while it waited.
    if (EmojiStickerCache.instance == null) {
        synchronized(EmojiStickerCache::class.java) {
            if (EmojiStickerCache.instance == null) {
                EmojiStickerCache.instance = EmojiStickerCache()
            }
        }
    }
    return EmojiStickerCache.instance
}

class StoryPropsView : FrameLayout {
    /**
     * Read once at construction and falls back to an empty list when the cache or its names are
     * missing, so the grid then stays empty and addEmoji has no valid index.
     */
    private val propsList: ArrayList<String> = emojiStickerCache()?.stickerNames ?: arrayListOf()
    private var mBinding: ChatInputBarBinding? = null
    /**
     * Each hook returns false, so no cut, copy or paste menu appears for the input field.
     */
    val callback: ActionMode.Callback = SelectionActionCallback()
    /**
     * Kept between sends so startTimer can cancel and restart one timer instead of stacking
     * several.
     */
    var timerTask: EmojiCountdownTimer? = null
    /**
     * Set by show and read when reporting the upload result; empty until show has run.
     */
    private var storyId = ""
    private var targetJid = ""
    var delegate: EmojiSendListener? = null


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // With attachToRoot set to true, the inflated layout becomes this frame's child.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_story_sticker,
            this,
            true
        )

        mBinding!!.let {
            it.stickerList.run {
                val screenWidth = UIHelper.getScreenWidth(context)
                // Takes six 6×6 dp gaps and 28 dp of padding from the screen width and splits the
                // rest by seven. For example, at 1080 px and density 3: 1080 − 108·6 − 84 = 348,
                // and 348 / 7 ≈ 49.7, which toInt truncates to 49 before it is passed to the
                // decoration.
                val cellWidth =
                    (screenWidth - DimensionUtils.dpToPx(context, 6 * 6f) * 6 - DimensionUtils.dpToPx(
                        context,
                        7 * 4f
                    )) / 7
                layoutManager = GridLayoutManager(context, 6)
                val spaceHeight = DimensionUtils.dpToPxInt(MiApp.instance, 4)
                val spacingDecoration =
                    GridSpacingDecoration(6, cellWidth.toInt(), spaceHeight, true)
                addItemDecoration(spacingDecoration)
            }

            it.stickerList.height
            val adapter = EmojiPropsAdapter(
                object : StickerCallback {
                    override fun onStickerSelected(index: Int) {
                        addEmoji(index)
                    }

                    override fun onStickerNamed(name: String) {
                    }
                }
            )

            it.stickerList.adapter = adapter
            // Requires the base adapter to have created its item list. Clearing it first keeps
            // grid position i equal to propsList index i, which addEmoji depends on.
            val items = adapter.items!!
            items.clear()
            items.addAll(propsList)
            adapter.notifyDataSetChanged()
            it.emptyView?.setOnClickListener {
                hide()
            }

            // Sends whatever is typed. While the countdown runs, onTick keeps this label disabled,
            // so it cannot be tapped to send again.
            it.hintText?.setOnClickListener {
                val message = mBinding?.inputEdit?.text?.toString() ?: ""
                sendEmoji(message)
            }

            // Simulates a backspace in the input field.
            it.sendIcon?.setOnClickListener {
                val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                mBinding?.inputEdit?.dispatchKeyEvent(keyEvent)
            }

            it.messageList?.apply {
                layoutManager = LinearLayoutManagerWrapper(context, LinearLayoutManager.HORIZONTAL)
            }

            // Preset phrases arrive as whole strings with bracketed sticker names, so they go
            // through appendEmojis rather than addEmoji.
            it.messageList?.adapter = TextPropsAdapter(object : StickerCallback {
                override fun onStickerSelected(index: Int) {
                }

                override fun onStickerNamed(name: String) {
                    appendEmojis(name)
                }
            })
        }
        // Starts hidden one screen height below its place, which is where show animates it up
        // from.
        visibility = View.INVISIBLE
        translationY = UIHelper.getScreenHeight().toFloat()
        // With no soft keyboard, no long-click and no selection or insertion menus, the field can
        // only change through the sticker panels and the delete button.
        mBinding?.inputEdit?.showSoftInputOnFocus = false
        mBinding?.inputEdit?.isLongClickable = false
        mBinding?.inputEdit?.customSelectionActionModeCallback = callback
        // The insertion action mode callback exists only from API 23, so older devices keep just
        // the selection callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding?.inputEdit?.customInsertionActionModeCallback = callback
        }
    }

    private fun sendEmoji(message: String) {
        // Empty or whitespace-only input sends nothing and starts no countdown.
        if (TextUtils.isEmpty(message.trim())) {
            return
        }
        // The upload runs asynchronously and its result is only reported as an event. The
        // listener, the hide animation and the countdown below all run at once, without waiting
        // for the server.
        CommonUtils.subscribeWithErrorHandler(
            ApiProvider.uploadStoryCommon(message, storyId),
            Consumer<VCProto.UploadStoryCommentResponse> { response -> onUploadResponse(this, response) },
            Consumer<Throwable> { throwable ->
                EventReporter.reportMomentsReplySendResult(
                    this.targetJid,
                    storyId,
                    "failed",
                    throwable.message.toString()
                )
            }
        )

        delegate?.onEmojiSend(message)
        hide()
        startTimer()
    }

    private fun startTimer() {
        // Cancelling first means a second send restarts the same timer from the full 60 seconds.
        timerTask?.cancel()
        if (null == timerTask) {
            timerTask = EmojiCountdownTimer()
        }
        timerTask?.start()
    }

    fun addEmoji(index: Int) {
        val text = mBinding?.inputEdit?.text
        val currentText = text?.toString() ?: ""
        // The index is the tapped grid position. The name is wrapped in brackets so buildSpannable
        // treats it as one sticker token, and the result is appended at the end of the text, not
        // at the cursor.
        val selectedText = propsList[index]
        val spannableName = emojiStickerCache()?.run {
            buildSpannable(context, "[${selectedText}]")
        } ?: ""

        mBinding?.inputEdit?.append(spannableName)

    }

    fun appendEmojis(emojiString: String) {
        // If the cache is missing, an empty string is appended and the field is left unchanged.
        val spannableName = emojiStickerCache()?.run {
            buildSpannable(context, emojiString)
        } ?: ""

        mBinding?.inputEdit?.append(spannableName)
    }

    companion object {
        /** The comment upload's answer is only reported: a status other than 1 as a failure. */
        @JvmStatic
        fun onUploadResponse(view: StoryPropsView, response: VCProto.UploadStoryCommentResponse) =
            if (response.status != 1) {
                EventReporter.reportMomentsReplySendResult(view.targetJid, view.storyId, "failed", "state error:${response.status}")
            } else {
                EventReporter.reportMomentsReplySendResult(view.targetJid, view.storyId, "success", "")
            }

        /** A failed comment upload is only reported. */
        fun onUploadError(view: StoryPropsView, throwable: Throwable) =
            EventReporter.reportMomentsReplySendResult(view.targetJid, view.storyId, "failed", throwable.message.toString())
    }

    /**
     * Runs for 60 seconds and ticks each second; the label shows whole seconds, so 59 400 ms left
     * displays "59s".
     */
    inner class EmojiCountdownTimer :
        CountDownTimer(60_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding?.hintText?.isEnabled = false
            mBinding?.hintText?.text = (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            // Re-enables the send label and clears its countdown text so it can be tapped again.
            mBinding?.hintText?.isEnabled = true
            mBinding?.hintText?.text = ""
        }

    }

    fun hide() {
        // Slides the panel down by one screen height over 300 ms. Hiding it and clearing the input
        // only on animation end keeps the text visible while it slides away.
        animate().translationY(UIHelper.getScreenHeight().toFloat())
            .setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.INVISIBLE
                    translationY = UIHelper.getScreenHeight().toFloat()
                    mBinding?.inputEdit?.setText("")
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            }).start()
    }

    fun show(storyId: String, targetJid: String, block: EmojiSendListener) {
        // Stored before the animation so any send during or after it reports against this story
        // and recipient.
        this.storyId = storyId
        this.targetJid = targetJid
        this.delegate = block
        // Made visible first so the upward slide can be seen.
        visibility = View.VISIBLE
        animate().translationY(0f).setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                translationY = 0f
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }).start()
    }

    class EmojiPropsAdapter(
        val listener: StickerCallback
    ) : BaseItemAdapter<String, RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: FrameIconBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.item_stpry_prop_image, parent, false
            )
            return EmojiPropViewHolder(binding, listener)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as EmojiPropViewHolder
            val props = items!![position] as String
            val binding = viewHolder.binding
            // Each sticker name maps to a PNG of that name in the app's story_sticker asset
            // folder, for example name.png.
            Glide.with(binding.imageView.context).load(Uri.parse("file:///android_asset/story_sticker/${props}.png"))
                .into(binding.imageView)
        }
    }

    class EmojiPropViewHolder(
        val binding: FrameIconBinding,
        val listener: StickerCallback
    ) : BaseViewHolder<View>(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }

        init {
            binding.apply {
                frameLayout.setOnClickListener {
                    // The grid position sent here is used by addEmoji as an index into propsList.
                    listener.onStickerSelected(layoutPosition)
                }
            }
        }
    }

    class TextPropsAdapter(
        val listener: StickerCallback
    ) : BaseItemAdapter<String, RecyclerView.ViewHolder>() {

        init {
            // Ten fixed phrases. On bind, each bracketed token is rendered as a sticker image, and
            // any plain text after it stays as text.
            items?.add("[zany_face][heart_with_arrow] WOW")
            items?.add("[beaming_face_with_smiling_eyes][face_blowing_a_kiss] Hi!")
            items?.add("[exploding_head][fireworks] Mindblowing")
            items?.add("[pleading_face][pleading_face] Please")
            items?.add("[peach][peach][peach]")
            items?.add("[partying_face][party_popper][balloon]")
            items?.add("[smiling_face_with_hearts][sparkles]")
            items?.add("[face_savoring_food][smiling_face_with_heart_eyes][two_hearts] Baby")
            items?.add("[croissant][doughnut][honey_pot]")
            items?.add("[grinning_face_with_big_eyes][smiling_face_with_heart_eyes][winking_face] Outstanding!")
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: SingleTextBinding3 = DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.item_stpry_prop_text, parent, false
            )
            return TextPropViewHolder(binding, listener)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as TextPropViewHolder
            val props = items?.get(position) as String?
            props?.let {
                // If the cache is missing, the label is given null and shows no text for that row.
                val msg = emojiStickerCache()
                    ?.buildSpannable(viewHolder.binding.label.context, it)
                viewHolder.binding.label.text = msg
            }
            // The listener is set again on every bind and reads the item at the row's position at
            // click time. A row with no item at that position sends nothing.
            viewHolder.binding.label.setOnClickListener {
                val clickedPosition = viewHolder.layoutPosition
                val item = items?.get(clickedPosition) as String?
                if (item != null) {
                    listener.onStickerNamed(item)
                }
            }
        }
    }


    class TextPropViewHolder(
        val binding: SingleTextBinding3,
        listener: StickerCallback
    ) : BaseViewHolder<View>(binding.root)

    /**
     * Because onCreateActionMode returns false, the action mode is cancelled before any menu is
     * shown.
     */
    class SelectionActionCallback : ActionMode.Callback {

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode?) {
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    }
}
