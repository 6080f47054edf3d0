package app.feed

import app.base.MatchTarget
import app.nostr2.NostrEvent
import app.nostr2.ProfileData

// What DispatchLambda's kinds call under other names.

/** The hex id or pubkey a direct match looks for. */
val HexString.target: String get() = hex

/** A direct match that found the event [directEvent]; [navRoute] opens it. */
fun DirectMatch(target: MatchTarget, isLoading: Boolean, pubkey: String?, directEvent: NostrEvent?, navRoute: String?): DirectMatch =
    DirectMatch(target, isLoading, pubkey, event = directEvent, route = navRoute)

/** A direct match that found the profile [profile]; [navRoute] opens it. */
fun DirectMatch(target: MatchTarget, isLoading: Boolean, pubkey: String?, profile: ProfileData?, navRoute: String?): DirectMatch =
    DirectMatch(target, isLoading, pubkey, profile = profile, route = navRoute)

/** The frame's parts as the compiled code starts them: an empty list, once [value] is known to be there. */
fun app.nav.RelayMessages.newList(value: Any?, name: String): MutableList<kotlinx.serialization.json.JsonElement> {
    requireNotNull(value) { "$name is null" }
    return ArrayList()
}

/** The frame's type and subscription id (appendElements). */
fun app.nav.RelayMessages.addElements(type: String, typeName: String, parts: MutableList<in kotlinx.serialization.json.JsonElement>, subscriptionId: String?, idName: String) =
    appendElements(type, typeName, parts, requireNotNull(subscriptionId), idName)

/** The whole frame with [filter] (encodeRequest). */
fun app.nav.RelayMessages.encode(filter: app.nostr2.RelayFilter, header: List<*>, parts: MutableList<in kotlinx.serialization.json.JsonElement>): String =
    encodeRequest(filter, header, parts)

/** The relays the health screen lists. */
val RelayHealthState.relays: List<RelayConnection> get() = items

/** Cancels the job (Job.cancel under the compiled code's name). */
fun kotlinx.coroutines.Job.a(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** A failed image load's request result. */
val coil3.compose.AsyncImagePainter.State.Error.b: coil3.request.ErrorResult get() = result

/** Why the image request failed. */
val coil3.request.ErrorResult.c: Throwable get() = throwable

/** The ":name" being typed that the mention and emoji autocomplete completes. */
val app.wallet.ui.AutocompleteState.token: app.ui.EmojiToken get() = app.ui.EmojiToken(triggerIndex, query)

/** The ":name" being typed that the emoji autocomplete completes. */
val app.ui2.EmojiAutocompleteState.token: app.ui.EmojiToken get() = app.ui.EmojiToken(triggerIndex, query)

/** The packed value of the offset (x, y), as the callers hold offsets (x in the high 32 bits). */
fun app.nav.ScreenUtils.makeOffset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
