/*
 * currentRandom returns the Random that this instance's implStorage supplies.
 */
package random

import java.util.Random

class ThreadLocalRandom2 : ThreadLocalRandomBase() {
    val implStorage = ImplStorage()
    override fun currentRandom(): Random = implStorage.get()
}
