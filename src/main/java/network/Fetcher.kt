package network

import java.io.IOException
import okhttp3.Response

/** Receives the outcome of one network call. */
interface Fetcher {
    fun onFailure(e: IOException)
    fun onResponse(response: Response)
}
