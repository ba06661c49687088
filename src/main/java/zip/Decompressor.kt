/*
 * Pairs a raw inflater with an okio source that reads compressed bytes from an in-memory buffer.
 * Closing the decompressor closes the source.
 */
package zip

import okio.Buffer
import okio.InflaterSource
import java.io.Closeable
import java.util.zip.Inflater

class Decompressor(@JvmField val useGzip: Boolean) : Closeable {
    @JvmField
    val buffer = Buffer()
    @JvmField
    val inflater = Inflater(true /* No wrap */)
    @JvmField
    val inflaterSource = InflaterSource(buffer as okio.Source, inflater)

    override fun close() {
        inflaterSource.close()
    }

}
