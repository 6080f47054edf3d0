/*
 * Supplies thirty small composable bodies behind one three-argument function type and picks the
 * body from the index fixed when the instance is built. Each caller passes a scope object, a
 * Composer and a change mask. invoke casts all three, decides whether the group can be skipped and
 * otherwise emits the content for its index through the composer. Most bodies draw a single Text
 * label inside a button scope. Others draw section titles or spacers inside a lazy-list scope, and
 * two emit small multi-part layouts. The companion creates one instance per index, so callers
 * share these objects instead of allocating a lambda each time.
 */
package app.wallet.ui

import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.events.ColorScheme
import app.events.ColorSchemeLocals
import app.events.Icons
import app.events.TextKt
import app.events.Typography
import app.events.TypographyLocals
import app.nostr.PainterResources
import app.nostr.TextUnits
import be.ComposeFunction3
import app.ui.ImageDisplay
import app.ui.InfoSections
import app.ui.StringResources
import de.rtard.wisp.R
import e3.FontFamilies
import e3.FontWeight
import app.multi.Composer
import app.multi.Updater
import g0.Arrangements
import g0.ButtonScope
import g0.ColumnMeasurePolicies
import g0.Spacers
import app.holder.ComposeUiNodeCompanion
import r1.Alignments
import r1.ComposedModifiers
import r1.ModifierCompanion
import app.ui2.ComposeShortcuts
import y1.ColorConversions
import y1.ColorFilterHelper
import y1.ColorValues
import y1.TintColorFilter
import z2.TextStyle
import f1.*

/**
 * Bodies of small composable lambdas (button labels and list items), selected by [index].
 */
