package toraction

/** The buttons of the Tor notification, in icon order. */
enum class ButtonAction {
    NewIdentity,
    RestartTor,
    StopTor,
}
