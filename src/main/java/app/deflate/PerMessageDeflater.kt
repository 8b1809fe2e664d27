package app.deflate

import java.io.Closeable
import java.io.IOException
import java.util.zip.Deflater
import okio.Buffer
import okio.ByteString
import okio.DeflaterSink
import okio.Sink

/** Compresses whole messages with raw DEFLATE. */
internal class PerMessageDeflater(private val noContextTakeover: Boolean) : Closeable {
    /**
     * Holds one message's compressed output, which is drained into the caller's buffer before
     * deflate returns.
     */
    private val deflatedBytes = Buffer()
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)

    // Reused for every message; the deflater is reset before each message when noContextTakeover is set.
    private val deflaterSink = DeflaterSink(deflatedBytes as Sink, deflater)

    /** Deflates a whole message in place. */
    @Throws(IOException::class)
    fun deflate(buffer: Buffer) {
        // The previous message's output must already be drained, or it would be prepended to this
        // one.
        require(deflatedBytes.size == 0L)
        // Without a reset, the dictionary carries over from earlier messages, so the peer must
        // decode them in the same order.
        if (noContextTakeover) deflater.reset()
        deflaterSink.write(buffer, buffer.size)
        deflaterSink.flush()

        // If the output ends with the sync-flush marker, trim it by shrinking the buffer; for
        // example, 20 bytes become 16.
        if (deflatedBytes.endsWith(DeflateTrailer)) {
            // Strip the 4-byte trailer left by the flush.
            val newSize = deflatedBytes.size - 4
            deflatedBytes.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(newSize)
            }
        } else {
            // No trailer found: append a single zero byte instead.
            deflatedBytes.writeByte(0x00)
        }

        // The write drained the input, so the buffer now holds only the compressed message.
        buffer.write(deflatedBytes, deflatedBytes.size)
    }

    override fun close() = deflaterSink.close()

    private fun Buffer.endsWith(suffix: ByteString): Boolean = rangeEquals(size - suffix.size, suffix)
}

/** The empty stored block a sync flush ends with: 00 00 ff ff. */
private val DeflateTrailer = ByteString.of(0x00, 0x00, 0xff.toByte(), 0xff.toByte())
