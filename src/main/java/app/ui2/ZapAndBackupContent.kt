/*
 * Renders two pieces of Compose content chosen by mode, and each mode reads the two flags
 * differently. In mode 0 it lays out a column with a warning row whose icon, tint and text depend
 * on isBackup. A second row about the wallet recovery phrase appears only when isBackup and
 * completed are both true. Any other mode draws a padded row for a zap button: a progress
 * indicator while isBackup is set, otherwise an icon, followed by a label chosen from completed,
 * isBackup and the send mode read from KeyStore. The only state is the three constructor values
 * and a KeyStore instance cached in the composition.
 */
package app.ui2

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.repo.KeyStore
import de.rtard.wisp.R
import f1.*
import y1.*
import e3.*
import b1.k
import b1.n
import b1.q
import b1.s
import b1.w

/**
 * Compose content for the logout warnings (mode 0) and for the zap button row (other modes).
 */
class ZapAndBackupContent(
    val mode: Int,
    val isBackup: Boolean,
    val completed: Boolean,
) : Function2<f1.p_2, Int, Unit> {

    /**
     * There is no check on mode: 0 selects the warnings, and every other value gives the zap
     * button.
     */
    override fun invoke(composer: f1.p_2, changed: Int) {
        when (mode) {
            0 -> {
                // Both branches skip their body through Q() when the low two bits of changed equal
                // 2 and C() returns true.
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Column container
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val mod = r1.n_2.a
                    val columnMod = r1.a_2.c(composer, mod)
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
                    val hashKey = q2.j_2.g
                    // The key hash is written only when O is true or M() differs from the stored
                    // key.
                    if (composer.O || composer.M() != columnKey) {
                        ComposeNodeSupport.updateCompositeKeyHash(columnKey, composer, columnKey, hashKey)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, composer, columnMod)

                    // Account warning row (icon + text)
                    val alignment = r1.b_2.k
                    val rowArrangement = g0.i_2.a
                    val rowPolicy = g0.g1_2.b(rowArrangement, alignment, composer, 48)
                    val rowKey = composer.P
                    val rowCtx = composer.m()
                    val rowMod = r1.a_2.c(composer, mod)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
                    f1.d_2.Y(setLocals, composer, rowCtx)
                    if (composer.O || composer.M() != rowKey) {
                        ComposeNodeSupport.updateCompositeKeyHash(rowKey, composer, rowKey, hashKey)
                    }
                    f1.d_2.Y(setModifier, composer, rowMod)

                    // isBackup picks the icon here and, below, the tint and the message, so all
                    // three always change together.
                    val icon = if (isBackup) da.g6_2.a() else da.q7_2.a()
                    val iconSize = 20f
                    val iconMod = androidx.compose.foundation.layout.d_2.p(mod, iconSize)

                    // Tint depends on backup vs logout
                    val iconTint: Long
                    // Each tint branch passes its own key to W before reading the color, so the
                    // two branches are told apart by key.
                    if (isBackup) {
                        composer.W(-2137604499)
                        iconTint = (composer.k(b1.z2_2.a) as b1.x2_2).w
                        composer.p(false)
                    } else {
                        composer.W(-2137602056)
                        iconTint = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        composer.p(false)
                    }
                    b1.p7_2.b(icon, null, iconMod, iconTint, composer, 432, 0)

                    val gap = 10f
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(mod, gap))

                    // The backup text warns that the account cannot be recovered without the
                    // private key; the other branch only says the user can sign back in with their
                    // npub.
                    val descText = if (isBackup) {
                        "Back up your private key before logging out. Without it, your Nostr account cannot be recovered."
                    } else {
                        "Sign back in with your npub anytime."
                    }
                    val typographyLocal = b1.yf.a
                    val bodyStyle = (composer.k(typographyLocal) as b1.xf).k
                    val colorsLocal = b1.z2_2.a
                    b1.ue_2.b(
                        descText, null, (composer.k(colorsLocal) as b1.x2_2).q, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530
                    )
                    composer.p(true)  // closes account warning row

                    // Wallet backup warning (optional second row)
                    composer.W(1018667640)
                    // The wallet row needs both flags. isBackup = true with completed = false
                    // shows only the account warning, and completed = true with isBackup = false
                    // shows nothing extra.
                    if (isBackup && completed) {
                        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(mod, 14f))

                        val walletRowPolicy = g0.g1_2.b(rowArrangement, alignment, composer, 48)
                        val walletRowKey = composer.P
                        val walletRowCtx = composer.m()
                        val walletRowMod = r1.a_2.c(composer, mod)
                        composer.a0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        f1.d_2.Y(setMeasurePolicy, composer, walletRowPolicy)
                        f1.d_2.Y(setLocals, composer, walletRowCtx)
                        if (composer.O || composer.M() != walletRowKey) {
                            ComposeNodeSupport.updateCompositeKeyHash(walletRowKey, composer, walletRowKey, hashKey)
                        }
                        f1.d_2.Y(setModifier, composer, walletRowMod)

                        // The wallet icon comes from a drawable resource but uses the same size of
                        // 20 and the same w tint as the backup account icon.
                        b1.p7_2.a(
                            ba.wg.a(R.drawable.ic_wallet_outlined, composer), null,
                            androidx.compose.foundation.layout.d_2.p(mod, iconSize),
                            (composer.k(colorsLocal) as b1.x2_2).w, composer, 432, 0
                        )
                        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(mod, gap))
                        val walletStyle = (composer.k(typographyLocal) as b1.xf).k
                        b1.ue_2.b(
                            "Back up your wallet recovery phrase. Without it, your funds cannot be recovered.",
                            null, (composer.k(colorsLocal) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, walletStyle, composer, 6, 0, 65530
                        )
                        composer.p(true)  // closes wallet row
                    }
                    // Pairs with the W call before the if, so the group stays balanced whether or
                    // not the wallet row was emitted; the p(true) that follows belongs to the
                    // column.
                    composer.p(false)
                    composer.p(true)   // closes column
                }
            }

            else -> {
                // Zap button content: progress or icon, then label
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val alignment = r1.b_2.l
                    val mod = r1.n_2.a
                    val paddedMod = androidx.compose.foundation.layout.a_2.o(mod, 12f, 6f)
                    val rowPolicy = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
                    val rowKey = composer.P
                    val rowCtx = composer.m()
                    val rowMod = r1.a_2.c(composer, paddedMod)
                    val nodeFactory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, rowCtx)
                    val hashKey = q2.j_2.g
                    if (composer.O || composer.M() != rowKey) {
                        ComposeNodeSupport.updateCompositeKeyHash(rowKey, composer, rowKey, hashKey)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, rowMod)

                    // Here isBackup marks a zap in progress: a 14-sized progress indicator
                    // replaces the 16-sized icon, and only the icon branch carries a content
                    // description.
                    if (isBackup) {
                        composer.W(-895284049)
                        val progressMod = androidx.compose.foundation.layout.d_2.p(mod, 14f)
                        b1.xa_2.a(2f, 0, 438, 24, y1.v_2.c, 0L, composer, progressMod)
                        composer.p(false)
                    } else {
                        composer.W(-894997826)
                        b1.p7_2.b(
                            ca.ff_2.a(), "Zap this stream", androidx.compose.foundation.layout.d_2.p(mod, 16f),
                            y1.v_2.c, composer, 3504, 0
                        )
                        composer.p(false)
                    }

                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(mod, 4f))

                    val ctx = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                    composer.W(1772268913)
                    var remembered = composer.M()
                    // KeyStore.getInstance runs only while the stored value equals the f1.l_2.a
                    // marker; after that the same KeyStore object is reused on every
                    // recomposition, even if the Context changes.
                    if (remembered == f1.l_2.a) {
                        remembered = KeyStore.Companion.getInstance(ctx)
                        composer.g0(remembered)
                    }
                    val keyStore = remembered as KeyStore
                    composer.p(false)
                    // sendMode becomes a state whose value is read as a Boolean below: true
                    // selects the Send wording, false the Zap wording.
                    val sendModeState = f1.d_2.y(keyStore.sendMode, composer, 0)

                    // completed takes priority, so a finished zap always reads Sent!. Otherwise
                    // isBackup = true with sendMode false gives Zapping..., and isBackup = false
                    // with sendMode true gives Send.
                    val zapLabel = if (completed) {
                        "Sent!"
                    } else if (isBackup) {
                        if (sendModeState.value as Boolean) "Sending..." else "Zapping..."
                    } else {
                        if (sendModeState.value as Boolean) "Send" else "Zap"
                    }

                    val labelStyle = (composer.k(b1.yf.a) as b1.xf).n
                    val labelWeight = e3.k.g
                    // The label uses weight e3.k.g and the same y1.v_2.c color as the icon and the
                    // progress indicator.
                    b1.ue_2.b(
                        zapLabel, null, y1.v_2.c, 0L, null, labelWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 196992, 0, 65498
                    )
                    // Pairs with the row opened at the start of this branch.
                    composer.p(true)
                }
            }
        }
    }
}
