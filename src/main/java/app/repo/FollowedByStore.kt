package app.repo

/** The graph's build (BackgroundTask2) names the social graph's store FollowedByStore. */
typealias FollowedByStore = SocialGraphDb
