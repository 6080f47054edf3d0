/*
 * Suggested profiles plus a loading flag; a default instance is empty and loading.
 */
package app.feed

import app.nostr2.ProfileData

data class SuggestionSection(
    val profiles: List<ProfileData> = emptyList(),
    val isLoading: Boolean = true
)
