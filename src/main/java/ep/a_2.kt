package ep

import random.b_2
import random.c_2

open class a_2 : dp.a_2() {
    override fun b(): c_2 {
        val ver = a_3.a
        // Below API 34 b_2 is returned; from 34 on, or when the level can't be read, kp.a_2.
        return if (ver != null && ver < 34) {
            b_2()
        } else {
            kp.a_2()
        }
    }

    object a_3 {
        // SDK_INT read by reflection; null when it cannot be read or is not positive
        val a: Int? =
            try {
                // Evaluated once on first access; any Throwable during the reflective read gives
                // null instead of failing class setup.
                val clazz = Class.forName("android.os.Build\$VERSION")
                val field = clazz.getField("SDK_INT")
                val value = field.get(null) as? Int
                if (value != null && value > 0) value else null
            } catch (t: Throwable) {
                null
            }
    }
}
