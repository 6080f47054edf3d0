/*
 * Draws one zap entry as a Compose row. The row holds a zap icon tinted with textColor, the
 * author's avatar, and a weighted column. The column's first line reads amountText, " zapped ",
 * the formatted amount and " sats", with the zap comment below it when that comment is not blank.
 * Each of the three layout nodes (outer row, column, inner row) follows the same steps. It gathers
 * a policy, a key hash, the locals and a materialized modifier. It then opens the node by one of
 * two branches chosen by composer.O, and applies the four values through the setters taken from
 * q2.j_2. The avatar's click action is remembered between passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import components.emitTwoCalls
import components.endGroups
import app.repo.LiveChatMessage
import app.nostr2.ProfileData
import app.ui.ProfileAvatar
import widgets.zapIcon
import f1.*
import e3.*
import b1.l
import b1.n
import b1.q
import b1.s

class ZapAmountRow(
    val textColor: Long,
    val author: ProfileData?,
    val onAuthorClick: (Any?) -> Unit,
    val zapInfo: LiveChatMessage,
    val amountText: String
) : (f1.p_2, Int) -> Unit {
    override fun invoke(composer: f1.p_2, changed: Int) {
        // Skipping needs the low two bits of changed to equal 2 and composer.C() to return true.
        // For example, changed 6 (binary 110) has low bits 2 and can skip, while changed 7 has low
        // bits 3 and always draws.
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            // Outer row: icon, avatar and a column with the text line and the optional comment
            val centerVertically = r1.b_2.l
            val modifier = r1.n_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 12f, 10f)
            val startArrangement = g0.i_2.a
            val rowPolicy = g0.g1_2.b(startArrangement, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r1.a_2.c(composer, rowModifier)
            // The factory and the setters read below are shared by all three nodes.
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, rowLocals)
            val setKeyHash = q2.j_2.g
            // The key hash is written only in the composer.O branch or when the value returned by
            // composer.M() differs from rowKeyHash.
            if (composer.O || composer.M() != rowKeyHash) {
                emitTwoCalls(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, rowMaterialized)
            val icon = zapIcon()
            val iconModifier = androidx.compose.foundation.layout.d_2.p(modifier, 24f)
            val tint = textColor
            // The icon and the sats figure further down both use textColor.
            b1.p7_2.b(icon, null, iconModifier, tint, composer, 432, 0)
            val spacing = 8f
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, spacing))
            val profile = author
            // picture is null both when author is null and when the profile has no picture.
            val picture = profile?.picture
            composer.W(893059931)
            val clickHandler = onAuthorClick
            val handlerChanged = composer.f(clickHandler)
            val zap = zapInfo
            // The non-short-circuit or makes composer.h(zap) run even when composer.f already
            // returned true. When shouldUpdate is true, or composer.M() returned f1.l_2.a, a new
            // AuthorClickAction of kind 2 is built and stored through composer.g0. Otherwise the
            // value returned by composer.M() is reused as the click action.
            val shouldUpdate = handlerChanged or composer.h(zap)
            var remembered = composer.M()
            if (shouldUpdate || remembered === f1.l_2.a) {
                remembered = AuthorClickAction(clickHandler, zap, 2)
                composer.g0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.p(false)
            ProfileAvatar(picture, null, 28f, false, false, false, onClick, null, composer, 384, 186)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, spacing))
            // 1.0f > 0.0 is always true, so this throw never runs.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Weight 1 with fill true gives the column all the width left after the icon, avatar
            // and two spacers.
            val columnModifier = LayoutWeightElement(1.0f, true)
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r1.a_2.c(composer, columnModifier)
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            f1.d_2.Y(setLocals, composer, columnLocals)
            if (composer.O || composer.M() != columnKeyHash) {
                emitTwoCalls(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            f1.d_2.Y(setModifier, composer, columnMaterialized)
            val innerRowPolicy = g0.g1_2.b(startArrangement, centerVertically, composer, 48)
            val innerRowKeyHash = composer.P
            val innerRowLocals = composer.m()
            val innerRowMaterialized = r1.a_2.c(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, innerRowPolicy)
            f1.d_2.Y(setLocals, composer, innerRowLocals)
            if (composer.O || composer.M() != innerRowKeyHash) {
                emitTwoCalls(innerRowKeyHash, composer, innerRowKeyHash, setKeyHash)
            }
            f1.d_2.Y(setModifier, composer, innerRowMaterialized)
            val textStyle = b1.b8_2.A(composer).n
            val fontWeight = e3.k.g
            val nameColor = b1.b8_2.x(composer).q
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Only amountText carries a weight, here with fill false. So the three unweighted
            // texts after it are measured first, and amountText gets the width that remains in the
            // inner row.
            val nameModifier = LayoutWeightElement(1.0f, false)
            b1.ue_2.b(amountText, nameModifier, nameColor, 0L, null, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 196608, 3120, 55256)
            val zappedStyle = b1.b8_2.A(composer).n
            b1.ue_2.b(" zapped ", null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, zappedStyle, composer, 6, 0, 65530)
            // The sats figure comes from zap.amount through formatCount, not from amountText.
            b1.ue_2.b(formatCount(zap.amount), null, tint, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, b1.b8_2.A(composer).n, composer, 196608, 0, 65498)
            val satsStyle = b1.b8_2.A(composer).n
            b1.ue_2.b(" sats", null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, satsStyle, composer, 6, 0, 65530)
            composer.p(true)
            composer.W(1702479927)
            // A comment that is empty or only whitespace adds no second line under the amount.
            if (!zap.comment.isBlank()) {
                val comment = zap.comment
                val commentStyle = b1.b8_2.A(composer).l
                val commentColor = b1.b8_2.x(composer).s
                b1.ue_2.b(comment, androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, 2f, 0.0f, 0.0f, 13), commentColor, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, commentStyle, composer, 48, 3120, 55288)
            }
            endGroups(composer, false, true, true)
        }
    }
}
