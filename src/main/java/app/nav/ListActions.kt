package app.nav

import app.feed.FeedViewModel4
import java.util.UUID
import kotlinx.coroutines.launch

/*
 * The list actions of the main view model as CallbackAction's kinds call them (the list and set
 * routes): a set is named by its author's pubkey and its d tag.
 */

/** Adds another account's emoji set (pubkey, d tag) to the account's emoji list. */
fun FeedViewModel4.subscribeList(pubkey: String, dTag: String) = addToFollowSet(pubkey, dTag)

/** Takes another account's emoji set (pubkey, d tag) out of the account's emoji list. */
fun FeedViewModel4.unsubscribeList(pubkey: String, dTag: String) = removeFromFollowSet(pubkey, dTag)

/** Takes the entry [id] (an event id) out of the bookmark set [dTag]. */
fun FeedViewModel4.removeList(dTag: String, id: String) = removeFromBookmarkSet(dTag, id)

/** A new follow set named [name] (under a new d tag) with the given members. */
fun FeedViewModel4.createList(name: String, pubkeys: Set<String?>) {
    val tags = listOf(listOf("d", UUID.randomUUID().toString()), listOf("title", name)) +
        pubkeys.filterNotNull().map { listOf("p", it) }
    scope.launch { publishListEvent(30000, "", tags)?.let { followSets.update(it) } }
}

/** Adds [pubkey] to the follow set [dTag]; nothing without a pubkey. */
fun FeedViewModel4.addToList(pubkey: String?, dTag: String) {
    if (pubkey != null) addPubkeyToSet(pubkey, dTag)
}

/** Takes [pubkey] out of the follow set [dTag]; nothing without a pubkey. */
fun FeedViewModel4.removeFromList(pubkey: String?, dTag: String) {
    if (pubkey == null) return
    scope.launch { followSets.edit(dTag) { tags -> tags.filterNot { it.size >= 2 && it[0] == "p" && it[1] == pubkey } } }
}

/** Adds the event [eventId] to the bookmark set [dTag]; nothing without an event. */
fun FeedViewModel4.addEventToList(eventId: String?, dTag: String) {
    if (eventId != null) addToBookmarkSet(dTag, eventId)
}
