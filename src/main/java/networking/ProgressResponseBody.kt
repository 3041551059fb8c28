/*
 * Wraps a response body so that every read reports progress. The lazy source wraps body.source()
 * once, and each read adds its count to a running total before calling the listener on the reading
 * thread.
 */
package networking

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Passes [body] on and reports to [listener] how many bytes have been read after each read.
 */
class ProgressResponseBody(
    private val body: ResponseBody,
    private val listener: ProgressListener
) : ResponseBody() {

    private val source: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            var bytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val count = super.read(sink, byteCount)
                if (count != -1L) {
                    bytesRead += count
                }
                // For example, reads of 8192 and 8192 bytes followed by the end of the stream give
                // updates of 8192, 16384, and 16384 with done true.
                listener.update(bytesRead, body.contentLength(), count == -1L)
                return count
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = source
}
