/*
 * Receives the outcome of saving a story answer on its message. Completion and error are handled
 * the same way: it hides the loading state, then sends the answer through
 * StoryQuestionPresenter.sendStoryAnswer. The reply therefore goes out even when the save failed.
 * The cast to StoryCategory throws if the presenter's category is another type.
 */
package app.chat.message

import app.chat.category.StoryAnswerCallback
import app.chat.category.StoryCategory
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class StoryAnswerSubscriber(
    val callback: StoryAnswerCallback,
    val presenter: StoryQuestionPresenter,
    val jid: String,
    val answer: String
) :
    CompletableObserver {

    override fun onComplete() {
        callback.dismissLoading()
        StoryQuestionPresenter.sendStoryAnswer(presenter, jid, answer, presenter.iCategory as StoryCategory)
    }

    override fun onError(e: Throwable) {
        callback.dismissLoading()
        //失败也提交回复
        StoryQuestionPresenter.sendStoryAnswer(presenter, jid, answer, presenter.iCategory as StoryCategory)
    }

    override fun onSubscribe(d: Disposable) {

    }
}
