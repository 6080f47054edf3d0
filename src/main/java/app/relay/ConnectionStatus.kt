package app.relay

/** Why a relay connection event was raised. */
enum class ConnectionStatus {
    CONN_FAILURE,
    CONN_CLOSED,
    OK_REJECTED,
}
