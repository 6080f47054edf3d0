package completion

/** The same completer as completer.CallbackCompleter (CallbackToFutureAdapter's Completer stand-in). */
typealias CallbackCompleter = completer.CallbackCompleter
