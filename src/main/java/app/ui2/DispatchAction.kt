/*
 * Runs one action, chosen by kind, on a target and payload fixed at construction, and always
 * returns Unit. Most kinds cast the target to a callback and pass it fields of the payload. Others
 * call a view model method or write into an f1.y0 state holder. Kind 2 completes a mention: it
 * rewrites the draft text, moves the recorded mention ranges and saves the draft.
 */
package app.ui2

import app.feed.Analytics
import app.feed.DiscoveredGroup
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import app.feed.Mention
import app.feed.RankedAccount
import app.feed.RelayConnection
import app.feed.RelayListViewModel
import app.feed.SignerViewModel
import app.feed.ThreadViewModel
import app.feed.TopicOnboardingViewModel
import app.nostr.HexCodec
import app.nostr2.ActiveSubscription
import app.nostr2.BookmarkSet
import app.nostr2.DmConversation
import app.nostr2.EmojiSet
import app.nostr2.FollowEntry
import app.nostr2.NostrEvent
import app.nostr2.SimpleGroupEntry
import app.relay.ContentItem
import app.repo.Candidate
import app.repo.GroupRoom
import app.repo.LiveStream
import app.thread.CollapsedReplies
import app.wallet.ui.FailureResult
import app.wallet.ui.LoadFailure
import java.util.regex.Pattern
import f3.*
import qe.k
import z2.*

