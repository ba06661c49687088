/*
 * Re-enables the rating dialog's feedback views once its slide-up animation ends, and sends a
 * rating to the server and then reports the result. RatingDialogFragment attaches this listener to
 * its animator set; submitRating suspends, so it must be called from a coroutine.
 */
package dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import analytics.EventReporter
import com.rendanex.video.live.chat.module.api.ApiProviderKt
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class RatingAnimatorListener(dialog: RatingDialogFragment) : AnimatorListenerAdapter() {

    private val dialog: RatingDialogFragment

    override fun onAnimationEnd(animation: Animator) {
        // The animation only starts after onCreateView has set the binding, so it is non-null
        // here.
        val binding = dialog.binding!!
        binding.inputField.isEnabled = true
        binding.labelOne.isEnabled = true
        binding.labelTwo.isEnabled = true
        val clickListener = com.google.android.material.textfield.c_2(dialog, 8)
        binding.labelTwo.setOnClickListener(clickListener)
    }

    init {
        this.dialog = dialog
    }

    // Sends the rating and always reports the outcome, also when the request fails.
    suspend fun submitRating(jid : String, dialog: RatingDialogFragment, source : String) {
        var success = false
        var reason: String? = ""
        try {
            // rating is a zero-based star index, so +1 sends the star count: index 2 sends 3.
            val result = ApiProviderKt.requestRating(
                jid,
                dialog.rating + 1,
                source
            )
            val response = result.catch { error ->
                error.printStackTrace()
                success = false
                reason = error.message
            }.firstOrNull()
            response.toString()
            // An error in the flow is caught above and firstOrNull gives null, so success stays
            // false and reason holds the error message; if the call fails before that, reason is
            // still the empty string.
            success = response != null
        } finally {
            EventReporter.reportRatingDialogResult(
                dialog.rating + 1,
                success,
                source,
                reason
            )
        }
    }
}
