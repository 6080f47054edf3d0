package app.relay

/** How the app keeps in sync with the relays in the background. */
interface SyncMode
