/*
 * Renders a card that shows a QR bitmap with an avatar or logo over its centre, then two labelled
 * text rows for npub and hex, each with a button that runs a CopyTextAction built from that text
 * and the shared clipboard. The class is itself the two-argument content lambda: invoke switches
 * on kind, and the non-zero path gives a surface a new KeyQrContent of kind 0, so both paths draw
 * from one set of constructor fields. Every call must receive a composer of type f1.p_2 and a
 * Number as changed.
 */
package app.ui2

import android.graphics.Bitmap
import joins.compose.LayoutWeightElement
import app.events.fd_2
import app.events.ue_2
import app.nostr.sg
import app.nostr.wg
import app.ui.ai
import de.rtard.wisp.R
import f1.*
import y1.*
import b1.p
import b1.l
import b1.n
import b1.q
import b1.s

// kind 0 draws the QR card body; any other kind wraps that body in a surface.
class KeyQrContent(
    val state: Function0<Unit>,
    val qrBitmap: Bitmap,
    val avatarUrl: String?,
    val npub: String,
    val clipboard: r2.c1_2,
    val hex: String,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The two arguments arrive untyped because the class implements Function2<Any?, Any?, Any?>. A
     * composer that is not an f1.p_2, or a changed value that is not a Number, makes the casts
     * below throw ClassCastException, and every path returns Unit.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = composerObject as f1.p_2
                // Only when the low two bits of changed equal 2 and composer.C() returns true is
                // the body replaced by a single composer.Q() call. For example, changed = 6 gives
                // 6 and 3 = 2 and reaches C(), while changed = 7 gives 3 and always draws.
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val horizontalAlignment = r1.b_2.p
                    val modifierCompanion = r1.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 24f)
                    val columnPolicy = g0.q_2.a(g0.i_2.c, horizontalAlignment, composer, 48)
                    // The hash, locals and materialized modifier are all read before a0() is
                    // called, and the node steps below use these captured values rather than
                    // reading the composer again.
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = r1.a_2.c(composer, columnModifier)
                    val nodeFactory = q2.j_2.b
                    // Opens the outer column, which stays open until the last composer.p(true) of
                    // this branch. Every later node, spacer and label is emitted inside it.
                    composer.a0()
                    // composer.O chooses between creating the node with l(nodeFactory) and calling
                    // j0(). The same nodeFactory serves every node in this branch.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = q2.j_2.f
                    // The setters run in a fixed order: measure policy, locals, key hash, then
                    // modifier. Every later node repeats that order with its own captured values.
                    f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = q2.j_2.e
                    f1.d_2.Y(setLocals, composer, columnLocals)
                    val setCompositeKeyHash = q2.j_2.g
                    // The key hash setter runs only when composer.O is set or composer.M() differs
                    // from columnHash, so an unchanged hash is not written again.
                    if (composer.O || composer.M() != columnHash) {
                        ComposeOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, composer, columnMaterialized)

                    // Top row with the close button
                    val topRowModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                    val topRowPolicy = g0.g1_2.b(g0.i_2.b, r1.b_2.k, composer, 6)
                    val topRowHash = composer.P
                    val topRowLocals = composer.m()
                    val topRowMaterialized = r1.a_2.c(composer, topRowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, topRowPolicy)
                    f1.d_2.Y(setLocals, composer, topRowLocals)
                    if (composer.O || composer.M() != topRowHash) {
                        ComposeOutlines.updateCompositeKeyHash(topRowHash, composer, topRowHash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(setModifier, composer, topRowMaterialized)
                    val closeContent = KeyQrComposables.closeButtonContent
                    // state is handed straight to b1.b8_2.j as its first argument together with
                    // closeContent; nothing in this class calls state itself. The p(true) that
                    // follows closes the top row before the QR box opens.
                    b1.b8_2.j(state, null, false, null, closeContent, composer, 196608, 30)
                    composer.p(true)

                    // QR code box
                    val center = r1.b_2.e
                    // The 256f modifier passes through sg.a with n0.e_2.b(16f), then gets the
                    // background color and shape, and 8f is applied last. The avatar box below
                    // repeats this order with 48f, circleShape and 3f.
                    val qrBoxClipped = sg.a(
                        androidx.compose.foundation.layout.d_2.p(modifierCompanion, 256f),
                        n0.e_2.b(16f)
                    )
                    val backgroundColor = y1.v_2.c
                    val backgroundShape = y1.m0_2.a
                    val qrBoxModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(qrBoxClipped, backgroundColor, backgroundShape), 8f
                    )
                    val qrBoxPolicy = g0.n_2.e(center, false)
                    val qrBoxHash = composer.P
                    val qrBoxLocals = composer.m()
                    val qrBoxMaterialized = r1.a_2.c(composer, qrBoxModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, qrBoxPolicy)
                    f1.d_2.Y(setLocals, composer, qrBoxLocals)
                    if (composer.O || composer.M() != qrBoxHash) {
                        ComposeOutlines.updateCompositeKeyHash(qrBoxHash, composer, qrBoxHash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(setModifier, composer, qrBoxMaterialized)
                    // qrBitmap is wrapped by y1.h_2 on every pass, its description comes from
                    // R.string.cd_qr_code, and boxScope.b() supplies the image's modifier.
                    val qrImage = y1.h_2(qrBitmap)
                    val qrDescription = ca.z1_2.a(R.string.cd_qr_code, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    ai.b(qrImage, qrDescription, boxScope.b(), null, composer, 0, 248)

                    // Avatar in the middle of the QR code
                    val avatarSized = androidx.compose.foundation.layout.d_2.p(modifierCompanion, 48f)
                    val circleShape = n0.e_2.a
                    val avatarModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(sg.a(avatarSized, circleShape), backgroundColor, backgroundShape), 3f
                    )
                    val avatarPolicy = g0.n_2.e(r1.b_2.a, false)
                    val avatarHash = composer.P
                    val avatarLocals = composer.m()
                    val avatarMaterialized = r1.a_2.c(composer, avatarModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, avatarPolicy)
                    f1.d_2.Y(setLocals, composer, avatarLocals)
                    if (composer.O || composer.M() != avatarHash) {
                        ComposeOutlines.updateCompositeKeyHash(avatarHash, composer, avatarHash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(setModifier, composer, avatarMaterialized)
                    val avatar = avatarUrl
                    // With a URL, x7.m_2.a receives it along with the text "Avatar" and a modifier
                    // clipped to circleShape. With null, the R.drawable.ic_wisp_logo painter is
                    // drawn with "Wisp" and tint y1.v_2.g instead.
                    if (avatar != null) {
                        // Each branch is bracketed by W with its own key and by p(false), so the
                        // number of opened and closed groups is the same whichever branch runs.
                        composer.W(-282990674)
                        x7.m_2.a(avatar, "Avatar", sg.a(boxScope.b(), circleShape), null, o2.i_2.a, composer, 1572912, 1976)
                        composer.p(false)
                    } else {
                        composer.W(-282550660)
                        val logo = wg.a(R.drawable.ic_wisp_logo, composer)
                        val logoTint = y1.v_2.g
                        b1.p7_2.a(logo, "Wisp", boxScope.b(), logoTint, composer, 3120, 0)
                        composer.p(false)
                    }
                    // These two calls close the avatar box and then the QR box. Dropping either
                    // would leave the spacer and npub label nested inside the QR box.
                    composer.p(true)
                    composer.p(true)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifierCompanion, 20f))

                    // npub row
                    val npubLabel = ca.z1_2.a(R.string.qr_npub, composer)
                    val npubLabelStyle = b1.b8_2.A(composer).n
                    ue_2.b(npubLabel, null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        npubLabelStyle, composer, 0, 0, 65530)
                    val centerVertically = r1.b_2.l
                    val npubRowModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                    val startArrangement = g0.i_2.a
                    val npubRowPolicy = g0.g1_2.b(startArrangement, centerVertically, composer, 48)
                    val npubRowHash = composer.P
                    val npubRowLocals = composer.m()
                    val npubRowMaterialized = r1.a_2.c(composer, npubRowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, npubRowPolicy)
                    f1.d_2.Y(setLocals, composer, npubRowLocals)
                    if (composer.O || composer.M() != npubRowHash) {
                        ComposeOutlines.updateCompositeKeyHash(npubRowHash, composer, npubRowHash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(setModifier, composer, npubRowMaterialized)
                    val npubStyle = b1.b8_2.A(composer).l
                    val npubColor = b1.b8_2.x(composer).q
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // This weight element is the only modifier given to the npub text. The hex row
                    // builds its own identical element rather than sharing this one.
                    val npubWeight = LayoutWeightElement(1.0f, true)
                    val npubText = this.npub
                    ue_2.b(npubText, npubWeight, npubColor, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, npubStyle,
                        composer, 0, 3120, 55288)
                    // Between W and p(false), the stored action is read back with M(). A new
                    // CopyTextAction is built and stored with g0 only when M() returns the empty
                    // marker f1.l_2.a or a composer check reports a change, so an unchanged npub
                    // and clipboard keep the earlier instance.
                    composer.W(-1045542531)
                    val clipboardManager = this.clipboard
                    // Using or instead of || means both composer.h and composer.f run on every
                    // pass, even when the first already returned true.
                    val npubChanged = composer.h(clipboardManager) or composer.f(npubText)
                    var copyNpub = composer.M()
                    val empty = f1.l_2.a
                    if (npubChanged || copyNpub === empty) {
                        // The leading 5 here, against 6 in the hex row, is the only constructor
                        // difference besides the text, so both copy actions share one class and
                        // one clipboard.
                        copyNpub = CopyTextAction(5, npubText, clipboardManager)
                        composer.g0(copyNpub)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCopyNpub = copyNpub as Function0<Unit>
                    composer.p(false)
                    b1.b8_2.j(onCopyNpub, null, false, null, KeyQrComposables.copyNpubButtonContent, composer, 196608, 30)
                    // Closes the npub row, so the hex label that follows lands back in the outer
                    // column.
                    composer.p(true)

                    // hex row
                    val hexLabel = ca.z1_2.a(R.string.qr_hex, composer)
                    val hexLabelStyle = b1.b8_2.A(composer).n
                    ue_2.b(hexLabel, null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        hexLabelStyle, composer, 0, 0, 65530)
                    val hexRowModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                    val hexRowPolicy = g0.g1_2.b(startArrangement, centerVertically, composer, 48)
                    val hexRowHash = composer.P
                    val hexRowLocals = composer.m()
                    val hexRowMaterialized = r1.a_2.c(composer, hexRowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, hexRowPolicy)
                    f1.d_2.Y(setLocals, composer, hexRowLocals)
                    if (composer.O || composer.M() != hexRowHash) {
                        ComposeOutlines.updateCompositeKeyHash(hexRowHash, composer, hexRowHash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(setModifier, composer, hexRowMaterialized)
                    val hexStyle = b1.b8_2.A(composer).l
                    val hexColor = b1.b8_2.x(composer).q
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val hexWeight = LayoutWeightElement(1.0f, true)
                    val hexText = hex
                    ue_2.b(hexText, hexWeight, hexColor, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, hexStyle,
                        composer, 0, 3120, 55288)
                    composer.W(-1045502558)
                    // The same rule as the npub action applies here, keyed on the shared
                    // clipboardManager and on hexText.
                    val hexChanged = composer.h(clipboardManager) or composer.f(hexText)
                    var copyHex = composer.M()
                    if (hexChanged || copyHex === empty) {
                        copyHex = CopyTextAction(6, hexText, clipboardManager)
                        composer.g0(copyHex)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCopyHex = copyHex as Function0<Unit>
                    composer.p(false)
                    b1.b8_2.j(onCopyHex, null, false, null, KeyQrComposables.copyHexButtonContent, composer, 196608, 30)
                    composer.p(true)
                    // Closes the outer column. This balances the six a0() calls in this branch
                    // (column, top row, QR box, avatar box, npub row, hex row) with six p(true)
                    // calls.
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerObject as f1.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // This path draws nothing of its own. It gives fd_2.a a 16f rounded shape, the
                    // color in field p of the b1.x2_2 read from composer.k(b1.z2_2.a), and a
                    // modifier built from 1.0f and then 24f.
                    val cardShape = n0.e_2.b(16f)
                    val cardColor = (composer.k(b1.z2_2.a) as b1.x2_2).p
                    val cardModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f), 24f
                    )
                    val hexText = hex
                    // The content is a new kind 0 KeyQrContent carrying this instance's fields,
                    // passed through n1.g_2.b with a fixed key. Every kind other than 0, not only
                    // 1, takes this path.
                    fd_2.a(cardModifier, cardShape, cardColor, 0L, 0.0f, 0.0f, null,
                        n1.g_2.b(-1861490142, KeyQrContent(state, qrBitmap, avatarUrl, this.npub, this.clipboard, hexText, 0), composer),
                        composer, 12582918, 120)
                }
                return Unit
            }
        }
    }
}
