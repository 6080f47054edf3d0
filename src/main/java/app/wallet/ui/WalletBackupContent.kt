/*
 * Composable lambda whose kind picks one of four pieces of wallet UI, each wired to the same
 * onClick. Kind 0 emits only a button with shared content; kind 1 emits an 8-unit spacer and then
 * a full-width row holding a button; kinds 2 and 3 emit a padded column with a title, body text
 * and a full-width button, using the wallet_backup_missing and wallet_seed_not_viewed strings.
 * Kinds 1 to 3 share one skip test and one node sequence: a0(), create or reuse the node, set
 * measure policy, locals, key hash and modifier, compose the children, then p(true).
 */
package app.wallet.ui

import app.ui2.LayoutHelpers
import app.ui.xh
import de.rtard.wisp.R
import f1.*
import b1.i
import b1.l
import b1.q

class WalletBackupContent(
    val onClick: () -> Unit,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val kind = kind
        val modifier = r1.n_2.a
        val unit = Unit
        return when (kind) {
            // This branch reads no changed flags and has no skip path of its own, so each call
            // reaches the button composable.
            0 -> {
                val composerImpl = composer as f1.p_2
                val content = VisibilityLambdas.buttonContent
                b1.b8_2.o(onClick, null, false, null, null, null, content, composerImpl, 805306368, 510)
                unit
            }
            1 -> {
                val composerImpl = composer as f1.p_2
                val changedFlags = (changed as Number).toInt()
                // With changed 16, 16 and 0x11 is 16 and only Q() runs if C() is true; any value
                // with bit 0x01 set, such as 17, composes the full row.
                if ((changedFlags and 0x11) == 16 && composerImpl.C()) {
                    composerImpl.Q()
                } else {
                    // The 8-unit spacer is emitted before a0(), so it is a sibling placed ahead of
                    // the row rather than a child of it.
                    g0.b_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, 8f))
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val measurePolicy = g0.g1_2.b(g0.i_2.e, r1.b_2.k, composerImpl, 6)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = r1.a_2.c(composerImpl, rowModifier)
                    val factory = q2.j_2.b
                    // Emit the layout node, then apply its measure policy, locals and modifier
                    composerImpl.a0()
                    // When O is true the node is created from the factory; otherwise j0() is
                    // called instead, and both paths continue with the same setters.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composerImpl, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composerImpl, localMap)
                    val setKeyHash = q2.j_2.g
                    // The key-hash helper runs only when O is true or the value in the current
                    // slot differs from P, so a matching slot costs no update.
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        LayoutHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composerImpl, materialized)
                    val content = ItemLambdas.buttonContent
                    b1.b8_2.l(onClick, null, false, null, null, null, null, content, composerImpl, 805306368, 510)
                    // Closes the node opened by a0() above; the children composed before this call
                    // are the row's content.
                    composerImpl.p(true)
                }
                unit
            }
            2 -> {
                val composerImpl = composer as f1.p_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composerImpl.C()) {
                    composerImpl.Q()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16f)
                    // Unlike the row in kind 1, the column gets a 16-unit padding modifier and a
                    // measure policy from g0.q_2.a, and no spacer is emitted outside it.
                    val measurePolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = r1.a_2.c(composerImpl, columnModifier)
                    val factory = q2.j_2.b
                    // Emit the layout node, then apply its measure policy, locals and modifier
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composerImpl, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composerImpl, localMap)
                    val setKeyHash = q2.j_2.g
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        LayoutHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composerImpl, materialized)
                    // The title uses the i style from the typography local with a fixed color
                    // literal, while the body uses the l style and field q of the b1.z2_2.a local.
                    val title = ca.z1_2.a(R.string.wallet_backup_missing_title, composerImpl)
                    val typographyLocal = b1.yf.a
                    val titleStyle = (composerImpl.k(typographyLocal) as b1.xf).i
                    b1.ue_2.b(title, null, y1.m0_2.d(4292030255L), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composerImpl, 384, 0, 65530)
                    // Spacers of 4 between title and body and of 12 before the button set the
                    // vertical rhythm inside the column.
                    g0.b_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
                    val body = ca.z1_2.a(R.string.wallet_backup_missing_body, composerImpl)
                    val bodyStyle = (composerImpl.k(typographyLocal) as b1.xf).l
                    b1.ue_2.b(body, null, (composerImpl.k(b1.z2_2.a) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, bodyStyle, composerImpl, 0, 0, 65530)
                    g0.b_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val contentPadding = b1.i1_2.a
                    // The button colors reuse the title's color literal, so the title and button
                    // stay matched only while both literals are edited together.
                    val colors = b1.i1_2.a(y1.m0_2.d(4292030255L), 0L, 0L, 0L, composerImpl, 14)
                    val content = CardLambdas.backupButtonContent
                    // This kind calls b8_2.d with filled colors, while kind 3 calls b8_2.l with a
                    // border and no colors.
                    b1.b8_2.d(onClick, buttonModifier, false, null, colors, null, null, null, content, composerImpl, 805306416, 492)
                    composerImpl.p(true)
                }
                unit
            }
            else -> {
                val composerImpl = composer as f1.p_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composerImpl.C()) {
                    composerImpl.Q()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16f)
                    val measurePolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = r1.a_2.c(composerImpl, columnModifier)
                    val factory = q2.j_2.b
                    // Emit the layout node, then apply its measure policy, locals and modifier
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composerImpl, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composerImpl, localMap)
                    val setKeyHash = q2.j_2.g
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        LayoutHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composerImpl, materialized)
                    // Same layout as kind 2 with a different color literal and the seed-not-viewed
                    // strings; only the button styling below differs.
                    val title = ca.z1_2.a(R.string.wallet_seed_not_viewed_title, composerImpl)
                    val typographyLocal = b1.yf.a
                    val titleStyle = (composerImpl.k(typographyLocal) as b1.xf).i
                    b1.ue_2.b(title, null, y1.m0_2.d(4293304384L), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composerImpl, 384, 0, 65530)
                    g0.b_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
                    val body = ca.z1_2.a(R.string.wallet_seed_not_viewed_body, composerImpl)
                    val bodyStyle = (composerImpl.k(typographyLocal) as b1.xf).l
                    b1.ue_2.b(body, null, (composerImpl.k(b1.z2_2.a) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, bodyStyle, composerImpl, 0, 0, 65530)
                    g0.b_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // Instead of fill colors, this variant gives the button a border built from
                    // the title color literal and width 1.
                    val border = xh.a(y1.m0_2.d(4293304384L), 1)
                    val content = CardLambdas.seedButtonContent
                    // The flag and mask arguments differ from kind 2 because this call passes a
                    // modifier and a border in different positions.
                    b1.b8_2.l(onClick, buttonModifier, false, null, null, border, null, content, composerImpl, 806879280, 444)
                    composerImpl.p(true)
                }
                unit
            }
        }
    }
}
