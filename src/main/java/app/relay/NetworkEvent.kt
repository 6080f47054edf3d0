package app.relay

/** A change of the device's default network. */
sealed class NetworkEvent

/** A network is available; [handle] tells one network from another. */
class NetworkAvailable(@JvmField val handle: Long) : NetworkEvent()

/** The network was lost. */
object NetworkLost : NetworkEvent()
