package app.process

/** The signal a child process is destroyed with (kmp-process Signal), as the process stand-ins have it. */
typealias Signal = stdio.Signal
