/*
 * Opens a relay connection for the given session key when invoked. It marks the shared flag as
 * started, registers the connection with the pool and in its map, and replaces any earlier entry
 * for the same key. Only after that does it launch the connection and start connecting.
 */
package app.relay

import kotlin.jvm.internal.Ref

class StreamOpener(
  private val started: Ref.BooleanRef,
  private val sessionKey: String,
  private val persistent: Boolean,
  private val torManager: RelayPool,
  private val startImmediately: Boolean
) : (String) -> RelayConnection {

  override fun invoke(url: String): RelayConnection {
    started.element = true
    val entry = RelayEntry(sessionKey, viaTor = true, persistent = persistent)
    val conn = RelayConnection(entry, torManager.socketFactory, torManager.scope)
    conn.running = startImmediately
    torManager.addRelay(conn)
    torManager.connections[sessionKey] = conn
    torManager.launch(conn)
    conn.connectAsync()
    return conn
  }
}
