/*
 * Supplies the content lambdas for a wallet view as one class selected by kind. The pieces are a
 * submit button, a confirm button, a text field bound to text, or a column with a title, a QR
 * scanner and a dismiss button. Each branch builds its click or input handlers from presenter and
 * the shared f1.y0<String> holder, stores them through the composer and reuses them on later
 * passes. Any kind outside 0 to 3 wraps a new kind 3 instance in a card through fd_2.a.
 */
package app.ui2

import app.wallet.ScannerComposables
import app.wallet.StateUpdateAction
import app.wallet.StateValueSetter
import app.wallet.WalletComposables
import app.events.fd_2
import app.events.ue_2
import app.events.xf
import app.events.yf
import de.rtard.wisp.R
import f1.*
import b1.h
import b1.p
import b1.q

// kind selects which piece of the wallet screen is drawn: buttons, the text field, the scanner column or its surface.
class WalletContent(
    val presenter: Function1<Any?, Any?>,
    val text: f1.y0<String>,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts composerObject to f1.p_2 and changed to Number. When changed has low two
     * bits equal to 2 and composer.C() returns true, only composer.Q() runs; for example, changed
     * = 6 reaches that check, while changed = 5 always draws.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = composerObject as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The click action is rebuilt when composer.f reports a change in presenter or
                    // in text, or when M() returns f1.l_2.a. Because or is used rather than ||,
                    // both f calls happen on every pass.
                    composer.W(2093074324)
                    val callback = presenter
                    val callbackChanged = composer.f(callback)
                    val textState = text
                    val anyChanged = callbackChanged or composer.f(textState)
                    var onClick = composer.M()
                    if (anyChanged || onClick === f1.l_2.a) {
                        // StateClickAction is built with 1 here and 9 in kind 1, over the same
                        // presenter and text holder.
                        onClick = StateClickAction(callback, textState, 1)
                        composer.g0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickAction = onClick as Function0<Unit>
                    composer.p(false)
                    b1.b8_2.o(clickAction, null, false, null, null, null, WalletContentComposables.submitButtonContent,
                        composer, 805306368, 510)
                }
                return Unit
            }

            1 -> {
                val composer = composerObject as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(1129081580)
                    val callback = presenter
                    // Only presenter is checked here, so a different text holder on a later pass
                    // does not rebuild the stored action. The holder captured when the action was
                    // first built stays in use.
                    val callbackChanged = composer.f(callback)
                    var onClick = composer.M()
                    if (callbackChanged || onClick === f1.l_2.a) {
                        onClick = StateClickAction(callback, text, 9)
                        composer.g0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickAction = onClick as Function0<Unit>
                    composer.p(false)
                    b1.b8_2.o(clickAction, null, false, null, null, null, WalletComposables.confirmButtonContent,
                        composer, 805306368, 510)
                }
                return Unit
            }

            2 -> {
                val composer = composerObject as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val textState = text
                    // The value is read from the holder on each pass and handed to b1.la_2.b, so
                    // the field receives whatever the holder contained when this pass ran.
                    val value = textState.value
                    val fieldModifier = androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f)
                    val keyboardOptions = o0.g1_2(5, 7, 113)
                    composer.W(1129078380)
                    val callback = presenter
                    val callbackChanged = composer.f(callback)
                    var onDone = composer.M()
                    val empty = f1.l_2.a
                    // StateInputAction(callback, textState, 8) is rebuilt only on the first pass
                    // or when presenter changes. It then becomes the first argument of o0.f1_2 for
                    // keyboardActions.
                    if (callbackChanged || onDone === empty) {
                        onDone = StateInputAction(callback, textState, 8)
                        composer.g0(onDone)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val doneAction = onDone as Function1<Any?, Unit>
                    composer.p(false)
                    val keyboardActions = o0.f1_2(doneAction, null, null, null, 62)
                    composer.W(1129061885)
                    var onValueChange = composer.M()
                    // The value setter is created once, when M() first returns empty, and is never
                    // rebuilt afterwards. It captures only textState and does not use presenter.
                    if (onValueChange === empty) {
                        onValueChange = StateValueSetter(25, textState)
                        composer.g0(onValueChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val valueChangeAction = onValueChange as Function1<Any?, Unit>
                    composer.p(false)
                    b1.la_2.b(value, valueChangeAction, fieldModifier, false, false, null, null, WalletComposables.inputLabel,
                        null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer,
                        12583344, 12582912, 8159096)
                }
                return Unit
            }

            3 -> {
                val composer = composerObject as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val padding = 16f
                    val modifierCompanion = r1.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, padding)
                    val horizontalAlignment = r1.b_2.p
                    val columnPolicy = g0.q_2.a(g0.i_2.c, horizontalAlignment, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = r1.a_2.c(composer, columnModifier)
                    val nodeFactory = q2.j_2.b
                    // This branch opens a single node that the p(true) at its end closes. The
                    // title, spacer, scanner, spacer and dismiss button are emitted inside it in
                    // that order.
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, columnPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, columnLocals)
                    val setCompositeKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != columnHash) {
                        ComposeOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, columnMaterialized)
                    val title = ca.z1_2.a(R.string.wallet_scan_qr_code, composer)
                    // The title takes its style from field h of the xf read with composer.k(yf.a),
                    // and its color from field q of the b1.x2_2 read with composer.k(b1.z2_2.a).
                    val titleStyle = (composer.k(yf.a) as xf).h
                    ue_2.b(title, null, (composer.k(b1.z2_2.a) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, titleStyle, composer, 0, 0, 65530)
                    val spacing = 12f
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifierCompanion, spacing))
                    composer.W(1569803791)
                    val callback = presenter
                    val callbackChanged = composer.f(callback)
                    var onScanned = composer.M()
                    val empty = f1.l_2.a
                    val textState = text
                    // StateInputAction(callback, textState, 10) follows the same rule as the done
                    // handler in kind 2: it is rebuilt only on the first pass or when presenter
                    // changes.
                    if (callbackChanged || onScanned === empty) {
                        onScanned = StateInputAction(callback, textState, 10)
                        composer.g0(onScanned)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val scanAction = onScanned as Function1<Any?, Unit>
                    composer.p(false)
                    // QrScanner.show receives the scan handler, a modifier built with d_2.e(…,
                    // 1.0f) and then d_2.g(…, 320f), and the R.string.wallet_point_camera text.
                    QrScanner.show(scanAction,
                        androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                            1.0f), 320f), ca.z1_2.a(R.string.wallet_point_camera, composer), composer, 48, 0)
                    // The same 12f spacing value sits both above and below the scanner.
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifierCompanion, spacing))
                    composer.W(1569819087)
                    var onDismiss = composer.M()
                    // StateUpdateAction(24, textState) is built on the first pass only and reused
                    // on every later one. It holds text but not presenter.
                    if (onDismiss === empty) {
                        onDismiss = StateUpdateAction(24, textState)
                        composer.g0(onDismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val dismissAction = onDismiss as Function0<Unit>
                    composer.p(false)
                    b1.b8_2.o(dismissAction, null, false, null, null, null, ScannerComposables.dismissButtonContent,
                        composer, 805306374, 510)
                    composer.p(true)
                }
                return Unit
            }

            else -> {
                val composer = composerObject as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The shape and color match the KeyQrContent card, but this modifier only
                    // applies d_2.e(…, 1.0f), without a 24f step. The inner kind 3 column supplies
                    // its own 16f instead.
                    val cardShape = n0.e_2.b(16f)
                    val cardColor = (composer.k(b1.z2_2.a) as b1.x2_2).p
                    val cardModifier = androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f)
                    val textState = text
                    fd_2.a(cardModifier, cardShape, cardColor, 0L, 0.0f, 0.0f, null,
                        n1.g_2.b(1058126388, WalletContent(presenter, textState, 3), composer), composer,
                        12582918, 120)
                }
                return Unit
            }
        }
    }
}
