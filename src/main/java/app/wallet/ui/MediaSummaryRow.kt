/*
 * Draws a compact summary row: a leading mark, then up to three small overlapping profile avatars,
 * then a "+N" count for any further pubkeys. The leading mark is an image loaded from title when
 * one is given, and the subtitle as text otherwise. Two layouts share this shape and differ only
 * around the leading mark. Kind 0 centres it in an 18dp box with 13sp text, and kind 1 places a
 * 20dp image or 16sp text straight in the row. Each avatar's profile lookup is remembered per
 * pubkey, so recompositions do not repeat it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import q2.j_2 as ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.UrlImage
import app.nostr2.ProfileData
import app.repo.EventRepository2
import app.ui.ProfileAvatar
import app.wallet.ui.WalletLambdas

/**
 * Title is read here as an image URL and subtitle as text. Items holds pubkeys in display order.
 */
class MediaSummaryRow private constructor(
    private val kind: Int,
    private val title: String?,
    private val subtitle: String,
    private val items: List<String>,
    private val resolver: EventRepository2
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the layout without the box (kind 1).
     */
    constructor(title: String?, subtitle: String, items: List<String>, resolver: EventRepository2) :
        this(1, title, subtitle, items, resolver)

    /**
     * Builds the boxed layout (kind 0). Only the argument order tells the two constructors apart.
     */
    constructor(items: List<String>, title: String?, subtitle: String, resolver: EventRepository2) :
        this(0, title, subtitle, items, resolver)

    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When bits 0 and 1 of changed equal 2, the caller reports no change. Only then,
                // and only while the composer is skipping, is the row kept as it was.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowModifier = modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Bottom, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // The row node is opened by hand: it is created on first insertion and reused
                    // afterwards, then given its measure policy, locals, key hash and modifier.
                    // All later emissions up to the matching endNode become its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written only when inserting or when the remembered one
                    // differs.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        WalletLambdas.setCompositeKeyHash(rowHash, composer, rowHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    // A second node nests inside the row as an 18dp box that centres the leading
                    // mark. The first endNode below closes it before the spacer, so the spacer and
                    // avatars stay siblings of the box rather than its children.
                    val boxModifier = modifier.size(18.dp)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        WalletLambdas.setCompositeKeyHash(boxHash, composer, boxHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
                    val imageUrl = this.title
                    val text = this.subtitle
                    // A non-null title becomes an image filling the box, with the subtitle passed
                    // alongside it. A null title shows the subtitle as 13sp text instead. Separate
                    // replace groups keep each branch's slots apart when the title switches
                    // between null and non-null.
                    if (imageUrl != null) {
                        composer.startReplaceGroup(-278990736)
                        UrlImage(imageUrl, text, Modifier.fillMaxSize(), null, null, composer, 384, 2040)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-278579087)
                        Text(text, null, 0L, 13.sp, null, null, null, 0L, null, 18.sp, 0, false,
                            0, 0, null, composer, 3072, 6, 130038)
                        composer.endReplaceGroup()
                    }
                    // Closes the box. The row stays open until the last endNode.
                    composer.endNode()
                    Spacer(modifier.width(4.dp), composer, 0)
                    val items = this.items
                    // At most three avatars are shown, overlapping each other
                    val shown = items.take(3)
                    composer.startReplaceGroup(1190976821)
                    // Each avatar sits in its own replace group with a remembered profile lookup
                    // keyed on the pubkey. Avatars after the first move left by 4dp per index.
                    // Offset changes only where an avatar is drawn, not the space it takes, so
                    // with offsets of 0, -4 and -8dp each avatar overlaps the one before.
                    shown.forEachIndexed { index, pubkey ->
                        composer.startReplaceGroup(-840253818)
                        val keyChanged = composer.changed(pubkey)
                        var profile = composer.rememberedValue()
                        if (keyChanged || profile === Composer.Empty) {
                            // The lookup runs on first composition and whenever the pubkey at this
                            // position changes. A missing profile gives a null picture.
                            profile = resolver.findProfile(pubkey)
                            composer.updateRememberedValue(profile)
                        }
                        val data = profile as ProfileData?
                        composer.endReplaceGroup()
                        ProfileAvatar(data?.picture, if (index > 0) modifier.offset(x = (index * -4).dp) else modifier, 16.dp,
                            false, false, false, null, null, composer, 384, 248)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1190996750)
                    // Worked example: five pubkeys draw three avatars and the label "+2", shifted
                    // left by 3 × 4 = 12dp to close up with the last avatar. With three pubkeys or
                    // fewer nothing is drawn here, and an empty list draws no avatars either.
                    if (items.size > 3) {
                        val overflow = "+${items.size - 3}"
                        val style = composer.consume(LocalTypography).labelSmall
                        val fontSize = 11.sp
                        Text(overflow, modifier.offset(x = (shown.size * -4).dp), 0L, fontSize,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 3072, 0, 65524)
                    }
                    composer.endReplaceGroup()
                    // Closes the row node opened at the top of this branch.
                    composer.endNode()
                }
            }
            else -> {
                // Uses the same skip rule as the boxed layout.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowModifier = modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Bottom, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        WalletLambdas.setCompositeKeyHash(rowHash, composer, rowHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    // With no box, a non-null title is drawn as a 20dp image in the row itself,
                    // and a null title shows the subtitle as 16sp text. The two branches again use
                    // separate replace groups.
                    val imageUrl = this.title
                    val text = this.subtitle
                    if (imageUrl != null) {
                        composer.startReplaceGroup(1521263227)
                        UrlImage(imageUrl, text, modifier.size(20.dp), null, null, composer, 384, 2040)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1521602398)
                        Text(text, null, 0L, 16.sp, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131062)
                        composer.endReplaceGroup()
                    }
                    Spacer(modifier.width(4.dp), composer, 0)
                    val items = this.items
                    // At most three avatars are shown, overlapping each other
                    val shown = items.take(3)
                    composer.startReplaceGroup(-227998405)
                    // These are the same overlapping avatars as in the boxed layout: up to three,
                    // each after the first shifted left 4dp per index, each with a remembered
                    // lookup per pubkey.
                    shown.forEachIndexed { index, pubkey ->
                        composer.startReplaceGroup(-563672892)
                        val keyChanged = composer.changed(pubkey)
                        var profile = composer.rememberedValue()
                        if (keyChanged || profile === Composer.Empty) {
                            profile = resolver.findProfile(pubkey)
                            composer.updateRememberedValue(profile)
                        }
                        val data = profile as ProfileData?
                        composer.endReplaceGroup()
                        ProfileAvatar(data?.picture, if (index > 0) modifier.offset(x = (index * -4).dp) else modifier, 16.dp,
                            false, false, false, null, null, composer, 384, 248)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-227980524)
                    // The overflow label counts the pubkeys beyond three. For example, four
                    // pubkeys show "+1" shifted left by 12dp.
                    if (items.size > 3) {
                        val overflow = "+${items.size - 3}"
                        val style = composer.consume(LocalTypography).labelSmall
                        val fontSize = 11.sp
                        Text(overflow, modifier.offset(x = (shown.size * -4).dp), 0L, fontSize,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 3072, 0, 65524)
                    }
                    composer.endReplaceGroup()
                    // Only one node is open in this layout, so a single endNode closes the row.
                    composer.endNode()
                }
            }
        }
    }
}
