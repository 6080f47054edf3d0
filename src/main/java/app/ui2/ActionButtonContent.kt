/*
 * Supplies twenty shared content lambdas for buttons, each picked by the caseIndex fixed at
 * construction and run through a single invoke. Each call casts its composer and changed
 * arguments, checks the changed bits together with composer.C(), and then either calls ue_2.b with
 * a label string or p7_2.b with an icon, or calls composer.Q() instead. The labels come either
 * from string resources read through z1_2.a or from literal text. The only state kept across calls
 * is the backspace vector stored in n2.a, which the first draw of case 1 builds and every later
 * call reuses. Every branch returns the same z_2.a value.
 */
package app.ui2

import androidx.compose.foundation.layout.d_2
import app.events.p7_2
import app.events.ue_2
import app.events.x2_2
import app.events.xf
import app.events.yf
import app.events.z2_2
import app.ui.n2
import app.ui.nf
import app.ui.z1_2
import de.rtard.wisp.R
import e2.e_2
import e2.g_2
import e2.i0_2
import app.multi.p_2
import md.z_2
import app.nav.h_2
import r1.n_2
import y1.u0_2
import y1.v_2
import y1.b
import e2.*
import f1.*
import e3.*
import b1.n
import b1.w
import b1.e

/**
 * Content lambdas for button labels and icons; [caseIndex] selects which one is drawn.
 * Each instance skips its content when the composer reports nothing changed.
 */
class ActionButtonContent(val caseIndex: Int) : be.f_2<Any?, Any?, Any?, Any?> {

        /**
         * Twenty instances whose indices 0 to 19 match the when branches in invoke one to one.
         * Indices 0, 6, 8, 16, 18 and 19 have separate branches that make the same btn_cancel
         * call, so editing one of those branches changes only that button. Index 13 uses a literal
         * "Cancel" instead of the resource.
         */
        companion object {
                @JvmField val CancelButton = ActionButtonContent(0)
                @JvmField val BackspaceButton = ActionButtonContent(1)
                @JvmField val ConfirmButton = ActionButtonContent(2)
                @JvmField val DotButton = ActionButtonContent(3)
                @JvmField val FollowingButton = ActionButtonContent(4)
                @JvmField val FollowButton = ActionButtonContent(5)
                @JvmField val CancelWalletButton = ActionButtonContent(6)
                @JvmField val LogoutButton = ActionButtonContent(7)
                @JvmField val CancelPaymentButton = ActionButtonContent(8)
                @JvmField val CopyPaymentIdButton = ActionButtonContent(9)
                @JvmField val ViewOnSparkscanButton = ActionButtonContent(10)
                @JvmField val DoneButton = ActionButtonContent(11)
                @JvmField val WithdrawButton = ActionButtonContent(12)
                @JvmField val CancelSendButton = ActionButtonContent(13)
                @JvmField val GoToWalletButton = ActionButtonContent(14)
                @JvmField val SendButton = ActionButtonContent(15)
                @JvmField val CancelSaveButton = ActionButtonContent(16)
                @JvmField val SaveButton = ActionButtonContent(17)
                @JvmField val CancelDefaultButton = ActionButtonContent(18)
                @JvmField val CancelFallbackButton = ActionButtonContent(19)
        }

