package app.relay

/** The state of the relay transport's start: starting with a bootstrap percent, running, or an error. */
interface LoadState
