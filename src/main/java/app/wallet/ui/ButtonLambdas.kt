/*
 * Supplies the content drawn inside buttons and a few list rows, choosing one of thirty private
 * bodies by an integer kind. A caller passes a shared instance from the companion wherever a
 * three-argument content function is expected. invoke casts the second argument to the Composer
 * and the third to the change flags, then dispatches on kind. Every body masks the flags and then
 * either emits its text (some also emit an icon, padding or an enclosing box) or asks the composer
 * to skip to the end of its group. The refresh icon vector is built on first use and kept in
 * RefreshIconCache for later calls.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.events.AppTypography
import app.events.ColorScheme
import app.events.IconButtonContent
import app.events.LocalColors
import app.events.LocalTypography
import app.events.TextContent
import app.functions.ComposeFunction3
import app.graphics.ColorUtils
import app.graphics.SolidColor
import app.holder.ComposeNodeCompanion
import app.layout.BoxLayout2
import app.modifier.Alignment
import app.modifier.ComposedModifiers
import app.modifier.Modifier
import app.multi.ComposeRuntime
import app.multi.Composer
import app.nav.ScreenUtils
import app.net2.IconCache
import app.net2.RefreshIconCache
import app.ui.StringResources
import app.ui2.ComposeHelpers
import app.vector.ImageVectorBuilder
import app.vector.VectorDefaults
import de.rtard.wisp.R
import f1.*

/**
 * Composable button and list item contents, selected by [kind].
 */
class ButtonLambdas(@JvmField val kind: Int) : ComposeFunction3 {

    // The first argument is ignored. o1 must be a Composer and o2 a Number, or the casts throw
    // ClassCastException. For example, an instance with kind 7 passes the same composer and flags
    // on to NoListMembersItem.
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        // The bodies read this value only through the 0b10001 mask, so bits 0 and 4 are the only
        // ones that affect them.
        val flags = (o2 as Number).toInt()
        // Kinds 0 through 28 each route to their own body. Any other value, including 29,
        // negatives and anything above 29, falls through to CopySecretKeyButtonContent.
        when (kind) {
            0 -> RefreshButtonContent(composer, flags)
            1 -> ExportBackupButtonContent(composer, flags)
            2 -> RevealPrivateKeyButtonContent(composer, flags)
            3 -> DoneLabelButtonContent(composer, flags)
            4 -> DeleteButtonContent(composer, flags)
            5 -> UseAsFeedButtonContent(composer, flags)
            6 -> FollowAllOutlinedButtonContent(composer, flags)
            7 -> NoListMembersItem(composer, flags)
            8 -> DoneButtonContent(composer, flags)
            9 -> CancelButtonContent(composer, flags)
            10 -> AddButtonContent(composer, flags)
            11 -> FollowAllButtonContent(composer, flags)
            12 -> CancelButtonContent2(composer, flags)
            13 -> DeleteButtonContent2(composer, flags)
            14 -> NoNotesListsItem(composer, flags)
            15 -> CopyButtonContent(composer, flags)
            16 -> CloseButtonContent(composer, flags)
            17 -> CancelButtonContent3(composer, flags)
            18 -> CreateButtonContent(composer, flags)
            19 -> CancelButtonContent4(composer, flags)
            20 -> PeopleHeaderItem(composer, flags)
            21 -> NoPeopleListsItem(composer, flags)
            22 -> NotesHeaderItem(composer, flags)
            23 -> DoneFilledButtonContent(composer, flags)
            24 -> CancelLabelButtonContent(composer, flags)
            25 -> CopyLabelButtonContent(composer, flags)
            26 -> OkButtonContent(composer, flags)
            27 -> EnableAllButtonContent(composer, flags)
            28 -> DisableAllButtonContent(composer, flags)
            else -> CopySecretKeyButtonContent(composer, flags)
        }
        // The result is always Unit, so callers get nothing back from the content.
        return Unit
    }

    // One shared instance per kind, 0 through 29, is created when the companion initializes. Each
    // field's number matches its branch in the when above, so adding a kind needs both a new
    // branch and a new field with the same number.
    companion object {
        @JvmField val refreshButtonContent = ButtonLambdas(0)
        @JvmField val exportBackupButtonContent = ButtonLambdas(1)
        @JvmField val revealPrivateKeyButtonContent = ButtonLambdas(2)
        @JvmField val doneLabelButtonContent = ButtonLambdas(3)
        @JvmField val deleteButtonContent = ButtonLambdas(4)
        @JvmField val useAsFeedButtonContent = ButtonLambdas(5)
        @JvmField val followAllOutlinedButtonContent = ButtonLambdas(6)
        @JvmField val noListMembersItem = ButtonLambdas(7)
        @JvmField val doneButtonContent = ButtonLambdas(8)
        @JvmField val cancelButtonContent = ButtonLambdas(9)
        @JvmField val addButtonContent = ButtonLambdas(10)
        @JvmField val followAllButtonContent = ButtonLambdas(11)
        @JvmField val cancelButtonContent2 = ButtonLambdas(12)
        @JvmField val deleteButtonContent2 = ButtonLambdas(13)
        @JvmField val noNotesListsItem = ButtonLambdas(14)
        @JvmField val copyButtonContent = ButtonLambdas(15)
        @JvmField val closeButtonContent = ButtonLambdas(16)
        @JvmField val cancelButtonContent3 = ButtonLambdas(17)
        @JvmField val createButtonContent = ButtonLambdas(18)
        @JvmField val cancelButtonContent4 = ButtonLambdas(19)
        @JvmField val peopleHeaderItem = ButtonLambdas(20)
        @JvmField val noPeopleListsItem = ButtonLambdas(21)
        @JvmField val notesHeaderItem = ButtonLambdas(22)
        @JvmField val doneFilledButtonContent = ButtonLambdas(23)
        @JvmField val cancelLabelButtonContent = ButtonLambdas(24)
        @JvmField val copyLabelButtonContent = ButtonLambdas(25)
        @JvmField val okButtonContent = ButtonLambdas(26)
        @JvmField val enableAllButtonContent = ButtonLambdas(27)
        @JvmField val disableAllButtonContent = ButtonLambdas(28)
        @JvmField val copySecretKeyButtonContent = ButtonLambdas(29)
    }
}

