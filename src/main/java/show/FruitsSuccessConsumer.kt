package show

import io.reactivex.functions.Consumer
import model.match.MatchCardData

/** Puts the first fetched anchor into one window of the show and plays it. */
class FruitsSuccessConsumer(
    private val index: Int,
    private val fragment: ShowFragment,
    private val source: String?
) : Consumer<Array<MatchCardData?>> {
    override fun accept(cards: Array<MatchCardData?>) {
        fragment.binding?.windowsView?.updateOne(cards.firstOrNull(), index, source)
    }
}
