package toraction

/**
 * The buttons of the Tor notification, in icon order (kmp-tor's service UI ButtonAction): new
 * identity (NEWNYM), restart, stop, and the previous and next instance of the instance selector.
 */
enum class ButtonAction {
    NewNym,
    Restart,
    Stop,
    Previous,
    Next,
}
