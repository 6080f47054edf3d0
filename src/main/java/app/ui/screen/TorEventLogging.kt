package app.ui.screen

/** kmp-tor's RuntimeEvent.Notifier log helpers: a log line at [level] goes to the observers. */
fun TorEventCallback.log(level: LogLevel, message: String) {
    onEvent(level, message)
}

/** An error goes to the observers of [kind] (RuntimeEvent.ERROR). */
fun TorEventCallback.logException(kind: TorStateKind, error: Throwable) {
    onEvent(kind, error)
}
