/*
 * Draws one of two settings blocks, chosen by kind, each inside a row built directly on the
 * composer. Kind 0 stacks a title and a description for custom emojis in a weighted column. It
 * adds an action button only while the Boolean read from state through
 * ScreenUtils.readStateInGroup is false, and that button's StateResetLambda is built from state
 * and toggle and kept in the composer. Any other kind casts state.value to SignerStatus, shows its
 * icon and a localized label, and adds a button wired to AppController(2, toggle). Both branches
 * return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.nav.ScreenUtils
import app.nav.StateResetLambda
import app.ui.StringResources
import app.ui.signerStatusIcon
import app.ui2.ComposeHelpers
import de.rtard.wisp.R
import f1.*
import b1.h
import b1.k
import b1.l
import b1.s

/**
 * Composable content for settings items. Kind 0 draws the custom emoji header with an action
 * button that is shown while [state] reads false; any other kind draws the remote signer status
 * row with a button that stays disabled while the status is being checked.
 */
class SettingsContent(
    val state: f1.y0<*>,
    val toggle: f1.y0<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Only composerArg and changedArg are used; receiver is ignored in both branches.
     */
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as f1.p_2
                val changed = (changedArg as Number).toInt()

                // With changed 18, 18 and 0x11 is 16, so composer.C() decides whether only
                // composer.Q() runs; a value such as 17 (17 and 0x11 = 17) always draws.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val spacing = 8f
                    val modifier = r1.n_2.a
                    // An element sized from the 8f spacing is emitted ahead of the row, not inside
                    // it.
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacing))
                    val verticalAlignment = r1.b_2.l
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val rowPolicy = g0.g1_2.b(g0.i_2.a, verticalAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = r1.a_2.c(composer, rowModifier)
                    val constructor = q2.j_2.b
                    // Row node: a0, then l(constructor) when composer.O is true or j0 otherwise,
                    // followed by the setters; the key hash setter runs only when O is true or
                    // composer.M() differs from rowHash.
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = q2.j_2.f
                    f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = q2.j_2.e
                    f1.d_2.Y(setLocals, composer, rowLocals)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != rowHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, composer, rowMaterialized)

                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) lets the text column take the width left
                    // over after the button, which is emitted later in the same row.
                    val element = LayoutWeightElement(1.0f, true)
                    // The column reuses the row's constructor and setter keys but has its own
                    // policy from g0.i_2.c and r1.b_2.n, plus its own hash, locals and modifier.
                    // It follows the same a0 and O check sequence.
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = r1.a_2.c(composer, element)
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
                    f1.d_2.Y(setLocals, composer, columnLocals)
                    if (composer.O || composer.M() != columnHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    f1.d_2.Y(setModifier, composer, columnMaterialized)

                    val typographyLocal = b1.yf.a
                    // Both texts go into the column; the description uses style l and the color s
                    // from the b1.z2_2.a local.
                    b1.ue_2.b(
                        "Available Custom Emojis", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, (composer.k(typographyLocal) as b1.xf).h, composer, 6, 0, 65534,
                    )
                    val bodyStyle: z2.k0_2 = (composer.k(typographyLocal) as b1.xf).l
                    b1.ue_2.b(
                        "All custom emojis available in your reaction picker", null,
                        (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 6, 0, 65530,
                    )

                    // readStateInGroup is called with group key 1185604283 and true. When it
                    // yields true the button is left out and the row holds only the column. A
                    // non-Boolean result throws ClassCastException at this cast.
                    if (!(ScreenUtils.readStateInGroup(composer, true, 1185604283, state) as Boolean)) {
                        // Opens a group around the lambda lookup; the matching p(false) follows
                        // the cast below.
                        composer.W(1185606409)
                        var onClick: Any? = composer.M()

                        // Only when composer.M() returns the sentinel f1.l_2.a is a new
                        // StateResetLambda(state, toggle, 6) built and passed to composer.g0;
                        // otherwise the value read from M() is used as is.
                        if (onClick == f1.l_2.a) {
                            onClick = StateResetLambda(state, toggle, 6)
                            composer.g0(onClick)
                        }

                        @Suppress("UNCHECKED_CAST")
                        val action = onClick as () -> Unit
                        composer.p(false)
                        // The button takes the lambda as its click action and
                        // LazyListContent.customEmojiButtonContent as its content.
                        b1.b8_2.o(
                            action, null, false, null, null, null, LazyListContent.customEmojiButtonContent,
                            composer, 805306374, 510,
                        )
                    }

                    // One closing call for each of the two a0 calls above, the inner column before
                    // the outer row.
                    composer.p(false)
                    composer.p(true)
                }

                return Unit
            }
            else -> {
                val composer = composerArg as f1.p_2
                val changed = (changedArg as Number).toInt()

                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val modifier = r1.n_2.a
                    val rowModifier =
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            12f,
                        )
                    val verticalAlignment = r1.b_2.l
                    val rowPolicy = g0.g1_2.b(g0.i_2.a, verticalAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = r1.a_2.c(composer, rowModifier)
                    val constructor = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, rowLocals)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != rowHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, rowMaterialized)

                    // state.value must be a SignerStatus here, otherwise the cast throws; the
                    // icon, the label and the button below all read it.
                    signerStatusIcon(state.value as SignerStatus, composer, 0)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 10f))

                    // The label comes from the status ordinal: 0 gives the checking string, 1
                    // available and 2 unavailable. Each is read inside its own W and p(false)
                    // group with a distinct key. Any other ordinal throws the value returned by
                    // ComposeHelpers.createDefaultState.
                    val s: String =
                        when ((state.value as SignerStatus).ordinal) {
                            0 -> {
                                composer.W(1225077451)
                                val string: String =
                                    StringResources.getString(R.string.settings_remote_signer_status_checking, composer)

                                composer.p(false)
                                string
                            }
                            1 -> {
                                composer.W(1225080972)
                                val string: String =
                                    StringResources.getString(R.string.settings_remote_signer_status_available, composer)

                                composer.p(false)
                                string
                            }
                            2 -> {
                                composer.W(1225084590)
                                val string: String =
                                    StringResources.getString(R.string.settings_remote_signer_status_unavailable, composer)

                                composer.p(false)
                                string
                            }
                            else -> throw ComposeHelpers.createDefaultState(1225075804, composer, false)
                        }

                    val titleStyle: z2.k0_2 = (composer.k(b1.yf.a) as b1.xf).k
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Weight 1 with fill lets the label take the free width and keeps the button
                    // at the end of the row.
                    b1.ue_2.b(
                        s, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 0, 0, 65532,
                    )

                    // Same lookup as in kind 0: the sentinel f1.l_2.a leads to a new
                    // AppController(2, toggle) stored through composer.g0; otherwise the stored
                    // value is used.
                    composer.W(1225092925)
                    var onClick: Any? = composer.M()

                    if (onClick == f1.l_2.a) {
                        onClick = AppController(2, toggle)
                        composer.g0(onClick)
                    }

                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as () -> Unit
                    composer.p(false)
                    // With status Available or Unavailable the third argument is true; only
                    // Checking makes it false, the same case that selects the checking label.
                    b1.b8_2.l(
                        action, null, (state.value as SignerStatus) != SignerStatus.Checking, null, null, null, null,
                        PlaybackState.signerCheckButtonContent, composer, 805306374, 506,
                    )
                    // Closes the row opened by a0 above; the icon, label and button all sit before
                    // this call.
                    composer.p(true)
                }

                return Unit
            }
        }
    }
}
