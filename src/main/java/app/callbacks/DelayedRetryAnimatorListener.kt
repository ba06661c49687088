/*
 * Hides the fragment's translation tip once an animation finishes or is cancelled. A cancel hides
 * it at once. A normal end schedules the hide one second later on the main thread and stores the
 * subscription in the fragment's translationDisposable.
 */
package app.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DelayedRetryAnimatorListener(private val fragment: MiMessageUserFragment) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        fragment.hideTranslationTip()
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Success and error both hide the tip, so the tip ends up hidden even if the delayed
        // emission fails.
        fragment.translationDisposable = Observable.just(0)
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ -> fragment.hideTranslationTip() }, { _ -> fragment.hideTranslationTip() })
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
