/*
 * Wraps a code and a byte payload and renders them as text. Because type is always TOKEN_STREAM,
 * toString decodes a token stream from the payload, starting at the offset held in code.
 */
package web

import java.io.Serializable

class TaggedValue(code: Int, payload: ByteArray) {
    @JvmField
    val type: Int = TOKEN_STREAM
    @JvmField
    val payload: Serializable = payload
    @JvmField
    val code: Int = code

    override fun toString(): String {
        when (type) {
            ERROR_CODE -> return androidx.activity.e_2.c("errorCode:", code, "; detail:")
                    .append(payload as String)
                    .toString()

            else -> {
                // Count at [code], then two bytes per entry: kind, followed by an optional value.
                val tokens = payload as ByteArray
                val count = tokens[code].toInt()
                val stream = StringBuilder(count * 2)
                for (i in 0 until count) {
                    // Kinds 0, 1 and 2 become '[', '.' and '*', and kind 3 becomes its value byte
                    // followed by ';'. For example, count 2 followed by bytes 3, 7, 1, 0 gives
                    // "7;.". Any other kind throws AssertionError.
                    val token = tokens[code + i * 2 + 1].toInt()
                    when (token) {
                        0 -> stream.append('[')
                        1 -> stream.append('.')
                        2 -> stream.append('*')
                        3 -> stream.append(tokens[code + i * 2 + 2].toInt()).append(';')
                        else -> throw AssertionError()
                    }
                }
                return stream.toString()
            }
        }
    }

    companion object {
        private const val ERROR_CODE = 0
        private const val TOKEN_STREAM = 1
    }
}
