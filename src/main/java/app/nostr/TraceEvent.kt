package app.nostr

/** The installation-id operations a TraceLogger logs. */
enum class TraceEvent {
    INSTALLATION_ID_INIT,
    INSTALLATION_ID_REGISTER_NEW_ID,
    INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN,
}
