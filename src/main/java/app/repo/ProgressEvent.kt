package app.repo

/** How many of [total] answers have come in. */
data class ProgressEvent(val received: Int, val total: Int)
