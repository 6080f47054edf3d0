package app.relay

/** Sync stays connected all the time (notifications arrive at once). */
object ActiveSyncMode : SyncMode
