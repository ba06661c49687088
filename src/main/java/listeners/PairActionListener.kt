package listeners

import util.pair.StringPair

/** Told that a row showing a pair of strings was acted on. */
interface PairActionListener {
    fun onAction(pair: StringPair)
}
