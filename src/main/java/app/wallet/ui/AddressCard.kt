/*
 * Renders one address card as a composable lambda. An outer column holds a padded row and then a
 * b1.b8_2.i element. The row holds an avatar box with an optional status dot, a weighted text
 * column and three buttons. Each layout node is emitted by the same sequence: compute a measure
 * policy, read composer.P and composer.m(), resolve the modifier, open with composer.a0(), call
 * composer.l or composer.j0 depending on composer.O, then apply policy, locals, key hash and
 * modifier through f1.d_2.Y. Every composer.W(key) group is matched by a composer.p(false), and
 * each of the four a0() openings is matched by one composer.p(true), so steps must be added or
 * removed in matched pairs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.common.ComposeOutlines
import app.common.EnabledContent
import app.model.StatusHidden
import app.model.StatusState
import app.nostr2.RelayInfo
import app.relay.LongLambda
import app.ui.Avatars
import app.ui.StatusIndicator
import f1.*
import y1.*
import e3.*
import b1.A
import b1.k
import b1.o
import b1.r
import b1.s

class AddressCard(
    @JvmField val onPrimaryClick: be.a_2<Any?>,
    @JvmField val onSecondaryClick: be.a_2<Any?>,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val status: StatusState,
    @JvmField val accentColor: Long,
    @JvmField val label: RelayInfo?,
    @JvmField val fallbackText: String,
    @JvmField val enabled: Boolean,
    @JvmField val expandedState: f1.y0<Any?>,
) : be.e_2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as f1.p_2
        // o1 carries the changed flags. Only when its low two bits equal 2 and composer.C()
        // returns true is the card skipped through composer.Q(); otherwise every node below is
        // emitted again.
        if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            // Outer column
            val verticalArrangement = g0.i_2.c
            val startAlignment = r1.b_2.n
            val columnPolicy = g0.q_2.a(verticalArrangement, startAlignment, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val modifier = r1.n_2.a
            val columnModifier = r1.a_2.c(composer, modifier)
            val nodeFactory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, columnLocals)
            val setHash = q2.j_2.g
            // The key hash is written only when composer.O is set or the value from composer.M()
            // differs from columnHash. The same guard repeats for each node below.
            if (composer.O || composer.M() != columnHash) {
                ComposeOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, columnModifier)

            // Row with avatar, texts and buttons
            val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            val spacing = 16f
            // Row padding takes spacing (16) and 8. spacing is also the value given to n0.e_2.b
            // for all three button shapes, so changing it alters both.
            val rowPadding = androidx.compose.foundation.layout.a_2.o(fullWidth, spacing, 8f)
            val centerVertically = r1.b_2.l
            val rowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = r1.a_2.c(composer, rowPadding)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            f1.d_2.Y(setLocals, composer, rowLocals)
            if (composer.O || composer.M() != rowHash) {
                ComposeOutlines.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, rowModifier)

            // Avatar box
            val boxPolicy = g0.n_2.e(r1.b_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = r1.a_2.c(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
            f1.d_2.Y(setLocals, composer, boxLocals)
            if (composer.O || composer.M() != boxHash) {
                ComposeOutlines.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, boxModifier)
            // The avatar gets the card's title and subtitle. The status dot that follows is
            // emitted in the same box, aligned by r1.b_2.j.
            Avatars.avatar(title, this.subtitle, null, 28, composer, 3072, 4)
            composer.W(-1028183366)
            // A StatusHidden status skips the dot entirely; any other StatusState shows it, sized
            // from 10f through d_2.p.
            val hidden = this.status is StatusHidden
            val empty = f1.l_2.a
            if (!hidden) {
                val dotSize = androidx.compose.foundation.layout.d_2.p(modifier, 10f)
                val bottomEnd = r1.b_2.j
                val dotModifier = androidx.compose.foundation.layout.b_2.a.a(dotSize, bottomEnd)
                composer.W(-1028174491)
                val color = this.accentColor
                val colorChanged = composer.e(color)
                var remembered = composer.M()
                // The indicator lambda is rebuilt only when composer.e(color) reports a change or
                // the slot still holds the f1.l_2.a marker. Otherwise the stored LongLambda is
                // reused.
                if (colorChanged || remembered === empty) {
                    remembered = LongLambda(color, 4)
                    composer.g0(remembered)
                }
                val indicatorContent = remembered as be.c_2<Any?, Any?>
                composer.p(false)
                StatusIndicator.indicator(0, indicatorContent, composer, dotModifier)
            }
            composer.p(false)
            // Matches the avatar box's a0(), so the 10-unit spacer after it is a child of the row,
            // placed between the box and the text column.
            composer.p(true)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 10f))

            // Text column taking the remaining width
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A weight of 1.0 with fill set to true gives the text column all the row width left
            // after the avatar, spacers and buttons.
            val element = LayoutWeightElement(1.0f, true)
            val textColumnPolicy = g0.q_2.a(verticalArrangement, startAlignment, composer, 0)
            val textColumnHash = composer.P
            val textColumnLocals = composer.m()
            val textColumnModifier = r1.a_2.c(composer, element)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, textColumnPolicy)
            f1.d_2.Y(setLocals, composer, textColumnLocals)
            if (composer.O || composer.M() != textColumnHash) {
                ComposeOutlines.updateCompositeKeyHash(textColumnHash, composer, textColumnHash, setHash)
            }
            f1.d_2.Y(setModifier, composer, textColumnModifier)
            val profile = label
            val fallback = fallbackText
            // The heading is the label's name when a label with a non-null name exists, else
            // fallbackText. The second line shows fallbackText only in the first case, so
            // fallbackText is never passed to both text calls. Example: a null label gives a
            // single fallbackText line, while a named label gives its name above fallbackText.
            val primaryText = profile?.name ?: fallback
            val typography = b1.yf.a
            val primaryStyle = (composer.k(typography) as b1.xf).k
            b1.ue_2.b(primaryText, null, 0L, 0L, null, e3.k.e, null, 0L, null, 0L, 2, false, 1, 0, primaryStyle,
                composer, 196608, 3120, 55262)
            composer.W(-1028149765)
            if (profile?.name != null) {
                val secondaryStyle = (composer.k(typography) as b1.xf).o
                b1.ue_2.b(fallback, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L,
                    0, false, 1, 0, secondaryStyle, composer, 0, 3072, 57338)
            }
            composer.p(false)
            composer.p(true)

            // Buttons
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 6f))
            val primaryShape = n0.e_2.b(spacing)
            val transparent = y1.v_2.f
            // The first button calls onPrimaryClick on a transparent colour, with its inner
            // content built by EnabledContent from the enabled flag.
            val primaryContent = n1.g_2.b(-408321648, EnabledContent(enabled, 11), composer)
            b1.fd_2.c(onPrimaryClick, null, false, primaryShape, transparent, 0L, 0.0f, 0.0f, null, null,
                primaryContent, composer, 24576, 998)
            val gap = 4f
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, gap))
            composer.W(-906378688)
            var rememberedAction = composer.M()
            // Unlike the indicator lambda, the middle button's StateAction has no change keys. It
            // is built once, when the slot holds f1.l_2.a, and then kept.
            if (rememberedAction === empty) {
                rememberedAction = StateAction(1, expandedState)
                composer.g0(rememberedAction)
            }
            val onMiddleClick = rememberedAction as be.a_2<Any?>
            composer.p(false)
            val middleShape = n0.e_2.b(spacing)
            val colorScheme = b1.z2_2.a
            // The middle and end buttons share the colour scheme's r colour and 16-unit shapes.
            // They differ only in their click action and their content singleton.
            b1.fd_2.c(onMiddleClick, null, false, middleShape, (composer.k(colorScheme) as b1.x2_2).r, 0L, 0.0f,
                0.0f, null, null, AddressCardSingletons.middleButtonContent, composer, 6, 998)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, gap))
            val endShape = n0.e_2.b(spacing)
            val endColor = (composer.k(colorScheme) as b1.x2_2).r
            val endContent = AddressCardSingletons.endButtonContent
            b1.fd_2.c(onSecondaryClick, null, false, endShape, endColor, 0L, 0.0f, 0.0f, null, null, endContent,
                composer, 0, 998)
            // Matches the row's a0(), so the element emitted next belongs to the outer column
            // below the row, coloured from the scheme's A colour with 0.3f.
            composer.p(true)
            b1.b8_2.i(null, 0.0f, y1.v_2.c((composer.k(colorScheme) as b1.x2_2).A, 0.3f), composer, 0, 3)
            composer.p(true)
        }
        return md.z_2.a
    }
}
