/*
 * Shows the result of a call the other side rejected. It sets an icon by reject type, reveals a
 * hint sentence one word at a time with its key phrase coloured, and plays a localized voice clip.
 * setupCountDownForBusyWord stores the error and reject type, splits the hint into words and,
 * after 200 ms, starts a HintCountDownTimer that shows one more word per 200 ms tick. When the
 * timer finishes it sends MSG_RESTART_ERROR_HINT_WORD, and handleMessage restarts the cycle from
 * the stored fields, so the loop repeats until release or detach clears the handler.
 * startHintAudio plays a raw clip through the shared AudioPlayerManager and adds a
 * HintAudioListener to its shared listener list, from which release and releaseAudioListener later
 * remove it.
 */
package com.rendanex.video.live.chat.module.live.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.AudioPlayerManager
import com.rendanex.video.live.chat.utility.LocaleSetter
import app.databinding.BottomBarBinding
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * 展示对方拒绝接听的ui view
 */
class CallingErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), Handler.Callback {
  /**
   * Internal so HintCountDownTimer can write labelText directly.
   */
  internal var mDataBinding: BottomBarBinding? = null
  /**
   * Kept, together with mRejectType, so handleMessage can rerun setupCountDownForBusyWord with the
   * same inputs.
   */
  private var mError: String? = null
  private var mRejectType: String = ""
  /**
   * Words of the current hint. The runnable posted by startCountDown dereferences it with !!, so
   * it must be set before startCountDown is called.
   */
  private var mSplitErrorHintString: List<String>? = null
  /**
   * Kept so release and releaseAudioListener can remove this exact instance from the shared list.
   */
  private var mAudioStateChangeListener: AudioPlayerManager.StateListener? = null
  private var countDownTimer: CountDownTimer? = null
  /**
   * Bound to the main looper with this view as its callback, so the restart message reaches
   * handleMessage.
   */
  internal val uiHandler: Handler = Handler(Looper.getMainLooper(), this)

