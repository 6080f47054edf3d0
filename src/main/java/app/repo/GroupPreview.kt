/*
 * Pairs a group's optional metadata with its list of member strings.
 */
package app.repo

import app.nostr2.GroupMetadata

data class GroupPreview(
    val metadata: GroupMetadata?,
    val members: List<String>
)
