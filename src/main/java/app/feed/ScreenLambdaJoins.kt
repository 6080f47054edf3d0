package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import joins.compose.uncheckedContent

// LazyListScope's item functions as the compiled lists of this package call them: the content a
// composable lambda object (which runs as LazyItemScope content), the keys typed (Int) -> Any?.

@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) {
    item(key, contentType, uncheckedContent<@Composable LazyItemScope.() -> Unit>(content))
}

@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) {
    items(count, key as ((Int) -> Any)?, contentType, uncheckedContent<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
}

/**
 * The profile event with [profile]'s metadata as its content (name, display_name, about, picture,
 * banner, nip05, lud16, the fields it has); id, author, time and tags stay.
 */
fun NostrEvent.copy(profile: ProfileData): NostrEvent {
    val fields = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
    profile.name?.let { fields["name"] = JsonPrimitive(it) }
    profile.displayName?.let { fields["display_name"] = JsonPrimitive(it) }
    profile.about?.let { fields["about"] = JsonPrimitive(it) }
    profile.picture?.let { fields["picture"] = JsonPrimitive(it) }
    profile.banner?.let { fields["banner"] = JsonPrimitive(it) }
    profile.nip05?.let { fields["nip05"] = JsonPrimitive(it) }
    profile.lud16?.let { fields["lud16"] = JsonPrimitive(it) }
    return copy(content = JsonObject(fields).toString())
}
