package app.base

import app.dispatch.ExecutorDispatcher
import app.service.ServiceRuntime
import app.tor.LifecycleEvent
import app.ui.screen.LifecycleState
import app.tor.RuntimeEventKind
import app.tor.RuntimeEventNotifier
import app.tor.RuntimeInitializer
import app.ui.screen.TorEventSource
import app.tor2.NamedThreadFactory
import app.tor2.NetworkObserver
import app.tor2.RuntimeBuilder
import app.tor2.RuntimeConfig
import app.tor2.TorEventRuntime
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref

/**
 * Factory function that dispatches to a service-backed or default Tor runtime.
 */
object TorRuntimeFactory {

    /**
     * Creates a runtime backed by the config's service factory when one is set,
     * otherwise a [TorEventRuntime] running on a single named thread.
     */
    fun createTorRuntime(
        runtimeConfig: RuntimeConfig,
        networkObserver: NetworkObserver,
        requiredTorEvents: Set<*>,
        observersTorEvent: Set<*>,
        observersRuntimeEvent: Set<*>,
    ): TorEventSource {
        val config = runtimeConfig.torConfig
        val serviceFactory = config.serviceFactory
        // With a service factory, the runtime is built from its first and second values plus the
        // builder. Without one, a local executor-backed runtime is returned.
        if (serviceFactory != null) {
            val notifierRef = Ref.ObjectRef<RuntimeEventNotifier?>()
            val builder = RuntimeBuilder(
                runtimeConfig,
                networkObserver,
                requiredTorEvents,
                observersTorEvent,
                observersRuntimeEvent,
                notifierRef,
                0,
            )
            val initializer = RuntimeInitializer(builder)
            val runtime = ServiceRuntime(serviceFactory.first, serviceFactory.second, initializer)
            // The builder may have set a notifier while the runtime was constructed
            val notifier = notifierRef.element
            // A CREATED lifecycle event is emitted only if a notifier was set while the runtime
            // was constructed.
            if (notifier != null) {
                notifier.emit(RuntimeEventKind.LIFECYCLE, LifecycleEvent(runtime, LifecycleState.CREATED))
            }
            return runtime
        }

        val al = AtomicLong()
        // Thread name shortens long config names to their first and last four characters
        val threadName = "Tor[" + (
            if (config.name().length <= 8) config.name()
            else config.name().take(4) + "…" + config.name().takeLast(4)
            ) + "]"
        // For example, the name "controller" gives "Tor[cont…ller]". A single thread runs the work
        // dispatched to it one task at a time, in submission order.
        val service = Executors.newSingleThreadExecutor(NamedThreadFactory(threadName, al))
        val dispatcher = ExecutorDispatcher(service)
        return TorEventRuntime(
            runtimeConfig,
            networkObserver,
            requiredTorEvents,
            null,
            dispatcher,
            observersTorEvent,
            config.handler,
            observersRuntimeEvent,
        )
    }
}
