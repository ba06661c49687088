/*
 * Reacts to input-mode values by adjusting the chat fragment's translation-tip margin, cover,
 * content padding, bring-to-front panels and footer. A value is handled only while the fragment's
 * binding exists and only when it differs from the last handled mode. The previous mode, kept in
 * mLastInputMode, decides whether padding first animates back to 0 or up to a panel's measured
 * height. Every change first makes contentLayout clickable and focusable, and modes 2 and 3 then
 * turn both off again.
 */
package app.callbacks

import androidx.lifecycle.Observer
import analytics.EventReporter
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment

class InputModeObserver(private val fragment: MiMessageUserFragment) : Observer<Any> {

    /**
     * Starts at 0, so a first emitted 0 counts as no change and is skipped.
     */
    var mLastInputMode: Int = 0

    override fun onChanged(value: Any) {
        // Values arrive untyped and are cast to Number; a non-numeric value throws
        // ClassCastException.
        val inputMode = (value as Number).toInt()
        if (fragment.binding != null) {
            if (mLastInputMode != inputMode) {
                fragment.contentLayout.isClickable = true
                fragment.contentLayout.isFocusable = true

                when (inputMode) {
                    0 -> {

                        MiMessageUserFragment.updateTranslationTipMargin(fragment, 108)
                        fragment.hideCover()

                        // Only a return from 2 or 3 runs animatePadding with 0 and 200; coming
                        // from 1 skips it. For example, 3 → 0 runs it once.
                        if (mLastInputMode == 2) {
                            if (fragment.binding != null) {
                                fragment.animatePadding(0, 200)
                            }
                        } else if (mLastInputMode == 3 && fragment.binding != null) {
                            fragment.animatePadding(0, 200)
                        }

                        fragment.handler.postDelayed(androidx.emoji2.text.n_2(fragment, 5), 200L)
                    }

                    1 -> {

                        MiMessageUserFragment.updateTranslationTipMargin(fragment, 14)

                        MiMessageUserFragment.applyInputState(fragment, 1)

                        fragment.binding!!.chatFooter.onStickerActionToSticker()
                    }

                    3 -> {
                        MiMessageUserFragment.updateTranslationTipMargin(fragment, 14)
                        fragment.hideCover()

                        fragment.contentLayout.isClickable = false
                        fragment.contentLayout.isFocusable = false

                        // From 2 the padding is first animated back to 0, then to the gift view's
                        // measured height on the next step.
                        if (mLastInputMode == 2 && fragment.binding != null) {
                            fragment.animatePadding(0, 200)
                        }

                        fragment.binding?.let { binding ->
                            binding.giftsView.bringToFront()
                            fragment.animatePadding(fragment.binding!!.giftsView.measuredHeight, 0)

                            // reporter
                            val params = EventReporter.createBaseParams()
                            params["is_user"] = false.toString()
                            EventReporter.reportEvent("event_chatroom_gift_footer_show", params)
                        }

                        // Mode 3 applies input state 2, the same state that mode 2 applies.
                        MiMessageUserFragment.applyInputState(fragment, 2)
                    }

                    2 -> {
                        MiMessageUserFragment.updateTranslationTipMargin(fragment, 14)
                        fragment.hideCover()

                        fragment.contentLayout.isClickable = false
                        fragment.contentLayout.isFocusable = false

                        // A change is already known here, so this check excludes only previous
                        // values outside 0–3.
                        if (mLastInputMode == 0 ||
                            mLastInputMode == 1 ||
                            mLastInputMode == 3) {
                            fragment.binding?.let { binding ->
                                binding.emojisView.bringToFront()
                                fragment.animatePadding(fragment.binding!!.emojisView.measuredHeight, 0)
                            }
                        }

                        MiMessageUserFragment.applyInputState(fragment, 2)
                        fragment.binding!!.chatFooter.onStickerActionToInput()
                    }
                }

                // Values other than 0–3 match no branch but are still recorded, and they leave
                // contentLayout clickable.
                mLastInputMode = inputMode
            }
        }
    }
}
