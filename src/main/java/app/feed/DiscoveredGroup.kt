/*
 * A group found on a relay, with its metadata and members.
 */
package app.feed

import app.nostr2.GroupMetadata

data class DiscoveredGroup(val relayUrl: String, val metadata: GroupMetadata, val members: List<String>)
