package random

import java.util.Random

/** A RandomBase drawing from the java.util.Random that currentRandom() gives. */
abstract class ThreadLocalRandomBase : RandomBase() {
    abstract fun currentRandom(): Random

    override fun nextBits(bitCount: Int): Int = (currentRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextRawInt(): Int = currentRandom().nextInt()

    override fun nextIntBounded(bound: Int): Int = currentRandom().nextInt(bound)
}
