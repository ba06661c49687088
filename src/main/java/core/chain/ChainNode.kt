package core.chain

import app.config3.RetryingConfigCallback

abstract class ChainNode<T> : ChainLink<T> {

    @JvmField
    var next: ChainLink<T>? = null

    /**
     * Returns the given node so links can be chained; null ends the chain.
     */
    final override fun setNext(next: ChainNode<T>?): ChainLink<T>? {
        this.next = next
        return next
    }

    final override fun next(): ChainLink<T>? = next

    /** Starts this source's fetch; the callback tries the next link on failure. */
    final override fun dispatch(callback: RetryingConfigCallback) = fetchConfig(callback)

    abstract fun fetchConfig(callback: RetryingConfigCallback)
}
