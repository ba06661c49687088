/*
 * Base random source built on three primitives: a bit draw, a raw int and a bounded int. Its
 * default nextIntRange builds uniform values in [from, until) from those primitives. DefaultRandom
 * delegates everything to the platform-supplied implementation and serializes as a marker that
 * resolves back to the shared Default instance.
 */
package random

import platform.PlatformSupport
import java.io.Serializable

abstract class RandomBase {

    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextRawInt(): Int

    abstract fun nextIntBounded(bound: Int): Int

    /**
     * Example: from 10, until 18 gives n = 8, a power of two; 8 has 28 leading zeros, so nBits = 3
     * and the result is nextBits(3) + 10, in 10..17. A width of exactly 2^31 wraps n to
     * Int.MIN_VALUE, which also passes the power-of-two test with nBits = 31.
     */
    open fun nextIntRange(from: Int, until: Int): Int {
        // Power-of-two widths take the high bits directly, other widths use rejection sampling.
        // When the width overflows Int, raw values are drawn until one falls inside the range.

        var result = 0
        when {
            until > from -> {
                val n = until - from

                // n is negative when until - from overflows, e.g. from -2e9 and until 2e9; that
                // case goes to the raw-draw loop below.
                if (n > 0 || n == Int.MIN_VALUE) {
                    if ((n and -n) == n) {
                        val nBits = 31 - n.countLeadingZeroBits()
                        result = nextBits(nBits)
                        result += from

                    } else {
                        var rnd: Int
                        do {
                            // The shift keeps a non-negative 31-bit value. The loop condition
                            // overflows below zero only when rnd lies in the last, incomplete
                            // block of n values; rejecting those keeps every remainder equally
                            // likely.
                            rnd = nextRawInt() ushr 1
                            result = rnd % n
                        } while (rnd - result + (n - 1) < 0)
                        result += from
                    }

                } else {
                    var rnd: Int
                    do {
                        rnd = nextRawInt()
                    } while (rnd !in from..<until)
                    result = rnd
                }
            }

            else -> {
                // An equal or reversed range (until <= from) is rejected.
                throw IllegalArgumentException("Random range is empty: [$from, $until).")
            }
        }

        return result
    }

    class DefaultRandom(implInit: Int) : RandomBase(), Serializable {
        override fun nextBits(bitCount: Int): Int = implementation.nextBits(bitCount)
        override fun nextIntBounded(bound: Int) = implementation.nextIntBounded(bound)
        override fun nextIntRange(from: Int, until: Int) = implementation.nextIntRange(from, until)
        /**
         * Serialization writes the marker object instead of this instance.
         */
        private fun writeReplace(): Any = SerializedDefault
        override fun nextRawInt(): Int = implementation.nextRawInt()

        object SerializedDefault : Serializable {
            private const val serialVersionUID = 0L

            // Deserializing returns the shared Default, so there is only one default instance
            // after a round trip.
            private fun readResolve(): Any = Default
        }
    }

    companion object {
        val Default: RandomBase = DefaultRandom(0)
        val implementation: RandomBase = PlatformSupport.instance.defaultRandom()
    }
}
