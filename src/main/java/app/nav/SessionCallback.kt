package app.nav

/**
 * The drafts route's deletes (RemoveEventAction: kind 0 a draft by its d tag, 1 a scheduled note by
 * its id), under the name RouteComposables builds them by.
 */
typealias SessionCallback = RemoveEventAction
