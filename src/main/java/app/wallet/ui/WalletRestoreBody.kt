/*
 * Draws the restore card as one column block that holds a row with the icon and title, a spacer,
 * the body text, another spacer and the button. Each block is built with the same composer call
 * sequence and finished by a p(true) call, so the row's sequence sits wholly inside the column's.
 * accentColor feeds both the icon tint and the button colors. onRestore is handed to the button
 * unwrapped.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.d_2
import app.ui2.ComposeHelpers
import de.rtard.wisp.R
import f1.*
import y1.*
import e3.*
import b1.h
import b1.k
import b1.q
import b1.s

/**
 * Card body offering to restore a wallet connection: an icon with a title, a body text that
 * includes [name], and a full-width button that is disabled while [busy].
 */
class WalletRestoreBody(
    val name: String,
    val accentColor: Long,
    val busy: Boolean,
    val onRestore: () -> Unit
) : (f1.p_2, Int) -> Unit {
    override fun invoke(composer: f1.p_2, changed: Int) {
        // composer.C() is consulted only when the low two bits of changed equal 2. With changed 0,
        // 1 or 3 the body is always emitted; with 2 it is emitted only if C() returns false, and
        // otherwise only composer.Q() runs.
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val padding = 14f
            val modifier = r1.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding)

            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val localCompositionContext = composer.P
            val columnLocals = composer.m()
            val columnMod = r1.a_2.c(composer, columnModifier)
            val nodeFactory = q2.j_2.b
            // The row below repeats this node setup order: a0(), then l(nodeFactory) when
            // composer.O is true or j0() otherwise, then the measure policy, the locals, the key
            // hash and finally the modifier.
            composer.a0()
            if (composer.O) composer.l(nodeFactory)
            else composer.j0()
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, columnLocals)
            val setCompositeKeyHash = q2.j_2.g
            // The key hash is applied when composer.O is true or when composer.M() differs from
            // the value read from composer.P before the node was opened.
            if (composer.O || composer.M() != localCompositionContext) {
                ComposeHelpers.applyCompositeKeyHash(
                    localCompositionContext,
                    composer,
                    localCompositionContext,
                    setCompositeKeyHash
                )
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, columnMod)

            // Icon and title row
            val centerVertically = r1.b_2.l
            val rowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMod = r1.a_2.c(composer, modifier)
            composer.a0()
            if (composer.O) composer.l(nodeFactory)
            else composer.j0()
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            f1.d_2.Y(setLocals, composer, rowLocals)
            if (composer.O || composer.M() != rowKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(
                    rowKeyHash,
                    composer,
                    rowKeyHash,
                    setCompositeKeyHash
                )
            }
            f1.d_2.Y(setModifier, composer, rowMod)

            val icon = da.t.a()
            val iconModifier = d_2.p(modifier, 20f)
            // The same accent color tints the icon and becomes the first color handed to b1.i1_2.a
            // for the button.
            val tint = accentColor
            b1.p7_2.b(icon, null, iconModifier, tint, composer, 432, 0)

            val title = ComposeHelpers.spacedStringResource(modifier, 8f, composer, R.string.wallet_nwc_restore_title, composer)
            val typography = b1.yf.a
            val titleStyle = (composer.k(typography) as b1.xf).h
            val titleWeight = e3.k.f
            val colorScheme = b1.z2_2.a
            b1.ue_2.b(
                title, null, (composer.k(colorScheme) as b1.x2_2).q, 0L, null, titleWeight, null, 0L, null, 0L, 0,
                false, 0, 0, titleStyle, composer, 196608, 0, 65498
            )
            // This p(true) matches the row's a0() call. The icon and title emitted before it form
            // the row, and the spacer, body text and button after it are emitted into the column.
            composer.p(true)

            g0.b_2.b(composer, d_2.g(modifier, 6f))

            // name is the only format argument passed with the body resource, as a one-element
            // array.
            val body = ca.z1_2.b(R.string.wallet_nwc_restore_body, arrayOf<Any>(name), composer)
            val bodyStyle = (composer.k(typography) as b1.xf).k
            b1.ue_2.b(
                body, null, (composer.k(colorScheme) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0,
                false, 0, 0, bodyStyle, composer, 0, 0, 65530
            )

            g0.b_2.b(composer, d_2.g(modifier, 12f))

            val enabled = !busy
            val buttonModifier = d_2.e(modifier, 1.0f)
            val buttonColors = b1.i1_2.a(tint, y1.v_2.c, 0L, 0L, composer, 12)
            val buttonContent = WalletRestoreContent.restoreButton
            b1.b8_2.d(
                onRestore,
                buttonModifier,
                enabled,
                null,
                buttonColors,
                null,
                null,
                null,
                buttonContent,
                composer,
                805306416,
                488
            )
            // This p(true) matches the column's a0() call, so it has to stay the last composer
            // call in this branch.
            composer.p(true)
        }
    }
}
