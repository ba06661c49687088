/*
 * Chat row for a story question that takes a single answer. canAnswer and submitAnswer act only
 * when the category type is 1 and the category is a StoryCategory. Other rows always report
 * answerable, and submissions to them are ignored. submitAnswer reports the reply, stores it on
 * the category, and saves it on the message on the io scheduler. StoryAnswerSubscriber then sends
 * it to the server.
 */
package app.chat.message

import android.annotation.SuppressLint
import android.text.TextUtils
import app.chat.category.StoryAnswerCallback
import app.chat.category.StoryAnswerable
import app.chat.category.StoryCategory
import app.chat.model.ChatMessageModel
import analytics.EventReporter
import com.rendanex.video.live.chat.module.api.ApiProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StoryQuestionPresenter : ChatMessageModel(), StoryAnswerable {
    var storyId: String? = null

    var isAnswered: Boolean = false

    interface StoryAnswerListener {

    }

    override fun canAnswer(): Boolean {
        if (categoryType.toInt() == 1) {
            val content = iCategory
            if (content is StoryCategory) {
                // A row stays answerable while the category's answer is null or empty. Once
                // submitAnswer sets it, later calls return false.
                return TextUtils.isEmpty(content.answer)
            }
        }
        return true
    }

    @SuppressLint("CheckResult")
    override fun submitAnswer(answer: String, targetJid: String, callback: StoryAnswerCallback) {
        if (categoryType.toInt() == 1) {
            val content = iCategory
            if (content is StoryCategory) {
                val senderJid = content.senderJid
                EventReporter.reportFalseStoryReply(content.step, targetJid, senderJid, "question")
                // The answer is set synchronously, so canAnswer turns false before the background
                // save finishes.
                content.answer = answer
                // The work runs on the io scheduler. The subscriber gets the result on the main
                // thread.
                // The answer is kept on the message under "use_choice".
                Completable.create { emitter ->
                    message?.setValueForKey(answer, "use_choice")
                    emitter.onComplete()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StoryAnswerSubscriber(callback, this, targetJid, answer))
            }
        }
    }

    companion object {
        @JvmStatic
        fun sendStoryAnswer(presenter: StoryQuestionPresenter, targetJid: String, answer: String, content: StoryCategory) {
            // The request's result and any error are both dropped.
            ApiProvider.requestStoryAnswer(targetJid, answer, content.msgIdentifyName, content.step).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { }, { }
            )
        }
    }
}
