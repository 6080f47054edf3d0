/*
 * Dispatches two-argument callbacks to FeedViewModel4, with the constructor's arm number fixing
 * which action an instance performs. Each arm casts p1 and p2 to the types its action needs, so
 * callers must pass them in that order and those types or a ClassCastException is thrown. Most
 * arms call one view-model method. Arm 0 handles a reconnect and arm 2 republishes a set without
 * one event. The emoji-set checks return a Boolean and every other arm returns Unit, and several
 * arm numbers repeat the same action.
 */
package app.feed

import android.util.Log
import app.nostr.ListUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.nostr2.NostrEvent
import app.nostr2.ReactionKeys

/**
 * arm stays fixed for the instance's lifetime; any value outside 0 to 28 reaches the else branch,
 * which calls removeFromSet.
 */
class FeedActionDispatcher(
    val viewModel: FeedViewModel4,
    val arm: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Arms that return early (0 and the emoji-set checks) bypass the final return Unit; all
        // others fall through to it.
        when (arm) {
            0 -> {
                // force decides whether startup is restarted; refreshFeed is only handed to
                // resubscribe.
                val force = p1 as Boolean
                val refreshFeed = p2 as Boolean
                val session = viewModel.feedController
                val startup = viewModel.startupCoordinator
                val feedType = session.feedType.value
                val relay = session.selectedRelay.value
                val eventCount = viewModel.eventRepository.events.value.size
                Log.d("RLC", "[FeedVM] onReconnected(force=$force, refreshFeed=$refreshFeed) feedType=$feedType selectedRelay=$relay feedSize=$eventCount")
                // Resubscribing happens before the account reload and before any startup restart,
                // whether or not an account is signed in.
                session.resubscribe(refreshFeed)
                val pubkey = viewModel.accountManager.currentPubkey()
                // With no current pubkey the account load is skipped, so a logged-out reconnect
                // only resubscribes and possibly restarts startup.
                if (pubkey != null) {
                    startup.loadAccount(pubkey)
                }
                // setReady(false) runs before StartupTask (arm 17) is launched on the startup
                // scope; the launch is not awaited, so onReconnected below can be invoked before
                // the task finishes.
                if (force) {
                    startup.setReady(false)
                    startup.scope.launch(block = StartupTask(startup, null, 17) as suspend CoroutineScope.() -> Unit)
                }
                // The listener is optional; when it is null nothing is notified.
                viewModel.onReconnected?.invoke()
                return Unit
            }
            1 -> viewModel.addEventToSet(p1 as String, p2 as String)
            2 -> {
                val dTag = p1 as String
                val eventId = p2 as String
                // Drops the event from the cached set and republishes the set.
                val handler = viewModel.listController
                val scope = handler.scope
                // Without a signer, or with no cached set for this pubkey and dTag, the arm
                // returns Unit and publishes nothing.
                val signer = handler.session.account.signer ?: return Unit
                val pk = signer.pubkey()
                val cached = handler.setStore.find(pk, dTag) ?: return Unit
                val ht = cached.hashtags
                val coords = cached.coordinates
                val evids = cached.eventIds
                // The title is dropped when the name equals the dTag, e.g. a set named "books"
                // with dTag "books" is republished with a null title.
                val title = cached.name.takeIf { it != cached.dTag }
                // If eventId is not in the set, newIds equals evids and the set is still
                // republished unchanged.
                val newIds = evids - eventId
                val encKey = handler.eventStore.lookup(newIds)
                // Private sets get tags plus content from buildTagsPair for EventSubscriptionJob;
                // public sets only need tags for PublishJob. Both jobs run on the list
                // controller's scope and are not awaited, so this call returns before publishing
                // completes.
                if (cached.isPrivate) {
                    val (tags, content) = ListUtils.buildTagsPair(dTag, newIds, coords, ht, title, encKey)
                    scope.launch(block = EventSubscriptionJob(signer, content, pk, tags, handler, null, 0) as suspend CoroutineScope.() -> Unit)
                } else {
                    val tags = ListUtils.buildTags(dTag, newIds, coords, ht, title, encKey)
                    scope.launch(block = PublishJob(signer, tags, handler, null, 0) as suspend CoroutineScope.() -> Unit)
                }
            }
            3 -> viewModel.removeFromBookmarkSet(p1 as String, p2 as String)
            4 -> viewModel.publishBookmarkSet(p1 as String, p2 as Boolean)
            // p1 is the event id and p2 the amount, as in arm 15; they are swapped here to fit
            // sendZapRequest's (amount, id) order.
            5 -> viewModel.sendZapRequest(p2 as Int, p1 as String)
            6 -> viewModel.votePoll(p1 as String, p2 as List<String>)
            7 -> viewModel.addToSet(p1 as String, p2 as String)
            8 -> viewModel.removeFromSet(p1 as String, p2 as String)
            9 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                // Whether the set address is already in the user's custom emoji list.
                val key = ReactionKeys.coordinate(pubkey, dTag)
                val value = viewModel.customEmojiStore.state.value
                // A null emoji state counts as not contained, so the check returns false rather
                // than failing.
                return if (value != null) (value.items as List<*>).contains(key) else false
            }
            10 -> {
                val ev = p1 as NostrEvent
                val emoji = p2 as String
                // The event arrives as p1 but reactToEvent takes the emoji first.
                viewModel.reactToEvent(emoji, ev)
            }
            11 -> viewModel.addToBookmarkSet(p1 as String, p2 as String)
            12 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                viewModel.removeFromSet(pubkey, dTag)
            }
            13 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                val key = ReactionKeys.coordinate(pubkey, dTag)
                val value = viewModel.customEmojiStore.state.value
                return if (value != null) (value.items as List<*>).contains(key) else false
            }
            14 -> {
                val ev = p1 as NostrEvent
                val emoji = p2 as String
                viewModel.reactToEvent(emoji, ev)
            }
            15 -> {
                val eventId = p1 as String
                val amount = p2 as Int
                viewModel.sendZapRequest(amount, eventId)
            }
            16 -> {
                val pollId = p1 as String
                val optionIds = p2 as List<String>
                viewModel.votePoll(pollId, optionIds)
            }
            17 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                viewModel.addToSet(pubkey, dTag)
            }
            18 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                viewModel.removeFromSet(pubkey, dTag)
            }
            19 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                val key = ReactionKeys.coordinate(pubkey, dTag)
                val value = viewModel.customEmojiStore.state.value
                return if (value != null) (value.items as List<*>).contains(key) else false
            }
            20 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                viewModel.addToSet(pubkey, dTag)
            }
            21 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                viewModel.removeFromSet(pubkey, dTag)
            }
            22 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                val key = ReactionKeys.coordinate(pubkey, dTag)
                val value = viewModel.customEmojiStore.state.value
                return if (value != null) (value.items as List<*>).contains(key) else false
            }
            23 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                viewModel.addToSet(pubkey, dTag)
            }
            24 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                viewModel.addToSet(pubkey, dTag)
            }
            25 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                viewModel.removeFromSet(pubkey, dTag)
            }
            26 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                val key = ReactionKeys.coordinate(pubkey, dTag)
                val value = viewModel.customEmojiStore.state.value
                return if (value != null) (value.items as List<*>).contains(key) else false
            }
            27 -> {
                val pollId = p1 as String
                val optionIds = p2 as List<String>
                viewModel.votePoll(pollId, optionIds)
            }
            28 -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                viewModel.addToSet(pubkey, dTag)
            }
            else -> {
                val pubkey = p1 as String
                val dTag = p2 as String
                viewModel.removeFromSet(pubkey, dTag)
            }
        }
        // Reached by every arm that has no return of its own, so those callers always get Unit.
        return Unit
    }
}
