package app.relay

/** Sync runs now and then on a schedule. */
object ScheduledSyncMode : SyncMode
