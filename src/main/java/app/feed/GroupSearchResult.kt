package app.feed

/** ComposeViewModel's name for a group found by a search: a [DiscoveredGroup]. */
typealias GroupSearchResult = DiscoveredGroup
