package app.base

/** What a search text parsed to (SearchQueryParser); its cases extend [Encoding]. */
typealias SearchQuery = Encoding
