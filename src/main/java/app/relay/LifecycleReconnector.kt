package app.relay

import android.app.Application
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

// Минимальный интервал между запросами reconnect, чтобы не спамить reconnectAll/forceReconnectAll.
internal const val MIN_RECONNECT_INTERVAL_MS = 5000L

/**
 * Coordinates debounced relay reconnects; at most one reconnectJob is live, since each new request
 * cancels the previous one.
 */
class LifecycleReconnector(
  context: Application,
  private val torManager: RelayPool,
  private val scope: CoroutineScope,
  private val onReconnected: (force: Boolean, forceRelays: Boolean) -> Unit,
) {
  internal val context: Context = context

  private var lifecycleJob: Job? = null
  private var reconnectJob: Job? = null
  @Volatile private var appIsActive: Boolean = true

  // Debounce-состояние (volatile: пишется/читается из разных корутин + координирующая)
  @Volatile private var lastReconnectMs: Long = 0
  @Volatile private var lastForce: Boolean = false
  @Volatile private var lastForceRelays: Boolean = false
  @Volatile private var lastEventMs: Long = 0

  /** Until this time (ms) after the app came back, a network change requests no reconnect. */
  @Volatile var resumeWindowEnd: Long = 0

  // Переподключает релеи с debounce. Повторный запрос в пределах MIN_RECONNECT_INTERVAL_MS
  // игнорируется, если он не требует более сильного (force/forceRelays) реконнекта.
  fun requestReconnect(force: Boolean, forceRelays: Boolean = false) {
    // While inactive, requests are dropped without touching the debounce state.
    if (!appIsActive) return
    val now = System.currentTimeMillis()

    val sinceLast = now - lastReconnectMs
    // Inside the window, only a stronger request gets through. Example: a plain reconnect at 10000
    // ms, then force at 12000 ms gives sinceLast 2000 < 5000 with force && !lastForce, so it
    // reschedules. A second plain request is dropped.
    val needReschedule = sinceLast < MIN_RECONNECT_INTERVAL_MS &&
        (force && !lastForce || forceRelays && !lastForceRelays)
    if (needReschedule) {
      Log.d("RLC", "[Lifecycle] upgrading debounced reconnect to force")
      reconnectJob?.cancel()
    } else if (sinceLast < MIN_RECONNECT_INTERVAL_MS) {
      Log.d("RLC", "[Lifecycle] reconnect debounced (${sinceLast}ms since last, force=$force, lastForce=$lastForce)")
      return
    }

    // Stamp before launching, so requests arriving while this job runs are measured against it.
    lastReconnectMs = now
    lastForce = force
    lastForceRelays = forceRelays
    // Proактивно: отменить предыдущий reconnectJob если он ещё выполняется
    reconnectJob?.cancel()
    reconnectJob = scope.launch {
      // Шаг 1: выключить appIsActive и сбросить сессии.
      setAppIsActiveFalseAndClear(force)
      try {
        if (force) {
          Log.d("RLC", "[Lifecycle] → forceReconnectAll()")
          torManager.forceReconnectAll()
        } else {
          Log.d("RLC", "[Lifecycle] → reconnectAll()")
          torManager.reconnectAll()
        }
        // A forced reconnect waits for 3 connected relays, a plain one for 1, with a 5000 ms limit
        // either way.
        val requiredAvailable = if (force) 3 else 1
        Log.d("RLC", "[Lifecycle] awaiting $requiredAvailable relays...")
        torManager.awaitConnected(requiredAvailable, 5000L)
        Log.d("RLC", "[Lifecycle] await done — setting appIsActive=true, connectedCount=${torManager.connectedCount.value}")
      } finally {
        // Runs even on failure or cancellation, but the pool is re-enabled only if appIsActive
        // still holds.
        if (appIsActive) torManager.setAppIsActive(true)
      }

      // Stops here if this job was superseded or stopped, so onReconnected is never called for a
      // cancelled attempt.
      coroutineContext.ensureActive()

      // Проверка appIsActive: если приложение ушло в background во время await,
      // не будим подписчиков зря
      if (appIsActive) {
        Log.d("RLC", "[Lifecycle] → onReconnected(force=$force)")
        onReconnected(force, forceRelays)
        Log.d("RLC", "[Lifecycle] onReconnected complete, connectedCount=${torManager.connectedCount.value}")
      }
    }
  }

  // Выключает appIsActive; при force сбрасывает статистику релеев,
  // иначе (короткая пауза) очищает все сессии.
  private fun setAppIsActiveFalseAndClear(force: Boolean) {
    torManager.setAppIsActive(false)
    val stats = torManager.stats
    if (force) {
      stats?.reset()
    } else {
      stats?.let { s ->
        synchronized(s) {
          s.sessions.clear()
          Log.d("RelayHealthTracker", "Discarded all sessions (short pause)")
        }
      }
    }
  }

  /**
   * Also resets the debounce state, so the next request after a restart is never debounced.
   */
  fun stop() {
    appIsActive = false
    lifecycleJob?.cancel()
    reconnectJob?.cancel()
    torManager.setAppIsActive(false)
    lastReconnectMs = 0
    lastForce = false
    lastForceRelays = false
    lastEventMs = 0
  }

  suspend fun stopAndAwait() {
    // Captured before stop() so the joined jobs are the same ones stop() cancels.
    val jobs = listOfNotNull(lifecycleJob, reconnectJob)
    stop()
    jobs.joinAll()
    lifecycleJob = null
    reconnectJob = null
  }
}
