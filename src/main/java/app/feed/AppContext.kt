package app.feed

/**
 * The profile screen's view model under the name its collectors and actions use: they read its
 * profile, pinsPage, accountStore and page loaders (loadMorePosts, loadMoreReplies).
 */
typealias AppContext = ProfileViewModel
