package app.base

/** app/feed/EntityState.kt's name for the search-query base class [Encoding]. */
typealias ContentItem = Encoding
