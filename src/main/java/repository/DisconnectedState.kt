package repository

/** A connection's state once it is closed (ConnectionRepository.connectionState). */
object DisconnectedState
