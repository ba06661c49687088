/*
 * Holds a shared byte string constant, decoded once from hex.
 */
package zip

import okio.ByteString.Companion.decodeHex

object DeflateConstants {
    @JvmField
    val EMPTY_BLOCK = "000000ffff".decodeHex()

}
