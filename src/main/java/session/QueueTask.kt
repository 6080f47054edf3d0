package session

import app.nostr.OutboxRouter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one queued operation of a controller record (OutboxRouter's session registry role), then
 * continues the drain: when the drain loop has already moved on (running is false) it drains
 * again from here, otherwise it tells the loop to take the next operation (continueRunning).
 */
class QueueTask(
    @JvmField val registry: OutboxRouter,
    @JvmField val operation: QueuedOperation,
    @JvmField val running: AtomicBoolean,
    @JvmField val record: ControllerRecord,
    @JvmField val continueRunning: AtomicBoolean,
) : Runnable {
    override fun run() {
        operation.run()
        synchronized(registry.first!!) {
            if (!running.get()) {
                registry.drainSessionQueue(record)
            } else {
                continueRunning.set(true)
            }
        }
    }
}
