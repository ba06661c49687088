package zip

import ar.e_2
import ar.n_2
import ar.p_2
import java.io.Closeable
import java.util.zip.Inflater

class Decompressor(@JvmField val useGzip: Boolean) : Closeable {
    @JvmField
    val buffer = e_2()
    /**
     * Expects raw deflate input with no zlib header, as Compressor writes.
     */
    @JvmField
    val inflater = Inflater(true /* No wrap */)
    @JvmField
    val inflaterSource = n_2(p_2.b(buffer), inflater)

    override fun close() {
        inflaterSource.close()
    }

}
