package networking

/**
 * Told about the progress of a response body as it is read.
 */
interface ProgressListener {
    /**
     * [totalBytes] is -1 when the length is unknown; [done] is true once the body is exhausted.
     */
    fun update(bytesRead: Long, totalBytes: Long, done: Boolean)
}
