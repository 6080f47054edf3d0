/*
 * A zero-argument callback whose kind selects one UI action that works on the stored source and
 * target. The two constructors store the same three fields and differ only in argument order;
 * which one a caller uses does not change the behaviour, only the kind does. Many branches just
 * pass one field of the source to a stored function. Others update view-model state, cycle a feed
 * filter, count taps or launch a coroutine task. Every branch returns Unit except kind 13, which
 * returns the matching keys.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.feed.Analytics
import app.feed.ChatRole
import app.feed.DmConversationViewModel
import app.feed.FeedFilter
import app.feed.FeedViewModel2
import app.feed.FeedViewModel4
import app.feed.HomeTab
import app.feed.InputController
import app.feed.NotifSettings
import app.feed.NotifSettingsTask
import app.feed.SignerViewModel
import app.feed.TopicOnboardingViewModel
import app.feed.WalletViewModel2
import app.nostr2.ActiveSubscription
import app.wallet.flow.ChatController
import app.nostr2.CustomEmoji
import app.nostr2.DmMessage
import app.nostr2.EventTag
import app.nostr2.Info
import app.nostr2.ProfileData
import app.nostr2.RelaySet
import app.nostr2.Signer
import app.relay.FeedCategory
import app.relay.ProfileStats
import app.repo.ValuePair
import kotlinx.coroutines.launch
import java.util.Locale
import f1.*
import h0.h
import h0.j
import h0.k
import h0.l
import h0.p
import h0.q
import r2.*

class DelegateLambda : () -> Any? {
    // Kinds 0 to 28 have their own branches; any other value is treated as a FeedViewModel2 tab
    // selection.
    val kind: Int
    // Whether source or target holds the callback changes from branch to branch, so each branch
    // casts both explicitly.
    val target: Any?
    val source: Any?

    constructor(target: (Any?) -> Any?, source: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.source = source
    }

    constructor(source: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.source = source
        this.target = target
    }

    override operator fun invoke(): Any? {
        when (kind) {
            26 -> (source as ProfileData).let { ev ->
                val callback = target as (Any?, Any?) -> Any?
                val adminPub = ev.displayName ?: ev.name
                // The display name falls back to name when it is null, and the fallback can itself
                // be null.
                callback(ev.pubkey, adminPub)
            }
            // Copies the lightning address to the clipboard.
            5 -> (target as ProfileData).let { ctrl ->
                val callback = source as r2.c1_2
                (callback as r2.g_2).c(z2.f_2(ctrl.lud16!!, null, 6))
            }
            // The count read from i() is raised by one through k() before the check. Calls one to
            // six run cb, and from the seventh call onward the exception is thrown before cb runs.
            4 -> (source as () -> Any?).let { cb ->
                val tap = target as f1.c1_2
                tap.k(tap.i() + 1)
                if (tap.i() >= 7) throw RuntimeException("Test crash")
                cb()
            }
            // The value read from O0() is taken before pausing, so saveFn receives the reading
            // from while playback was still running.
            0 -> (source as ExoPlayer).let { pl ->
                val saveFn = target as (Any?) -> Any?
                val impl = pl as i5.h0_2
                val pos = impl.O0()
                impl.pause()
                saveFn(pos)
            }
            1 -> (target as (Any?) -> Any?)((source as app.ui2.ImageSegment).meta.url)
            2 -> (target as (Any?) -> Any?)((source as app.ui2.UnknownSegment).meta.url)
            3 -> (target as (Any?) -> Any?)((source as ProfileData).pubkey)
            // A copy of relayStatus is edited and handed to sync.update; remove drops only the
            // first equal entry, and an absent URL leaves the copy unchanged.
            6 -> (source as Analytics).let { a ->
                val profileUrl = target as String
                val relay = (a.relayStatus.value as Collection<*>).toMutableList()
                relay.remove(profileUrl)
                a.sync.update(relay)
            }
            7 -> (source as InputController).submit(target as String)
            // pubkeys is replaced before flow() runs, so flow sees the new value.
            8 -> (source as SignerViewModel).let { cb ->
                val flow = target as () -> Any?
                cb.pubkeys.value = nd.y_2.a
                flow()
            }
            // The text is trimmed and an empty list is passed as the second argument.
            9 -> (source as (Any?, Any?) -> Any?).let { fn ->
                val ms = target as f1.y0<*>
                fn((ms.value as String).trim(), emptyList<Any?>())
            }
            // A new list is assigned rather than the old one changed in place, so the state
            // receives a new value even when the emoji was absent.
            10 -> (source as f1.y0<Any?>).let { ms ->
                val emoji = target as CustomEmoji
                val list = (ms.value as List<*>).toMutableList()
                list.remove(emoji)
                ms.value = list
            }
            11 -> (source as DmConversationViewModel).let { cb -> cb.setReplyTarget((target as DmMessage).event) }
            // Each call moves the filter one step in a fixed cycle; for example, ordinal 3 goes
            // back to ALL. The controller is reset before the new filter and the kind restriction
            // are set.
            12 -> (source as FeedViewModel4).let { cb ->
                val current = (target as f1.l2_2<*>).value as FeedFilter
                val newFilter = when (current.ordinal) {
                    0 -> FeedFilter.TEXT_ONLY
                    1 -> FeedFilter.GALLERY_ONLY
                    2 -> FeedFilter.POLLS_ONLY
                    3 -> FeedFilter.ALL
                    else -> throw NoWhenBranchMatchedException()
                }
                val fc = cb.feedController
                val rx = fc.eventSource
                fc.reset()
                fc.filter.value = newFilter
                // Event kinds requested for each filter; null means no kind restriction.
                when (newFilter.ordinal) {
                    0 -> rx.setKindFilter(null)
                    1 -> rx.setKindFilter(nd.m_2.F(arrayOf(1, 6, 30023)))
                    2 -> rx.setKindFilter(nd.m_2.F(arrayOf(20, 21, 22)))
                    3 -> rx.setKindFilter(nd.m_2.F(arrayOf(1068, 6969)))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Keys of the visible items that are in the given set.
            13 -> (source as h0.x_2).let { cb ->
                val filteredTags = target as HashSet<String>
                val layout = cb.h()
                val visibleTags = (layout.j as Iterable<*>).mapNotNull { entry ->
                    val item = entry as h0.s_2
                    val t = item.l
                    val tagName = t as? String
                    tagName?.takeIf { name ->
                        filteredTags.contains(name) &&
                        item.p < layout.l && item.p + item.q > layout.k
                    }
                }
                return visibleTags
            }
            14 -> (source as EventTag).let { ms -> (target as f1.y0<Any?>).value = ms.name }
            15 -> (target as (Any?) -> Any?)(source as ActiveSubscription)
            16 -> (source as RelaySet).let { rs ->
                val collapse = target as f1.y0<Any?>
                // This toggles the state: the same name clears it to null, and any other name
                // replaces it.
                collapse.value = if (collapse.value == rs.name) null else rs.name
            }
            17 -> (target as (Any?) -> Any?)(source as RelaySet)
            18 -> (target as (Any?) -> Any?)(source as ChatRole)
            19 -> (target as (Any?) -> Any?)(source as Set<*>)
            // After the fifth call, unlocked is set to true, and it is set again on every later
            // call; nothing resets the count here.
            20 -> (source as f1.c1_2).let { taps ->
                val unlocked = target as f1.y0<Any?>
                taps.k(taps.i() + 1)
                if (taps.i() >= 5) {
                    unlocked.value = true
                }
            }
            21 -> (source as (Any?, Any?) -> Any?).let { cb ->
                val pair = target as ValuePair
                cb(pair.first, pair.second)
            }
            22 -> (source as WalletViewModel2).setSigner(target as Signer)
            23 -> (target as (Any?) -> Any?)((source as Info).id)
            24 -> (target as (Any?) -> Any?)(source as HomeTab)
            // The refreshing flag is raised and the callback runs before the task is launched;
            // this branch never clears the flag.
            25 -> (source as NotifSettings).let { handler ->
                val callback = target as () -> Any?
                handler.isRefreshing.value = true
                callback()
                handler.viewModelScope.launch(block = NotifSettingsTask(handler, null, 1))
            }
            // With no tags, the query is cleared and suggestions are refreshed for "". Otherwise
            // the trimmed, lowercased query goes through je.p_2.U with "#", and only a non-empty
            // result is added to the selected tags, with the query and suggestions cleared. An
            // empty result leaves all three values as they are.
            27 -> (source as TopicOnboardingViewModel).let { cb ->
                val lud16 = cb.query
                val tags = (target as f1.l2_2<*>).value as List<*>
                if (tags.isEmpty()) {
                    lud16.value = ""
                    cb.updateSuggestions("")
                } else {
                    val hashtag = je.p_2.U("#", lud16.value.trim().lowercase(Locale.ROOT))
                    if (hashtag.isNotEmpty()) {
                        cb.selectedTags.value = nd.f0_2.e(cb.selectedTags.value, hashtag)
                        lud16.value = ""
                        cb.suggestions.value = emptyList()
                    }
                }
            }
            28 -> (source as ProfileStats).load(target as String)
            else -> (source as FeedViewModel2).let { vm ->
                vm.selectedTab.value = target as FeedCategory
                vm.filterText.value = ""
            }
        }
        return Unit
    }
}
