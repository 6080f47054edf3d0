package app.viewmodel

/**
 * The main feed's view model under the name the chat and group screens' callbacks
 * (app.tor2.SwitchInvoker) give it: it holds the event repository and the relay groups.
 */
typealias FeedViewModel = app.feed.FeedViewModel4
