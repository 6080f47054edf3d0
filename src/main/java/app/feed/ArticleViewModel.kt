package app.feed

/** The article screen's view model (the article, its thread and engagement): FeedViewModel. */
typealias ArticleViewModel = FeedViewModel
