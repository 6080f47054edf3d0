package app.control

/**
 * An event of tor's control port, as SETEVENTS names it.
 */
typealias ControlEventCode = tor.control.ControlEvent
