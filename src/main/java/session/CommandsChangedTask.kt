package session

import app.nostr.OutboxRouter
import player.PlayerCommands

/** Queued by scheduleSessionEvents: hands a controller's changed player commands to the session. */
class CommandsChangedTask(
    @JvmField val registry: OutboxRouter,
    @JvmField val controller: ControllerHandle,
    @JvmField val commands: PlayerCommands,
) : QueuedOperation {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val session = (registry.fourth as java.lang.ref.WeakReference<SessionImpl>).get() ?: return
        if (!session.isReleased()) {
            session.e(commands)
        }
    }
}
