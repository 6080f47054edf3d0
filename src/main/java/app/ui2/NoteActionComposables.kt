/*
 * Maps an integer index to one fixed piece of UI: a text label, an icon, a warning row, or
 * nothing. The companion creates one instance for each index from 0 to 29. invoke is called with a
 * composer and a changed flag word, and it switches on index. Every branch first tests the low two
 * bits of changed and composer.C(); when both hold, it calls composer.Q() instead of emitting
 * anything. Branch 10 also fills the shared static ca.cg.a on first use, so later calls reuse the
 * built icon.
 */
package app.ui2

import app.events.ue_2
import app.events.xf
import app.events.yf
import de.rtard.wisp.R
import e2.*
import f1.*
import y1.*
import e3.*
import z2.a
import b1.o
import b1.s

/**
 * The index is fixed at construction and is the only field; it picks the branch in invoke, and any
 * value not matched by 0 to 28 falls to the final else branch.
 */
class NoteActionComposables(val index: Int) : Function2<f1.p_2, Int, Unit> {

    /**
     * For example, changed = 6 gives 6 and 3 = 2, so composer.C() decides whether composer.Q()
     * runs; changed = 0 or 1 gives 0 or 1, so the branch content is always emitted.
     */
    override fun invoke(composer: f1.p_2, changed: Int) {
        // Base value for the branches that pass padding or size arguments (5, 8, 9, 10, 11, 23,
        // 26, 27 and the else branch); the plain text branches pass null in that slot instead.
        val modifier = r1.n_2.a
        when (index) {
            // Same string id and call as branch 18, but kept under a separate index, so editing
            // one does not change the other.
            0 /* shareNoteLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    // Resource-backed label: the string id and composer go through ca.z1_2.a, and
                    // the result becomes the first argument to ue_2.b; branches 1, 2, 6, 7 and 12
                    // to 20 repeat this call with other ids.
                    ue_2.b(ca.z1_2.a(R.string.btn_share, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Identical to branch 19; the two indices must be edited separately.
            1 /* copyNoteIdLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.btn_copy_note_id, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Identical to branch 20; the two indices must be edited separately.
            2 /* copyNoteJsonLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.btn_copy_note_json, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            3 /* previousImageIcon */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    // Branches 3 and 4 differ only in the icon source (ca.p2_2 versus ca.q2_2) and
                    // the literal description text.
                    b1.p7_2.b(ca.p2_2.a(), "Previous image", null, 0L, composer, 48, 12)
                }
            }
            4 /* nextImageIcon */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    b1.p7_2.b(ca.q2_2.a(), "Next image", null, 0L, composer, 48, 12)
                }
            }
            5 /* liveLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    // The style starts from the o field of the value returned by composer.k(yf.a),
                    // cast to xf, which throws ClassCastException if that value is not an xf;
                    // e3.k.g and ba.db_2.b(0.5) are passed in, and 16777083 is passed as given.
                    val textStyle = z2.k0_2.a((composer.k(yf.a) as xf).o,
                        0L, 0L, e3.k.g, null, null, ba.db_2.b(0.5),
                        0L, null, 16777083)
                    val textColor = y1.v_2.c
                    // The text is a literal, unlike the labels here that come from R.string ids;
                    // 8f and 4f are passed with modifier to a_2.o, and 0x1B6 is passed as given.
                    ue_2.b("LIVE",
                        androidx.compose.foundation.layout.a_2.o(modifier, 8f, 4f),
                        textColor, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, textStyle, composer, 0x1B6, 0, 65528)
                }
            }
            6 /* rebroadcastLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.btn_rebroadcast, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            7 /* publicationDetailsLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.publication_details, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            8 /* pasteBlockedWarning */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    // Layout node holding the warning icon followed by the message
                    val verticalAlignment = r1.b_2.l
                    // rowModifier, built with 18f and 10f, goes only to r1.a_2.c below; the icon
                    // and the message each get their own modifier or null.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 18f, 10f)
                    val measurePolicy = g0.g1_2.b(g0.i_2.a, verticalAlignment, composer, 48)
                    // keyHash is read before composer.a0(), so the later comparison with
                    // composer.M() uses the value from this point.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, rowModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    // Exactly one of composer.l(factory) and composer.j0() follows composer.a0(),
                    // chosen by composer.O.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    // The three f1.d_2.Y calls store measurePolicy, localMap and materialized
                    // under the q2.j_2 keys f, e and d, with the key hash update placed between
                    // the second and third.
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setKeyHash = q2.j_2.g
                    // The key hash update runs when composer.O is true or composer.M() differs
                    // from keyHash; for example, M() = 5 with keyHash = 5 and O false skips it.
                    if (composer.O || composer.M() != keyHash) {
                        LayoutNodeHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    val warningIcon = da.t7_2.a()
                    val tint = y1.v_2.c
                    // No content description is given; the icon shares tint with the message, and
                    // its modifier comes from a_2.r with 8f in the third position.
                    b1.p7_2.b(warningIcon, null,
                        androidx.compose.foundation.layout.a_2.r(modifier, 0f, 0f, 8f, 0f, 11), tint,
                        composer, 3504, 0)
                    // Fixed English text with a literal em dash, using the same tint as the icon;
                    // 13 and 18 go through ba.db_2.c, and e3.k.f is passed in the sixth position.
                    ue_2.b("Paste blocked \u2014 your nsec is your private key and must never be shared.", null, tint,
                        ba.db_2.c(13), null, e3.k.f, null, 0L, null, ba.db_2.c(18), 0, false, 0, 0, null, composer,
                        200070, 6, 130002)
                    // Pairs with composer.a0() above; the icon and message are emitted between the
                    // two calls, so moving either one below this line takes it out of the node.
                    composer.p(true)
                }
            }
            9 /* closeButton */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    // Uses the literal "Close" and size argument 16f; branch 28 uses the same
                    // ca.pf icon but takes its description from a resource and passes no modifier.
                    b1.p7_2.b(ca.pf.a(), "Close", androidx.compose.foundation.layout.d_2.p(modifier, 16f), 0L, composer, 432, 8)
                }
            }
            10 /* expandIcon */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    // Builds the fullscreen vector once and caches it
                    var icon = ca.cg.a
                    // ca.cg.a is a shared static: the first invocation that finds it null builds
                    // the icon and stores it, and every later invocation of index 10 skips the
                    // build.
                    if (icon == null) {
                        // The name and the four 24f sizes define the builder; 96 is passed as
                        // given.
                        val builder = e2.e_2("Filled.Fullscreen", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val defaultFillType = e2.i0_2.a
                        val fill = y1.u0_2(y1.v_2.b)
                        val path = e2.g_2(0)
                        // The path calls form four groups, each ending with path.j(); every
                        // absolute coordinate lies between 5 and 19, inside the 24 by 24 size set
                        // on the builder.
                        path.r(7f, 14f)
                        path.p(5f, 14f)
                        path.y(5f)
                        path.o(5f)
                        path.y(-2f)
                        path.p(7f, 17f)
                        path.y(-3f)
                        path.j()
                        path.r(5f, 10f)
                        path.o(2f)
                        path.p(7f, 7f)
                        path.o(3f)
                        path.p(10f, 5f)
                        path.p(5f, 5f)
                        path.y(5f)
                        path.j()
                        path.r(17f, 17f)
                        path.o(-3f)
                        path.y(2f)
                        path.o(5f)
                        path.y(-5f)
                        path.o(-2f)
                        path.y(3f)
                        path.j()
                        path.r(14f, 5f)
                        path.y(2f)
                        path.o(3f)
                        path.y(3f)
                        path.o(2f)
                        path.p(19f, 5f)
                        path.o(-5f)
                        path.j()
                        // path.a is read only after the last path.j(), so the builder receives all
                        // four groups together with fill.
                        e2.e_2.a(builder, path.a, 0, fill)
                        icon = builder.b()
                        // The cache is written only after builder.b() returns, so an exception
                        // during the build leaves ca.cg.a null and the next call tries again.
                        ca.cg.a = icon
                    }
                    b1.p7_2.b(icon, "Expand", androidx.compose.foundation.layout.d_2.p(modifier, 16f), 0L, composer, 432, 8)
                }
            }
            11 /* moreOptionsIcon */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    // The tint is recomputed on every call from the s field of the
                    // composer.k(b1.z2_2.a) value, cast to b1.x2_2, with 0.7f passed to y1.v_2.c.
                    val tint = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).s, 0.7f)
                    // Unlike the icons with literal or missing descriptions, this one takes its
                    // description from R.string.cd_more_options through ca.z1_2.a.
                    b1.p7_2.b(ca.jg.a(), ca.z1_2.a(R.string.cd_more_options, composer), androidx.compose.foundation.layout.d_2.p(modifier, 18f), tint, composer, 384, 0)
                }
            }
            12 /* deleteNoteTitle */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.title_delete_note, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            13 /* deleteNoteConfirmation */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.msg_delete_note_confirm, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            14 /* blockLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.btn_block, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            15 /* muteThreadLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.btn_mute_thread, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            16 /* addToListLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.btn_add_to_list, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            17 /* deleteLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.btn_delete, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            18 /* shareButtonLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.btn_share, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            19 /* copyNoteIdButtonLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.btn_copy_note_id, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            20 /* copyNoteJsonButtonLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b(ca.z1_2.a(R.string.btn_copy_note_json, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            21 /* emptyContent */ -> {
                // Nothing is emitted; the branch keeps only the shared composer.C() and
                // composer.Q() check.
                if ((changed and 3) == 2 && composer.C()) composer.Q() else Unit
            }
            22 /* nostrLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    // Branches 22, 24 and 25 pass literal text and put 6 in the slot where the
                    // resource-backed labels put 0.
                    ue_2.b("Nostr", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            23 /* qrIcon */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    // Branches 23 and 26 pass null as the content description for their icons.
                    b1.p7_2.b(da.t6_2.a(), null, androidx.compose.foundation.layout.d_2.p(modifier, 18f), 0L, composer, 432, 8)
                }
            }
            24 /* lightningLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b("Lightning", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            25 /* scanLabel */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    ue_2.b("Scan", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            26 /* cameraIcon */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    b1.p7_2.b(da.a7_2.a(), null, androidx.compose.foundation.layout.d_2.p(modifier, 18f), 0L, composer, 432, 8)
                }
            }
            27 /* copyIcon */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    b1.p7_2.b(ca.rf_2.a(), "Copy", androidx.compose.foundation.layout.d_2.p(modifier, 18f), 0L, composer, 432, 8)
                }
            }
            28 /* closeIconDescribed */ -> {
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    b1.p7_2.b(ca.pf.a(), ca.z1_2.a(R.string.cd_close, composer), null, 0L, composer, 0, 12)
                }
            }
            else /* copyNpubIcon */ -> {
                // Catches index 29, used by copyNpubIcon, and any other unmatched value, so an
                // out-of-range index still draws this icon.
                if ((changed and 3) == 2 && composer.C()) composer.Q()
                else {
                    // Uses the same ca.rf_2 icon as branch 27, but with a resource description and
                    // 384 instead of 432.
                    b1.p7_2.b(ca.rf_2.a(), ca.z1_2.a(R.string.cd_copy_npub, composer),
                        androidx.compose.foundation.layout.d_2.p(modifier, 18f), 0L, composer, 384, 8)
                }
            }
        }
    }

    companion object {
        @JvmField val shareNoteLabel = NoteActionComposables(0)
        @JvmField val copyNoteIdLabel = NoteActionComposables(1)
        @JvmField val copyNoteJsonLabel = NoteActionComposables(2)
        @JvmField val previousImageIcon = NoteActionComposables(3)
        @JvmField val nextImageIcon = NoteActionComposables(4)
        @JvmField val liveLabel = NoteActionComposables(5)
        @JvmField val rebroadcastLabel = NoteActionComposables(6)
        @JvmField val publicationDetailsLabel = NoteActionComposables(7)
        @JvmField val pasteBlockedWarning = NoteActionComposables(8)
        @JvmField val closeButton = NoteActionComposables(9)
        @JvmField val expandIcon = NoteActionComposables(10)
        @JvmField val moreOptionsIcon = NoteActionComposables(11)
        @JvmField val deleteNoteTitle = NoteActionComposables(12)
        @JvmField val deleteNoteConfirmation = NoteActionComposables(13)
        @JvmField val blockLabel = NoteActionComposables(14)
        @JvmField val muteThreadLabel = NoteActionComposables(15)
        @JvmField val addToListLabel = NoteActionComposables(16)
        @JvmField val deleteLabel = NoteActionComposables(17)
        @JvmField val shareButtonLabel = NoteActionComposables(18)
        @JvmField val copyNoteIdButtonLabel = NoteActionComposables(19)
        @JvmField val copyNoteJsonButtonLabel = NoteActionComposables(20)
        @JvmField val emptyContent = NoteActionComposables(21)
        @JvmField val nostrLabel = NoteActionComposables(22)
        @JvmField val qrIcon = NoteActionComposables(23)
        @JvmField val lightningLabel = NoteActionComposables(24)
        @JvmField val scanLabel = NoteActionComposables(25)
        @JvmField val cameraIcon = NoteActionComposables(26)
        @JvmField val copyIcon = NoteActionComposables(27)
        @JvmField val closeIconDescribed = NoteActionComposables(28)
        @JvmField val copyNpubIcon = NoteActionComposables(29)
    }
}
