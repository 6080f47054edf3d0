package app.media3

import app.nostr.OutboxRouter
import clock.ClockSource
import scheduling.WorkScheduler
import upload.EventUploader

/**
 * The event transport runtime: its wall and uptime clocks, the scheduler and uploader of pending
 * events, and the work initializer (an OutboxRouter in its factory role) that reschedules them.
 */
class DispatchRuntime(
    @JvmField val eventClock: ClockSource,
    @JvmField val uptimeClock: ClockSource,
    @JvmField val scheduler: WorkScheduler,
    @JvmField val uploader: EventUploader,
    @JvmField val initializer: OutboxRouter,
)
