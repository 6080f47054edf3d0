/*
 * Maps an integer kind to one fixed piece of drawing code and runs it when the object is invoked
 * with three untyped arguments: a scope, a composer and a change flag word. Every branch opens
 * with the same three casts. All but one branch then test the flag word and composer.C(), and call
 * composer.Q() instead of drawing when the test passes. Most branches hand ue_2.b a label plus
 * fixed positional arguments, with the label taken either from a literal or from a string resource
 * resolved through ca.z1_2.a; two branches call fd_2.a instead. The companion object holds one
 * shared instance per kind, so callers pick content by reference instead of constructing new
 * instances.
 */
package app.ui2

import app.events.fd_2
import app.events.ue_2
import app.events.xf
import app.events.yf
import de.rtard.wisp.R
import f1.*
import e3.*
import b1.o
import b1.s
import b1.w
import b1.a

/** Composable content bodies for buttons and a few surfaces; [kind] selects which one is drawn. */
class LoadConversationWorker(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The result is whatever the chosen branch yields, either the value of composer.Q() or of the
     * draw call, returned as Any?. Branches are matched by kind alone, so any kind outside 0 to
     * 28, including 29, falls through to the else branch.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Every branch casts its arguments the same way, so a caller passing a wrong type gets
            // a ClassCastException here before anything is drawn. p2 may be any Number and is
            // truncated to Int.
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            // The skip test keeps only bits 0x10 and 0x01 of change. With change = 16 the masked
            // value is 16, so if composer.C() is true the branch calls composer.Q() and draws
            // nothing. With change = 17 or 0 the masked value is 17 or 0, so the branch draws
            // whatever composer.C() returns.
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.title_quote, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        1 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            // Literal-string branches such as this one pass the text straight to ue_2.b, without
            // the ca.z1_2.a resource lookup the other branches use.
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b("Done", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        2 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b("Create", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        3 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            // This branch passes e3.k.f as the sixth argument, which no other branch does, and its
            // trailing integers differ from the plain label branches; keep both together when
            // copying or editing it.
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.btn_save, composer), null, 0L, 0L, null, e3.k.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
        }
        4 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        5 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.alt_editor_clear, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        6 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b("Allow", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        7 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b("Deny", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        8 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b("Send Report", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        9 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b("Dismiss", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        10 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.emoji_add_from_keyboard, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        11 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.emoji_dialog_add, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        12 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.emoji_dialog_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        13 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            // This is the only branch that fills the fourth argument, with ba.db_2.c(24), and its
            // trailing integers also differ from the other literal-string branches.
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b("+", null, 0L, ba.db_2.c(24), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062)
        }
        14 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b("Following", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        15 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b("Follow", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        16 -> {
            // This branch expects p0 to be a Compose foundation LazyItemScope rather than g0.i1_2,
            // so it can only be invoked with a lazy item scope; any other scope fails the cast.
            val scope = p0 as androidx.compose.foundation.lazy.LazyItemScope
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            // Calls fd_2.a instead of ue_2.b, passing n0.e_2.b(6), a value built by y1.m0_2.d from
            // a literal, and ThemeTokens.tokenA; no label is involved in this branch.
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else fd_2.a(null, n0.e_2.b(6), y1.m0_2.d(4293212469L), 0L, 0f, 0f, null, ThemeTokens.tokenA, composer, 12583296, 121)
        }
        17 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.btn_rebroadcast, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        // Kind 18 draws exactly what kind 17 draws, and kind 21 matches kind 4, so editing one of
        // a pair leaves the other unchanged.
        18 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.btn_rebroadcast, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        19 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.btn_close, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        // This is the only branch with no skip test. It reads p2 only to check that it is a
        // Number, always calls fd_2.a, and expects p0 to be x.q_2.
        20 -> {
            val scope = p0 as x.q_2
            val composer = p1 as f1.p_2
            (p2 as Number).toInt()
            // The first argument nests three calls on r1.n_2.a: a_2.p with 20f, then a_2.r with
            // 100f, then d_2.e with 1.0f. Each call wraps the result of the previous one, so their
            // order decides the value passed on. The call also pairs n0.e_2.b(24) with
            // TextStyles.titleStyle.
            fd_2.a(
                androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.p(r1.n_2.a, 20f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 100f, 7), 1.0f),
                n0.e_2.b(24),
                y1.m0_2.d(4290190364L),
                0L,
                0f,
                0f,
                null,
                app.ui2.TextStyles.titleStyle, composer, 12583302, 120,
            )
        }
        21 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        22 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            // Fills two positions from values read through composer.k. The third argument is field
            // s of the b1.x2_2 found under b1.z2_2.a, and the fifteenth is field o of the xf found
            // under yf.a. Either cast throws if composer.k returns another type.
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(
                ca.z1_2.a(
                    R.string.btn_hide,
                    composer,
                ),
                null,
                (composer.k(b1.z2_2.a) as b1.x2_2).s,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composer.k(yf.a) as xf).o,
                composer,
                0,
                0,
                65530,
            )
        }
        23 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.btn_vote, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        24 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            // Uses the same lookup as the hide branch, but takes field w of the b1.x2_2 value for
            // the third argument.
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.btn_delete, composer), null, (composer.k(b1.z2_2.a) as b1.x2_2).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
        }
        25 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b("Grant permission", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        26 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        27 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(ca.z1_2.a(
                R.string.lightning_invoice_btn_pay, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        28 -> {
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            // Takes field s for the third argument, the same field the hide branch uses, and keeps
            // a literal label.
            if ((change and 0x11) == 16 && composer.C()) composer.Q() else ue_2.b(
                "Added ✓",
                null,
                (composer.k(b1.z2_2.a) as b1.x2_2).s,
                0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer,
                6, 0, 131066,
            )
        }
        else -> {
            // Handles kind 29 and every other unmatched kind, so an out-of-range kind still draws
            // the Add label rather than failing.
            val scope = p0 as g0.i1_2
            val composer = p1 as f1.p_2
            val change = (p2 as Number).toInt()
            if ((change and 0x11) == 16 && composer.C()) {
                composer.Q()
            } else {
                // Takes field a of the b1.x2_2 value for the third argument, where the kind 28
                // branch takes field s.
                ue_2.b(
                    "Add",
                    null,
                    (composer.k(b1.z2_2.a) as b1.x2_2).a,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer,
                    6, 0, 131066,
                )
            }
        }
    }

    /**
     * Each constant wraps one kind from 0 to 29 in order. The instances hold no state besides kind
     * and invoke never mutates it, so reusing one instance across calls gives the same branch
     * every time.
     */
    companion object {
        val TITLE_QUOTE_BUTTON = LoadConversationWorker(0)
        val DONE_BUTTON = LoadConversationWorker(1)
        val CREATE_BUTTON = LoadConversationWorker(2)
        val SAVE_BUTTON = LoadConversationWorker(3)
        val CANCEL_BUTTON = LoadConversationWorker(4)
        val CLEAR_BUTTON = LoadConversationWorker(5)
        val ALLOW_BUTTON = LoadConversationWorker(6)
        val DENY_BUTTON = LoadConversationWorker(7)
        val SEND_REPORT_BUTTON = LoadConversationWorker(8)
        val DISMISS_BUTTON = LoadConversationWorker(9)
        val ADD_FROM_KEYBOARD_BUTTON = LoadConversationWorker(10)
        val EMOJI_ADD_BUTTON = LoadConversationWorker(11)
        val EMOJI_CANCEL_BUTTON = LoadConversationWorker(12)
        val PLUS_BUTTON = LoadConversationWorker(13)
        val FOLLOWING_BUTTON = LoadConversationWorker(14)
        val FOLLOW_BUTTON = LoadConversationWorker(15)
        val LIST_SPACER_ITEM = LoadConversationWorker(16)
        val REBROADCAST_BUTTON = LoadConversationWorker(17)
        val REBROADCAST_TEXT_BUTTON = LoadConversationWorker(18)
        val CLOSE_ICON_BUTTON = LoadConversationWorker(19)
        /**
         * These names are labels only; what is drawn is set by the matching branch of invoke. For
         * example, kind 20 runs the fd_2.a branch, and kind 19 shows the btn_close resource text.
         */
        val ANIMATED_DIVIDER = LoadConversationWorker(20)
        val CANCEL_BUTTON_ALT = LoadConversationWorker(21)
        val HIDE_BUTTON = LoadConversationWorker(22)
        val VOTE_BUTTON = LoadConversationWorker(23)
        val DELETE_BUTTON = LoadConversationWorker(24)
        val GRANT_PERMISSION_BUTTON = LoadConversationWorker(25)
        val CLOSE_BUTTON = LoadConversationWorker(26)
        val PAY_INVOICE_BUTTON = LoadConversationWorker(27)
        val ADDED_BUTTON = LoadConversationWorker(28)
        /**
         * A new kind needs its own branch in invoke placed before else; otherwise the new instance
         * silently draws the Add label.
         */
        val ADD_BUTTON = LoadConversationWorker(29)
    }
}
