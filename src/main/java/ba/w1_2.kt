package ba

import coil3.network.NetworkResponseBody
import okio.Buffer

/** Reads a network response body into memory (coil's NetworkResponseBody.readBuffer). */
object w1_2 {
    @JvmStatic
    suspend fun a(body: NetworkResponseBody): Buffer {
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer
    }
}
