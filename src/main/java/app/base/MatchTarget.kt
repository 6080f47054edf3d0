package app.base

/** The parsed search target a direct match was looked up for; the same class as [SearchQuery]. */
typealias MatchTarget = Encoding
