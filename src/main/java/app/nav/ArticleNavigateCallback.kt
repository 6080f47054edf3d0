package app.nav

/**
 * The article screen's note callbacks NoteActions.onProfileClick (kind 0, "profile/...") and
 * onHashtagClick (kind 1, "hashtag/..."): RouteLinkBuilder's kinds.
 */
internal typealias ArticleNavigateCallback = RouteLinkBuilder
