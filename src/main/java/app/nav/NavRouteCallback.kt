package app.nav

/** The live stream route's one-argument navigation (kind 2: an author's profile), RouteLinkBuilder's. */
internal typealias NavRouteCallback = RouteLinkBuilder
