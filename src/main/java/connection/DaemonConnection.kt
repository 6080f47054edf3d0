/*
 * Keeps the status, bandwidth counters and daemon state of a Tor daemon task, and works out which
 * user actions are currently offered. Its volatile fields are read and replaced by the listeners
 * built in init. LogListener handles log lines and BW events: it copies status under lock, stores
 * the copy only when it differs, and then runs a DispatchTask. The init block builds four runtime
 * observers and one BW event observer. All five share one tag and the immediate executor and are
 * kept in observers and eventObservers.
 */
package connection

import app.feed.ReceiverAction
import callbacks.ActionCallback
import core.TaskEnvironment
import app.tor.runtime.TorTaskHandler
import daemon.ActionEvent
import daemon.DaemonAction
import app.ui.screen.DaemonOff
import daemon.LogEvent
import daemon.NetworkStatus
import daemon.ProcessEvent
import daemon.RuntimeObserver
import daemon.StateEvent
import app.ui.screen.TorDaemonState
import daemon.observerTag
import details.ActionDetail
import details.Bandwidth
import dispatch.DispatchCallback
import events.EventExecutor
import events.TorEvent
import events.TorObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import network.NetworkState
import state.AvailableAction
import state.ConnectionState
import state.ConnectionStatus
import state.Connecting
import state.Offline
import state.Online
import util.immutableOf

class DaemonConnection(environment: TaskEnvironment, val newIdentityCheck: ReceiverAction) : TorTaskHandler(environment)
{
	/**
	 * Replaced by LogListener kind 2 under lock. While this job is active, bandwidth updates
	 * change only the state and keep the current detail.
	 */
	@Volatile var rateLimitJob: Job? = null
	
	@Volatile var bandwidth: Bandwidth = Bandwidth.IDLE
	/**
	 * The last field shortens fid. A value of 8 characters or fewer is kept whole; a 12-character
	 * "abcdefghijkl" becomes "abcd…ijkl".
	 */
	@Volatile var status: ConnectionStatus = ConnectionStatus(emptySet<AvailableAction>(), ConnectionState.NotReady, Offline, ActionDetail(DaemonAction.StartDaemon), DaemonOff, if (fid.length <= 8) fid else fid.take(4) + "…" + fid.takeLast(4))
	@Volatile var daemonState: TorDaemonState = TorDaemonState(status.daemon, NetworkStatus.INITIAL, null)
	
	/**
	 * Guards the read-copy-store of status in LogListener. The resulting DispatchTask runs only
	 * after this lock is released.
	 */
	val lock = Any()
	val requiredEvents: Any = REQUIRED_EVENTS
	val observers: Any
	val eventObservers: Any
	
	/**
	 * NewIdentity is returned only for an Online network while the daemon is on; Connecting,
	 * Offline or a stopped daemon give an empty set. newIdentityCheck is invoked only in the
	 * Online-and-on case, and its result is cast to Boolean.
	 */
	fun collectAvailableActions(network: NetworkState): Set<AvailableAction>
	{
		return when (network)
		{
			is Connecting -> emptySet()
			is Offline -> emptySet()
			is Online -> when
			{
				!daemonState.daemon.isOn -> emptySet()
				newIdentityCheck.invoke() as Boolean -> setOf(AvailableAction.NewIdentity)
				else -> buildSet<AvailableAction> {
					add(AvailableAction.NewIdentity)
				}
			}
		}
	}
	
	companion object
	{
		// Holds only the BW event, which matches the single bandwidthObserver created in init.
		val REQUIRED_EVENTS: Any = immutableOf<TorEvent>(TorEvent.BW)
	}
	
	init
	{
		val executor = EventExecutor.IMMEDIATE
		val tag = observerTag()
		
		// Starts at StartDaemon and is shared by the action callback and the state callback, so
		// both see the same last action.
		val actionRef = Ref.ObjectRef<Any?>()
		actionRef.element = DaemonAction.StartDaemon
		val actionObserver: RuntimeObserver = ActionEvent.observer(tag, executor, ActionCallback(this, actionRef, 10))
		val logObserver: RuntimeObserver = LogEvent.observer(tag, executor, LogListener(this, 0))
		
		// pendingRef and callbackLock are shared by the state and process DispatchCallbacks, so
		// both coordinate on the same pending value.
		val pendingRef = Ref.ObjectRef<Any?>()
		val callbackLock = Any()
		val stateObserver: RuntimeObserver = StateEvent.observer(tag, executor, DispatchCallback(callbackLock, this, pendingRef, actionRef, 1))
		val processObserver: RuntimeObserver = ProcessEvent.observer(tag, executor, DispatchCallback(callbackLock, pendingRef, this, tag))
		
		// BW event text is routed to LogListener kind 1, which parses it into read and written
		// counters.
		val bandwidthObserver: TorObserver = TorEvent.BW.observer(tag, executor, LogListener(this, 1))
		
		observers = immutableOf<RuntimeObserver>(actionObserver, logObserver, stateObserver, processObserver)
		eventObservers = immutableOf<TorObserver>(bandwidthObserver)
	}
}
