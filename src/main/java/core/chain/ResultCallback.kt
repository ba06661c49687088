/*
 * Receives either the data or the failure of an operation.
 */
package core.chain

interface ResultCallback<T> {
    fun onSuccess(data: T)

    fun onError(throwable: Throwable)
}
