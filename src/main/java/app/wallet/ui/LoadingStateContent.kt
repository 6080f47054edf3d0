/*
 * Supplies four shared QuadFunction instances, chosen by kind, that each draw one line of body
 * text in the secondary color with the same alignment. The text is either a given string, a
 * loading stage message or a formatted string resource. The content comes from the second argument
 * and the composer from the third, and no branch reads the first argument.
 */
package app.wallet.ui

import de.rtard.wisp.R
import functions.QuadFunction
import lang.UnitValue
import lang.ValuePair
import material.ColorPalette
import material.ColorPaletteLocals
import material.TextComposables
import material.TypeScale
import material.TypeScaleLocals
import runtime.UiComposer
import shared.ComposeOutlines
import typography.TextAlignment
import widgets.FormattedStrings
import java.util.Arrays

/**
 * kind is fixed per companion instance; kind 3 falls into the else branch, which renders exactly
 * as kind 0.
 */
class LoadingStateContent(@JvmField val kind: Int) : QuadFunction {

    override fun call(scope: Any?, value: Any?, composerArg: Any?, changed: Any?): Any? {
        return when (kind) {
            0 -> {
                val txt = value as String
                val content = composerArg as UiComposer
                val flags = (changed as Number).toInt()
                // (flags shr 3) and 0xe shifts the caller's change bits down by three and keeps
                // mask 0xe, so flags 0x30 pass 6 to text.
                val style = (content.readLocal(TypeScaleLocals.LOCAL) as TypeScale).bodyStyle
                TextComposables.text(
                    txt, null, (content.readLocal(ColorPaletteLocals.LOCAL) as ColorPalette).secondaryText, 0L, null, null, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, style, content, (flags shr 3) and 0xe, 0, 65018
                )
                UnitValue.VALUE
            }

            1 -> {
                val stage = (value as Number).toInt()
                val content = composerArg as UiComposer
                // Stage 0 shows the connecting-relays message and 1 the finding-posts message. Any
                // other value, including a negative one, shows the preparing-feed message.
                val stageText = if (stage != 0) {
                    if (stage != 1) {
                        ComposeOutlines.stringInGroup(content, 1684496894, R.string.loading_preparing_feed, content, false)
                    } else {
                        ComposeOutlines.stringInGroup(content, 1684494237, R.string.loading_finding_posts, content, false)
                    }
                } else {
                    ComposeOutlines.stringInGroup(content, 1684491553, R.string.loading_connecting_relays, content, false)
                }
                val style = (content.readLocal(TypeScaleLocals.LOCAL) as TypeScale).bodyStyle
                TextComposables.text(
                    stageText, null, (content.readLocal(ColorPaletteLocals.LOCAL) as ColorPalette).secondaryText, 0L, null, null, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, style, content, 0, 0, 65018
                )
                UnitValue.VALUE
            }

            2 -> {
                // The pair holds a string resource id first and its format arguments second; a
                // different shape throws ClassCastException.
                val ph = value as ValuePair
                val content = composerArg as UiComposer
                val resId = (ph.first as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val formatArgs = ph.second as Array<Any?>
                // The arguments are copied into a new array before formatting, so this call never
                // hands the caller's array to the formatter.
                val phText = FormattedStrings.format(resId, Arrays.copyOf(formatArgs, formatArgs.size), content)
                val style = (content.readLocal(TypeScaleLocals.LOCAL) as TypeScale).bodyStyle
                TextComposables.text(
                    phText, null, (content.readLocal(ColorPaletteLocals.LOCAL) as ColorPalette).secondaryText, 0L, null, null, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, style, content, 0, 0, 65018
                )
                UnitValue.VALUE
            }

            else -> {
                val txt = value as String
                val content = composerArg as UiComposer
                val flags = (changed as Number).toInt()
                val style = (content.readLocal(TypeScaleLocals.LOCAL) as TypeScale).bodyStyle
                TextComposables.text(
                    txt, null, (content.readLocal(ColorPaletteLocals.LOCAL) as ColorPalette).secondaryText, 0L, null, null, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, style, content, (flags shr 3) and 0xe, 0, 65018
                )
                UnitValue.VALUE
            }
        }
    }

    companion object {

        /**
         * Expects a String and forwards its change flags to text.
         */
        @JvmField
        val plainText = LoadingStateContent(0)

        /**
         * Expects an Int stage as its second argument.
         */
        @JvmField
        val stages = LoadingStateContent(1)

        /**
         * Expects a ValuePair of resource id and Array<Any?>.
         */
        @JvmField
        val formatted = LoadingStateContent(2)

        /**
         * Renders exactly as plainText.
         */
        @JvmField
        val plainTextAlt = LoadingStateContent(3)
    }
}
