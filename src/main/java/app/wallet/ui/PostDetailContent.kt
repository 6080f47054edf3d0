/*
 * Emits the content of one post from the constructor values, in a fixed order. Unless compact is
 * true, it emits a header with label, an optional shortened count and the post's created time.
 * When author is non-null, it emits an author row named from the repository profile or from a
 * shortened encoded key. It then passes the post content to NoteContent.render and, when the
 * post's tags map is non-empty, emits one clickable chip per entry. Profile and handler values
 * from c.M() are reused unless c.f or c.h reports a changed input or the value equals left; then
 * they are rebuilt and passed to c.g0.
 */
package app.wallet.ui

import app.actions.BoundAction
import app.nostr.HexCodec
import app.nostr.SparkleTextSize
import app.nostr2.ProfileData
import app.repo.Author
import app.repo.EventRepository2
import app.theme.WispColors
import app.theme.WispTheme
import app.ui2.ComposeHelpers
import app.ui2.NoteActions
import app.ui2.NoteContent
import app.ui.di
import f1.*
import y1.*
import b1.o

/**
 * Acts as a two-argument function. invoke casts the first argument to f1.p_2 and the second to a
 * Number of flag bits, and any other types throw ClassCastException. post supplies createdAt,
 * content and tags. author, when set, supplies the pubkey and content for the author row.
 */
