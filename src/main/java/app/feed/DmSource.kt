package app.feed

/**
 * The search view model under the name its event handlers, continuations and the relay sync's
 * hand-over (RelaySyncContinuation kind 4) use: every DmSource caller reads search state
 * (directMatch, authorResults, searchJob, searchScope, the search relays) or hands the search its
 * relay pool and event repository. Its class is ChatService, the name the screens use.
 */
typealias DmSource = ChatService
