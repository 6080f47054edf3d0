package http

import okhttp3.OkHttpClient

/** The app's shared HTTP clients under the name the media code uses: [client] is the main one. */
object HttpClients {
    val client: OkHttpClient get() = app.relay.HttpClients.getMainClient()
}
