/*
 * One callback class whose kind field selects between three behaviours sharing four untyped
 * fields. Kind 0 reacts to a started job: for TrackedCommand jobs it schedules a TrackerCallback,
 * records the task in the host registry and attaches a JobCompletionHandler that later removes it
 * and delivers the cell's value. Kind 1 applies a NetworkState to a NetworkTracker and publishes
 * changed snapshots through DeferredCall. Any other kind replaces the tracker's pending scheduled
 * task. The first constructor always builds that last variant.
 */
package app.tor.runtime

import commands.TrackedCommand
import core.Action
import core.Component
import core.NetworkState
import core.TaskHost
import core.TorJob
import events.Disposable
import events.EventExecutor
import events.ImmediateExecutor
import events.ScheduledTask
import events.Schedulers
import events.TaskCallback
import network.NetworkTracker
import network.TrackerCallback
import steps.ActiveStep
import steps.IdleStep
import steps.RunStep
import steps.WaitStep
import tasks.DiscardingSet
import tracking.Connected
import tracking.Disabled
import tracking.Pending
import tracking.Readiness
import kotlin.jvm.internal.Ref

/**
 * Several small callbacks sharing one class; [kind] selects which one [invoke] runs.
 */
class TorTaskHandler : TaskCallback<Any?> {
    /**
     * 0 handles a started job, 1 a network state update, and any other value reschedules the
     * tracker callback. The meaning and cast type of owner, target, payload and key depend on it.
     */
    val kind: Int
    val owner: Any
    val target: Any
    val payload: Any
    val key: Any

    /**
     * owner is the lock, target holds the pending Disposable, payload is the tracker and key is
     * the task name.
     */
    constructor(owner: Any, target: Ref.ObjectRef<*>, payload: NetworkTracker, key: String) {
        kind = 2
        this.owner = owner
        this.target = target
        this.payload = payload
        this.key = key
    }

    // Applies a new network state to the tracker and publishes the resulting snapshot.
    private fun updateState(value: Any?) {
        val lock = key
        val tracker = owner as NetworkTracker
        val pendingRef = target as Ref.ObjectRef<Disposable?>
        val actionRef = payload as Ref.ObjectRef<Action>
        val newState = value as NetworkState
        // Every step runs under key, so state changes that share this lock are applied one at a
        // time.
        synchronized(lock) {
            val old = tracker.state
            tracker.state = newState
            val wasEnabled = old.status.enabled
            var notification: DeferredCall? = null
            // Going from enabled to disabled disposes the pending task and cancels the tracker's
            // job before the new phase is chosen.
            if (wasEnabled && !newState.status.enabled) {
                pendingRef.element?.dispose()
                tracker.job?.cancel(null)
            }
            val status = newState.status
            // Disabled network gives Disabled. Becoming connected first publishes a
            // Pending/WaitStep snapshot, then gives Connected. Still disconnected gives Pending.
            // Already connected gives Pending if waiting, Disabled if running or active, otherwise
            // Connected.
            val next = if (!status.enabled) {
                Disabled
            } else if (!old.status.connected && status.connected) {
                val update = synchronized(tracker.lock) {
                    val current = tracker.snapshot
                    val updated = current.copy(
                        status = Pending(newState.status),
                        step = WaitStep(newState.status.code)
                    )
                    // The snapshot is replaced and a notification made only when it actually
                    // differs, so repeated states do not notify twice.
                    if (current == updated) {
                        null
                    } else {
                        tracker.snapshot = updated
                        DeferredCall(tracker, 2, updated)
                    }
                }
                update?.execute()
                Connected
            } else if (!status.connected) {
                Pending(status)
            } else {
                val step = tracker.snapshot.step
                if (step !is RunStep && step !is ActiveStep) {
                    if (step is WaitStep) {
                        Pending(newState.status)
                    } else {
                        Connected
                    }
                } else {
                    Disabled
                }
            }
            synchronized(tracker.lock) {
                val current = tracker.snapshot
                // Pending maps to a WaitStep with its code and Disabled to a RunStep of the
                // current action. Connected keeps the existing step.
                val step = when (next) {
                    is Pending -> WaitStep(next.code)
                    is Disabled -> RunStep(actionRef.element)
                    is Connected -> {
                        var kept = current.step
                        // With restoreDefault set, a WaitStep left from an earlier Pending phase
                        // gives way to tracker.defaultStep.
                        if (newState.settings.restoreDefault && kept is WaitStep) {
                            kept = tracker.defaultStep
                        }
                        kept
                    }
                }
                // Blocked settings always give NotReady. Connected gives Data when defaultStep is
                // not IdleStep and Ready otherwise. Disconnected gives NotReady.
                val updated = current.copy(
                    tracker.phaseOf(next),
                    if (newState.settings.blocked) {
                        Readiness.NotReady
                    } else if (newState.status.connected) {
                        if (tracker.defaultStep !is IdleStep) Readiness.Data else Readiness.Ready
                    } else {
                        Readiness.NotReady
                    },
                    next,
                    step,
                    newState.status
                )
                if (current != updated) {
                    tracker.snapshot = updated
                    notification = DeferredCall(tracker, 2, updated)
                }
            }
            // Runs after tracker.lock is released but still under key.
            notification?.execute()
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val name = key as String
                val host = owner as TaskHost
                val callback = target as TaskCallback<Any?>
                val executor = payload as EventExecutor
                val job = value as TorJob
                // Jobs of any other command class are ignored.
                if (job.commandClass == TrackedCommand::class) {
                    // cell is shared between TrackerCallback and JobCompletionHandler; the handler
                    // reads cell.element as the value passed to the callback.
                    val cell = Ref.ObjectRef<Any?>()
                    val scheduler = Schedulers.shared
                    val immediate = ImmediateExecutor
                    val trackerCallback = TrackerCallback(cell, 3)
                    val task = scheduler.schedule(scheduler, name, immediate, trackerCallback) as ScheduledTask
                    val registry = host.registry
                    // Same unlocked check and locked recheck as the removal in
                    // JobCompletionHandler, so a closing registry sends the task to DiscardingSet.
                    if (!registry.isClosed) {
                        synchronized(registry.lock) {
                            (if (registry.isClosed) DiscardingSet else registry.items).add(task)
                        }
                    }
                    job.onCompletion(JobCompletionHandler(host, task, job, callback, executor, cell))
                }
            }
            1 -> updateState(value)
            else -> {
                val lock = owner
                val pendingRef = target as Ref.ObjectRef<Disposable?>
                val tracker = payload as NetworkTracker
                val name = key as String
                val immediate = ImmediateExecutor
                synchronized(lock) {
                    // The previous task is disposed before a new one is scheduled, so pendingRef
                    // holds at most one. A destroyed tracker leaves it null.
                    pendingRef.element?.dispose()
                    val trackerCallback = TrackerCallback(tracker, 2)
                    pendingRef.element = if (tracker.isDestroyed()) {
                        null
                    } else {
                        tracker.host.schedule.invoke(name, immediate, trackerCallback) as Disposable
                    }
                }
            }
        }
    }

    /**
     * Parameter order differs from the field order, so callers pass key first and kind last.
     */
    constructor(key: Any, owner: Component, target: Any, payload: Any, kind: Int) {
        this.kind = kind
        this.key = key
        this.owner = owner
        this.target = target
        this.payload = payload
    }
}
