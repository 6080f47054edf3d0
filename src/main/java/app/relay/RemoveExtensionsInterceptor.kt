/*
 * Strips the Sec-WebSocket-Extensions header from each request, so no WebSocket extension is
 * offered in the handshake.
 */
package app.relay

import okhttp3.Interceptor
import okhttp3.Response

class RemoveExtensionsInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val newRequest = chain.request().newBuilder()
      .removeHeader("Sec-WebSocket-Extensions")
      .build()
    return chain.proceed(newRequest)
  }
}
