/*
 * Pairs an account's public key with its follower count.
 */
package app.feed

data class RankedAccount(
    val pubkey: String,
    val followerCount: Int
)
