package app.feed

/** The wallet backup failed, with the message to show. */
data class ErrorResult(val message: String) : SendState()
