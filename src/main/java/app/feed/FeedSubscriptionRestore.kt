/*
 * Finishes the initial feed subscription. It suspends until a scaled share of relays send EOSE,
 * optionally saves the newest feed time, sets the loaded flags and runs the post-load hooks, then
 * persists the cache on the background context. Afterwards it restores the saved feed type from
 * preferences and may refresh the for-you feed.
 */
package app.feed

import app.nostr2.RelaySet
import kotlinx.coroutines.withContext

/**
 * Handles feed subscription restoration: await EOSE responses, save the
 * latest follows-feed timestamp, and then restore the saved feed type
 * (relay sets, lists, etc.).
 */
class FeedSubscriptionRestore(
    private val expectedEoseCount: Int,
    private val relays: LinkedHashSet<String>,
    private val feedViewModel: ComposerState,
    private val saveLatestTimestamp: Boolean,
    private val latestFollowsKey: String?,
    private val reloadForYou: Boolean,
) {
    suspend fun run() {
        val state = feedViewModel
        val cache = state.eventRepository

        // Needs 30% of expectedEoseCount, at least 3, but never more than the relay count (treated
        // as 1 when empty); the upper cap is applied last and wins. Example: 20 expected with 4
        // relays gives 6, then capped to 4; 5 expected gives 1, raised to 3.
        val requiredEose = (expectedEoseCount * 0.3).toInt().coerceAtLeast(3).coerceAtMost(
            relays.size.coerceAtLeast(1)
        )
        android.util.Log.d(
            "RLC",
            "[FeedSub] awaiting $requiredEose/$expectedEoseCount EOSEs for feedSubId=${state.feedSubId}"
        )
        // Suspends here; nothing after this runs until the required EOSE count for feedSubId is
        // met.
        state.relayClient.awaitEose(state.feedSubId, requiredEose)
        android.util.Log.d("RLC", "[FeedSub] EOSE received, feed loaded")

        if (saveLatestTimestamp && latestFollowsKey != null) {
            val feedLatestTimestamp = cache.newestFeedTime()
            if (feedLatestTimestamp != null) {
                val now = System.currentTimeMillis() / 1000
                // Time is in seconds; a newest event dated after now is clamped, so 2000 against a
                // clock of 1500 stores 1500.
                val safeTimestamp = minOf(feedLatestTimestamp.toLong(), now)
                state.prefs.edit().putLong(latestFollowsKey, safeTimestamp).apply()
                android.util.Log.d(
                    "RLC",
                    "[FeedSub] saved latest_follows_feed_ts=$safeTimestamp (raw=$feedLatestTimestamp, now=$now)"
                )
            }
        }

        state.feedLoaded.value = true
        state.loadState.value = FeedLoaded
        state.populateInThreadFromFollowsEdgeMap()

        cache.updateFeedCursor()
        state.onInitialFeedLoaded()
        state.refreshFeedExtras()
        // Persisting runs on backgroundContext and run suspends until it finishes, so the restore
        // below starts only after the cache is saved.
        withContext(state.backgroundContext) {
            state.persistFeedCache()
        }
        // The saved feed type is restored only once per view model.
        run restore@{
            if (state.feedTypeRestored) return@restore
            // The flag is set before the preference is read, so a missing or unparsable value
            // still uses up the one restore attempt.
            state.feedTypeRestored = true
            val saved = state.prefs.getString("last_feed_type", null)
            if (saved != null) {
                // A stored name that is not a FeedType constant makes valueOf throw, and the whole
                // restore is abandoned.
                val feedType = try {
                    FeedType.valueOf(saved)
                } catch (_: Exception) {
                    return@restore
                }
                if (feedType != state.currentFeedType.value) {
                    android.util.Log.d("RLC", "[FeedSub] restoring saved feed type: $feedType")
                    when (feedType) {
                        FeedType.RELAY -> {
                            val savedSetName = state.prefs.getString("last_relay_set_name", null)
                            val savedSetRelays = state.prefs.getString("last_relay_set_relays", null)
                            if (savedSetName != null && savedSetRelays != null) {
                                // Blank entries are dropped and duplicates merge, so a,,a yields
                                // one URL; if none remain, the single saved relay URL is tried
                                // instead.
                                val urls = savedSetRelays.split(",")
                                    .filter { !it.isBlank() }
                                    .toSet()
                                if (urls.isNotEmpty()) {
                                    state.selectedRelaySet.value = RelaySet(
                                        pubkey = state.pubkey ?: "",
                                        dTag = "",
                                        name = savedSetName,
                                        relays = urls,
                                        createdAt = 0L
                                    )
                                    state.selectFeedType(FeedType.RELAY)
                                    return@restore
                                }
                            }
                            val savedUrl = state.prefs.getString("last_relay_url", null)
                            if (savedUrl != null) {
                                state.selectedRelayUrl.value = savedUrl
                                state.selectFeedType(FeedType.RELAY)
                            }
                        }
                        FeedType.LIST -> {
                            val pubkey = state.prefs.getString("last_list_pubkey", null)
                            if (pubkey != null) {
                                val dTag = state.prefs.getString("last_list_dtag", null)
                                if (dTag != null) {
                                    // The list feed is selected only when the repository finds a
                                    // list for this pubkey and dTag; otherwise the feed type stays
                                    // unchanged.
                                    val availableLists = state.listRepository.findList(pubkey, dTag)
                                    if (availableLists != null) {
                                        state.listRepository.selectedList.select(availableLists)
                                        state.selectFeedType(FeedType.LIST)
                                    }
                                }
                            }
                        }
                        // These types need no saved detail; any other type leaves the current feed
                        // as is.
                        FeedType.FOLLOWS, FeedType.EXTENDED_FOLLOWS, FeedType.READS -> {
                            state.selectFeedType(feedType)
                        }

                        else -> {}
                    }
                }
            }
        }
        // Checked after any restore, so a restored type other than FOR_YOU skips this refresh.
        if (reloadForYou && state.currentFeedType.value == FeedType.FOR_YOU) {
            state.refreshForYouFeed()
        }
    }
}
