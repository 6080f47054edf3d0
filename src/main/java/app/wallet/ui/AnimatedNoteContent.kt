/*
 * Composes one notification row shown inside AnimatedVisibility by picking a single card builder
 * from the item's kind and whether a reply link is present. Direct messages get the DM card. Any
 * other item with a repliedId and an onPost callback gets the linked note card, whose names and
 * mention map come from resolver and repository and are stored with g0 and read back with M.
 * Remaining replies get the reply card, DM_ZAP and PROFILE_ZAP get the zap card, and other kinds
 * get a header column when state is present. On every path each numbered W call is matched by a
 * later p(false), except the column, which ends through ComposeHelpers.endColumnGroups, so the
 * calls on a path must stay paired and in order.
 */
package app.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import app.ui2.ComposeHelpers
import app.compose.ItemAction
import app.nostr2.Info
import app.nostr.ObjectKind
import app.repo.EventRepository2
import f1.*

/** Content of a notification row inside AnimatedVisibility; the card layout depends on [Info.kind]. */
class AnimatedNoteContent(
    val item: Info,
    val onSelect: (Any?) -> Any?,
    val mode: Int,
    val repository: EventRepository2?,
    val tags: List<Any?>,
    val parentId: String?,
    val onReply: (Any?, Any?) -> Any?,
    val onReact: (Any?, Any?) -> Any?,
    val onOpen: (Any?) -> Any?,
    val onDismiss: () -> Any?,
    val extras: Map<String, String>,
    val onLayout: (Any?, Any?, Any?, Any?) -> Any?,
    val content: (Any?, Any?, Any?) -> Any?,
    val state: NotifPostCardParams?,
    val timestampOf: (String?) -> Long,
    val title: String?,
    val members: List<Any?>,
    val onZap: (Any?) -> Any?,
    val header: (Any?, Any?, Any?) -> Any?,
    val onDelete: () -> Any?,
    val onMore: (Any?) -> Any?,
    val onPost: ((Any?, Any?) -> Any?)?,
    val mentions: List<Any?>,
    val onEdit: (Any?, Any?) -> Any?,
    val resolver: ((String, String?) -> Triple<String?, String?, Map<String, String>>?)?
) : (AnimatedVisibilityScope, f1.p_2, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: f1.p_2, changed: Int) {
        val item = item
        val kind = item.kind
        val linkedId = item.linkedId
        val author = item.author
        val targetId = item.targetId
        val repliedId = item.repliedId
        val state = state
        // DM is tested first, so a DM item never reaches the linked-note path, even when repliedId
        // and onPost are set.
        if (kind == ObjectKind.DM) {
            composer.W(912312467)
            // Without state both flags default to false, and both followed and muted are checked
            // against the item's author.
            val followed = state?.isFollowed?.invoke(item.author) ?: false
            val muted = state?.isMuted?.invoke(author) ?: false
            // The timestamp comes from the timestampOf callback for the author, not from the item
            // itself.
            val timestamp = timestampOf(author)
            NoteCards.dmCard(
                item, onSelect, mode, repository, tags, parentId, onReply, onReact, onOpen, onDismiss, extras,
                onLayout, content, followed, muted, timestamp, title, members, onZap, header, onDelete, onMore,
                composer, 0
            )
            composer.p(false)
        } else {
            val onPost = onPost
            // This path is checked before REPLY, DM_ZAP and PROFILE_ZAP handling, so any non-DM
            // kind with a repliedId and an onPost callback is shown as a linked note.
            if (repliedId != null && onPost != null) {
                composer.W(913670081)
                // For a REPLY with a linkedId the lookup key is the linkedId, otherwise it is the
                // targetId. For example, a REPLY with linkedId "L" and targetId "T" uses "L",
                // while any other kind uses "T".
                val z = if (kind == ObjectKind.REPLY && linkedId != null) linkedId else targetId
                composer.W(722218385)
                val changedIds = composer.f(repliedId) or composer.f(z)
                var rememberedValue = composer.M()
                val resolver = resolver
                // The resolver runs again only when one of the two f checks on repliedId and z is
                // true or M returns l_2.a; otherwise the stored Triple is reused.
                if (changedIds || rememberedValue === f1.l_2.a) {
                    // A null resolver or a null result yields two null names and an empty map, so
                    // the card still renders, just with no resolved fields.
                    rememberedValue = resolver?.invoke(repliedId, z) ?: Triple(null, null, emptyMap<String, String>())
                    composer.g0(rememberedValue)
                }
                val resolved = rememberedValue as Triple<*, *, *>
                composer.p(false)
                val component1 = resolved.first as String?
                val component2 = resolved.second as String?
                val component3 = resolved.third as Map<String, String>
                composer.W(722229144)
                val component12: String?
                if (kind == ObjectKind.REPLY && linkedId != null) {
                    composer.W(722231968)
                    val changedTarget = composer.f(repliedId) or composer.f(targetId)
                    var rememberedValue4 = composer.M()
                    if (changedTarget || rememberedValue4 === f1.l_2.a) {
                        rememberedValue4 = resolver?.invoke(repliedId, targetId)?.first as String?
                        composer.g0(rememberedValue4)
                    }
                    component12 = rememberedValue4 as String?
                    composer.p(false)
                } else {
                    component12 = null
                }
                composer.p(false)
                composer.W(722239779)
                val component13: String?
                if (component12 != null) {
                    composer.W(722241270)
                    val parentId = parentId
                    val changedParent = composer.f(parentId)
                    var rememberedValue5 = composer.M()
                    if (changedParent || rememberedValue5 === f1.l_2.a) {
                        val parentName = if (parentId != null) repository?.getProfile(parentId)?.bestName() else null
                        composer.g0(parentName)
                        rememberedValue5 = parentName
                    }
                    component13 = rememberedValue5 as String?
                    composer.p(false)
                } else {
                    component13 = null
                }
                composer.p(false)
                // Map plus lets resolved entries override extras on equal keys: extras {a=1} plus
                // {a=2, b=3} gives {a=2, b=3}.
                val mentionedPubkeys = extras + component3
                composer.W(722260976)
                // The action wrapping onPost is rebuilt when the h check on item or the f check on
                // onPost is true, so a new item or callback gets a fresh ItemAction with code 26.
                val changedAction = composer.h(item) or composer.f(onPost)
                var rememberedValue6 = composer.M()
                if (changedAction || rememberedValue6 === f1.l_2.a) {
                    rememberedValue6 = ItemAction(item, 26, onPost)
                    composer.g0(rememberedValue6)
                }
                val action = rememberedValue6 as () -> Any?
                composer.p(false)
                NoteCards.linkedNoteCard(
                    item, repository, component2, component1, component12, component13, mentionedPubkeys, onOpen,
                    action, composer, 0
                )
                composer.p(false)
            } else if (kind == ObjectKind.REPLY) {
                composer.W(915546201)
                NoteCards.replyCard(
                    item, repository, onSelect, mode, mentions, parentId, state, onOpen, onEdit, onReact, onDismiss,
                    extras, title, members, onZap, header, onDelete, onMore, composer, 0
                )
                composer.p(false)
            } else if (kind != ObjectKind.DM_ZAP && kind != ObjectKind.PROFILE_ZAP) {
                // Non-zap kinds render a header column only when state is non-null and the kind is
                // not DM_REACTION; otherwise an empty W/p pair is emitted and nothing is drawn.
                if (state != null && kind != ObjectKind.DM_REACTION) {
                    composer.W(916752690)
                    // Full-width column holding the header and, for zaps, the zap list.
                    val modifier = androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f)
                    val measurePolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = r1.a_2.c(composer, modifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, locals)
                    val keySetter = q2.j_2.g
                    // keySetter goes through updateCompositeKeyHash when composer.O is true or
                    // when the value from M differs from keyHash.
                    if (composer.O || composer.M() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, keySetter)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    NoteCards.noteHeader(item, state, composer, 0)
                    composer.W(1279148935)
                    // The zap summary is added under the header only for ZAP items with at least
                    // one zap.
                    if (kind == ObjectKind.ZAP && !item.zaps.isEmpty()) {
                        NoteCards.zapSummary(item, composer, 0)
                    }
                    ComposeHelpers.endColumnGroups(composer, false, true, false)
                } else {
                    composer.W(917582033)
                    composer.p(false)
                }
            } else {
                // DM_ZAP and PROFILE_ZAP items that lack a repliedId or onPost use the zap card,
                // which takes only the item.
                composer.W(916586065)
                NoteCards.zapCard(item, composer, 0)
                composer.p(false)
            }
        }
    }
}
