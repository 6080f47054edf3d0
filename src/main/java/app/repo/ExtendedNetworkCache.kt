/*
 * Serializable snapshot of a computed follow network with its stats and relay data; as a
 * FollowGraphSeed it seeds from first-degree pubkeys only.
 */
package app.repo

import kotlinx.serialization.Serializable

@Serializable
data class ExtendedNetworkCache(
    val qualifiedPubkeys: Set<String>,
    val firstDegreePubkeys: Set<String>,
    val computedAtEpoch: Long,
    val stats: NetworkStats,
    val relayUrls: List<String> = emptyList(),
    val authorToRelay: Map<String, String> = emptyMap(),
    val scoredRelayUrls: List<String> = emptyList(),
    val relayHints: Map<String, List<String>> = emptyMap(),
) : FollowGraphSeed {
    /**
     * The seed set excludes qualifiedPubkeys, so consumers of FollowGraphSeed see only direct
     * follows.
     */
    override val pubkeys: Set<String> get() = firstDegreePubkeys
}
