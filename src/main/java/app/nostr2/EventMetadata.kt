package app.nostr2

/**
 * Extra data shown with an event on its card (ChatComposables.eventCard). The one construction
 * path that names it (MainScreenLambda kind 1) only hands it on, so it has no members yet.
 */
class EventMetadata
