package app.relay

/** Whether the relay's socket is open now (the relay menu lists only these relays). */
val RelayConnection.active: Boolean
    get() = connected
