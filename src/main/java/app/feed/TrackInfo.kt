package app.feed

/**
 * The relay pool's event collector under the name PoolDispatchJob gives it: it takes the same
 * (event repository, subscription manager, kind) and stores the "article-engage" (kind 0) or
 * "thread-reactions" events it receives.
 */
typealias TrackInfo = ArticleEngageHandler
