/*
 * Turns a two-argument callback into a call on the feed view model, and the kind given at
 * construction picks the action on every invoke. Arguments arrive untyped and each branch casts
 * them, so a wrong type throws ClassCastException instead of being ignored. Lookup branches return
 * a Boolean or group metadata, and every other branch falls through to return Unit. Several kinds
 * run the same action, so callers that differ only in kind behave identically.
 */
package app.nav

import androidx.lifecycle.viewModelScope
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.PublishJob
import app.nostr2.NostrEvent
import app.nostr2.ReactionKeys
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch

internal class EventActionAdapter(
    private val model: FeedViewModel,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
  override fun invoke(a: Any?, b: Any?): Any? {
    when (kind) {
      // The reaction content is b and the target event is a, the reverse of the callback's
      // parameter order.
      0 -> model.reactToEvent(b as String, a as NostrEvent)
      // True only when the store's current item list holds the coordinate built from a and b; a
      // null state or a null list yields false.
      1 -> return model.customEmojiStore.state.value?.items?.contains(ReactionKeys.coordinate(a as String, b as String)) ?: false
      // NoteActions.onDelete of the thread screen (its 23rd argument): the note (id, kind) is
      // deleted by a NIP-09 deletion (kind 5) naming it.
      2 -> model.viewModelScope.launch { model.publishListEvent(5, "", listOf(listOf("e", a as String), listOf("k", (b as Int).toString()))) }
      3 -> return model.groupRoomStore.find(a as String, b as String)?.metadata
      4 -> model.addToFollowSet(a as String, b as String)
      5 -> model.removeFromFollowSet(a as String, b as String)
      6 -> return model.customEmojiStore.state.value?.items?.contains(ReactionKeys.coordinate(a as String, b as String)) ?: false
      7 -> model.votePoll(a as String, b as List<String>)
      8 -> model.votePoll(a as String, b as List<String>)
      9 -> model.reactToEvent(b as String, a as NostrEvent)
      10 -> return model.groupRoomStore.find(a as String, b as String)?.metadata
      11 -> model.addToFollowSet(a as String, b as String)
      12 -> model.removeFromFollowSet(a as String, b as String)
      13 -> return model.customEmojiStore.state.value?.items?.contains(ReactionKeys.coordinate(a as String, b as String)) ?: false
      14 -> model.votePoll(a as String, b as List<String>)
      15 -> model.votePoll(a as String, b as List<String>)
      16 -> model.reactToEvent(b as String, a as NostrEvent)
      17 -> return model.groupRoomStore.find(a as String, b as String)?.metadata
      18 -> model.addToFollowSet(a as String, b as String)
      19 -> model.removeFromFollowSet(a as String, b as String)
      20 -> return model.customEmojiStore.state.value?.items?.contains(ReactionKeys.coordinate(a as String, b as String)) ?: false
      21 -> model.votePoll(a as String, b as List<String>)
      22 -> model.reactToEvent(b as String, a as NostrEvent)
      23 -> model.reactToEvent(b as String, a as NostrEvent)
      24 -> {
        val name = a as String
        val emojis = b as List<String>
        val lists = model.listController
        val signer = lists.session.account.signer
        // Without a signer the set is silently not published.
        if (signer != null) {
          // The set's d-tag is its trimmed, lower-cased name with other characters replaced by '-'
          val dTag = Pattern.compile("[^a-z0-9_-]").matcher(name.trim().lowercase(Locale.ROOT)).replaceAll("-")
          // Only the d-tag is sanitised, and the name tag keeps the trimmed original casing: " My
          // Cats! " gives d-tag "my-cats-" and name "My Cats!". Each disallowed character becomes
          // its own dash, so "a  b" gives "a--b".
          val tags = ReactionKeys.buildEmojiSetTags(dTag, name.trim(), emojis)
          lists.scope.launch(block = PublishJob(signer, tags, lists))
        }
      }
      25 -> model.listController.publishEmojiSets(a as List<String>, b as List<String>)
      26 -> model.addToFollowSet(a as String, b as String)
      27 -> model.removeFromFollowSet(a as String, b as String)
      28 -> model.publishBookmarkSet(a as String, b as Boolean)
      else -> model.publishRelaySet(a as String, b as Boolean)
    }
    return Unit
  }
}
