package result

/**
 * What one request gave back: its answer when it succeeded, else the error's message.
 */
class RequestResult<T> {
    var result: T? = null
    var success: Boolean? = null
    var error: String = ""
}