  init {
    mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_call_error_view, this, true)
  }

  /**
   * Chooses the clip by app language first, then by busy, offline or any other case. Country is
   * checked only for languages outside the five listed. Example: language "fr", error "rejected"
   * and type "offline" give call_offline_fr, while a null error falls through to call_error_fr.
   */
  private fun getCallErrorAudioId(country: String?, error: String?, rejectType: String?): Int {
    // A null language skips every named case and reaches the else branch.
    when (LocaleSetter.getInstance().locale.language?.lowercase()) {
      "ar"->{
        return when {
          isBusy(error, rejectType) ->{
            R.raw.call_busy_ar
          }
          isOffline(error, rejectType) ->{
            R.raw.call_offline_ar
          }else->{
            R.raw.call_error_ar
          }
        }
      }
      "es"->{
        return when {
          isBusy(error, rejectType) ->{
            R.raw.call_busy_es
          }
          isOffline(error, rejectType) ->{
            R.raw.call_offline_es
          }else->{
            R.raw.call_error_es
          }
        }
      }
      "fr"->{
        return when {
          isBusy(error, rejectType) ->{
            R.raw.call_busy_fr
          }
          isOffline(error, rejectType) ->{
            R.raw.call_offline_fr
          }else->{
            R.raw.call_error_fr
          }
        }
      }
      "hi"->{
        return when {
          isBusy(error, rejectType) ->{
            R.raw.call_busy_hi
          }
          isOffline(error, rejectType) ->{
            R.raw.call_offline_hi
          }else->{
            R.raw.call_error_hi
          }
        }
      }
      "tr"->{
        return when {
          isBusy(error, rejectType) ->{
            R.raw.call_busy_tr }
          isOffline(error, rejectType) ->{
            R.raw.call_offline_tr
          }else->{
            R.raw.call_error_tr
          }
        }
      }
      else -> { //other language，这里处理英文和其它不在list里面的
        // Compared case-sensitively, so only exactly "IN" selects the Indian English clips.
        if ("IN" == country) {
          return when {
            isBusy(error, rejectType) ->{
              R.raw.call_busy_in_en
            }
            isOffline(error, rejectType) ->{
              R.raw.call_offline_in_en
            }else->{
              R.raw.call_error_in_en
            }
          }
        } else {
          return when {
            isBusy(error, rejectType) ->{
              R.raw.call_busy_en
            }
            isOffline(error, rejectType) ->{
              R.raw.call_offline_en
            }else->{
              R.raw.call_error_en
            }
          }
        }
      }
    }
  }

  /**
   * Only the error "rejected" changes the icon; any other error leaves the current image in place.
   */
  fun setErrorMsg(error: String?, rejectType: String) {
    when {
      "rejected" == error && REJECT_BUSY == rejectType -> {
        mDataBinding?.iconView?.setImageResource(R.drawable.img_busycall)
      }
      "rejected" == error && REJECT_OFFLINE == rejectType -> {
        mDataBinding?.iconView?.setImageResource(R.drawable.img_offline)
      }
      "rejected" == error -> {
        mDataBinding?.iconView?.setImageResource(R.drawable.img_callfailed)
      }
      else -> {
      }
    }
  }

  /**
   * The parameter shadows the field of the same name, so this.mError stores the caller's value.
   */
  fun setupCountDownForBusyWord(mError: String?, rejectType: String) {
    this.mError = mError
    this.mRejectType = rejectType
    var hintWordStr = ""
    var colorId: Int = R.color.busy_key_word
    var keyWordStr: String = context.getString(R.string.anim_error_busy_word)
    // Every branch that continues past the empty check assigns its own key word, so the initial
    // value is never used to colour anything.
    val REJECT_KEY_WORD = context.resources.getString(R.string.call_fail_busy_key)
    when {
      "rejected" == mError && REJECT_BUSY == rejectType -> {
        hintWordStr = context.getString(R.string.anim_error_busy_word)
        keyWordStr = REJECT_KEY_WORD
        colorId = R.color.busy_key_word
      }
      "rejected" == mError && REJECT_OFFLINE == rejectType -> {
        hintWordStr = context.getString(R.string.anim_error_offline_word)
        keyWordStr = context.resources.getString(R.string.call_fail_offline_key)
        colorId  = R.color.offline_key_word
      }
      "rejected" == mError -> {
        hintWordStr = context.getString(R.string.anim_error_call_failed_word)
        keyWordStr = context.resources.getString(R.string.call_fail_failed_key)
        colorId  = R.color.offline_key_word
      }
      else -> {
        hintWordStr = ""
        colorId = R.color.busy_key_word
      }
    }
    // Errors other than "rejected" stop here and start no timer, which also ends the restart loop.
    if (TextUtils.isEmpty(hintWordStr)) {
      return
    }

    mSplitErrorHintString = hintWordStr.split(" ")
    startCountDown(keyWordStr, colorId)
  }

  /**
   * Builds cumulative prefixes, one per word. Example: ["Line","is","busy"] becomes ["Line","Line
   * is","Line is busy"].
   */
  private fun getHintWordList(list: List<String>): MutableList<String> {
    val wordList = mutableListOf<String>()
    var hintWord: String
    list.forEachIndexed { outIndex, noUse ->
      run {
        val hintWordBuilder = StringBuilder()
        for (index in 0..outIndex) {
          if (index == 0) {
            hintWordBuilder.append(list[index])
          } else {
            hintWordBuilder.append(" ").append(list[index])
          }
        }
        hintWord = hintWordBuilder.toString()
        wordList.add(hintWord)
      }
    }

    return wordList
  }

  /**
   * 每200ms多显示一个词，关键词用colorId的颜色标出
   */
  private fun startCountDown(keyWord: String, @ColorRes colorId: Int) {
    // The words and their prefixes are read when the runnable fires, after the 200 ms delay, not
    // when it is posted.
    uiHandler.postDelayed({
      val mSplitErrorHintStringSize = mSplitErrorHintString!!.size
      val hintWordsList = getHintWordList(mSplitErrorHintString!!)
      Objects.toString(hintWordsList)
      val position = Ref.IntRef()
      // Cancels any earlier timer so only one timer writes the label at a time.
      countDownTimer?.cancel()
      countDownTimer = null
      // Total time is the word count times 200 ms, matching the tick interval. Example: 3 words
      // give 600 ms.
      countDownTimer = HintCountDownTimer(this, position, mSplitErrorHintStringSize, hintWordsList, keyWord, colorId, mSplitErrorHintStringSize * 200L)
      countDownTimer?.start()
    }, 200)
  }

  /**
   * Releases any current playback before playing the new clip. The listener is registered after
   * play is called.
   */
  fun startHintAudio(@Nullable error: String?, rejectType: String, country: String?, videoDurationCallback: (Long) -> Unit, completeCallback: () -> Unit) {
    val callErrorAudioId = getCallErrorAudioId(country, error, rejectType)
    AudioPlayerManager.getInstance().release()
    val uri = Uri.parse("android.resource://com.rendanex.video.live.chat/" + callErrorAudioId)
    AudioPlayerManager.getInstance().play(uri, false)
    mAudioStateChangeListener = HintAudioListener(uri, this, completeCallback, videoDurationCallback)
    val audioPlayerManager = AudioPlayerManager.getInstance()
    // The listener list is created here on demand, because release code sets it back to null once
    // it becomes empty.
    if (audioPlayerManager.stateListeners == null) {
      audioPlayerManager.stateListeners = ArrayList<Any?>()
    }
    audioPlayerManager.stateListeners.add(mAudioStateChangeListener)
  }

  internal fun stopAudioPlay(completeCallback: () -> Unit) {
    // The callback runs before playback is released. Listener removal is posted, so it runs after
    // the onStateChanged call that triggered it has returned.
    completeCallback.invoke()
    AudioPlayerManager.getInstance().release()
    post { releaseAudioListener(this) }
  }

  /**
   * Fades the icon and divider from transparent to opaque together over 500 ms. Does nothing when
   * the binding is null.
   */
  fun callErrorAnim() {
    mDataBinding?.run {
      val iconAnim = ObjectAnimator.ofFloat(iconView, View.ALPHA, 0f, 1f)
      val dividerAnim = ObjectAnimator.ofFloat(dividerView, View.ALPHA, 0f, 1f)
      val animSet = AnimatorSet()
      animSet.playTogether(iconAnim, dividerAnim)
      animSet.duration = 500L
      animSet.start()
    }
  }

  /**
   * Besides what onDetachedFromWindow does, this also unregisters the audio listener.
   */
  fun release() {
    uiHandler.removeCallbacksAndMessages(null)
    countDownTimer?.cancel()
    val audioPlayerManager = AudioPlayerManager.getInstance()
    val listeners = audioPlayerManager.stateListeners
    if (listeners != null) {
      listeners.remove(mAudioStateChangeListener)
      // Setting the list to null when empty matches the on-demand creation in startHintAudio.
      if (audioPlayerManager.stateListeners.size == 0) {
        audioPlayerManager.stateListeners = null
      }
    }
  }

  /**
   * On a restart message, clears the label and reruns the setup 300 ms later with the stored error
   * and type. Returns false for any other message, so it is left unhandled.
   */
  override fun handleMessage(msg: Message): Boolean {
    if (msg.what == MSG_RESTART_ERROR_HINT_WORD) {
      mDataBinding?.labelText?.text = ""
      uiHandler.postDelayed({
        setupCountDownForBusyWord(mError, mRejectType)
      }, 300)
      return true
    }
    return false
  }

  private fun isBusy(error: String?, rejectType: String?): Boolean {
    return "rejected" == error && REJECT_BUSY == rejectType
  }

  private fun isOffline(error: String?, rejectType: String?): Boolean {
    return "rejected" == error && REJECT_OFFLINE == rejectType
  }

  private fun isOtherError(error: String?, rejectType: String?): Boolean {
    return "rejected" == error
  }

  companion object {
    const val REJECT_BUSY = "busy"
    const val REJECT_OFFLINE = "offline"

    /**
     * Sent by HintCountDownTimer.onFinish and handled in handleMessage.
     */
    const val MSG_RESTART_ERROR_HINT_WORD = 2

    /** Drops the view's audio listener; the list itself goes once it is empty. */
    @JvmStatic fun releaseAudioListener(view: CallingErrorView) {
      val audioPlayerManager = AudioPlayerManager.getInstance()
      val listeners = audioPlayerManager.stateListeners
      if (listeners != null) {
        listeners.remove(view.mAudioStateChangeListener)
        if (audioPlayerManager.stateListeners.size == 0) {
          audioPlayerManager.stateListeners = null
        }
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Pending delayed starts and restart messages are dropped, and the running timer is cancelled,
    // when the view leaves the window.
    uiHandler.removeCallbacksAndMessages(null)
    countDownTimer?.cancel()
  }

  /**
   * position is a counter shared across ticks and shows which prefix is displayed next.
   */
  class HintCountDownTimer(
    private val view: CallingErrorView,
    private val position: Ref.IntRef,
    private val count: Int,
    private val hintWords: MutableList<String>,
    private val keyWord: String,
    private val color: Int,
    millisInFuture: Long)
    : CountDownTimer(millisInFuture, 200L) {

    override fun onTick(millisUntilFinished: Long) {
      view.mDataBinding?.run {
        // Stops writing once every prefix has been shown, keeping the index within hintWords.
        if (position.element < count) {
          var wordString = hintWords[position.element]
          // Only the first occurrence of the key word is coloured. Example: in "Line is busy" with
          // key "busy", the span covers indices 8 to 12.
          if (wordString.contains(keyWord)) {
            val hintText = hintWords[position.element]
            val word = SpannableString(hintText)
            val keyWordLength = keyWord.length
            val keyWordIndex = hintText.indexOf(keyWord)
            // The colour is resolved from the application's resources, not from the view's
            // context.
            word.setSpan(ForegroundColorSpan(MiApp.AppHolder.instance.resources.getColor(color)), keyWordIndex, keyWordIndex + keyWordLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            labelText.text = word
          } else {
            labelText.text = hintWords[position.element]
          }
          position.element++
        }
      }
    }

    override fun onFinish() {
      // Waits 2500 ms before the restart message. handleMessage then adds 300 ms and
      // startCountDown adds 200 ms before the next cycle begins.
      view.uiHandler.sendEmptyMessageDelayed(MSG_RESTART_ERROR_HINT_WORD, 2500L)
      cancel()
    }
  }

  class HintAudioListener(
    private val uri: Uri, private val view: CallingErrorView,
    private val completeCallback: () -> Unit,
    private val videoDurationCallback: (Long) -> Unit
    ) : AudioPlayerManager.StateListener {
    /**
     * Reacts only to events for its own uri. States 8 and 10 both stop playback, and state 4
     * reports the duration.
     */
    override fun onStateChanged(mediaPlayer: MediaPlayer?, uriNullable: Uri?, state: Int) {
      when {
        state == 8 && uriNullable == uri -> {
          view.stopAudioPlay(completeCallback)
        }
      }

      when {
        state == 4 && uriNullable == uri -> {
          mediaPlayer?.duration
          // Reports 2000 ms when no MediaPlayer is passed.
          val videoDuration = mediaPlayer?.duration?.toLong() ?: 2000L
          videoDurationCallback.invoke(videoDuration)
        }
      }

      when {
        state == 10 && uriNullable == uri -> {
          view.stopAudioPlay(completeCallback)
        }
      }
    }
  }
}
