package startup

import okhttp3.OkHttpClient

/** Starts relay traffic with the HTTP client the relay connections are to use. */
class RelayBootstrapper(private val onStart: (OkHttpClient) -> Unit = {}) {
    @Volatile
    var client: OkHttpClient? = null
        private set

    fun start(client: OkHttpClient) {
        this.client = client
        onStart(client)
    }
}
