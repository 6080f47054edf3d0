/*
 * Holds a table of small fixed UI pieces, chosen by index, each emitted through
 * IconButtonContent.render or TextContent.render. Indexes 17, 21 and 25 instead build a row layout
 * node by hand, holding an indicator or icon followed by a label. The companion creates one shared
 * instance per index, and invoke dispatches on that index whenever the composer calls it. Text
 * comes either from literals or from StringResources.get with the composer, and colors and
 * typography are read from LocalColors and LocalTypography at call time. Several indexes give
 * identical output: 0, 6, 10, 15, 16 and every unlisted index draw the same back button, and 21
 * matches 25.
 */
package app.wallet.ui

import app.events.AppTypography
import app.events.IconButtonContent
import app.events.LoadingIndicator
import app.events.LocalColors
import app.events.LocalTypography
import app.events.TextContent
import app.events.ThemeColors
import app.graphics.ColorConstants
import app.holder.ComposeNodeCompanion2
import app.layout.Arrangements
import app.layout.RowPolicies
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.net2.AttachIcon
import app.net2.IconQrScan
import app.net2.ShareIcon
import app.net2.WarningIcon
import app.ui.ArrowBackIcon
import app.ui.CloseIconProvider
import app.ui.IconAddWord
import app.ui.MoreOptionsIconProvider
import app.ui.RemoveIcon
import app.ui.StringResources
import app.ui2.ComposeHelpers
import app.uicore.Alignments
import app.uicore.EmptyModifier
import app.uicore.ModifierMaterializer
import de.rtard.wisp.R
import f1.*

/**
 * Small composable pieces (icons, labels, rows) selected by [index].
 */
