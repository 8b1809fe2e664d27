package app.deflate

import java.io.Closeable
import java.io.IOException
import java.util.zip.Inflater
import okio.Buffer
import okio.InflaterSource
import okio.Source

/** Decompresses whole messages compressed with raw DEFLATE. */
internal class PerMessageInflater(private val noContextTakeover: Boolean) : Closeable {
    private val compressedBuffer = Buffer()
    private val inflater = Inflater(true)

    // Reused for every message; the inflater is reset before each message when noContextTakeover is set.
    private val inflaterSource = InflaterSource(compressedBuffer as Source, inflater)

    /** Inflates a whole message in place. */
    @Throws(IOException::class)
    fun inflate(buffer: Buffer) {
        // Leftover input from an earlier message would be inflated into this one.
        require(compressedBuffer.size == 0L)
        if (noContextTakeover) inflater.reset()
        compressedBuffer.writeAll(buffer)
        // Append the 4-byte trailer 00 00 ff ff.
        compressedBuffer.writeInt(0xffff)

        // bytesRead counts across messages unless reset, so the target is the prior total plus
        // this message and its trailer.
        val totalBytesToRead = inflater.bytesRead + compressedBuffer.size

        // Stop once every byte, trailer included, is consumed, or when a final block ends the
        // stream.
        do {
            inflaterSource.readOrInflate(buffer, Long.MAX_VALUE)
        } while (inflater.bytesRead < totalBytesToRead && !inflater.finished())
    }

    @Throws(IOException::class)
    override fun close() = inflaterSource.close()
}
