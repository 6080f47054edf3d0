package app.nav

import data.EventAddress
import effects.DisposableResult
import feed.AppScope
import feed.DeleteInterestSetTask
import feed.FeedViewModel
import feed.HomeTab
import feed.ViewModelHolder
import app.nostr2.NostrEvent
import tasks.FeedCallbackAction
import ui.EmojiPickerCallbacks
import app.flow.publicKey
import qe.k

/**
 * Several indexes share one branch. Any index not listed, meaning negative or above 28, falls
 * through to the status update.
 */
class FeedCallback(
    val viewModel: FeedViewModel,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {

        when (caseIndex) {
            0 -> {
                val dTag = t as String
                viewModel.openSet(dTag)
            }

            1 -> {
                val eventId = t as String
                val signer = viewModel.signer
                // Bookmarks are toggled and published only when a signer exists. Without one the
                // call changes nothing.
                if (signer != null) {
                    viewModel.toggleBookmark(eventId)
                }
            }

            2, 4, 7, 16 -> {
                val pubkeyHex = t as String
                viewModel.follow(pubkeyHex)
            }

            3, 5, 8, 17 -> {
                val pubkey = t as String
                viewModel.unfollow(pubkey)
            }

            6 -> {
                viewModel.screenState.isActive = true
                return ScreenDisposer(viewModel, 1)
            }

            9 -> {
                val eventId = t as String
                viewModel.openThread(eventId)
            }

            10, 27 -> {
                val shortcodes = t as List<String>
                // Every shortcode is recorded as recent. The picker callback fires only for a
                // non-empty list and is cleared afterwards in every case, so one registration is
                // used at most once.
                for (emoji in shortcodes) {
                    viewModel.emojiStore.addRecent(emoji)
                }
                if (!shortcodes.isEmpty()) {
                    val onPicked = EmojiPickerCallbacks.onEmojisPicked
                    if (onPicked != null) {
                        onPicked.invoke(nd.n_2.D(shortcodes))
                    }
                }
                EmojiPickerCallbacks.onEmojisPicked = null
            }

            11, 12, 25, 26 -> {
                val text = t as String
                // Unlike the other branches, these indexes return the resolver's result instead of
                // Unit.
                return viewModel.nameResolver.resolve(text)
            }

            13, 14 -> {
                val event = t as NostrEvent
                viewModel.openEvent(event)
            }

            15 -> {
                // Removal requests from the picker are routed to branch 28 of this same callback.
                EmojiPickerCallbacks.onRemoveEmoji = FeedCallback(viewModel, 28)
                return DisposableResult(1)
            }

            18 -> {
                val eventId = t as String
                viewModel.fetchEvent(eventId)
            }

            19 -> {
                val pubkey = t as String
                return viewModel.profileStore.observe(pubkey)
            }

            20 -> {
                val url = t as String
                viewModel.selectRelay(url)
                val currentTab = HomeTab.RELAY
                viewModel.tabs.select(currentTab)
            }

            21 -> {
                val name = t as String
                viewModel.createSet(name, nd.y_2.a)
            }

            22 -> {
                val name = t as String
                viewModel.deleteSet(name)
            }

            23 -> {
                val dTag = t as String
                val interestSets = viewModel.interestSets
                // The owner must be a ViewModelHolder, otherwise this cast throws.
                val user = (interestSets.owner as ViewModelHolder).viewModel.signer
                if (user != null) {
                    val pubkey = user.publicKey()
                    val cachedList = interestSets.store.eventCache
                    if (cachedList != null) {
                        // The cached entry is dropped before the deletion is launched, so the set
                        // vanishes locally even if publishing later fails. For example, pubkey
                        // "abc" with dTag "x" uses "30015:abc:x".
                        cachedList.remove(EventAddress.format(30015, pubkey, dTag))
                    }
                    // Deletion tags pointing at the interest set (kind 30015) by its address.
                    val tags = nd.o_2.g(
                        arrayOf(
                            nd.o_2.g(arrayOf("a", "30015:$pubkey:$dTag")),
                            nd.o_2.g(arrayOf("k", 30015.toString()))
                        )
                    )
                    ne.c0_2.w(
                        interestSets.scope as AppScope, null, null,
                        DeleteInterestSetTask(user, tags, interestSets, dTag, null), 3
                    )
                }
            }

            24 -> {
                val name = t as String
                viewModel.updateSet(name, false)
            }

            28 -> {
                val shortcode = t as String
                val emojiStore = viewModel.emojiStore
                val recentEmojis = emojiStore.recentEmojis
                val remaining = ArrayList<Any?>()
                // Every entry equal to the shortcode is dropped, not just the first. All others
                // keep their order.
                for (item in recentEmojis.value as Iterable<*>) {
                    if (item as String != shortcode) {
                        remaining.add(item)
                    }
                }
                recentEmojis.k(null, remaining)
                emojiStore.save()
                emojiStore.notifyChanged()
            }

            else -> {
                val status = t as String
                val userPubkey = viewModel.session.currentPubkey()
                // Without a current pubkey the status is neither stored nor published.
                if (userPubkey != null) {
                    val statusStore = viewModel.statusStore
                    val value = if (je.p_2.M(status)) null else status
                    val statuses = statusStore.statuses
                    if (value != null && !je.p_2.M(value)) {
                        statuses.put(userPubkey, value)
                    } else {
                        statuses.remove(userPubkey)
                    }
                    // The time is stored in whole seconds. For example, 1234567 ms becomes 1234.
                    statusStore.updatedAt.put(userPubkey, System.currentTimeMillis() / 1000)
                    val counter = statusStore.version
                    // The version goes up by one on every update so observers re-read the status
                    // maps.
                    counter.k(null, (counter.value as Number).toInt() + 1)
                    val publish = viewModel.signer
                    // The local maps are updated even without a signer. The publish task gets the
                    // raw status string, not the checked value.
                    if (publish != null) {
                        ne.c0_2.w(
                            viewModel.scope,
                            null,
                            null,
                            FeedCallbackAction(publish, status, viewModel, null, 6),
                            3
                        )
                    }
                }
            }
        }

        return Unit
    }
}
