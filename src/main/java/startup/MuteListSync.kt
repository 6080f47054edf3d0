package startup

import app.relay.RelayPool
import viewmodel.MuteList

/** Publishes the account's mute list (kind 10000) to the relays of the pool. */
class MuteListSync(@JvmField val mutes: MuteList, @JvmField val pool: RelayPool)
