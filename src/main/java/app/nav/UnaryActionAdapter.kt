/*
 * Turns a one-argument callback into a call on the feed view model, and the constructor's kind
 * chooses the action. Each branch casts the argument itself. Lookup branches return the profile or
 * contact found, and every other branch returns Unit.
 */
package app.nav

import app.feed.FeedViewModel4 as FeedViewModel
import app.flow.SuspendTask
import app.nostr2.NostrEvent
import app.ui2.EmojiSheet
import kotlinx.coroutines.launch

internal class UnaryActionAdapter(
    private val model: FeedViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(p0: Any?): Any? {
    when (kind) {
      0 -> model.togglePin(p0 as String)
      1 -> return model.profileStore.find(p0 as String)
      2 -> model.queueEvent(p0 as NostrEvent)
      3 -> model.toggleFollow(p0 as String)
      4 -> model.removeUserContent(p0 as String)
      5 -> model.togglePin(p0 as String)
      6 -> return model.contactStore.lookup(p0 as String)
      7 -> return model.profileStore.find(p0 as String)
      8 -> model.queueEvent(p0 as NostrEvent)
      9 -> model.toggleFollow(p0 as String)
      10 -> model.removeUserContent(p0 as String)
      11 -> model.togglePin(p0 as String)
      12 -> return model.contactStore.lookup(p0 as String)
      13 -> model.queueEvent(p0 as NostrEvent)
      // Each shortcode is added to the store. The sheet's pending callback then receives them as a
      // set, with duplicates collapsed, but only if the list is non-empty. The callback is cleared
      // either way, so it fires at most once per registration.
      14 -> { for (sh in p0 as List<String>) model.customEmojiStore.add(sh); if (p0.isNotEmpty()) EmojiSheet.onSelect?.invoke(p0.toSet()); EmojiSheet.onSelect = null }
      15 -> return model.profileStore.find(p0 as String)
      16 -> model.queueEvent(p0 as NostrEvent)
      17 -> model.toggleFollow(p0 as String)
      18 -> model.removeUserContent(p0 as String)
      19 -> model.togglePin(p0 as String)
      20 -> return model.contactStore.lookup(p0 as String)
      21 -> return model.profileStore.find(p0 as String)
      22 -> model.toggleFollow(p0 as String)
      23 -> model.removeUserContent(p0 as String)
      24 -> return model.contactStore.lookup(p0 as String)
      25 -> model.customEmojiStore.remove(p0 as String)
      26 -> model.ignoreUser(p0 as String)
      27 -> {
        val dTag = p0 as String
        val lists = model.listController
        val signer = lists.session.account.signer
        if (signer != null) {
          // Refer to the emoji set by its address and its kind
          val tags = listOf(listOf("a", "30030:" + signer.pubkey + ":" + dTag), listOf("k", 30030.toString()))
          lists.scope.launch(block = SuspendTask(signer, tags, lists))
        }
      }
      28 -> model.followPubkeys(p0 as Set<String>)
      else -> model.removeRelaySet(p0 as String)
    }
    return Unit
  }
}
