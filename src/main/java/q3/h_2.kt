package q3

/** CallbackToFutureAdapter.Completer (its stand-in completer.CallbackCompleter). */
typealias h_2 = completer.CallbackCompleter
