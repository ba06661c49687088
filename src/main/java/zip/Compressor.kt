/*
 * Pairs a raw deflater, which writes no zlib header or trailer, with an okio sink that compresses
 * into an in-memory buffer. Closing the compressor closes the sink.
 */
package zip

import okio.Buffer
import okio.DeflaterSink
import java.io.Closeable
import java.util.zip.Deflater

class Compressor(
    @JvmField val useGzip: Boolean
): Closeable {
    @JvmField
    val buffer = Buffer()
    @JvmField
    val deflater =
        Deflater(Deflater.DEFAULT_COMPRESSION, true /* No wrap */)
    @JvmField
    val deflaterSink = DeflaterSink(buffer, deflater)

    override fun close() {
        deflaterSink.close()
    }
}
