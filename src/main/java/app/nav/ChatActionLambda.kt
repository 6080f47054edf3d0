/*
 * Packs twelve callbacks into one two-argument class. Each constructor stores a kind number and up
 * to five captured values in the slots first to fifth. invoke switches on kind, casts the slots
 * back to the types that branch expects, and treats o and o1 as the call's arguments. Kinds 0, 2
 * and 5 hand coroutine objects to ne.c0_2.w, kind 1 sends a relay REQ, kind 4 reorders a list
 * during a drag and kind 7 saves an accent colour; the rest pass the composer in o to one screen
 * function. A slot's meaning depends only on kind, so the constructor that sets a kind and the
 * branch that reads it must agree on slot order.
 */
package app.nav

import android.content.Context
import android.graphics.Color

import app.feed.DmConversationViewModel
import app.feed.GroupViewModel
import app.feed.OrderedItemsModel
import app.feed.SendReactionCoroutine
import app.feed.SendReplyCoroutine

import app.ui.MessageScreens
import app.ui.ReactionScreens
import app.ui.RelayScreens
import app.ui.ReplyScreens
import app.ui.SocialScreensKt

import app.repo.EventRepository

import app.ui2.ChatComposables
import f1.*

/** Two-argument callback; [kind] selects the captured action. */
class ChatActionLambda : be.e_2<Any?, Any?, Any?> {
    // Selects the branch in invoke; any value outside 0 to 10 falls through to the social screen
    // branch.
    @JvmField val kind: Int
    // The slots first to fifth hold values whose type and meaning differ per kind; the names only
    // say where a value sits, not what it is.
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val fourth: Any?
    @JvmField val third: Any?
    @JvmField val fifth: Any?

    constructor(viewModel: DmConversationViewModel?, relayPool: app.relay.RelayPool?, userKeys: app.nostr2.UserKeys?, resolvedEmojis: Map<*, *>?, onReact: be.c_2<Any?, Any?>?) {
        // Kind 5 layout: the DM view model, relay pool, emoji map, keys and optional onReact land
        // in the slots that branch 5 reads back.
        kind = 5
        first = viewModel
        second = relayPool
        fourth = userKeys
        third = resolvedEmojis
        fifth = onReact
    }

