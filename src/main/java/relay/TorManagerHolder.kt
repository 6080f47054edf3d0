package relay

import app.relay.TorStatus

/**
 * The status WispApp publishes when it starts Tor at launch: starting, nothing bootstrapped yet
 * (TorManager.startTor publishes the same once it runs).
 */
val TorManagerHolder: TorStatus = TorStatus.StartingState(0)