/**
 * Draws the refresh icon followed by the padded remote-signer refresh label. The icon vector is
 * reused from RefreshIconCache after the first build.
 */
private fun RefreshButtonContent(composer: Composer, flags: Int) {
    val m = Modifier
    // The mask keeps bits 0 and 4. For example, flags 16 (0b10000) give 16, so the body is skipped
    // when canSkip() allows it. Flags 17 give 17 and flags 0 give 0, so in both cases the body
    // emits.
    val flags2 = (flags and 0b10001)
    // The body is skipped only when the masked value is exactly 0b10000 and the composer reports
    // it can skip; every other combination emits again.
    if (flags2 != 0b10000 || !composer.canSkip()) {
        // The refresh icon is built once and cached
        val iconVector = RefreshIconCache.icon ?: run {
            val b = ImageVectorBuilder("Outlined.Refresh", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val solidColor = SolidColor(ColorUtils.defaultColor)
            // The path starts at (17.65, 6.35) and uses curves for the round part of the icon
            // before the straight segments close the shape.
            val path = ScreenUtils.makeMovedPath(17.65f, 6.35f)
            path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
            path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
            path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
            path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
            path.horizontalLineToRelative(-2.08f)
            path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
            path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
            path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
            path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
            // Trace of the straight part: lineTo reaches (13, 11), the relative horizontal line of
            // 7 reaches (20, 11), verticalLineTo reaches (20, 4), and the relative line of (-2.35,
            // 2.35) returns to (17.65, 6.35), the starting point.
            path.lineTo(13.0f, 11.0f)
            path.horizontalLineToRelative(7.0f)
            path.verticalLineTo(4.0f)
            path.lineToRelative(-2.35f, 2.35f)
            path.close()
            // The fill is a solid brush of ColorUtils.defaultColor, created above. The path's
            // nodes go into the builder before build() is called.
            ImageVectorBuilder.addPath(b, path.nodes, 0, solidColor)
            val built = b.build()
            // Storing the built vector here is what makes the null check above succeed on later
            // calls.
            RefreshIconCache.icon = built
            built
        }
        IconButtonContent.Content(iconVector, null, d_2.p(m, 16f), 0L, composer, 432, 8)
        // padTextContent gets the 4f value and the refresh string resource id, and its result
        // becomes the first argument of Text.
        TextContent.Text(
            ComposeHelpers.padTextContent(m, 4f, composer, R.string.settings_remote_signer_refresh, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        // On skip nothing is read or emitted; the composer keeps what this group emitted last
        // time.
        composer.skipToGroupEnd()
    }
}

/**
 * Shows the encrypted-backup export label. It is a string literal, not a resource lookup, so it
 * reads the same in every locale.
 */
private fun ExportBackupButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            "Export encrypted backup (ncryptsec)",
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Draws the icon returned by IconCache.get() and then the reveal-private-key label. The label gets
 * an 8f value through padTextContent, twice the 4f used by the refresh content.
 */
private fun RevealPrivateKeyButtonContent(composer: Composer, flags: Int) {
    val m = Modifier
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        // IconCache.get() is called on every composition that is not skipped; this body builds no
        // vector itself.
        IconButtonContent.Content(IconCache.get(), null, null, 0L, composer, 48, 12)
        TextContent.Text(
            ComposeHelpers.padTextContent(m, 8f, composer, R.string.btn_reveal_private_key, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Emits the literal "Done". Kind 23 emits the same literal from a separate body, so editing one
 * leaves the other unchanged.
 */
private fun DoneLabelButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            "Done",
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Shows the delete label in the theme's error color, read from LocalColors on each composition
 * that is not skipped. Kind 13 has an identical body.
 */
private fun DeleteButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_delete, composer),
            null, (composer.consume(LocalColors.current) as ColorScheme).error, 0L, null, null, null, 0L, null, 0L,
            0, false, 0, 0, null, composer, 0, 0, 131066
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Label from the btn_use_as_feed resource with all other Text arguments left at their defaults.
 */
private fun UseAsFeedButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_use_as_feed, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Uses the same btn_follow_all resource as kind 11. The two bodies are identical, so changing one
 * does not change the other.
 */
private fun FollowAllOutlinedButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_follow_all, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Emits a box node around the no-list-members message instead of a bare text. The steps must run
 * in this order: open the reusable node, create or reuse it, apply the measure policy, locals, key
 * hash and modifier, emit the child text, then end the node.
 */
private fun NoListMembersItem(composer: Composer, flags: Int) {
    val m = Modifier
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        val alignment = Alignment.center
        // The 1.0f value and then 200f are applied in turn to the plain Modifier, giving the chain
        // that is materialized below.
        val fillMaxWidth = d_2.e(m, 1.0f)
        val heightPadded = d_2.g(fillMaxWidth, 200f)
        // The box measure policy is built from the center alignment; the false argument is passed
        // through unchanged.
        val boxLayout = BoxLayout2.measurePolicy(alignment, false)
        // The compound key is compared with the remembered value below to decide whether the key
        // hash must be written.
        val key = composer.compoundKey
        val compositionContext = composer.currentContext()
        // The modifier chain is materialized against the composer before the node opens and is
        // applied to the node after the other updates.
        val mod = ComposedModifiers.materialize(composer, heightPadded)
        val factory = ComposeNodeCompanion.factory
        // This opening must be paired with end(true) after the text; without that call the node
        // group would stay open for whatever follows.
        composer.startReusableNode()
        // While inserting, a new node is made from the companion factory; on recomposition the
        // existing node is reused instead.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.update(ComposeNodeCompanion.setMeasurePolicy, composer, boxLayout)
        ComposeRuntime.update(ComposeNodeCompanion.setLocals, composer, compositionContext)
        val setter = ComposeNodeCompanion.setKeyHash
        // The key hash is written on first insertion or when the remembered value differs from the
        // current compound key; otherwise the write is skipped.
        if (composer.inserting || composer.rememberedValue() != key) {
            ComposeHelpers.emitTwoCalls(key, composer, key, setter)
        }
        ComposeRuntime.update(ComposeNodeCompanion.setModifier, composer, mod)
        // This text is emitted while the box node is open, so it becomes that node's child and is
        // centered by the box's policy.
        val text = StringResources.stringResource(R.string.error_no_list_members, composer)
        val style = (composer.consume(LocalTypography.current) as AppTypography).noMembersStyle
        TextContent.Text(
            text,
            null, (composer.consume(LocalColors.current) as ColorScheme).mutedText, 0L, null, null, null, 0L, null, 0L,
            0, false, 0, 0, style, composer, 0, 0, 65530
        )
        // Closes the node opened by startReusableNode.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Label from the btn_done resource, unlike kinds 3 and 23, which use a literal.
 */
private fun DoneButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_done, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Kinds 9, 12, 17 and 19 each have a separate but identical body that emits the btn_cancel
 * resource. Kind 24 emits the literal "Cancel" instead.
 */
private fun CancelButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_cancel, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Label from the btn_add resource with default Text arguments.
 */
private fun AddButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_add, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Same output as kind 6; see FollowAllOutlinedButtonContent.
 */
private fun FollowAllButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_follow_all, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Identical to CancelButtonContent; it is kept as a separate body for kind 12.
 */
private fun CancelButtonContent2(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_cancel, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Identical to DeleteButtonContent, including the error color, and reached through kind 13.
 */
private fun DeleteButtonContent2(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_delete, composer),
            null, (composer.consume(LocalColors.current) as ColorScheme).error, 0L, null, null, null, 0L, null, 0L,
            0, false, 0, 0, null, composer, 0, 0, 131066
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Muted message for an empty notes-list section. It uses the list typography style and a_2.o with
 * 16f and 12f, the same pattern as kind 21 for people lists.
 */
private fun NoNotesListsItem(composer: Composer, flags: Int) {
    val m = Modifier
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        val style = (composer.consume(LocalTypography.current) as AppTypography).noListStyle
        val color = (composer.consume(LocalColors.current) as ColorScheme).mutedText
        TextContent.Text(
            "No notes lists yet.",
            a_2.o(m, 16f, 12f), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0,
            65528
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Label from the btn_copy resource. Kind 25 emits the literal "Copy" instead.
 */
private fun CopyButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_copy, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Label from the btn_close resource with default Text arguments.
 */
private fun CloseButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_close, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Another identical btn_cancel body, reached through kind 17.
 */
private fun CancelButtonContent3(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_cancel, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Label from the btn_create resource with default Text arguments.
 */
private fun CreateButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_create, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Another identical btn_cancel body, reached through kind 19.
 */
private fun CancelButtonContent4(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_cancel, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Section header for people, using the tab style and the muted color. It gets a_2.o with 16f and
 * 8f, so its spacing differs from the empty-list messages, which use 12f.
 */
private fun PeopleHeaderItem(composer: Composer, flags: Int) {
    val m = Modifier
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        val text = StringResources.stringResource(R.string.tab_people, composer)
        val style = (composer.consume(LocalTypography.current) as AppTypography).tabStyle
        val color = (composer.consume(LocalColors.current) as ColorScheme).mutedText
        TextContent.Text(
            text,
            a_2.o(m, 16f, 8f), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0,
            65528
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Empty-people-lists message, a literal shown in the list style and muted color with the same 16f
 * and 12f values as kind 14.
 */
private fun NoPeopleListsItem(composer: Composer, flags: Int) {
    val m = Modifier
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        val style = (composer.consume(LocalTypography.current) as AppTypography).noListStyle
        val color = (composer.consume(LocalColors.current) as ColorScheme).mutedText
        TextContent.Text(
            "No people lists yet.",
            a_2.o(m, 16f, 12f), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0,
            65528
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Notes section header with the same style and color as the people header. It calls a_2.q with
 * four values (16f, 16f, 16f, 8f) instead of the two-value a_2.o, so its spacing differs from the
 * people header.
 */
private fun NotesHeaderItem(composer: Composer, flags: Int) {
    val m = Modifier
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        val text = StringResources.stringResource(R.string.tab_notes, composer)
        val style = (composer.consume(LocalTypography.current) as AppTypography).tabStyle
        val color = (composer.consume(LocalColors.current) as ColorScheme).mutedText
        TextContent.Text(
            text,
            a_2.q(m, 16.0f, 16.0f, 16.0f, 8f), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style,
            composer, 0, 0, 65528
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Emits the literal "Done", the same as kind 3, from its own body.
 */
private fun DoneFilledButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            "Done",
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Emits the literal "Cancel", not the btn_cancel resource used by kinds 9, 12, 17 and 19.
 */
private fun CancelLabelButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            "Cancel",
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Emits the literal "Copy", not the btn_copy resource used by kind 15.
 */
private fun CopyLabelButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            "Copy",
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Label from the btn_ok resource with default Text arguments.
 */
private fun OkButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.btn_ok, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Label from the notif_enable_all resource; kind 28 is its disable counterpart.
 */
private fun EnableAllButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.notif_enable_all, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Label from the notif_disable_all resource with default Text arguments.
 */
private fun DisableAllButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            StringResources.stringResource(R.string.notif_disable_all, composer),
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Reached for kind 29 and for any kind outside 0 through 28, since it is the else branch of the
 * dispatch. It emits a fixed literal rather than a resource.
 */
private fun CopySecretKeyButtonContent(composer: Composer, flags: Int) {
    val flags2 = (flags and 0b10001)
    if (flags2 != 0b10000 || !composer.canSkip()) {
        TextContent.Text(
            "Copy secret key",
            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
        )
    } else {
        composer.skipToGroupEnd()
    }
}