class ScreenContent2(@JvmField val index: Int) : Function2<Composer2, Int, Unit> {
    // Only the low two bits of changed are read. A branch emits nothing only when those bits equal
    // 2 and composer.shouldSkip() returns true; in every other case it renders again.
    override fun invoke(composer: Composer2, changed: Int) {
        // Every branch skips its content when nothing changed and the composer allows skipping.
        when (index) {
            0 -> {
                // skipToGroupEnd keeps what the group emitted on the previous pass instead of
                // removing it, so a skipped back button stays on screen.
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as indexes 6, 10, 15, 16 and else, so editing this line changes
                    // index 0 only.
                    IconButtonContent.render(ArrowBackIcon.getIcon(), "Back", null, 0L, composer, 48, 12)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The content description is resolved through StringResources on each pass
                    // that is not skipped, unlike the literal descriptions used by most icon
                    // branches.
                    IconButtonContent.render(ShareIcon.getIcon(), StringResources.get(R.string.btn_share, composer), null, 0L, composer, 0, 12)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Literal text with no style and no color (null and 0L), unlike the label rows
                    // further down, which pass labelStyle and a theme color.
                    TextContent.render("Backup passphrase", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // A longer literal hint passed the same way as index 2; no line limit or style
                    // is supplied.
                    TextContent.render("nsec, npub, recovery phrase, or ncryptsec backup", null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Icon content description is a literal, so it is not looked up through the
                    // resources.
                    IconButtonContent.render(IconQrScan.getIcon(), "Scan QR code", null, 0L, composer, 48, 12)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Title text resolved from a string resource rather than a literal; the
                    // trailing integers differ from the literal branches.
                    TextContent.render(StringResources.get(R.string.blossom_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    IconButtonContent.render(ArrowBackIcon.getIcon(), "Back", null, 0L, composer, 48, 12)
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Fixed literal shown as plain text with no style or color.
                    TextContent.render("https://...", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses IconAddWord as the icon with a literal "Add server" description.
                    IconButtonContent.render(IconAddWord.getIcon(), "Add server", null, 0L, composer, 48, 12)
                }
            }
            9 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The tint is the theme's destructive color, read at composition time, instead
                    // of the 0L passed by most icon branches. The last argument is 4 here rather
                    // than 12.
                    IconButtonContent.render(RemoveIcon.getIcon(), "Remove", null, (composer.consume(LocalColors.local) as ThemeColors).destructive, composer, 48, 4)
                }
            }
            10 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    IconButtonContent.render(ArrowBackIcon.getIcon(), "Back", null, 0L, composer, 48, 12)
                }
            }
            11 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same argument shape as the back button, with MoreOptionsIconProvider as the
                    // icon.
                    IconButtonContent.render(MoreOptionsIconProvider.getIcon(), "More options", null, 0L, composer, 48, 12)
                }
            }
            12 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Literal title text, passed with the same arguments as indexes 2 and 14.
                    TextContent.render("Delete List", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
            }
            13 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same icon, tint and trailing arguments as index 9, but with a null content
                    // description.
                    IconButtonContent.render(RemoveIcon.getIcon(), null, null, (composer.consume(LocalColors.local) as ThemeColors).destructive, composer, 48, 4)
                }
            }
            14 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Literal title text with no style or color.
                    TextContent.render("Bookmarks", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
            }
            15 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Duplicate of index 0's back button.
                    IconButtonContent.render(ArrowBackIcon.getIcon(), "Back", null, 0L, composer, 48, 12)
                }
            }
            16 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Duplicate of index 0's back button.
                    IconButtonContent.render(ArrowBackIcon.getIcon(), "Back", null, 0L, composer, 48, 12)
                }
            }
            17 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node: progress indicator followed by the "uploading" label
                    val verticalAlignment = Alignments.verticalCenter
                    val modifier = EmptyModifier.instance
                    // a_2.o receives 12f and 6f, while spaceAndString below receives 8f; these
                    // three values are independent of one another.
                    val padded = androidx.compose.foundation.layout.a_2.o(modifier, 12f, 6f)
                    // The row arranges children from the start and centres them vertically; this
                    // policy is installed on the node by the first update below.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    // keyHash, localMap and the materialized modifier are captured before
                    // startNode and written into the node only after it is created or reused.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = ComposeNodeCompanion2.nodeFactory
                    // startNode must come before createNode or useNode, and composer.end(true) at
                    // the end of this branch must close it. The indicator and label emitted in
                    // between become the row's children.
                    composer.startNode()
                    // When inserting, a fresh node comes from nodeFactory; otherwise the existing
                    // node is reused and only the updates below touch it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updates run in a fixed order: measure policy, local map, key hash, then
                    // modifier.
                    ComposeRuntime.update(ComposeNodeCompanion2.setMeasurePolicy, composer, measurePolicy)
                    ComposeRuntime.update(ComposeNodeCompanion2.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeCompanion2.setCompositeKeyHash
                    // The key hash is always applied on insertion. On a later pass it is applied
                    // only when the remembered value differs: an unchanged keyHash, for example,
                    // skips applyKeyHash entirely.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.update(ComposeNodeCompanion2.setModifier, composer, materialized)
                    // Built from the bare modifier, not the padded one, so the indicator does not
                    // carry the row's a_2.o arguments.
                    val indicatorModifier = androidx.compose.foundation.layout.d_2.p(modifier, 16f)
                    val colorsLocal = LocalColors.local
                    // Indicator colored with the theme's accent.
                    LoadingIndicator.render(2, 0, 390, 24, (composer.consume(colorsLocal) as ThemeColors).accent, 0L, composer, indicatorModifier)
                    // spaceAndString takes the 8f spacing and the uploading string resource, and
                    // its result is used as the label text.
                    val label = ComposeHelpers.spaceAndString(modifier, 8f, composer, R.string.compose_uploading, composer)
                    val style = (composer.consume(LocalTypography.local) as AppTypography).labelStyle
                    // The label is colored secondaryText and styled with labelStyle. colorsLocal
                    // is consumed a second time rather than reusing the ThemeColors read for the
                    // indicator.
                    TextContent.render(label, null, (composer.consume(colorsLocal) as ThemeColors).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0,
                        style, composer, 0, 3072, 57338)
                    // Closes the node opened by startNode; without it, later siblings would be
                    // emitted inside this row.
                    composer.end(true)
                }
            }
            18 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Close icon sized through d_2.p with 18f on the bare modifier, with a literal
                    // "Remove option" description.
                    IconButtonContent.render(CloseIconProvider.getIcon(), "Remove option", androidx.compose.foundation.layout.d_2.p(EmptyModifier.instance, 18f),
                        0L, composer, 432, 8)
                }
            }
            19 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Literal field title with no style or color.
                    TextContent.render("Min sats", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                }
            }
            20 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Literal field title with no style or color.
                    TextContent.render("Max sats", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                }
            }
            21 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node: warning icon followed by the NSFW label
                    val verticalAlignment = Alignments.verticalCenter
                    // spacing feeds both a_2.o and spaceAndString, so changing it moves both
                    // values together.
                    val spacing = 8f
                    val modifier = EmptyModifier.instance
                    val padded = androidx.compose.foundation.layout.a_2.o(modifier, 12f, spacing)
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = ComposeNodeCompanion2.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(ComposeNodeCompanion2.setMeasurePolicy, composer, measurePolicy)
                    ComposeRuntime.update(ComposeNodeCompanion2.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeCompanion2.setCompositeKeyHash
                    // Same rule as in the uploading row: the hash is always applied when
                    // inserting, and otherwise only when the remembered value differs from
                    // keyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.update(ComposeNodeCompanion2.setModifier, composer, materialized)
                    val icon = WarningIcon.getIcon()
                    val colorsLocal = LocalColors.local
                    // The warning color is read once here for the icon tint and again for the
                    // label, both from colorsLocal.
                    val tint = (composer.consume(colorsLocal) as ThemeColors).warning
                    // The icon has a null content description; the label that follows carries the
                    // text.
                    IconButtonContent.render(icon, null, androidx.compose.foundation.layout.d_2.p(modifier, 18f), tint, composer, 432, 0)
                    // Label text comes from the content_marked_nsfw resource, preceded by the same
                    // spacing value.
                    val label = ComposeHelpers.spaceAndString(modifier, spacing, composer, R.string.content_marked_nsfw, composer)
                    val style = (composer.consume(LocalTypography.local) as AppTypography).labelStyle
                    TextContent.render(label, null, (composer.consume(colorsLocal) as ThemeColors).warning, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 0, 0, 65530)
                    // Closes the row node opened by startNode in this branch.
                    composer.end(true)
                }
            }
            22 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Literal title text with no style or color.
                    TextContent.render("Select time", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
            }
            23 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = CloseIconProvider.getIcon()
                    val tint = ColorConstants.fixedTint
                    // The tint is ColorConstants.fixedTint rather than a LocalColors value, so
                    // unlike index 9 this icon does not follow the theme colors.
                    IconButtonContent.render(icon, "Remove", androidx.compose.foundation.layout.d_2.p(EmptyModifier.instance, 18f), tint, composer, 3504, 0)
                }
            }
            24 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Placeholder text resolved from a string resource.
                    TextContent.render(StringResources.get(R.string.compose_gallery_placeholder, composer), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            25 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node: warning icon followed by the NSFW label
                    val verticalAlignment = Alignments.verticalCenter
                    val spacing = 8f
                    val modifier = EmptyModifier.instance
                    // From here to the end of this branch the code matches index 21 exactly; keep
                    // the two in step or they will render differently.
                    val padded = androidx.compose.foundation.layout.a_2.o(modifier, 12f, spacing)
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = ComposeNodeCompanion2.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(ComposeNodeCompanion2.setMeasurePolicy, composer, measurePolicy)
                    ComposeRuntime.update(ComposeNodeCompanion2.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeCompanion2.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.update(ComposeNodeCompanion2.setModifier, composer, materialized)
                    val icon = WarningIcon.getIcon()
                    val colorsLocal = LocalColors.local
                    val tint = (composer.consume(colorsLocal) as ThemeColors).warning
                    // Same 18f icon modifier and warning tint as index 21.
                    IconButtonContent.render(icon, null, androidx.compose.foundation.layout.d_2.p(modifier, 18f), tint, composer, 432, 0)
                    val label = ComposeHelpers.spaceAndString(modifier, spacing, composer, R.string.content_marked_nsfw, composer)
                    val style = (composer.consume(LocalTypography.local) as AppTypography).labelStyle
                    TextContent.render(label, null, (composer.consume(colorsLocal) as ThemeColors).warning, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 0, 0, 65530)
                    // Closes the row node opened by startNode in this branch.
                    composer.end(true)
                }
            }
            26 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Placeholder text resolved from a string resource, passed like index 24.
                    TextContent.render(StringResources.get(R.string.compose_placeholder, composer), null, 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            27 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Attach icon with a literal content description.
                    IconButtonContent.render(AttachIcon.getIcon(), "Attach media", null, 0L, composer, 48, 12)
                }
            }
            28 -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Drawer title resolved from a string resource.
                    TextContent.render(StringResources.get(R.string.drawer_console, composer), null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Any index not matched above, including 29 from defaultBackButton, lands here
                    // and draws the same back button as index 0.
                    IconButtonContent.render(ArrowBackIcon.getIcon(), "Back", null, 0L, composer, 48, 12)
                }
            }
        }
    }

    // One shared instance per index. Since an instance holds only its index, the same object can
    // be passed wherever that piece is needed. The names describe intent, but the when in invoke
    // decides the output: backButton, backButtonAlt, backButtonSecond, backButtonThird,
    // backButtonFourth and defaultBackButton all render the same, as do nsfwWarningContent and
    // nsfwWarningContentAlt.
    companion object {
        @JvmField val backButton = ScreenContent2(0)
        @JvmField val shareButton = ScreenContent2(1)
        @JvmField val backupPassphraseTitle = ScreenContent2(2)
        @JvmField val backupHintText = ScreenContent2(3)
        @JvmField val scanQrButton = ScreenContent2(4)
        @JvmField val blossomTitle = ScreenContent2(5)
        @JvmField val backButtonAlt = ScreenContent2(6)
        @JvmField val httpsPlaceholder = ScreenContent2(7)
        @JvmField val addServerButton = ScreenContent2(8)
        @JvmField val removeButton = ScreenContent2(9)
        @JvmField val backButtonSecond = ScreenContent2(10)
        @JvmField val moreOptionsButton = ScreenContent2(11)
        @JvmField val deleteListTitle = ScreenContent2(12)
        @JvmField val removeButtonSecond = ScreenContent2(13)
        @JvmField val bookmarksTitle = ScreenContent2(14)
        @JvmField val backButtonThird = ScreenContent2(15)
        @JvmField val backButtonFourth = ScreenContent2(16)
        @JvmField val uploadingContent = ScreenContent2(17)
        @JvmField val removeOptionButton = ScreenContent2(18)
        @JvmField val minSatsTitle = ScreenContent2(19)
        @JvmField val maxSatsTitle = ScreenContent2(20)
        @JvmField val nsfwWarningContent = ScreenContent2(21)
        @JvmField val selectTimeTitle = ScreenContent2(22)
        @JvmField val removeButtonThird = ScreenContent2(23)
        @JvmField val galleryPlaceholder = ScreenContent2(24)
        @JvmField val nsfwWarningContentAlt = ScreenContent2(25)
        @JvmField val composePlaceholder = ScreenContent2(26)
        @JvmField val attachMediaButton = ScreenContent2(27)
        @JvmField val consoleDrawerTitle = ScreenContent2(28)
        /**
         * 29 has no branch of its own and relies on else; adding a branch for 29 would change what
         * defaultBackButton renders.
         */
        @JvmField val defaultBackButton = ScreenContent2(29)
    }
}
