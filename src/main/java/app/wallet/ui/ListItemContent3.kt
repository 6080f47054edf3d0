/*
 * Renders one feed row of a lazy list: it reads the current NostrEvent, gets reaction, zap, repost
 * and per-day figures and the repost and zap flags from EventRepository2, builds the row's
 * callbacks and hands everything to zapRow. Each repository value sits in its own composer group
 * keyed on a version state and the event id, and the repository call runs only when a key check
 * returns true or the slot read back is f1.l_2.a. Callbacks are held the same way but keyed on
 * their handler and the event object. Selected, expanded and marked flags are plain set lookups on
 * each run.
 */
package app.wallet.ui

import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.ui.readIntState
import app.ui.zapRow
import f1.*

class ListItemContent3(
    val viewerPubkey: String?,
    val onOpen: Function1<*, *>,
    val onReact: Function2<Any?, Any?, Any?>,
    val onReply: Function1<*, *>,
    val onRepost: Function1<*, *>,
    val onBookmark: Function1<*, *>,
    val onMore: Function1<*, *>,
    val selectedIds: Set<String>,
    val expandedIds: Set<String>,
    val markedIds: Set<String>,
    val metadata: Map<*, *>,
    val items: List<*>,
    val onAction: Function1<*, *>,
    val eventState: f1.y0<*>,
    val reactionVersion: f1.l2_2<*>,
    val repository: EventRepository2,
    val likes: f1.l2_2<*>,
    val zapVersion: f1.l2_2<*>,
    val repostVersion: f1.l2_2<*>
) : (androidx.compose.foundation.lazy.a_2, f1.p_2, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, composer: f1.p_2, changed: Int) {
        // When the changed bits masked with 0x11 equal 16 and composer.C() is true, only
        // composer.Q() runs and none of the row below is built.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val event = eventState.value as NostrEvent
            val eId = event.id
            // reactionVersion is read through readIntState here but through .value in later
            // groups; either way a new version number becomes a key and forces a fresh count.
            val reactionKey = readIntState(reactionVersion)
            composer.W(143284529)
            val invalidReactionCount = composer.d(reactionKey) or composer.f(eId)
            var cachedReactionCount = composer.M()
            val empty = f1.l_2.a
            // In each group the fresh value is passed to g0; otherwise the value read back from
            // the composer is cast and used as is.
            if (invalidReactionCount || cachedReactionCount === empty) {
                cachedReactionCount = repository.reactionCount(eId)
                composer.g0(cachedReactionCount)
            }
            val reactionCount = (cachedReactionCount as Number).toInt()
            composer.p(false)
            // likeCount is not cached: it is the size of the likes list on each run.
            val likeCount = (likes.value as List<*>).size

            composer.W(143293894)
            // The zap total is keyed on zapVersion and the id and read as a Long, so sums beyond
            // the Int range are kept.
            val invalidZapSats = composer.d((zapVersion.value as Number).toInt()) or composer.f(eId)
            var cachedZapSats = composer.M()
            if (invalidZapSats || cachedZapSats === empty) {
                cachedZapSats = repository.zapTotal(eId)
                composer.g0(cachedZapSats)
            }
            val zapSats = (cachedZapSats as Number).toLong()
            composer.p(false)

            composer.W(143298020)
            // The liked set also depends on viewerPubkey, so changing viewer re-queries it; with
            // no viewer an empty set is stored and the repository is not called.
            val invalidIsLiked = composer.d((reactionVersion.value as Number).toInt()) or composer.f(eId) or
                composer.f(viewerPubkey)
            var cachedIsLiked = composer.M()
            if (invalidIsLiked || cachedIsLiked === empty) {
                cachedIsLiked = if (viewerPubkey != null) repository.reactionsBy(eId, viewerPubkey) else emptySet<Any>()
                composer.g0(cachedIsLiked)
            }
            val isLiked = cachedIsLiked as Set<String>
            composer.p(false)

            composer.W(143305965)
            // Repost count and canRepost share repostVersion as key, so one bump refreshes both;
            // canZap below likewise shares zapVersion with the zap total.
            val invalidRepostCount = composer.d((repostVersion.value as Number).toInt()) or composer.f(eId)
            var cachedRepostCount = composer.M()
            if (invalidRepostCount || cachedRepostCount === empty) {
                cachedRepostCount = repository.repostCount(eId)
                composer.g0(cachedRepostCount)
            }
            val repostCount = (cachedRepostCount as Number).toInt()
            composer.p(false)

            composer.W(143310350)
            val invalidCanRepost = composer.d((repostVersion.value as Number).toInt()) or composer.f(eId)
            var cachedCanRepost = composer.M()
            if (invalidCanRepost || cachedCanRepost === empty) {
                cachedCanRepost = repository.canRepost(eId)
                composer.g0(cachedCanRepost)
            }
            val canRepost_ = cachedCanRepost as Boolean
            composer.p(false)

            composer.W(143314697)
            val invalidCanZap = composer.d((zapVersion.value as Number).toInt()) or composer.f(eId)
            var cachedCanZap = composer.M()
            if (invalidCanZap || cachedCanZap === empty) {
                cachedCanZap = repository.canZap(eId)
                composer.g0(cachedCanZap)
            }
            val canZap_ = cachedCanZap as Boolean
            composer.p(false)

            composer.W(143319189)
            // Per-day reactions follow reactionVersion like the count and the liked set.
            val invalidDayReactions = composer.d((reactionVersion.value as Number).toInt()) or composer.f(eId)
            var cachedDayReactions = composer.M()
            if (invalidDayReactions || cachedDayReactions === empty) {
                cachedDayReactions = repository.reactionsByDay(eId)
                composer.g0(cachedDayReactions)
            }
            val dayReactions = cachedDayReactions as Map<*, *>
            composer.p(false)

            val verticalPadding = 8f
            val baseModifier = r1.n_2.a
            // The 8f vertical padding used here is reused as the row padding further down.
            b1.b8_2.i(
                androidx.compose.foundation.layout.a_2.o(baseModifier, 16f, verticalPadding),
                0.0f, 0L, composer, 6, 6
            )

            // Each callback is remembered in its own group, keyed on the handler and the event.
            composer.W(143328368)
            // Keys are the handler and the whole event rather than eId, so a changed event with
            // the same id still gets new callbacks; CallbackAction indices run 0 open to 4 more,
            // and the two-argument onReact is wrapped in CallbackAdapter instead.
            val invalidOpen = composer.f(onOpen) or composer.f(event)
            var item = composer.M()
            if (invalidOpen || item === empty) {
                item = CallbackAction(onOpen, event, 0)
                composer.g0(item)
            }
            val openCallback = item as () -> Unit

            composer.p(false)
            composer.W(143330592)
            val invalidReact = composer.f(onReact) or composer.f(event)
            var item3 = composer.M()
            if (invalidReact || item3 === empty) {
                item3 = CallbackAdapter(onReact, event, 0)
                composer.g0(item3)
            }
            val reactCallback = item3 as (Any?) -> Unit

            composer.p(false)
            composer.W(143335409)
            val invalidReply = composer.f(onReply) or composer.f(event)
            var item5 = composer.M()
            if (invalidReply || item5 === empty) {
                item5 = CallbackAction(onReply, event, 1)
                composer.g0(item5)
            }
            val replyCallback = item5 as () -> Unit

            composer.p(false)
            composer.W(143337648)
            val invalidRepost = composer.f(onRepost) or composer.f(event)
            var item7 = composer.M()
            if (invalidRepost || item7 === empty) {
                item7 = CallbackAction(onRepost, event, 2)
                composer.g0(item7)
            }
            val repostCallback = item7 as () -> Unit

            composer.p(false)
            composer.W(143341934)
            val invalidBookmark = composer.f(onBookmark) or composer.f(event)
            var item9 = composer.M()
            if (invalidBookmark || item9 === empty) {
                item9 = CallbackAction(onBookmark, event, 3)
                composer.g0(item9)
            }
            val bookmarkCallback = item9 as () -> Unit

            composer.p(false)
            composer.W(143346231)
            // The order of the checks here differs, but Boolean or evaluates both sides, so the
            // key result is the same.
            val moreChanged = composer.f(onMore)
            val invalidMore = composer.f(event) or moreChanged
            var item11 = composer.M()
            if (invalidMore || item11 === empty) {
                item11 = CallbackAction(onMore, event, 4)
                composer.g0(item11)
            }
            val moreCallback = item11 as () -> Unit
            composer.p(false)

            // Selection, expansion and mark states are looked up by id on every run, without
            // caching.
            val contains = selectedIds.contains(eId)
            val contains2 = expandedIds.contains(eId)
            val contains3 = markedIds.contains(eId)
            // The row modifier reuses baseModifier with the same 8f passed through layout.a_2.p.
            val modifier = androidx.compose.foundation.layout.a_2.p(baseModifier, verticalPadding, 0.0f, 2)
            // Arguments are positional; several neighbours share Boolean and Int types, so a swap
            // would still compile, and any change must follow zapRow's parameter order exactly.
            zapRow(
                openCallback,
                reactCallback,
                isLiked,
                replyCallback,
                repostCallback,
                canRepost_,
                bookmarkCallback,
                canZap_,
                moreCallback,
                contains,
                reactionCount,
                repostCount,
                likeCount,
                zapSats,
                contains2,
                contains3,
                dayReactions,
                metadata,
                items,
                onAction,
                false,
                false,
                null, modifier, composer, 0, 0, 24576,
                14680192)
        }
    }

}