        /**
         * scope is never read. Only the composer and the changed flags affect the result, and the
         * return value is z_2.a on every path.
         */
        override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
                // n_2.a is read on every call but used only by the icon cases 1 and 2, where d_2.p
                // is given it with 24.
                val modifier = n_2.a
                val unit = z_2.a
                // A composer that is not a p_2 throws ClassCastException here, before any branch
                // runs.
                val composer = composerArg as p_2
                // changedArg must be a Number or the cast throws. toInt() keeps the low 32 bits of
                // a wider value, and only bits 0x11 are tested below.
                val changed = (changedArg as Number).toInt()
                // A caseIndex outside 0..19, for example ActionButtonContent(25), reaches the else
                // branch and draws the same btn_cancel label as case 0 rather than failing.
                when (caseIndex) {
                        // "Cancel" via btn_cancel
                        0 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // The branch draws unless the masked flags equal exactly 0x10 and
                                // composer.C() also returns true. With changed = 0x10, 0x10 and
                                // 0x11 gives 0x10, so C() decides. With changed = 0x11 or 0x00 the
                                // mask gives 0x11 or 0x00, and the label is drawn without asking
                                // C().
                                ue_2.b(
                                        z1_2.a(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                                )
                        } else {
                                // Reached only when both skip conditions hold. Every branch in
                                // this when uses the same test and the same call here.
                                composer.Q()
                        }
                        // Icon(backspace icon, cd_backspace, size 24)
                        1 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // n2.a is a shared field, so a vector stored by any earlier call,
                                // from this instance or another, is used as is and the path is not
                                // built again.
                                var icon = n2.a
                                if (icon == null) {
                                        // Backspace vector icon, built once and cached
                                        val builder = e_2(
                                                "AutoMirrored.Filled.Backspace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                                true, 96
                                        )
                                        val fillType = i0_2.a
                                        // This fill is the last argument given to e_2.a below. It
                                        // is made from v_2.b each time the icon is built.
                                        val fill = u0_2(v_2.b)
                                        val path = g_2(0)
                                        // The calls on path, together with the h_2.t and h_2.A
                                        // helpers that receive the same path, form one command
                                        // sequence. Reordering, dropping or changing any
                                        // coordinate changes the drawn outline.
                                        path.r(22.0f, 3.0f)
                                        path.p(7.0f, 3.0f)
                                        path.l(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f)
                                        path.p(0.0f, 12.0f)
                                        path.q(5.41f, 8.11f)
                                        path.l(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f)
                                        path.o(15.0f)
                                        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                        path.p(24.0f, 5.0f)
                                        path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                                        h_2.t(path, 19.0f, 15.59f, 17.59f, 17.0f)
                                        path.p(14.0f, 13.41f)
                                        path.p(10.41f, 17.0f)
                                        path.p(9.0f, 15.59f)
                                        path.p(12.59f, 12.0f)
                                        path.p(9.0f, 8.41f)
                                        path.p(10.41f, 7.0f)
                                        path.p(14.0f, 10.59f)
                                        path.p(17.59f, 7.0f)
                                        path.p(19.0f, 8.41f)
                                        h_2.A(path, 15.41f, 12.0f, 19.0f, 15.59f)
                                        // Adds the finished path data path.a to the builder with
                                        // the fill made above. This must come after the last path
                                        // command and before builder.b() is called.
                                        e_2.a(builder, path.a, 0, fill)
                                        // builder.b() produces the finished icon. Storing it in
                                        // n2.a on the next line is what makes later calls skip
                                        // this whole block.
                                        icon = builder.b()
                                        n2.a = icon
                                }
                                // Both icon branches pass 0L, 0x180 and 0x8 in the same positions.
                                // Only the icon and its content-description resource differ
                                // between cases 1 and 2.
                                p7_2.b(
                                        icon,
                                        z1_2.a(R.string.cd_backspace, composer),
                                        d_2.p(modifier, 24),
                                        0L,
                                        composer,
                                        0x180,
                                        0x8
                                )
                        } else {
                                composer.Q()
                        }
                        // Icon(confirm icon, cd_confirm, size 24)
                        2 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Unlike the backspace icon, this one is fetched through nf.a() on
                                // every draw and is not cached in this class.
                                p7_2.b(
                                        nf.a(),
                                        z1_2.a(R.string.cd_confirm, composer),
                                        d_2.p(modifier, 24),
                                        0L,
                                        composer,
                                        0x180,
                                        0x8
                                )
                        } else {
                                composer.Q()
                        }
                        // Text(".", style = typography.e)
                        3 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // composer.k(yf.a) must yield an xf or the cast throws. Its e
                                // field is passed as the fifteenth argument, the slot that is null
                                // in the resource-label branches.
                                val type = (composer.k(yf.a) as xf).e
                                ue_2.b(
                                        ".", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, type,
                                        composer, 6, 0, 65534
                                )
                        } else {
                                composer.Q()
                        }
                        // Text("Following", style = typography.n)
                        4 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Cases 4 and 5 both take field n from the same xf lookup and
                                // differ only in the literal text, so a style change here should
                                // be mirrored in case 5.
                                val type = (composer.k(yf.a) as xf).n
                                ue_2.b(
                                        "Following", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        type, composer, 6, 0, 65534
                                )
                        } else {
                                composer.Q()
                        }
                        // Text("Follow", style = typography.n)
                        5 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                val type = (composer.k(yf.a) as xf).n
                                ue_2.b(
                                        "Follow", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        type, composer, 6, 0, 65534
                                )
                        } else {
                                composer.Q()
                        }
                        // "Cancel" via btn_cancel
                        6 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Identical to case 0, including the trailing 0, 0, 131070.
                                ue_2.b(
                                        z1_2.a(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                                )
                        } else {
                                composer.Q()
                        }
                        // "Log Out" via btn_logout, color = color scheme's w
                        7 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // The color comes from field w of the x2_2 read through z2_2.a and
                                // goes in the third argument. Case 12 reads it the same way, and
                                // both pass 131066 where the plain branches pass 131070.
                                val color = (composer.k(z2_2.a) as x2_2).w
                                ue_2.b(
                                        z1_2.a(R.string.btn_logout, composer), null, color, 0L, null, null, null,
                                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                                )
                        } else {
                                composer.Q()
                        }
                        // "Cancel" via btn_cancel
                        8 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Same call as case 0. Only the instance selecting it differs.
                                ue_2.b(
                                        z1_2.a(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                                )
                        } else {
                                composer.Q()
                        }
                        // "Copy payment ID"
                        9 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Literal-text branches pass 6 in the slot right after composer,
                                // where resource-text branches such as case 0 pass 0. The same
                                // pairing holds for cases 3, 4, 5 and 10 to 13.
                                ue_2.b(
                                        "Copy payment ID", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                                        0, 0, null, composer, 6, 0, 131070
                                )
                        } else {
                                composer.Q()
                        }
                        // "View on Sparkscan"
                        10 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // The literal label is passed straight through, with no z1_2.a
                                // resource lookup, so it stays the same in every locale.
                                ue_2.b(
                                        "View on Sparkscan", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                                        0, 0, null, composer, 6, 0, 131070
                                )
                        } else {
                                composer.Q()
                        }
                        // "Done"
                        11 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Same argument pattern as case 9, with only the text changed.
                                ue_2.b(
                                        "Done", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composer, 6, 0, 131070
                                )
                        } else {
                                composer.Q()
                        }
                        // "Withdraw", color = color scheme's w
                        12 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Same color lookup as case 7, paired here with a literal label,
                                // so the int after composer is 6 instead of 0.
                                val color = (composer.k(z2_2.a) as x2_2).w
                                ue_2.b(
                                        "Withdraw", null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, composer, 6, 0, 131066
                                )
                        } else {
                                composer.Q()
                        }
                        // "Cancel" plain
                        13 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Unlike the other cancel branches, this text is a fixed literal
                                // and does not follow the btn_cancel resource.
                                ue_2.b(
                                        "Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composer, 6, 0, 131070
                                )
                        } else {
                                composer.Q()
                        }
                        // "Go to wallet" via btn_go_to_wallet
                        14 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Resource-based label with the default arguments of case 0, so it
                                // passes 0 after composer.
                                ue_2.b(
                                        z1_2.a(R.string.btn_go_to_wallet, composer), null, 0L, 0L, null, null, null,
                                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                                )
                        } else {
                                composer.Q()
                        }
                        // "Send" with a set font weight
                        15 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // e3.k.g fills the sixth argument, and the trailing values 0x30006
                                // and 131038 differ from the plain branches to go with it. Case 17
                                // passes the same value in the same slot.
                                ue_2.b(
                                        "Send", null, 0L, 0L, null, e3.k.g, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composer, 0x30006, 0, 131038
                                )
                        } else {
                                composer.Q()
                        }
                        // "Cancel" via btn_cancel
                        16 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Same btn_cancel call as case 0.
                                ue_2.b(
                                        z1_2.a(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                                )
                        } else {
                                composer.Q()
                        }
                        // btn_save with a set font weight
                        17 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Uses the same e3.k.g slot as case 15 but with a resource label,
                                // so its int after composer is 0x30000, where case 15 passes
                                // 0x30006.
                                ue_2.b(
                                        z1_2.a(R.string.btn_save, composer), null, 0L, 0L, null, e3.k.g, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 0x30000, 0, 131038
                                )
                        } else {
                                composer.Q()
                        }
                        // "Cancel" via btn_cancel
                        18 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Same btn_cancel call as case 0.
                                ue_2.b(
                                        z1_2.a(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                                )
                        } else {
                                composer.Q()
                        }
                        // "Cancel" via btn_cancel
                        19 -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Same btn_cancel call as case 0, and the last index that has a
                                // named instance in the companion.
                                ue_2.b(
                                        z1_2.a(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                                )
                        } else {
                                composer.Q()
                        }
                        else -> if ((changed and 0x11) != 0x10 || !composer.C()) {
                                // Fallback for unlisted indices. It repeats the btn_cancel call
                                // exactly, so an index outside the companion's range still draws a
                                // label.
                                ue_2.b(
                                        z1_2.a(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                                )
                        } else {
                                composer.Q()
                        }
                }
                // The same z_2.a value is returned whether the branch drew content or called
                // composer.Q().
                return unit
        }
}
