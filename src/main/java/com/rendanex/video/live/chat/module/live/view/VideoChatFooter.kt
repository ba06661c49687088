/*
 * A chat input footer that switches between two inflated layouts, used as transition scenes: a
 * closed bar and an open editor. The mShowType LiveData (hidden, text, emoji, keyboard) changes on
 * button clicks and on keyboard open and close callbacks. A forever observer passes each change on
 * to the OnShowTypeListener. The keyboard height, taken from window insets, lifts the inputs
 * through translationY. A preference listener keeps the translate icon matched to
 * "is_open_translate" and briefly shows a tip. release(), which onDetachedFromWindow calls,
 * removes the preference listener, the keyboard layout listener, the observer and the text
 * watcher.
 */
package com.rendanex.video.live.chat.module.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.chat.messaging.TranslationSettings
import app.databinding.EditInputBinding
import app.databinding.LottieInputBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.KeyboardChangeListener
import com.rendanex.video.live.chat.utility.UIHelper
import prefs.PreferenceStore
import kotlin.math.abs

class VideoChatFooter : FrameLayout, TextWatcher {

    private lateinit var mFooterBinding: EditInputBinding
    private lateinit var mFooterOpenBinding: LottieInputBinding
    private var mHideListener: OnFooterHideListener? = null
    private var mSendMsgListener: OnSendMsgListener? = null
    private var mShowListener: OnShowTypeListener? = null
    /**
     * Reports the keyboard opening or closing together with a height. Its global layout listener
     * and rootView are cleared in release.
     */
    private val keyboardChangeListener = KeyboardChangeListener(this)

    // 0 = hidden, 1 = text input, 2 = emoji panel, 3 = system keyboard
    val mShowType = MutableLiveData<Int>(0)

    private lateinit var closeScene: Scene
    /**
     * This observer is registered with observeForever, so no lifecycle removes it and release must
     * do so. Null values are skipped.
     */
    val mShowTypeObserver = Observer<Int> {
        it?.let {
            mShowListener?.onShowTypeChanged(it, this@VideoChatFooter)
        }
    }
    private lateinit var openScene: Scene


    /**
     * Acts only on the "is_open_translate" key. It refreshes the icon first, then shows or hides
     * the tip according to the stored value.
     */
    private val mConfigChangeListener = object : PreferenceStore.Listener {
        override fun onPreferenceChanged(event: PreferenceStore.PreferenceEvent<*>) {
            if (TextUtils.equals(event.key, "is_open_translate")) {
                updateTranslateState()
                val isOpen = PreferenceStore.getInstance()
                    .getBoolean("is_open_translate")
                if (isOpen) {
                    showTranslationTip()
                } else {
                    hideTranslationTip()
                }
            }

        }

    }

    /**
     * Both constructors build the same view through initView.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        initView()
    }

    private fun ensureKeyboardHeight(): Float {
        return UIHelper.ensureKeyboardHeight("default")
    }

    /**
     * Clears focus from both edit texts and hides the system keyboard. It then switches to
     * closeScene unless that scene is already current, and it returns true on both paths.
     */
    private fun hideKeyBoard(): Boolean {
        mFooterBinding.inputEditText.clearFocus()
        mFooterOpenBinding.editText.clearFocus()
        UIHelper.hideSystemKeyBoard(context, mFooterOpenBinding.editText)
        // TransitionManager stores the current scene as a tag on the scene root. Reading it here
        // avoids running the same transition again.
        val scene = getTag(androidx.transition.R.id.transition_current_scene) as Scene?
        if (scene == closeScene) {
            return true
        }
        TransitionManager.go(closeScene)
        return true
    }

