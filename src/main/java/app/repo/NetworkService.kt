package app.repo

/** The social graph's body (app.ui2.ContentLambda) names the social graph's store NetworkService. */
typealias NetworkService = SocialGraphDb