    // All five slots are read into locals once before dispatch. o and o1 carry per-call arguments
    // that each branch casts, so a caller passing the wrong types for the stored kind gets a
    // ClassCastException.
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val unit = md.z_2.a
        val fifth = this.fifth
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val scope = first as se.d_2?
                val context = second as Context?
                val viewModel = third as GroupViewModel?
                val userKeys = fourth as app.nostr2.UserKeys?
                val urlState = fifth as f1.y0<*>?
                val uris = o as List<*>
                val onUrl = o1 as be.c_2<Any?, Any?>
                // The uri list from o and the onUrl callback from o1 go into a new
                // UploadUrisCoroutine, which is passed to ne.c0_2.w with the captured scope; this
                // branch returns without waiting on it.
                ne.c0_2.w(scope, null, null, UploadUrisCoroutine(uris, context, viewModel, userKeys, onUrl, urlState, null, 0), 3)
                return unit
            }
            // o is the message id and o1 its sender's key. The reply target is cleared before the
            // zap target is set, so afterwards only the zap target holds a value.
            1 -> {
                val groupId = first as String?
                val viewModel = third as GroupViewModel
                val relayUrl = second as String?
                val replyTarget = fifth as f1.y0<Any?>
                val zapTarget = fourth as f1.y0<Any?>
                val msgId = o as String
                val senderPubkey = o1 as String
                replyTarget.value = null
                // The event stored as zap target is built from msgId and senderPubkey, with 0L and
                // 9 as the next arguments, one tag list holding "h" and groupId, and two empty
                // strings.
                zapTarget.value = app.nostr2.NostrEvent(msgId, senderPubkey, 0L, 9, ba.hd_2.c(nd.o_2.g(arrayOf("h", groupId))), "", "")
                val relayPool = viewModel.relayPool
                // The subscription id joins a fixed prefix with a value derived from msgId through
                // je.p_2.k0.
                val subscriptionId = "zap-rcpt-grp-" + je.p_2.k0(12, msgId)
                val filter = app.nostr2.RelayFilter(ba.hd_2.c(9735), null, null, ba.hd_2.c(msgId), null, null, null,
                        null, null, null, null, null, null, null, null, null, 65526)
                val request = OutlinedCalls.newSubscriptionList(subscriptionId, "subscriptionId")
                OutlinedCalls.addElements("REQ", "element", request, subscriptionId, "element")
                // The assembled REQ message is sent through the group view model's relay pool,
                // addressed with the captured relayUrl.
                app.relay.RelayPool.send(relayPool, relayUrl, OutlinedCalls.buildRequest(filter, request, request), 24)
                return unit
            }
            2 -> {
                val userKeys = fourth as app.nostr2.UserKeys?
                val scope = first as ne.a0_2?
                val viewModel = third as GroupViewModel?
                val settings = second as app.repo.AppSettings?
                val replyState = fifth as f1.l2_2<*>?
                val replyToEvent = o as app.nostr2.NostrEvent
                val content = o1 as String
                // Without user keys the reply is dropped silently: nothing is sent, no error is
                // raised, and the call still returns.
                if (userKeys != null) {
                    // The event being replied to comes from o and the text from o1; the captured
                    // view model, settings, keys and replyState travel with them.
                    ne.c0_2.w(scope, null, null, SendReplyCoroutine(viewModel, replyToEvent, content, settings, userKeys, replyState, null), 3)
                }
                return unit
            }
            3 -> {
                val title = first as String?
                val subtitle = second as String?
                val items = third as List<*>?
                val eventStore = fourth as app.repo.EventStore?
                val onSelect = fifth as be.c_2<Any?, Any?>?
                val composer = o as f1.p_2
                // Kinds 3, 6, 8, 9, 10 and the else branch only forward the captured values and
                // the composer from o to one screen function; o1 is ignored.
                ChatComposables.detailsSection(title, subtitle, items, eventStore, onSelect, composer, f1.d_2.c0(1))
                return unit
            }
            4 -> {
                val model = first as OrderedItemsModel
                val dragOffset = second as f1.b1_2
                val itemHeight = third as f1.b1_2
                val currentIndex = fourth as f1.c1_2
                val items = fifth as f1.l2_2<*>
                // o is the pointer change and o1 the drag delta; change.a() is called before the
                // delta is applied.
                val change = o as k2.r_2
                val delta = o1 as Float
                change.a()
                // The delta accumulates in dragOffset, so the offset holds the drag distance not
                // yet turned into moves.
                dragOffset.k(dragOffset.i() + delta)
                // Move the dragged item once the drag passes whole item heights.
                if (itemHeight.i() > 0.0f) {
                    // steps comes from how many item heights the offset spans. target is derived
                    // from currentIndex plus steps, with 0 and the last index of items as the
                    // other arguments.
                    val steps = de.a_2.b(dragOffset.i() / itemHeight.i())
                    val target = android.support.v4.media.session.b_2.c(currentIndex.i() + steps, 0,
                            (items.value as List<*>).size - 1)
                    // Nothing moves until target differs from the current index; small drags only
                    // grow dragOffset.
                    if (target != currentIndex.i()) {
                        val from = currentIndex.i()
                        // A copy of model.items is reordered and stored through model.store.
                        // target is bounded by items, not model.items, so the bounds check can
                        // skip the move while the offset and index below still update. Elements
                        // must be Strings or the cast throws.
                        val reordered = nd.n_2.d0(model.items.value as Collection<*>)
                        if (from >= 0 && from < reordered.size && target >= 0 && target < reordered.size) {
                            reordered.add(target, reordered.removeAt(from) as String)
                            model.store.e(reordered)
                        }
                        // The distance of the rows moved is subtracted so the remainder carries
                        // over. With itemHeight 50, offset 120 and a move from index 2 to 4, the
                        // offset becomes 120 − 50 × 2 = 20 and currentIndex becomes 4.
                        val offset = dragOffset.i()
                        val moved = (target - currentIndex.i()).toFloat()
                        dragOffset.k(offset - itemHeight.i() * moved)
                        currentIndex.k(target)
                    }
                }
                return unit
            }
            5 -> {
                val viewModel = first as DmConversationViewModel
                val relayPool = second as app.relay.RelayPool?
                val userKeys = fourth as app.nostr2.UserKeys?
                val resolvedEmojis = third as Map<*, *>?
                val onReact = fifth as be.c_2<Any?, Any?>?
                val message = o as app.nostr2.DmMessage
                val emoji = o1 as String
                // o is the DM message reacted to and o1 the emoji. The target is looked up again
                // by rumorId in the view model's current message list rather than taken from o.
                val targetRumorId = message.rumorId
                // This is a linear search: found ends as the first message whose rumorId matches,
                // or null when the list runs out, including when it is empty.
                val iterator = (viewModel.messages.value as Iterable<*>).iterator()
                var found: Any?
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while ((found as app.nostr2.DmMessage).rumorId != targetRumorId)
                val target = found as app.nostr2.DmMessage?
                if (target != null) {
                    val targetPubkey = target.senderPubkey
                    if (targetPubkey != null) {
                        // Unlike kinds 0 and 2, which use the captured scope, this coroutine goes
                        // to ne.c0_2.w with a scope derived from the view model and with
                        // ne.l0_2.a.
                        val viewModelScope = androidx.lifecycle.t0_2.i(viewModel)
                        val dispatcher = ne.l0_2.a
                        val reaction = SendReactionCoroutine(userKeys, viewModel, emoji, resolvedEmojis, targetRumorId, targetPubkey, relayPool, null)
                        ne.c0_2.w(viewModelScope, dispatcher, null, reaction, 2)
                    }
                }
                // onReact gets the emoji whether or not a reaction was sent.
                if (onReact != null) {
                    onReact.invoke(emoji)
                }
                return unit
            }
            6 -> {
                val items = first as List<*>?
                val section = second as app.nostr2.SectionInfo?
                val onSelect = third as be.c_2<Any?, Any?>?
                val onRemove = fourth as be.c_2<Any?, Any?>?
                val onBack = fifth as be.a_2<Any?>?
                val composer = o as f1.p_2
                RelayScreens.relayScreen(items, section, onSelect, onRemove, onBack, composer, f1.d_2.c0(24577))
                return unit
            }
            7 -> {
                val settings = first as app.repo.AppSettings
                val onChanged = second as be.a_2<Any?>
                val saturationState = third as f1.b1_2
                val valueState = fourth as f1.b1_2
                val hueState = fifth as f1.b1_2
                val saturation = o as Float
                val value = o1 as Float
                // o and o1 are the picked saturation and value. Both are written to their states
                // before the colour is built with the hue state's current value.
                saturationState.k(saturation)
                valueState.k(value)
                // Example: hue 0, saturation 1 and value 1 give opaque red, 0xFFFF0000, which is
                // stored as an int.
                val color = Color.HSVToColor(floatArrayOf(hueState.i(), saturation, value))
                // apply() writes to disk asynchronously, so onChanged runs before the write
                // finishes; readers of the same SharedPreferences already see the new value.
                settings.prefs.edit().putInt("accent_color", color).apply()
                onChanged.invoke()
                return unit
            }
            8 -> {
                val entry = first as app.nostr2.ThreadEntry?
                val eventStore = second as app.repo.EventStore?
                val onOpen = third as be.a_2<Any?>?
                val onReply = fourth as be.a_2<Any?>?
                val onDismiss = fifth as be.a_2<Any?>?
                val composer = o as f1.p_2
                MessageScreens.messageScreen(entry, eventStore, onOpen, onReply, onDismiss, composer, f1.d_2.c0(24577))
                return unit
            }
            9 -> {
                val connectionManager = first as app.repo.ConnectionManager?
                val status = second as qe.u0_2?
                val onConnect = third as be.a_2<Any?>?
                val onDisconnect = fourth as be.a_2<Any?>?
                val onBack = fifth as be.a_2<Any?>?
                val composer = o as f1.p_2
                ReactionScreens.reactionScreen(connectionManager, status, onConnect, onDisconnect, onBack, composer, f1.d_2.c0(1))
                return unit
            }
            10 -> {
                val relayManager = first as app.repo.RelayManager?
                val repository = second as EventRepository?
                val status = third as qe.u0_2?
                val onSelect = fourth as be.c_2<Any?, Any?>?
                val onBack = fifth as be.a_2<Any?>?
                val composer = o as f1.p_2
                ReplyScreens.replyScreen(relayManager, repository, status, onSelect, onBack, composer, f1.d_2.c0(1))
                return unit
            }
            else -> {
                val items = first as List<*>?
                val moreItems = second as List<*>?
                val repository = third as EventRepository?
                val onSelect = fourth as be.c_2<Any?, Any?>?
                val modifier = fifth as r1.q_2?
                val composer = o as f1.p_2
                SocialScreensKt.socialScreen(items, moreItems, repository, onSelect, modifier, composer, f1.d_2.c0(1))
                return unit
            }
        }
    }

    // Generic constructor where the caller sets kind. The fifth slot is typed f1.l2_2, which
    // branches 2 and 4 cast it to.
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: f1.l2_2<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    // Same slot order as the constructor above, but with an untyped fifth slot; kind comes from
    // the last argument.
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, marker: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    // Kind 1 layout: relayUrl goes in second, the view model in third, the zap target in fourth
    // and the reply target in fifth, matching the casts in branch 1.
    constructor(groupId: String?, viewModel: GroupViewModel?, relayUrl: String?, replyTarget: f1.y0<*>?, zapTarget: f1.y0<*>?) {
        kind = 1
        first = groupId
        third = viewModel
        second = relayUrl
        fifth = replyTarget
        fourth = zapTarget
    }

    // Kind 2 layout: scope in first, settings in second, view model in third, keys in fourth and
    // reply state in fifth.
    constructor(userKeys: app.nostr2.UserKeys?, scope: ne.a0_2?, viewModel: GroupViewModel?, settings: app.repo.AppSettings?, replyState: f1.y0<*>?) {
        kind = 2
        fourth = userKeys
        first = scope
        third = viewModel
        second = settings
        fifth = replyState
    }
}
