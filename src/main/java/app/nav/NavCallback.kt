package app.nav

/**
 * The route screens' one-argument navigation callbacks (profile, thread, hashtag, relay detail,
 * list, bookmark set, conversation ...): the callers' kinds 0 to 23 are RouteLinkBuilder's.
 */
internal typealias NavCallback = RouteLinkBuilder
