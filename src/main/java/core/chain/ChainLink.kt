/*
 * Contract for one link in a chain: dispatch starts its work with a RetryingConfigCallback, and
 * next returns the following link.
 */
package core.chain

import app.config3.RetryingConfigCallback

interface ChainLink<T> {
    fun dispatch(callback: RetryingConfigCallback)
    fun setNext(next: ChainNode<T>?): ChainLink<T>?
    fun source(): String
    fun next(): ChainLink<T>?
}
