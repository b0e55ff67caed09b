/*
 * Wraps an OkHttp ResponseBody so that each read of its bytes reports running progress under a
 * fixed key. source() lazily builds one buffered source around a counting ForwardingSource. Its
 * read adds up the bytes returned and calls dispatchProgress on this body's own DalviVexCore after
 * every read.
 */
package dalvivex

import com.zenrivo.glide.grogress.DalviVexCore
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

class ProgressResponseBody(private val progressKey: String, private val responseBody: ResponseBody) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null
    private val progressCore = DalviVexCore()
    override fun source(): BufferedSource {
        // Built once and cached, so repeated calls share one counter.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()))
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                val fullLength = responseBody.contentLength()
                return (if (bytesRead == -1L) { // this source is exhausted
                    // At the end of the stream the total is set to contentLength and reported once
                    // more; for example, reads of 8192, 8192 and 3616 bytes on a 20000-byte body
                    // report 8192, 16384 and 20000, then 20000 again.
                    totalBytesRead = fullLength
                    bytesRead
                } else {
                    totalBytesRead += bytesRead
                    bytesRead
                }).also {
                    progressCore.dispatchProgress(progressKey, totalBytesRead, fullLength)
                }
            }
        }
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }
}
