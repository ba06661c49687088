package core.chain

import config.ConfigCallback

/**
 * A link in a chain. next() returns null at the end of the chain.
 */
interface ChainLink<T> {
    fun dispatch(callback: ConfigCallback<T>)
    fun setNext(next: ChainNode<T>?): ChainLink<T>?
    fun source(): String
    fun next(): ChainLink<T>?
}