class PostDetailContent(
    val compact: Boolean,
    val author: Author?,
    val onAuthorClick: Function1<*, *>,
    val post: Author,
    val highlights: Map<*, *>,
    val repository: EventRepository2,
    val onTagClick: Function1<*, *>,
    val onLinkClick: Function1<*, *>,
    val actions: NoteActions,
    val maxWidth: Float,
    val label: String,
    val labelColor: Long,
    val showCount: Boolean,
    val count: Long,
    val selected: String?,
    val onReactionClick: Function3<*, *, *, *>,
    val nameMap: Map<String, String>,
    val fallbackNames: Map<String, String>
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as f1.p_2
        val bits = (p2 as Number).toInt()
        val mod = r1.b_2.l
        // When the low two flag bits equal 2 (for example flags 2 or 6) and c.C() is true, only
        // c.Q() runs and nothing is emitted.
        if ((bits and 3) == 2 && c.C()) {
            c.Q()
            return Unit
        }

        val maxW = 12f
        val innerW = 8f
        val rowBase = r1.n_2.a
        val colMod = androidx.compose.foundation.layout.a_2.o(rowBase, maxW, innerW)
        val spec0 = g0.i_2.c
        val colPolicy = g0.q_2.a(spec0, r1.b_2.n, c, 0)
        val cKey2 = c.P
        val mods2 = c.m()
        val matCol = r1.a_2.c(c, colMod)

        val ctor2 = q2.j_2.b
        // Opens the outer block, which the final c.p(true) closes. c.l(ctor2) runs when c.O is
        // true and c.j0() otherwise, and the header and chip rows repeat this pattern. Every c.W
        // call is closed by a c.p(false) in strict nesting, so a new branch must keep that
        // pairing.
        c.a0()
        if (c.O) {
            c.l(ctor2)
        } else {
            c.j0()
        }
        val setM = q2.j_2.f
        f1.d_2.Y(setM, c, colPolicy)
        val setD = q2.j_2.e
        f1.d_2.Y(setD, c, mods2)
        val setM2 = q2.j_2.g

        // applyCompositeKeyHash runs only when c.O is true or the value from c.M() differs from
        // cKey2, which was read before the block opened.
        val hasLabel = c.O || c.M() != cKey2
        if (hasLabel) {
            ComposeHelpers.applyCompositeKeyHash(cKey2, c, cKey2, setM2)
        }
        val setM3 = q2.j_2.d
        f1.d_2.Y(setM3, c, matCol)
        c.W(673728789)
        val isCompact = this.compact
        val followingNpub = this.post
        // In compact mode the whole header is skipped, the time included.
        if (!isCompact) {
            val rowSpec0 = g0.i_2.i(4f)
            val rowPolicy = g0.g1_2.b(rowSpec0, mod, c, 54)
            val cKey3 = c.P
            val mods3 = c.m()
            val matRow = r1.a_2.c(c, rowBase)

            c.a0()
            if (c.O) c.l(ctor2) else c.j0()
            f1.d_2.Y(setM, c, rowPolicy)
            f1.d_2.Y(setD, c, mods3)
            val needKey2 = c.O || c.M() != cKey3
            if (needKey2) {
                ComposeHelpers.applyCompositeKeyHash(cKey3, c, cKey3, setM2)
            }
            f1.d_2.Y(setM3, c, matRow)
            val typoKey2 = b1.yf.a
            val typo2 = c.k(typoKey2) as b1.xf
            // The label modifier is given maxWidth minus 96. For example, maxWidth 360 gives 264,
            // and a maxWidth under 96 gives a negative value.
            val eventContentHeight = this.maxWidth - 96
            val labelMod = androidx.compose.foundation.layout.d_2.v(rowBase, 0f, eventContentHeight, 1)
            val threadKindLabel = this.label
            b1.ue_2.b(
                threadKindLabel, labelMod, this.labelColor, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                typo2.n, c, 0, 3120, 55288
            )

            // This group opens whether or not showCount is true, and the c.p(false) after the if
            // closes it, so both paths keep the nesting.
            c.W(-1079634838)
            val replyCountValue = this.count
            val showReplyCount = this.showCount
            if (showReplyCount) {
                // Counts are shortened to one decimal: 1500 gives 1.5k, 2340000 gives 2.3M and 999
                // stays 999. format uses the default locale, so the decimal separator may be a
                // comma.
                val replyLabel = when {
                    replyCountValue >= 1000000L -> "%.1f".format(replyCountValue / 1000000.0) + "M"
                    replyCountValue >= 1000L -> "%.1f".format(replyCountValue / 1000.0) + "k"
                    else -> replyCountValue.toString()
                }
                val caption = (c.k(typoKey2) as b1.xf).o
                val zapSp = SparkleTextSize.sp(10)

                c.W(356101181)
                val wispColors2 = c.k(WispTheme.localColors) as WispColors
                val zapColor2 = wispColors2.zapColor
                c.p(false)
                b1.ue_2.b(
                    replyLabel, null, zapColor2, zapSp, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    caption, c, 3072, 0, 65522
                )
            }
            c.p(false)

            // Posts younger than a day show only the time, older ones the full date
            val postCreatedAt = followingNpub.createdAt
            // createdAt is in seconds and is multiplied by 1000 for java.util.Date. 86400000 ms is
            // 24 hours, and a timestamp ahead of the clock gives a negative difference, so it also
            // shows only the time. Zero gives an empty string.
            val createdAt = if (postCreatedAt == 0L) {
                ""
            } else {
                val millis = postCreatedAt * 1000
                val date = java.util.Date(millis)
                if (System.currentTimeMillis() - millis < 86400000L) Defaults.timeFormat.format(date)
                else Defaults.dateTimeFormat.format(date)
            }

            val captionStyle2 = (c.k(typoKey2) as b1.xf).o
            val tertiarySp = SparkleTextSize.sp(10)

            val localColors2 = c.k(b1.z2_2.a) as b1.x2_2
            val textTertiary = localColors2.s
            b1.ue_2.b(
                createdAt, null, textTertiary, tertiarySp, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                captionStyle2, c, 3072, 0, 65522
            )
            c.p(true)
        }
        c.p(false)
        c.W(673781094)

        val left = f1.l_2.a
        val threadAuthorNonNull = this.author
        val profileRepo2 = this.repository
        // The 6f spacer and the author row appear only when author is non-null.
        if (threadAuthorNonNull != null) {
            val npub = threadAuthorNonNull.pubkey

            g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(rowBase, 6f))
            c.W(673784657)
            // getProfile is called only when c.f reports a changed pubkey or the value from c.M()
            // equals left. Otherwise the earlier result is reused, even if it is null.
            val profileChanged = c.f(npub)
            var profileData = c.M()
            if (profileChanged || profileData == left) {
                profileData = profileRepo2.getProfile(npub)
                c.g0(profileData)
            }
            val profile2 = profileData as ProfileData?
            c.p(false)
            // Without a display name, fall back to a shortened encoded key
            val fallbackName = if (profile2 != null) {
                // A null profile and a profile without a display name both give the same short
                // form: the first 12 characters of the encoded key, three dots, then the last 4. A
                // 63-character key therefore becomes 19 characters.
                val resolvedName = profile2.getDisplayName()
                if (resolvedName == null) {
                    val short = HexCodec.encode(npub)
                    short.take(12) + "..." + short.takeLast(4)
                } else {
                    resolvedName
                }
            } else {
                val short = HexCodec.encode(npub)
                short.take(12) + "..." + short.takeLast(4)
            }
            val hex = threadAuthorNonNull.pubkey
            val previewText = threadAuthorNonNull.content
            val rowWeightNorm = androidx.compose.foundation.layout.d_2.e(rowBase, 1f)

            c.W(673806086)
            val onAuthorClick = this.onAuthorClick
            // The handler is rebuilt when c.f reports a changed onAuthorClick or c.h a changed
            // author. Kotlin's or is not short-circuit, so both checks always run.
            val clickChanged = c.f(onAuthorClick) or c.h(threadAuthorNonNull)
            var clickHandler = c.M()
            if (clickChanged || clickHandler == left) {
                clickHandler = ClickAction(onAuthorClick, threadAuthorNonNull, 1)
                c.g0(clickHandler)
            }
            val clickAction = clickHandler as Function0<*>
            c.p(false)
            Defaults.authorRow(hex, fallbackName, previewText, rowWeightNorm, 0, clickAction, null, c, 3072, 80)
        }
        c.p(false)

        val marginTopStart = 5f
        g0.b_2.b(c, androidx.compose.foundation.layout.d_2.g(rowBase, marginTopStart))
        val msgContent = followingNpub.content
        val msgTags = followingNpub.tags
        val typo3 = c.k(b1.yf.a) as b1.xf

        val col3 = b1.z2_2.a
        val colors3 = c.k(col3) as b1.x2_2
        val txtPrimary2 = colors3.q
        val highlights2 = this.highlights
        val repo4 = this.repository
        val onTagClick = this.onTagClick
        val onLinkClick = this.onLinkClick
        val noteActions = this.actions
        // The highlights, the repository and the tag, link and note callbacks are passed through
        // unchanged, and the text colour is field q of the b1.z2_2.a lookup.
        NoteContent.render(
            msgContent, typo3.k, txtPrimary2, 0L, highlights2, null, false, repo4, onTagClick, onLinkClick,
            noteActions, null, 0, null, c, 0, 0, 60520
        )
        c.W(673833519)
        // One horizontally scrollable chip per reaction; chips the current user reacted with are highlighted
        if (msgTags.isNotEmpty()) {
            // This row is built only for a non-empty tags map. The same 6f goes both into the
            // padding call and into the row arrangement.
            val padOuter = di.a(rowBase, di.b(c))
            val innerLinkGap = 6f
            val linkPadding = androidx.compose.foundation.layout.a_2.r(padOuter, 0f, innerLinkGap, 0f, 0f, 13)
            val tagRowSpec = g0.i_2.i(innerLinkGap)
            val rowPolicy2 = g0.g1_2.b(tagRowSpec, mod, c, 54)
            val cKey4 = c.P
            val mods4 = c.m()
            val matChip = r1.a_2.c(c, linkPadding)

            c.a0()
            if (c.O) c.l(ctor2) else c.j0()
            f1.d_2.Y(setM, c, rowPolicy2)
            f1.d_2.Y(setD, c, mods4)
            val hasState2 = c.O || c.M() != cKey4
            if (hasState2) {
                ComposeHelpers.applyCompositeKeyHash(cKey4, c, cKey4, setM2)
            }
            f1.d_2.Y(setM3, c, matChip)
            c.W(-1079535403)
            for (pair2 in msgTags.entries) {
                // Each key must be a String and each value a List, or the casts throw.
                val pairKey = pair2.key as String
                val pairValues = pair2.value as List<*>
                val isSelectedHighlight = this.selected
                // A chip counts as selected only when selected is non-null and appears in that
                // entry's value list.
                val highlightMatch = isSelectedHighlight != null && pairValues.contains(isSelectedHighlight)
                // Only keys wrapped in colons get a display name. ":fire:" gives "fire", which is
                // looked up in nameMap and then in fallbackNames. A lone ":" passes both checks,
                // but removeSurrounding needs two delimiters and leaves it unchanged.
                val separatorFilter2 = pairKey.startsWith(":", false) && pairKey.endsWith(":", false)
                val derivedTitle = if (separatorFilter2) pairKey.removeSurrounding(":") else null
                val displayName2 = if (derivedTitle != null) nameMap[derivedTitle] ?: fallbackNames[derivedTitle] else null
                val chipShape = n0.e_2.b(14)
                val chipColor2: Long
                // Selected chips use colour field a at 0.38f and the rest field q at 0.1f, both
                // from the b1.z2_2.a lookup.
                if (highlightMatch) {
                    c.W(-352272761)
                    val colorsKey4 = c.k(col3) as b1.x2_2
                    chipColor2 = y1.v_2.c(colorsKey4.a, 0.38f)
                    c.p(false)
                } else {
                    c.W(-352269529)
                    val colorsKey4 = c.k(col3) as b1.x2_2
                    chipColor2 = y1.v_2.c(colorsKey4.q, 0.1f)
                    c.p(false)
                }

                c.W(-352266584)
                val onReactionClick = this.onReactionClick
                // The BoundAction is built from the callback, the post and this key. It is rebuilt
                // when any of the three reports a change, and all three checks always run.
                val chipClickChanged = c.f(onReactionClick) or c.h(followingNpub) or c.f(pairKey)
                var chipClickHandler = c.M()
                if (chipClickChanged || chipClickHandler == left) {
                    chipClickHandler = BoundAction(onReactionClick, followingNpub, pairKey, 27)
                    c.g0(chipClickHandler)
                }
                val chipClickAction = chipClickHandler as Function0<*>
                c.p(false)
                val chipModifier = androidx.compose.foundation.a_2.f(7, chipClickAction, null, rowBase, false)
                val cPp = 120
                val cId2 = -215572102

                // The chip content gets the entry's values, the resolved name (which may be null),
                // the raw key and the repository.
                val chipContent = ReactionChipContent(pairValues, displayName2, pairKey, repo4)
                val s1 = n1.g_2.b(cId2, chipContent, c)
                val s2 = 12582912
                b1.fd_2.a(chipModifier, chipShape, chipColor2, 0L, 0f, 0f, null, s1, c, s2, cPp)
            }
            // Closes the loop group and then the chip row block.
            c.p(false)
            c.p(true)
        }
        // Closes the group opened before the tags check, then the outer block from the start.
        c.p(false)
        c.p(true)
        return Unit
    }
}
