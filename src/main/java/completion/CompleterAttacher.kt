package completion

/** The same resolver as completer.CompleterAttacher (CallbackToFutureAdapter's Resolver stand-in). */
typealias CompleterAttacher = completer.CompleterAttacher
