package app.feed

/** A wallet connection's state: Connected (with its balance), Disconnected or ConnectionFailed. */
abstract class ConnectionState
