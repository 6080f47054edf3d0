/*
 * Waits config.timeoutMs, then sends one SetConfigCommand that sets DisableNetwork to 0 or 1
 * according to the daemon mode. Up to three attempts are made. The loop stops early if the
 * coroutine is no longer active or the controller reports destroyed. Failures are chained, so only
 * the last error, carrying the earlier ones as suppressed, is logged once after the loop.
 */
package app.tor.runtime

import builders.buildSetting
import commands.SetConfigCommand
import common.executeCommand
import common.itemsOf
import common.toItemMap
import common.toItemSet
import core.ErrorEvent
import app.ui.screen.LogWarn
import app.ui.screen.TorDaemonState
import core.prefixOrNull
import defaults.DefaultEntries
import defaults.DefaultExtras
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.tor2.NetworkRestartTrigger
import options.ConfigSettings
import settings.DisableNetwork
import kotlin.coroutines.coroutineContext

/**
 * After a delay, sets DisableNetwork according to [mode], retrying up to three times
 * while the coroutine stays active and the controller is not destroyed.
 */
class SetDisableNetworkRetry(private val config: NetworkRestartTrigger, private val mode: TorDaemonState) {

    suspend fun invoke() {
        val notifier = config.notifier
        val controller = config.controller

        delay(config.timeoutMs)

        val disableState = when (mode) {
            TorDaemonState.ENABLE -> 0
            TorDaemonState.DISABLE -> 1
        }

        val newConfig = toItemSet(itemsOf(buildSetting(DisableNetwork, disableState.toString(), DefaultExtras)))
        // The command is never sent without its single DisableNetwork setting; an empty set fails
        // before any attempt.
        if (newConfig.isEmpty()) {
            throw IllegalArgumentException("items cannot be empty")
        }
        val disableConfigRequest = SetConfigCommand(ConfigSettings(newConfig, toItemMap(DefaultEntries)))

        var currentContext = coroutineContext
        var lastError: Throwable? = null

        for (i in 0 until 3) {
            if (!currentContext.isActive) break
            if (controller?.isDestroyed() == true) return

            // Attempts 1 and 2 log a warning first, prefixed by the config's prefix when that is
            // non-blank. Attempt 0 is silent.
            if (i > 0) {
                var msg = "Failed to set DisableNetwork[disable=${disableState != 0}]. Retrying[attempt=$i]."
                config.prefixOrNull(false, 3)?.takeUnless { it.isBlank() }?.let {
                    msg = "$it $msg"
                }
                notifier.log(LogWarn, msg)
            }

            try {
                executeCommand(controller, disableConfigRequest)

                // Clearing lastError on success means failures from earlier attempts are not
                // logged once a later attempt works.
                lastError = null
                break
            } catch (e: Throwable) {
                // Cancellation is rethrown so the caller's coroutine sees it. Interruption ends
                // the method without logging anything.
                if (e is CancellationException) throw e
                if (e is InterruptedException) return

                // Example: if attempts 0, 1 and 2 all fail, e2 holds e1 as suppressed, and e1
                // holds e0, so the single logged error carries all three.
                lastError?.let { e.addSuppressed(it) }
                lastError = e
            }
        }

        lastError?.let { notifier.log(ErrorEvent, it) }
    }
}
