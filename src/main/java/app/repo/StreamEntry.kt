package app.repo

/** A live stream as the store keeps it, under the name the stream's sync reads it by. */
typealias StreamEntry = LiveStream
