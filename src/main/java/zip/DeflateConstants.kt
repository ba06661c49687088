package zip

import ar.h_2

object DeflateConstants {
    @JvmField
    val EMPTY_BLOCK = h_2.a_2.b(
        "000000ffff"
    )

}
