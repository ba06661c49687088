package platform

import random.RandomBase
import random.ThreadLocalRandom2

/** What the platform provides: here the default source of random numbers. */
open class PlatformSupport {
    open fun defaultRandom(): RandomBase = ThreadLocalRandom2()

    companion object {
        @JvmField
        val instance = PlatformSupport()
    }
}