class ComposableLambdaSwitch(@JvmField val index: Int) :
    ComposeFunction3<Any?, Any?, Any?, Unit> {
    // Routes to one body by index. Each body first casts p1 to the scope type it expects, so a
    // wrong scope throws ClassCastException before anything is drawn; p3 must be a Number for the
    // same reason. Every branch uses one skip test. For changed = 16, the expression 16 and 0x11
    // gives 16, so the group is skipped if composer.skipping is true. For changed = 17 the result
    // is 17, so the body renders even when skipping is allowed.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                // The scope is cast only to check its type; no button-scope branch reads it
                // afterwards.
                p1 as ButtonScope
                val composer = p2 as Composer
                // The mask arrives boxed as a Number and is narrowed with toInt before the bit
                // test.
                val changed = (p3 as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Literal labels such as this one pass 6 in the slot after the composer, while
                    // labels resolved from string resources pass 0 there.
                    TextKt.Text("Encrypted backup", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same shape as index 0, with a different literal label.
                    TextKt.Text("Save to password manager", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 6, 0, 131070)
                }
            }
            2 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Plain label with no style argument, so it takes whatever text style the
                    // surrounding scope supplies.
                    TextKt.Text("Continue", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                }
            }
            3 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the plain labels, this branch reads labelLarge from the typography
                    // local during composition, so the text follows the theme provided above this
                    // call.
                    TextKt.Text("Skip", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.LocalTypography) as Typography).labelLarge, composer, 6, 0,
                        65534)
                }
            }
            4 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label comes from R.string.btn_undo, resolved with the composer during
                    // composition rather than taken from a fixed literal.
                    TextKt.Text(StringResources.stringResource(R.string.btn_undo, composer), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            5 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same body as index 3: a "Skip" label in labelLarge.
                    TextKt.Text("Skip", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.LocalTypography) as Typography).labelLarge, composer, 6, 0,
                        65534)
                }
            }
            6 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cancel label from R.string.btn_cancel; index 17 draws the same text.
                    TextKt.Text(StringResources.stringResource(R.string.btn_cancel, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            7 -> {
                // Lazy-list item bodies cast p1 to a_2 instead of ButtonScope; the value is not
                // used beyond the cast.
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Section titles go through InfoSections.sectionTitle with a fixed literal and
                    // 6 as the last argument; indices 7 to 10 differ only in the text.
                    InfoSections.sectionTitle("Statistics", composer, 6)
                }
            }
            8 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same shape as index 7, titled "Relay Information".
                    InfoSections.sectionTitle("Relay Information", composer, 6)
                }
            }
            9 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same shape as index 7, titled "Supported NIPs".
                    InfoSections.sectionTitle("Supported NIPs", composer, 6)
                }
            }
            10 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same shape as index 7, titled "Limitations".
                    InfoSections.sectionTitle("Limitations", composer, 6)
                }
            }
            11 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // 32f is passed together with ModifierCompanion.INSTANCE to d_2.g, and the
                    // result becomes the spacer's modifier.
                    val height = 32f
                    Spacers.spacer(composer,
                        androidx.compose.foundation.layout.d_2.g(ModifierCompanion.INSTANCE, height))
                }
            }
            12 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same body as index 11, with the same 32f value.
                    val height = 32f
                    Spacers.spacer(composer,
                        androidx.compose.foundation.layout.d_2.g(ModifierCompanion.INSTANCE, height))
                }
            }
            13 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Indices 13 and 14 render the same safety_wot_recompute label; only the
                    // instance the caller holds differs.
                    TextKt.Text(StringResources.stringResource(R.string.safety_wot_recompute, composer), null, 0L, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            14 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.safety_wot_recompute, composer), null, 0L, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            15 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Label from R.string.safety_wot_compute_now with no explicit style.
                    TextKt.Text(StringResources.stringResource(R.string.safety_wot_compute_now, composer), null, 0L,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            16 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Label from R.string.btn_add with no explicit style.
                    TextKt.Text(StringResources.stringResource(R.string.btn_add, composer), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            17 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same body as index 6, the btn_cancel label.
                    TextKt.Text(StringResources.stringResource(R.string.btn_cancel, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            18 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Labels for indices 18 to 22 each come from their own social_ string resource
                    // and otherwise share one call shape.
                    TextKt.Text(StringResources.stringResource(R.string.social_compute_now, composer), null, 0L, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            19 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.social_recompute, composer), null, 0L, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            20 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.social_view_profile, composer), null, 0L, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            21 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.social_done, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            22 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.social_retry, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            23 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 23 emits three siblings in this order inside the caller's button
                    // scope: the ostrich icon, a 12 spacer and the label. Changing the order of
                    // the calls changes their order on screen.
                    val painter = PainterResources.painterResource(R.drawable.ic_nostr_ostrich, composer)
                    // The tint comes from ColorValues.iconTint, not from the theme's color scheme.
                    val tint = ColorValues.iconTint
                    val modifier = ModifierCompanion.INSTANCE
                    // The icon gets 22f through d_2.p, uses null as its content description and
                    // takes the same ModifierCompanion.INSTANCE that the spacer call reuses.
                    Icons.icon(painter, null, androidx.compose.foundation.layout.d_2.p(modifier, 22f), tint, composer,
                        3504, 0)
                    // Places a 12 wide spacer, then resolves the label
                    val label = ComposeShortcuts.spacerThenString(modifier, 12f, composer,
                        R.string.splash_continue_with_nostr, composer)
                    // labelLarge is read here after the spacer has been placed, and it serves only
                    // as the base for the copied style below.
                    val labelLarge = (composer.consume(TypographyLocals.LocalTypography) as Typography).labelLarge
                    // FontWeight.emphasis replaces the base weight in the copy.
                    val weight = FontWeight.emphasis
                    // The style is labelLarge copied with a 15 sp size, the emphasis weight and
                    // FontFamilies.labelFamily; the other copy arguments are passed as zero or
                    // null.
                    TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copy(labelLarge, 0L, TextUnits.sp(15), weight, null, FontFamilies.labelFamily, 0L,
                            0L, null, 16777177), composer, 0, 0,
                        65534)
                }
            }
            24 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Literal "Back" label with the same call shape as index 0.
                    TextKt.Text("Back", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
            }
            25 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Label from R.string.auth_log_in; index 26 uses auth_login_with_signer with
                    // the same shape.
                    TextKt.Text(StringResources.stringResource(R.string.auth_log_in, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            26 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.auth_login_with_signer, composer), null, 0L,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            27 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 27 builds an empty-state column itself: children centered horizontally
                    // and spaced 8 apart vertically. Its modifier is built from 1.0f through
                    // d_2.e, then a_2.p with 0.0f, 32f and 1.
                    val horizontal = Alignments.centerHorizontally
                    val vertical = Arrangements.spacedBy(8f)
                    val modifier = ModifierCompanion.INSTANCE
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 32f, 1)
                    // The measure policy is obtained before the node is started, so Updater can
                    // write it to the node below.
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(vertical, horizontal, composer, 54)
                    // Emit the column's layout node
                    val compositeKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // Materializing the modifier needs the composer, so it happens before
                    // startReusableNode opens the node.
                    val materialized = ComposedModifiers.materialize(composer, columnModifier)
                    val factory = ComposeUiNodeCompanion.nodeFactory
                    // startReusableNode opens a node group. When the composer is inserting, a new
                    // node is created from the factory; otherwise the existing node is reused. The
                    // node stays open until composer.end(true), so the image and text emitted
                    // below become its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node in this order. Each Updater.update call receives a setter and the new
                    // value.
                    Updater.update(ComposeUiNodeCompanion.setMeasurePolicy, composer, measurePolicy)
                    Updater.update(ComposeUiNodeCompanion.setResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                    // The composite key hash is rewritten only when the node is new or the
                    // remembered value differs from compoundKeyHash, so an unchanged key costs no
                    // update.
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        ComposeShortcuts.applyCompositeKeyHash(compositeKey, composer, compositeKey, setKeyHash)
                    }
                    Updater.update(ComposeUiNodeCompanion.setModifier, composer, materialized)
                    val painter = PainterResources.painterResource(R.drawable.ic_no_replies, composer)
                    // The icon is sized by passing 72f to d_2.p.
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(modifier, 72f)
                    val colorSchemeLocal = ColorSchemeLocals.LocalColorScheme
                    // The icon tint and the message color are both onSurface at 0.25 alpha. The
                    // color scheme local is consumed again for each of them.
                    val tint = ColorValues.withAlpha((composer.consume(colorSchemeLocal) as ColorScheme).onSurface,
                        0.25f)
                    // The color filter uses the mode value 5. On API 29 or later,
                    // ColorFilterHelper creates the platform filter. Older devices get a
                    // PorterDuffColorFilter built from the ARGB int and from the mode mapped from
                    // the same 5, so both paths draw with one tint.
                    ImageDisplay.image(painter, null, iconModifier, null, null, 0.0f,
                        TintColorFilter(tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) ColorFilterHelper.INSTANCE.create(tint, 5)
                            else PorterDuffColorFilter(ColorConversions.toArgb(tint),
                                ColorConversions.toPorterDuffMode(5))), composer, 432, 56)
                    // The empty-state message comes from R.string.thread_no_replies.
                    val message = StringResources.stringResource(R.string.thread_no_replies, composer)
                    val bodyMedium = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium
                    // The message uses bodyMedium and passes its dimmed color explicitly as the
                    // third argument.
                    TextKt.Text(message, null,
                        ColorValues.withAlpha((composer.consume(colorSchemeLocal) as ColorScheme).onSurface, 0.25f),
                        0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, bodyMedium, composer, 0, 0, 65530)
                    // Pairs with startReusableNode above and ends the column after both children
                    // have been emitted.
                    composer.end(true)
                }
            }
            28 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 28 styles its label with labelSmall from the typography local.
                    TextKt.Text(StringResources.stringResource(R.string.thread_not_spam, composer), null, 0L, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.LocalTypography) as Typography).labelSmall, composer, 0, 0,
                        65534)
                }
            }
            else -> {
                // Index 29 and every index outside 0 to 28, negative ones included, end up here,
                // so an unexpected index renders the pinned title instead of failing.
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title comes from R.string.profile_pinned.
                    val title = StringResources.stringResource(R.string.profile_pinned, composer)
                    val labelMedium = (composer.consume(TypographyLocals.LocalTypography) as Typography).labelMedium
                    // onSurfaceVariant is read from the color scheme local and passed as the text
                    // color.
                    val color =
                        (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).onSurfaceVariant
                    // The pinned title is drawn in labelMedium. Unlike the other labels it passes
                    // a modifier, built from a_2.o with 16f and 6.
                    TextKt.Text(title, androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 16f, 6),
                        color, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, labelMedium, composer, 48, 0, 65528)
                }
            }
        }
    }

    // Holds one shared instance for each index from 0 to 29. The index passed to the constructor,
    // not the field name, decides what invoke draws.
    companion object {
        @JvmField
        val _encryptedBackupButton = ComposableLambdaSwitch(0)

        @JvmField
        val _saveToPasswordManagerButton = ComposableLambdaSwitch(1)

        @JvmField
        val _continueButton = ComposableLambdaSwitch(2)

        @JvmField
        val _skipTextButton = ComposableLambdaSwitch(3)

        @JvmField
        val _undoButton = ComposableLambdaSwitch(4)

        /**
         * Shares its body with _skipTextButton but is a separate instance, so a reference
         * comparison between the two is false.
         */
        @JvmField
        val _skipTextButton2 = ComposableLambdaSwitch(5)

        @JvmField
        val _cancelTextButton = ComposableLambdaSwitch(6)

        @JvmField
        val _statisticsItem = ComposableLambdaSwitch(7)

        @JvmField
        val _relayInformationItem = ComposableLambdaSwitch(8)

        @JvmField
        val _supportedNipsItem = ComposableLambdaSwitch(9)

        @JvmField
        val _limitationsItem = ComposableLambdaSwitch(10)

        @JvmField
        val _spacerItem32 = ComposableLambdaSwitch(11)

        /**
         * Draws the same 32f spacer as _spacerItem32, through a distinct object.
         */
        @JvmField
        val _spacerItem32_el_const = ComposableLambdaSwitch(12)

        @JvmField
        val _recomputeButton = ComposableLambdaSwitch(13)

        /**
         * Same label as _recomputeButton; the two differ only by instance.
         */
        @JvmField
        val _recomputeOutlinedButton = ComposableLambdaSwitch(14)

        @JvmField
        val _computeNowButton = ComposableLambdaSwitch(15)

        @JvmField
        val _addTextButton = ComposableLambdaSwitch(16)

        /**
         * Same btn_cancel label as _cancelTextButton, from index 17.
         */
        @JvmField
        val _cancelTextButton_el_const = ComposableLambdaSwitch(17)

        @JvmField
        val _socialComputeNowButton = ComposableLambdaSwitch(18)

        @JvmField
        val _socialRecomputeButton = ComposableLambdaSwitch(19)

        @JvmField
        val _socialViewProfileButton = ComposableLambdaSwitch(20)

        @JvmField
        val _socialDoneButton = ComposableLambdaSwitch(21)

        @JvmField
        val _socialRetryButton = ComposableLambdaSwitch(22)

        /**
         * Emits the icon, spacer and styled label of index 23 rather than a single Text.
         */
        @JvmField
        val _nostrContinueButton = ComposableLambdaSwitch(23)

        @JvmField
        val _backButton = ComposableLambdaSwitch(24)

        @JvmField
        val _logInButton = ComposableLambdaSwitch(25)

        @JvmField
        val _loginWithSignerButton = ComposableLambdaSwitch(26)

        /**
         * The only entry that opens and closes its own layout node.
         */
        @JvmField
        val _noRepliesItem = ComposableLambdaSwitch(27)

        @JvmField
        val _notSpamButton = ComposableLambdaSwitch(28)

        /**
         * Index 29 is also the body that any unknown index falls back to.
         */
        @JvmField
        val _pinnedProfileItem = ComposableLambdaSwitch(29)
    }
}
