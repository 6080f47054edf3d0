package app.feed

/** A failed wallet connection with its message, under the name the wallet jobs use. */
typealias ErrorState2 = ConnectionFailed
