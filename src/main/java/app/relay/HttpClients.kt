/*
 * Hands out lazily built, cached OkHttp clients with different timeouts, all routed through the
 * current proxy mode. Each getter uses double-checked locking on the object, and every built
 * client is registered in a weak set. Changing the proxy mode drops all cached clients, so the
 * next getter call rebuilds them, and shuts the old ones down on a background thread.
 */
package app.relay

import android.content.Context
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

object HttpClients {

  /** The object itself, under the name its callers use (Java reads it as a static field). */
  @JvmField val shared: HttpClients = this

  /**
   * Volatile, so a getter's unlocked first read sees a client only once it has been assigned; null
   * means it is built on the next request.
   */
  @Volatile private var mainClient: OkHttpClient? = null
  @Volatile private var pollClient: OkHttpClient? = null
  @Volatile private var shortClient: OkHttpClient? = null
  @Volatile private var relayClient: OkHttpClient? = null

  @Volatile private var probeClient: OkHttpClient? = null
  @Volatile private var tcpClient: OkHttpClient? = null
  @Volatile private var webSocketClient: OkHttpClient? = null

  @Volatile private var proxyMode: ProxyMode = ProxyMode.DirectProxy

  /**
   * Weakly keyed, so clients no longer referenced drop out and are never shut down later; guarded
   * by its own lock.
   */
  private val activeClients = Collections.newSetFromMap(WeakHashMap<OkHttpClient, Boolean>())

  /**
   * The first call finds null, locks, rechecks, then builds and caches a client with a 10 s
   * connect and 30 s read timeout; later calls skip the lock.
   */
  fun getMainClient(): OkHttpClient = mainClient ?: synchronized(this) {
    mainClient ?: buildClient(connectSec = 10, readSec = 30).also { mainClient = it }
  }

  fun getPollClient(): OkHttpClient = pollClient ?: synchronized(this) {
    pollClient ?: buildClient(connectSec = 10, readSec = 15).also { pollClient = it }
  }

  fun getShortClient(): OkHttpClient = shortClient ?: synchronized(this) {
    shortClient ?: buildClient(connectSec = 5, readSec = 5).also { shortClient = it }
  }

  fun getProbeClient(): OkHttpClient = probeClient ?: synchronized(this) {
    probeClient ?: buildClient(connectSec = 5, readSec = 10).also { probeClient = it }
  }

  val relayWebSocketClient: OkHttpClient
    get() = webSocketClient ?: synchronized(this) {
      webSocketClient ?: createWebSocketClient().also { webSocketClient = it }
    }

  /**
   * Each call creates a new player, but all of them share one cached client that is also rebuilt
   * after a proxy change.
   */
  fun newImageLoader(context: Context): ExoPlayer {
    val client = relayClient ?: synchronized(this) {
      relayClient ?: buildClient(connectSec = 10, readSec = 30).also { relayClient = it }
    }
    val dataSourceFactory = OkHttpDataSource.Factory(client)
    return ExoPlayer.Builder(context)
      .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory()))
      .build()
  }

  fun setProxyMode(mode: ProxyMode) {
    val oldClients: List<OkHttpClient> = synchronized(this) {
      // This return leaves setProxyMode entirely, so an unchanged mode drops no clients and starts
      // no thread.
      if (proxyMode == mode) return
      proxyMode = mode

      synchronized(activeClients) {
        val list = activeClients.toList()
        activeClients.clear()
        list
      }.also {
        mainClient = null
        pollClient = null
        shortClient = null
        relayClient = null
        probeClient = null
        tcpClient = null
        webSocketClient = null
      }
    }

    // Runs off the caller's thread because each client may wait up to two seconds for its
    // executor.
    Thread {
      oldClients.cancelAll()
    }.apply {
      name = "tor-client-shutdown"
      start()
    }
  }

  /**
   * A writeSec of zero or less leaves OkHttp's default write timeout in place.
   */
  private fun buildClient(connectSec: Long, readSec: Long, writeSec: Long = 0): OkHttpClient =
    OkHttpClient.Builder()
      .connectTimeout(connectSec, TimeUnit.SECONDS)
      .readTimeout(readSec, TimeUnit.SECONDS)
      .followRedirects(true)
      .apply { applyProxy() }
      .apply { if (writeSec > 0) writeTimeout(writeSec, TimeUnit.SECONDS) }
      .build()
      .also { synchronized(activeClients) { activeClients.add(it) } }

  /**
   * Not cached itself: each call builds and registers a new client. A read timeout of zero
   * disables it for long-lived sockets, and pings go out every 30 s.
   */
  fun createWebSocketClient(): OkHttpClient {
    val dispatcher = Dispatcher().apply {
      maxRequests = 256
      maxRequestsPerHost = 10
    }
    return OkHttpClient.Builder()
      .dispatcher(dispatcher)
      .connectTimeout(10, TimeUnit.SECONDS)
      .pingInterval(30, TimeUnit.SECONDS)
      .readTimeout(0, TimeUnit.MILLISECONDS)
      .addInterceptor(RemoveExtensionsInterceptor())
      .apply { applyProxy() }
      .build()
      .also { synchronized(activeClients) { activeClients.add(it) } }
  }

  private fun OkHttpClient.Builder.applyProxy() {
    when (val mode = proxyMode) {
      ProxyMode.DirectProxy -> { }
      is ProxyMode.SocksProxy -> proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", mode.port)))

      ProxyMode.DefaultSocksProxy -> proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved("127.0.0.1", 9)))
    }
  }

  private fun List<OkHttpClient>.cancelAll() {
    forEach { shutdownClient(it) }
  }

  /**
   * Cancels calls, evicts idle pooled connections, then stops the dispatcher threads, forcing them
   * after two seconds or on interruption.
   */
  private fun shutdownClient(client: OkHttpClient) {
    client.dispatcher.cancelAll()
    client.connectionPool.evictAll()
    client.dispatcher.executorService.shutdown()
    try {
      if (!client.dispatcher.executorService.awaitTermination(2, TimeUnit.SECONDS))
        client.dispatcher.executorService.shutdownNow()
    } catch (e: InterruptedException) {
      client.dispatcher.executorService.shutdownNow()
    }
  }
}
