package app.feed

/** The onboarding suggestions' view model under the name SectionStateHandler gives it. */
typealias RelayFeedLoader = AuthRepository