class DispatchAction(
    val target: Any,
    val kind: Int,
    val payload: Any,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Types are checked only at invocation: a target or payload of the wrong type for its kind
        // throws ClassCastException here, not at construction.
        when (kind) {
            0 -> {
                val liveStream = payload as LiveStream
                (target as (Any?, Any?, Any?) -> Any?).invoke(
                    liveStream.activity.hostPubkey,
                    liveStream.activity.dTag,
                    nd.n_2.F(liveStream.activity.relayHints),
                )
            }
            1 -> {
                val vm = target as FeedViewModel
                val anchorId = (payload as CollapsedReplies).anchor.id
                // The tree is rebuilt only when add returns true and articleEventId is non-null,
                // so an id that add rejects causes no rebuild.
                if (vm.collapsedIds.add(anchorId)) {
                    vm.articleEventId?.let { vm.buildTree(it) }
                }
            }
            2 -> {
                val vm = target as Analytics
                val candidate = payload as Candidate
                val mentions = vm.mentions
                val profile = candidate.profile
                // cancelMentionSearch runs before anything else, including the out-of-range path.
                vm.cancelMentionSearch()
                val textState = vm.textState
                val value = textState.value as f3.b0_2
                val text = value.a.a
                // The upper 32 bits of value.b give the end of the typed query; the text from
                // mentionStart up to that point is replaced.
                val selectionStart = (value.b shr 32).toInt()
                val mentionStart = vm.mentionStart
                // A negative mentionStart, or one past the text, only dismisses suggestions; the
                // text and mentions stay unchanged.
                if (mentionStart >= 0 && mentionStart <= text.length) {
                    var source: String? = profile.displayName
                    val pubkey = profile.pubkey
                    // A displayName for which je.p_2.M returns true is dropped, and name is then
                    // tried under the same test; if both fail, the key form is used.
                    if (source != null && je.p_2.M(source)) {
                        source = null
                    }
                    if (source == null) {
                        val name = profile.name
                        source = if (name != null && !je.p_2.M(name)) name else null
                    }
                    val handle = if (source == null) {
                        // No usable name: show the start and end of the encoded key
                        val encoded = HexCodec.encodeKey(pubkey)
                        "${je.p_2.k0(12, encoded)}...${je.p_2.l0(4, encoded)}"
                    } else {
                        // Whitespace runs in the name become underscores
                        val stripped = je.p_2.U("@", je.p_2.m0(source).toString())
                        Pattern.compile("\\s+").matcher(stripped).replaceAll("_")
                    }
                    // Example: text "hi @jo there", mentionStart 3, selection at 6, handle "john"
                    // gives before "hi ", after " there", newText "hi @john there", cursor 8,
                    // replacedLength 3 and shift 2.
                    val mentionText = "@$handle"
                    val before = text.substring(0, vm.mentionStart)
                    val after = if (selectionStart < text.length) text.substring(selectionStart) else ""
                    val newText = before + mentionText + after
                    val cursor = mentionText.length + before.length
                    val replacedLength = selectionStart - vm.mentionStart
                    val shift = mentionText.length - replacedLength
                    // Move mentions behind the inserted text; drop those overlapping the replaced range
                    val shifted = ArrayList<Mention>()
                    for (item in mentions.value as Iterable<Mention>) {
                        var mention: Mention? = item
                        // Mentions ending at or before mentionStart stay as they are. Later ones
                        // starting at or after the selection move by shift, so 9..14 becomes
                        // 11..16 in the example. Ones overlapping the replaced range are dropped.
                        if (item.end > vm.mentionStart) {
                            mention = if (item.start >= selectionStart) {
                                item.copy(start = item.start + shift, end = item.end + shift)
                            } else {
                                null
                            }
                        }
                        if (mention != null) {
                            shifted.add(mention)
                        }
                    }
                    // The new mention runs from before.length to cursor for pubkey, and nd.n_2.Q
                    // combines it with the shifted list before the result is published.
                    mentions.k(
                        null,
                        nd.n_2.Q(Mention(before.length, mentionText.length + before.length, pubkey), shifted),
                    )
                    // prepareTextReplace runs before the text state is replaced. The selection
                    // then uses cursor for both ends, and the draft is saved under
                    // "draft_content".
                    vm.prepareTextReplace()
                    val selection = da.x7_2.a(cursor, cursor)
                    textState.k(null, f3.b0_2(4, newText, selection))
                    vm.draftStore.save(newText, "draft_content")
                    vm.dismissMentionSuggestions()
                } else {
                    vm.dismissMentionSuggestions()
                }
            }
            3 -> (target as SignerViewModel).togglePubkey((payload as FollowEntry).pubkey)
            // Kinds 4, 11 and 13 write into the payload state holder instead of calling the
            // target.
            4 -> (payload as f1.y0<Any?>).value = target as EmojiSet
            5 -> (target as (Any?) -> Any?).invoke((payload as EmojiSet).emojis)
            6 -> {
                val discoveredGroup = payload as DiscoveredGroup
                (target as (Any?, Any?) -> Any?).invoke(
                    discoveredGroup.relayUrl, discoveredGroup.metadata.groupId
                )
            }
            7 -> (target as (Any?) -> Any?).invoke(payload as DmConversation)
            8 -> {
                val groupRoom = payload as GroupRoom
                (target as (Any?, Any?) -> Any?).invoke(groupRoom.relayUrl, groupRoom.groupId)
            }
            9 -> (target as (Any?) -> Any?).invoke((payload as ContentItem).value)
            10 -> (target as (Any?) -> Any?).invoke(payload as ActiveSubscription)
            // The failure records the subscription's dTag and name; kind 13 does the same for a
            // bookmark set.
            11 -> (payload as f1.y0<Any?>).value = LoadFailure(
                (target as ActiveSubscription).dTag, target.name
            )
            12 -> (target as (Any?) -> Any?).invoke(payload as BookmarkSet)
            13 -> (payload as f1.y0<Any?>).value = FailureResult(
                (target as BookmarkSet).dTag, target.name
            )
            14 -> (target as TopicOnboardingViewModel).toggleTopic(payload as String)
            15 -> (target as (Any?) -> Any?).invoke((payload as RelayConnection).url)
            16 -> {
                val vm = target as RelayListViewModel
                val url = (payload as RelayConnection).url
                // The cache entry is forgotten only when a snapshot exists, but reload runs either
                // way.
                vm.cacheSnapshot?.forget(url)
                vm.reload()
            }
            17 -> (target as FeedViewModel2).removeUrl(payload as String)
            18 -> (target as (Any?) -> Any?).invoke((payload as RankedAccount).pubkey)
            19 -> (target as (Any?) -> Any?).invoke((payload as CollapsedReplies).anchor.id)
            20 -> {
                val author = (payload as NostrEvent).pubkey
                val vm = target as ThreadViewModel
                val data = vm.accountData
                // With no account data, the author is not safelisted, yet the thread still
                // reloads.
                if (data != null) {
                    data.safelist.add(author)
                    // The flow and the "spam_safelist" preference are both set from nd.n_2.g0 of
                    // the same updated set.
                    data.safelistFlow.k(null, nd.n_2.g0(data.safelist))
                    data.prefs.edit().putStringSet(
                        "spam_safelist", nd.n_2.g0(data.safelist)
                    ).apply()
                }
                vm.reloadThread()
            }
            else -> {
                // Any kind outside 0 to 20 lands here, so its payload must be a SimpleGroupEntry.
                val entry = payload as SimpleGroupEntry
                (target as (Any?, Any?) -> Any?).invoke(entry.relayUrl, entry.groupId)
            }
        }
        return Unit
    }
}
