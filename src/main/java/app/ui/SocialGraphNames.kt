package app.ui

import app.repo.NetworkStats

/*
 * The social graph's members under the names SocialScreensKt reads them by.
 */

/** The follows of the first degree (the account's own follows). */
val NetworkStats.firstDegreeFollows: Int get() = firstDegreeCount

/** The users of the second degree (follows of follows). */
val NetworkStats.secondDegreeUsers: Int get() = totalSecondDegree

/** How many of the user's follows follow the node's account (its follower count in the graph). */
val app.feed.GraphNode.followedByCount: Int get() = followerCount

/** How many of the user's follows follow the ranked account. */
val app.feed.RankedAccount.followedByCount: Int get() = followerCount
