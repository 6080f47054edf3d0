package app.ui

import app.repo.NetworkStats

/*
 * The social graph's members under the names SocialScreensKt reads them by.
 */

/** The follows of the first degree (the account's own follows). */
val NetworkStats.firstDegreeFollows: Int get() = firstDegreeCount

/** The users of the second degree (follows of follows). */
val NetworkStats.secondDegreeUsers: Int get() = totalSecondDegree
