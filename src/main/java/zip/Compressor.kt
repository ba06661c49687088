package zip

import ar.e_2
import ar.i_2
import java.io.Closeable
import java.util.zip.Deflater

class Compressor(
    @JvmField val useGzip: Boolean
): Closeable {
    @JvmField
    val buffer = e_2()
    /**
     * No-wrap mode writes raw deflate data with no zlib header or Adler-32 trailer.
     */
    @JvmField
    val deflater =
        Deflater(Deflater.DEFAULT_COMPRESSION, true /* No wrap */)
    @JvmField
    val deflaterSink = i_2(buffer, deflater)

    override fun close() {
        deflaterSink.close()
    }
}