    /**
     * Fades the hint to alpha 0 and moves it 10dp down over 200ms, then sets it to GONE when the
     * animation ends.
     */
    fun hideTranslationTip() {
        mFooterBinding.hintText.animate()
            .alpha(0f)
            .translationY(DimensionUtils.dpToPx(10).toFloat())
            .setDuration(200L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mFooterBinding.hintText.visibility = View.GONE
                }
            })
            .start()
    }

    /**
     * Hides only if the current type equals showType. With no argument it always hides. hideView(3)
     * therefore leaves the emoji panel (type 2) open.
     */
    fun hideView(showType: Int? = mShowType.value) {
        if (mShowType.value == showType) {
            // Brings both input layouts back to translationY 0.
            translationInput(0f)
            mShowType.value = 0
            // Setting the value already notifies an attached observer. Once release has removed
            // that observer, the listener is called directly so it still learns of type 0.
            if (!mShowType.hasObservers()) mShowListener?.onShowTypeChanged(0, this@VideoChatFooter)
        }
    }

    /**
     * A click on animationView in the closed bar only sets type 1. It changes no scene itself.
     */
    private fun initCloseScene() {
        closeScene = Scene(this, mFooterBinding.root)
        initTranslate()
        mFooterBinding.animationView.setOnClickListener {
            mShowType.value = 1
        }
    }

    private fun initOpenScene() {
        openScene = Scene(
            this, mFooterOpenBinding.root
        )
        // The send button stays disabled until onTextChanged sees text that is not blank.
        mFooterOpenBinding.imageView.isEnabled = false
        mFooterOpenBinding.imageView.setOnClickListener {
            mSendMsgListener?.onSend(
                it,
                mFooterOpenBinding.editText.text.toString().trim()
            )
            // Clearing the text fires onTextChanged, which disables the send button again and
            // empties the closed bar's mirror.
            mFooterOpenBinding.editText.setText("")
        }
        mFooterOpenBinding.lottieView.setOnClickListener {
            // Does nothing when the type is already 1. When the keyboard is up (type 3), it is
            // hidden first, which also switches to closeScene.
            if (mShowType.value != 1) {
                if (mShowType.value == 3) {
                    hideKeyBoard()
                }
                mFooterBinding.inputEditText.clearFocus()
                mFooterOpenBinding.editText.requestFocus()
                mShowType.value = 1
            }
        }
        mFooterOpenBinding.closeImage.setOnClickListener(emojiClickListener)
        mFooterOpenBinding.editText.addTextChangedListener(this)
        // The divider uses the same close path as onCloseClick.
        mFooterOpenBinding.divider.setOnClickListener { onCloseClick(this, it) }
    }

    /**
     * Inverts the current TranslationSettings flag, stores the result under "is_open_translate"
     * and refreshes the icon.
     */
    private fun toggleTranslate() {
        val enable = !TranslationSettings.getInstance().translateEnabled
        PreferenceStore.getInstance().putBoolean("is_open_translate", enable)
        updateTranslateState()
    }

    private fun initTranslate() {
        mFooterBinding.clearImage.setOnClickListener { toggleTranslate() }
        updateTranslateState()
        // Registered once for each initView call and removed in release.
        PreferenceStore.getInstance().registerListener(mConfigChangeListener)
    }


    private fun initView() {
        // Both layouts are inflated without being attached. The Scenes built from them decide
        // which root is shown.
        mFooterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.video_chat_footer, this, false
        )
        mFooterOpenBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.video_chat_footer_open, this, false
        )
        initCloseScene()
        initOpenScene()
        keyboardChangeListener.setKeyboardListener { open, keyboardHeight ->
            var height = abs(keyboardHeight)

            val imeInsets = ViewCompat.getRootWindowInsets(this@VideoChatFooter)
                ?.getInsets(WindowInsetsCompat.Type.ime())
            val navInsets = ViewCompat.getRootWindowInsets(this@VideoChatFooter)
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())

            // Example: an IME bottom of 900px and a navigation bar bottom of 120px give a lift of
            // 780px.
            if (imeInsets != null) {
                val navHeight = navInsets?.bottom ?: 0
                height = imeInsets.bottom - navHeight
            }
            // When the keyboard opens, the type becomes 3, the height is saved, the inputs move up
            // by that height and the open scene is shown.
            if (open) {
                mShowType.value = 3
                UIHelper.saveKeyboardHeight(height)
                translationInput(-height.toFloat())
                showKeyBoard()
            } else {
                // hideView(3) resets only a type of 3, so an emoji panel (type 2) keeps its type.
                // hideKeyBoard still switches to closeScene in both cases.
                hideView(3)
                hideKeyBoard()
            }
        }
        mShowType.observeForever(mShowTypeObserver)
        // The footer starts in the closed scene.
        TransitionManager.go(closeScene)
    }

    /**
     * Mirrors hideKeyBoard. It focuses the open editor, shows the system keyboard and switches to
     * openScene unless that scene is already current.
     */
    private fun showKeyBoard() {
        mFooterBinding.inputEditText.clearFocus()
        mFooterOpenBinding.editText.requestFocus()
        UIHelper.showSystemKeyBoard(context, mFooterOpenBinding.editText)
        val scene = getTag(androidx.transition.R.id.transition_current_scene) as Scene?
        if (scene == openScene) {
            return
        }
        TransitionManager.go(openScene)
    }

    /**
     * The hint becomes visible at start and fades in while sliding to 0 over 200ms. Once the
     * animation ends, it hides again after 1s. If the animation is cancelled, it hides at once.
     */
    private fun showTranslationTip() {
        mFooterBinding.hintText
            .animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(200L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    hideTranslationTip()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mFooterBinding.bottomLayout.postDelayed(Runnable {
                        hideTranslationTip()
                    }, 1000L)
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    mFooterBinding.hintText.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Chooses the on or off icon from the current TranslationSettings flag.
     */
    private fun updateTranslateState() {
        val translateOpen = TranslationSettings.getInstance().translateEnabled
        val res = if (translateOpen) {
            R.drawable.btn_translate_on
        } else {
            R.drawable.btn_translate_off_white
        }
        mFooterBinding.clearImage.setImageResource(res)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Runs before every edit and keeps focus on the open editor.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        mFooterOpenBinding.editText.requestFocus()
    }

    /**
     * Switches between emoji panel and keyboard. From any type other than 2, it hides a keyboard
     * that is up and sets 2. From 2, it sets 3 and shows the keyboard. Example: type 3, one click
     * gives 2, a second click gives 3 again.
     */
    val emojiClickListener = OnClickListener {
        if (mShowType.value != 2) {
            if (mShowType.value == 3) {
                hideKeyBoard()
            }
            mShowType.value = 2
        } else {
            mShowType.value = 3
            showKeyBoard()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Copies the open editor's text into the closed bar's input. Example: "  " trims to empty,
        // so sending stays disabled.
        mFooterBinding.inputEditText.setText(s)
        mFooterOpenBinding.imageView.isEnabled = !android.text.TextUtils.isEmpty(s?.trim())
    }

    /**
     * Undoes every registration made in initView. rootView is set to null after its layout
     * listener is removed, so a later call skips that step.
     */
    fun release() {
        PreferenceStore.getInstance().unregisterListener(mConfigChangeListener)

        keyboardChangeListener.setKeyboardListener(null)
        keyboardChangeListener.rootView?.let {
            it.viewTreeObserver.removeOnGlobalLayoutListener(keyboardChangeListener)
            keyboardChangeListener.rootView = null
        }

        mShowType.removeObserver(mShowTypeObserver)
        mFooterOpenBinding.editText.removeTextChangedListener(this)
    }

    /**
     * Animates both bottomLayouts back to 0 over 260ms. These are different views from the ones
     * translationInput moves.
     */
    fun restoreSceneRoot() {
        mFooterBinding.bottomLayout.animate().translationY(0f).setDuration(260L).start()
        mFooterOpenBinding.bottomLayout.animate().translationY(0f).setDuration(260L).start()
    }

    fun setOnHideListener(onHideListener: OnFooterHideListener) {
        mHideListener = onHideListener

    }

    fun setOnSendMsgListener(sendMessageListener: OnSendMsgListener) {
        mSendMsgListener = sendMessageListener

    }

    fun setOnShowListener(onShowListener: OnShowTypeListener) {
        mShowListener = onShowListener

    }

    /**
     * A negative value lifts the inputs upward. Both layouts move together over 260ms.
     */
    fun translationInput(keyboardHeight: Float) {
        mFooterBinding.containerLayout.animate().translationY(keyboardHeight).setDuration(260L)
            .start()
        mFooterOpenBinding.topLayout.animate().translationY(keyboardHeight).setDuration(260L)
            .start()
    }

    companion object {
        /** The footer's two clicks as FooterClickListener dispatches them. */
        @JvmStatic
        fun onEmojiClick(footer: VideoChatFooter, v: View?) = footer.emojiClickListener.onClick(v)

        /**
         * Delegates to toggleTranslate.
         */
        @JvmStatic
        fun onTranslateClick(footer: VideoChatFooter, v: View?) = footer.toggleTranslate()

        @JvmStatic
        fun onCloseClick(footer: VideoChatFooter, v: View) {
            footer.hideView(3)
            footer.mHideListener?.onHide(footer)
            footer.hideKeyBoard()
        }
    }
}
