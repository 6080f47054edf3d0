package bc

/**
 * The app's merged lambda class that WispApp names bc.v_2 is app.feed.ActionTask (target, kind,
 * argument): kind 14 gives the account's Blossom servers, kind 16 coil's fetcher factory paired
 * with its data type.
 */
typealias v_2 = app.feed.ActionTask
