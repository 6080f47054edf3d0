package app.main

/*
 * The root view models under the names RouteComposables (the "auth", "drafts", "search" and
 * "live_stream" routes) gives them; AppNavGraph hands it these objects in these places.
 */

/** The account store (SetupNavGraph's Account). */
typealias LoginViewModel = app.feed.Account

/** The main view model. */
typealias AppViewModel = app.feed.FeedViewModel4

/** The relay list view model (FeedViewModel2). */
typealias SignerManager = app.feed.FeedViewModel2

/** The blossom servers view model (BackupViewModel). */
typealias KeyStorage = app.feed.BackupViewModel

/** The composer's view model (Analytics). */
typealias UiController = app.feed.Analytics

/** The wallet view model. */
typealias AccountRepository = app.feed.WalletViewModel

/** The drafts view model. */
typealias SessionViewModel = app.feed.DraftsViewModel

/** The search view model (ChatService). */
typealias HomeViewModel = app.feed.ChatService
