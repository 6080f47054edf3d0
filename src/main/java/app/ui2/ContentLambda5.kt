/*
 * Draws one of many small UI pieces, picked by the index given at construction: drawer texts and
 * icons, badge labels, loading rows, media controls and dialog titles. The companion holds one
 * shared instance for each index. invoke casts its two arguments to a composer and a flags number.
 * It then either calls composer.Q() or emits content. Most branches emit a single text through
 * b1.ue_2.b or a single icon through b1.p7_2.b or b1.p7_2.a. A few open a row or column node and
 * emit children into it. Two icon branches build a vector path on first use and store it in a
 * static field, so later invocations reuse the stored value.
 */
package app.ui2

import app.nav.ScreenUtils
import de.rtard.wisp.R
import e2.*
import f1.*
import y1.*
import e3.*
import b1.k
import b1.l
import b1.s
import b1.o
import b1.h
import b1.d
import b1.b

/**
 * Composable content lambdas merged into one class; [index] selects which one runs.
 */
class ContentLambda5(val index: Int) : Function2<Any?, Any?, Any> {
    /**
     * Both parameters are Any? so the class can implement Function2. Every branch casts
     * composerObj to f1.p_2 and changedFlags to Number, so a null or wrong-typed argument makes
     * the cast throw. Every branch returns Unit.
     */
    override fun invoke(composerObj: Any?, changedFlags: Any?): Any {
        // Base value that the padding and size helpers below chain from. Branches that pass null
        // or use androidx.compose.foundation.layout.d_2.c instead do not read it.
        val modifier = r1.n_2.a
        val unit = Unit
        return when (index) {
            28 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                // Content is skipped only when both conditions hold: the low two bits of the flags
                // equal 2, and composer.C() returns true. For example, flags 6 gives 6 and 3 = 2,
                // so C() is consulted. Flags 1 gives 1, so content is emitted. Because of &&, C()
                // is never called when the bits differ. Every branch repeats this same test.
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The label is resolved from a string resource through ca.z1_2.a with the
                    // composer, not taken from a literal. Only the text and the composer are set;
                    // every other slot gets null, 0 or false.
                    b1.ue_2.b(ca.z1_2.a(R.string.drawer_settings, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                unit
            }
            27 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same text pattern as the settings branch, with the drawer_tor resource.
                    b1.ue_2.b(ca.z1_2.a(R.string.drawer_tor, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                unit
            }
            26 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Icon from da.a0_2.a() with a null content description and no modifier. It
                    // uses the same 48, 12 trailing pair as the other plain icons.
                    b1.p7_2.b(da.a0_2.a(), null, null, 0L, composer, 48, 12)
                }
                unit
            }
            25 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Drafts label, resolved the same way as the other drawer strings.
                    b1.ue_2.b(ca.z1_2.a(R.string.drawer_drafts, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                unit
            }
            24 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Icon vector is built once and cached
                    var icon = da.i0_2.a
                    // Despite its name, modifier2 holds the icon. It is the value passed to
                    // b1.p7_2.b on both the cached path and the freshly built path.
                    var modifier2 = icon
                    if (icon == null) {
                        // The four 24.0f values match the coordinate range the path uses: every
                        // point below stays between 0 and 24.
                        val builder = e2.e_2("Outlined.FormatListBulleted", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val sourceId = e2.i0_2.a
                        // brushColor wraps y1.v_2.b through y1.u0_2. It is the colour handed to
                        // e2.e_2.a together with the finished path.
                        val brushColor = y1.u0_2(y1.v_2.b)
                        // The path has six groups. Three start near x 4, at y 10.5, 4.5 and 16.5.
                        // Three start at x 7, at y 19, 13 and 5.
                        val pb = ScreenUtils.makeMovedPath(4.0f, 10.5f)
                        pb.l(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
                        pb.u(0.67f, 1.5f, 1.5f, 1.5f)
                        pb.u(1.5f, -0.67f, 1.5f, -1.5f)
                        pb.u(-0.67f, -1.5f, -1.5f, -1.5f)
                        // Each group ends with pb.j() before pb.r opens the next one. Keep that
                        // pairing when editing coordinates, or adjacent groups run together.
                        pb.j()
                        pb.r(4.0f, 4.5f)
                        pb.l(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
                        pb.t(3.17f, 7.5f, 4.0f, 7.5f)
                        pb.t(5.5f, 6.83f, 5.5f, 6.0f)
                        pb.t(4.83f, 4.5f, 4.0f, 4.5f)
                        pb.j()
                        pb.r(4.0f, 16.5f)
                        pb.l(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f)
                        pb.u(0.68f, 1.5f, 1.5f, 1.5f)
                        pb.u(1.5f, -0.68f, 1.5f, -1.5f)
                        pb.u(-0.67f, -1.5f, -1.5f, -1.5f)
                        pb.j()
                        // First of the three groups that start at x 7. Each uses the same 14.0f
                        // and 2.0f step values.
                        pb.r(7.0f, 19.0f)
                        pb.o(14.0f)
                        pb.y(-2.0f)
                        pb.p(7.0f, 17.0f)
                        pb.y(2.0f)
                        pb.j()
                        pb.r(7.0f, 13.0f)
                        pb.o(14.0f)
                        pb.y(-2.0f)
                        pb.p(7.0f, 11.0f)
                        pb.y(2.0f)
                        pb.j()
                        pb.r(7.0f, 5.0f)
                        pb.y(2.0f)
                        pb.o(14.0f)
                        // The last group is finished by ScreenUtils.addLineSegment from (21, 5) to
                        // (7, 5) instead of by more pb calls, and it gets no pb.j().
                        ScreenUtils.addLineSegment(pb, 21.0f, 5.0f, 7.0f, 5.0f)
                        // The path must be attached to the builder before builder.b() runs.
                        // Otherwise the stored icon has no shape.
                        e2.e_2.a(builder, pb.a, 0, brushColor)
                        icon = builder.b()
                        // Writing the result back makes later invocations find a non-null value at
                        // da.i0_2.a and skip the whole build.
                        da.i0_2.a = icon
                        modifier2 = icon
                    }
                    // Drawn with no content description and the same trailing 48, 12 as the other
                    // plain icons.
                    b1.p7_2.b(modifier2, null, null, 0L, composer, 48, 12)
                }
                unit
            }
            23 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Lists label from the drawer_lists resource.
                    b1.ue_2.b(ca.z1_2.a(R.string.drawer_lists, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                unit
            }
            22 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Icon vector is built once and cached
                    var icon = da.c0_2.a
                    var modifier2 = icon
                    if (icon == null) {
                        val builder = e2.e_2("Outlined.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val sourceId = e2.i0_2.a
                        val brushColor = y1.u0_2(y1.v_2.b)
                        // The outline starts at (22, 6) and goes around the frame through the pb.l
                        // steps.
                        val pb = ScreenUtils.makeMovedPath(22.0f, 6.0f)
                        pb.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        pb.p(4.0f, 4.0f)
                        pb.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pb.y(12.0f)
                        pb.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pb.o(16.0f)
                        pb.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        // A ComposeHelpers call sits in the middle of the first group, between
                        // pb.l and pb.q steps. Moving it changes where the following pb.q segments
                        // begin.
                        ComposeHelpers.strokePath(pb, 22.0f, 6.0f, 20.0f, 6.0f)
                        pb.q(-8.0f, 5.0f)
                        pb.q(-8.0f, -5.0f)
                        pb.o(16.0f)
                        pb.j()
                        // Second group, from (20, 18). It also ends with pb.j() before the path is
                        // attached.
                        pb.r(20.0f, 18.0f)
                        pb.p(4.0f, 18.0f)
                        pb.p(4.0f, 8.0f)
                        pb.q(8.0f, 5.0f)
                        pb.q(8.0f, -5.0f)
                        pb.y(10.0f)
                        pb.j()
                        e2.e_2.a(builder, pb.a, 0, brushColor)
                        icon = builder.b()
                        // Stored so that only the first invocation builds this vector.
                        da.c0_2.a = icon
                        modifier2 = icon
                    }
                    b1.p7_2.b(modifier2, null, null, 0L, composer, 48, 12)
                }
                unit
            }
            21 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Messages label from the nav_messages resource.
                    b1.ue_2.b(ca.z1_2.a(R.string.nav_messages, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                unit
            }
            20 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Plain icon from da.g7_2.a(), drawn with the same arguments as the other
                    // icon-only branches.
                    b1.p7_2.b(da.g7_2.a(), null, null, 0L, composer, 48, 12)
                }
                unit
            }
            19 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val icon = da.a7_2.a()
                    // The local named cd holds the integer 384, which goes into the flags slot.
                    // The content description is the string read on the next line.
                    val cd = 384
                    val contentDescription = ca.z1_2.a(R.string.cd_show_qr_code, composer)
                    // The icon gets a 24f value chained from the base modifier.
                    val modifier2 = androidx.compose.foundation.layout.d_2.p(modifier, 24f)
                    // Theme colours are read through composer.k with b1.z2_2.a and cast to
                    // b1.x2_2. Field s becomes the tint.
                    val sColors = composer.k(b1.z2_2.a) as b1.x2_2
                    val tint = sColors.s
                    b1.p7_2.b(icon, contentDescription, modifier2, tint, composer, cd, 0)
                }
                unit
            }
            18 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Badge labels (branches 2, 3, 16, 17 and 18) all take text style field o from
                    // b1.xf, read through composer.k(b1.yf.a).
                    val sTypo = composer.k(b1.yf.a) as b1.xf
                    val t = sTypo.o
                    // Every badge label uses this same 6f, 2f call, so a change here affects only
                    // this label unless repeated in the others.
                    val mod = androidx.compose.foundation.layout.a_2.o(modifier, 6f, 2f)
                    // LIVE uses the fixed value y1.v_2.c instead of a theme colour, and passes 438
                    // where the other badges pass 54.
                    val c = y1.v_2.c
                    val flagsStr = 438
                    // Badge texts are hard-coded literals, not string resources.
                    b1.ue_2.b("LIVE", mod, c, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, t, composer, flagsStr, 0, 65528)
                }
                unit
            }
            17 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val sTypo = composer.k(b1.yf.a) as b1.xf
                    val t = sTypo.o
                    val sColors = composer.k(b1.z2_2.a) as b1.x2_2
                    // MUSIC and ARTICLE both use theme colour field d.
                    val c = sColors.d
                    val mod = androidx.compose.foundation.layout.a_2.o(modifier, 6f, 2f)
                    val flagsStr = 54
                    b1.ue_2.b("MUSIC", mod, c, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, t, composer, flagsStr, 0, 65528)
                }
                unit
            }
            16 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val sTypo = composer.k(b1.yf.a) as b1.xf
                    val t = sTypo.o
                    val sColors = composer.k(b1.z2_2.a) as b1.x2_2
                    val c = sColors.d
                    val mod = androidx.compose.foundation.layout.a_2.o(modifier, 6f, 2f)
                    val flagsStr = 54
                    // Same call shape as MUSIC; only the literal differs.
                    b1.ue_2.b("ARTICLE", mod, c, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, t, composer, flagsStr, 0, 65528)
                }
                unit
            }
            15 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // 14.0f is used twice: for the row's padding modifier and, twice over, for the
                    // spinner modifier below.
                    val padding = 14.0f
                    val alignment = r1.b_2.l
                    val mod = androidx.compose.foundation.layout.a_2.n(modifier, padding)
                    // Row measuring comes from g0.g1_2.b with arrangement g0.i_2.a and alignment
                    // r1.b_2.l.
                    val rowMeasure = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
                    // Emit the layout node and apply its measure policy, locals and modifier
                    val h = composer.P
                    // h is read from composer.P before the node opens. It is compared with
                    // composer.M() further down.
                    val comp = composer.m()
                    val modFinal = r1.a_2.c(composer, mod)
                    val factory = q2.j_2.b
                    // Every branch that calls composer.a0() ends with composer.p(true) after its
                    // last child. New children belong between the two calls.
                    composer.a0()
                    // composer.O selects the branch: when true, composer.l is given the factory
                    // q2.j_2.b; otherwise composer.j0() runs.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    // The three f1.d_2.Y calls apply q2.j_2.f with the measure value, q2.j_2.e
                    // with composer.m(), and q2.j_2.d with the final modifier. The hash step is
                    // placed between the second and third.
                    f1.d_2.Y(q2.j_2.f, composer, rowMeasure)
                    f1.d_2.Y(q2.j_2.e, composer, comp)
                    val setHash = q2.j_2.g
                    // The hash step runs only when composer.O is true or composer.M() no longer
                    // equals h.
                    if (composer.O || composer.M() != h) {
                        ComposeHelpers.emitTwoCalls(h, composer, h, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, modFinal)
                    // The spinner modifier chains d_2.t and then d_2.g from the base modifier,
                    // each with the same 14f.
                    val spinnerMod = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.t(modifier, padding), padding)
                    val localColors = b1.z2_2.a
                    val loadingColor = (composer.k(localColors) as b1.x2_2).s
                    // The spinner colour is theme field s passed through y1.v_2.c with 0.5f. The
                    // text below uses field s directly.
                    b1.xa_2.a(2f, 0, 390, 24, y1.v_2.c(loadingColor, 0.5f), 0L, composer, spinnerMod)
                    // Spacer with an 8f d_2.t modifier, placed between the spinner and the text.
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 8f))
                    val typoBody = (composer.k(b1.yf.a) as b1.xf).k
                    val secondaryColor = (composer.k(localColors) as b1.x2_2).s
                    // Loading texts are English literals with body style field k.
                    b1.ue_2.b("Loading article...", null, secondaryColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typoBody, composer, 6, 0, 65530)
                    composer.p(true)
                }
                unit
            }
            14 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val padding = 14.0f
                    val alignment = r1.b_2.l
                    val mod = androidx.compose.foundation.layout.a_2.n(modifier, padding)
                    val rowMeasure = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
                    // Same row as branch 15. Only the literal differs.
                    val h = composer.P
                    val comp = composer.m()
                    val modFinal = r1.a_2.c(composer, mod)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, rowMeasure)
                    f1.d_2.Y(q2.j_2.e, composer, comp)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != h) {
                        ComposeHelpers.emitTwoCalls(h, composer, h, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, modFinal)
                    val spinnerMod = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.t(modifier, padding), padding)
                    val localColors = b1.z2_2.a
                    val loadingColor = (composer.k(localColors) as b1.x2_2).s
                    b1.xa_2.a(2f, 0, 390, 24, y1.v_2.c(loadingColor, 0.5f), 0L, composer, spinnerMod)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 8f))
                    val typoText = (composer.k(b1.yf.a) as b1.xf).k
                    val primaryColor = (composer.k(localColors) as b1.x2_2).s
                    // The same text and layout appear in branch 13, so loadingNote and
                    // loadingNoteAlt render identically.
                    val textLabel = "Loading note..."
                    val flagsText = 65530
                    b1.ue_2.b(textLabel, null, primaryColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typoText, composer, 6, 0, flagsText)
                    composer.p(true)
                }
                unit
            }
            13 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val padding = 14.0f
                    val alignment = r1.b_2.l
                    // Duplicate of branch 14's row, with the same 14f padding and spinner.
                    val mod = androidx.compose.foundation.layout.a_2.n(modifier, padding)
                    val rowMeasure = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
                    val h = composer.P
                    val comp = composer.m()
                    val modFinal = r1.a_2.c(composer, mod)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, rowMeasure)
                    f1.d_2.Y(q2.j_2.e, composer, comp)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != h) {
                        ComposeHelpers.emitTwoCalls(h, composer, h, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, modFinal)
                    val spinnerMod = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.t(modifier, padding), padding)
                    val localColors = b1.z2_2.a
                    val loadingColor = (composer.k(localColors) as b1.x2_2).s
                    b1.xa_2.a(2f, 0, 390, 24, y1.v_2.c(loadingColor, 0.5f), 0L, composer, spinnerMod)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 8f))
                    val typoText = (composer.k(b1.yf.a) as b1.xf).k
                    val primaryColor = (composer.k(localColors) as b1.x2_2).s
                    // Identical literal to branch 14.
                    val textLabel = "Loading note..."
                    val flagsText = 65530
                    b1.ue_2.b(textLabel, null, primaryColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typoText, composer, 6, 0, flagsText)
                    composer.p(true)
                }
                unit
            }
            12 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val resource = R.string.lightning_invoice_dialog_title
                    // Dialog title from lightning_invoice_dialog_title, in the plain text form
                    // used by the drawer labels.
                    b1.ue_2.b(ca.z1_2.a(resource, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                unit
            }
            11 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The column starts from androidx.compose.foundation.layout.d_2.c instead of
                    // chaining from the base modifier.
                    val mod = androidx.compose.foundation.layout.d_2.c
                    val alignment = r1.b_2.p
                    val colArrangement = g0.i_2.e
                    // Column measuring uses g0.q_2.a with arrangement g0.i_2.e and alignment
                    // r1.b_2.p, passing 54 where the rows pass 48.
                    val colMeasure = g0.q_2.a(colArrangement, alignment, composer, 54)
                    val h = composer.P
                    val comp = composer.m()
                    val modFinal = r1.a_2.c(composer, mod)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, colMeasure)
                    f1.d_2.Y(q2.j_2.e, composer, comp)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != h) {
                        ComposeHelpers.emitTwoCalls(h, composer, h, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, modFinal)
                    // Drawable icons go through ba.wg.a with a resource id and the composer. The
                    // result feeds b1.p7_2.a, the painter form, not b1.p7_2.b.
                    val pipPainter = ba.wg.a(R.drawable.ic_pip, composer)
                    val pipMod = androidx.compose.foundation.layout.d_2.p(modifier, 36f)
                    val localColors = b1.z2_2.a
                    val tint = (composer.k(localColors) as b1.x2_2).s
                    // This local shadows the changed-flags value, so flags below means 432, not
                    // the invoke argument.
                    val flags = 432
                    b1.p7_2.a(pipPainter, null, pipMod, tint, composer, flags, 0)
                    // The columns use d_2.g for the 8f spacer, while the rows use d_2.t.
                    val spacerMod = androidx.compose.foundation.layout.d_2.g(modifier, 8f)
                    g0.b_2.b(composer, spacerMod)
                    val t = 6
                    // Column captions use text style field l instead of the field k used in the
                    // rows.
                    val typo = (composer.k(b1.yf.a) as b1.xf).l
                    val colorPrimary = (composer.k(localColors) as b1.x2_2).s
                    val text = "Playing in mini player"
                    val textFlags = 65530
                    b1.ue_2.b(text, null, colorPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typo, composer, t, 0, textFlags)
                    composer.p(true)
                }
                unit
            }
            10 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same column as branch 11, with a vector play icon in place of the
                    // mini-player drawable.
                    val mod = androidx.compose.foundation.layout.d_2.c
                    val alignment = r1.b_2.p
                    val colArrangement = g0.i_2.e
                    val colMeasure = g0.q_2.a(colArrangement, alignment, composer, 54)
                    val h = composer.P
                    val comp = composer.m()
                    val modFinal = r1.a_2.c(composer, mod)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, colMeasure)
                    f1.d_2.Y(q2.j_2.e, composer, comp)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != h) {
                        ComposeHelpers.emitTwoCalls(h, composer, h, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, modFinal)
                    val playIcon = ca.rg.a()
                    // cd is the integer 432 for the flags slot. The description is the literal on
                    // the next line.
                    val cd = 432
                    val contentDesc = "Load video"
                    // The icon gets 48f here, compared with 36f for the mini-player drawable in
                    // branch 11.
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(modifier, 48f)
                    val localColors = b1.z2_2.a
                    val tintColor = (composer.k(localColors) as b1.x2_2).s
                    b1.p7_2.b(playIcon, contentDesc, iconModifier, tintColor, composer, cd, 0)
                    val spacerMod = androidx.compose.foundation.layout.d_2.g(modifier, 8f)
                    g0.b_2.b(composer, spacerMod)
                    val t = 6
                    val typo = (composer.k(b1.yf.a) as b1.xf).l
                    val colorPrimary = (composer.k(localColors) as b1.x2_2).s
                    // Caption shown under the play icon; its style and colour match branch 11.
                    val text = "Tap to load"
                    val textFlags = 65530
                    b1.ue_2.b(text, null, colorPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typo, composer, t, 0, textFlags)
                    composer.p(true)
                }
                unit
            }
            9 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Media-control icons (branches 7, 8 and 9) pair a drawable with a literal
                    // content description and pass 48, 12.
                    val cd = "Mini player"
                    val iconId = R.drawable.ic_pip
                    val pipPainter = ba.wg.a(iconId, composer)
                    val flags = 48
                    val defaults = 12
                    b1.p7_2.a(pipPainter, cd, null, 0L, composer, flags, defaults)
                }
                unit
            }
            8 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Fullscreen control, built like the mini-player icon.
                    val cd = "Fullscreen"
                    val iconId = R.drawable.ic_fullscreen
                    val fullscreenPainter = ba.wg.a(iconId, composer)
                    val flags = 48
                    val defaults = 12
                    b1.p7_2.a(fullscreenPainter, cd, null, 0L, composer, flags, defaults)
                }
                unit
            }
            7 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Download control icon. Branch 6 provides the matching text.
                    val cd = "Download"
                    val iconId = R.drawable.ic_download
                    val downloadPainter = ba.wg.a(iconId, composer)
                    val flags = 48
                    val defaults = 12
                    b1.p7_2.a(downloadPainter, cd, null, 0L, composer, flags, defaults)
                }
                unit
            }
            6 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val label = "Download"
                    // Text-only labels with literals pass 6 where the resource-based labels pass
                    // 0.
                    val flags = 6
                    val defaults = 131070
                    b1.ue_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, flags, 0, defaults)
                }
                unit
            }
            5 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Copy URL label, same shape as the Download label.
                    val label = "Copy URL"
                    val flags = 6
                    val defaults = 131070
                    b1.ue_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, flags, 0, defaults)
                }
                unit
            }
            4 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // iconParent is the 16f row padding, not an icon size.
                    val iconParent = 16f
                    val alignment = r1.b_2.l
                    val mod = androidx.compose.foundation.layout.a_2.n(modifier, iconParent)
                    val arrangement = g0.i_2.a
                    // Same arrangement and alignment as the loading rows, with 16f padding instead
                    // of 14f.
                    val rowMeasure = g0.g1_2.b(arrangement, alignment, composer, 48)
                    // Emit the layout node and apply its measure policy, locals and modifier
                    val h = composer.P
                    val comp = composer.m()
                    val modFinal = r1.a_2.c(composer, mod)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    // Named locals hold the same q2.j_2 fields that the other node branches pass
                    // inline. The call order is the same.
                    val measurePolicy = q2.j_2.f
                    f1.d_2.Y(measurePolicy, composer, rowMeasure)
                    val setCompose = q2.j_2.e
                    f1.d_2.Y(setCompose, composer, comp)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != h) {
                        ComposeHelpers.emitTwoCalls(h, composer, h, setHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, composer, modFinal)
                    // The same ca.rg.a() icon as the Load video column, but with no modifier and a
                    // last argument of 4.
                    val playIcon = ca.rg.a()
                    val iconDesc = "Play audio"
                    val iconFlags = 48
                    val localColors = b1.z2_2.a
                    val color = (composer.k(localColors) as b1.x2_2).s
                    b1.p7_2.b(playIcon, iconDesc, null, color, composer, iconFlags, 4)
                    val spacerMod = androidx.compose.foundation.layout.d_2.t(modifier, 8f)
                    // d_2.t spacer, as in the rows.
                    g0.b_2.b(composer, spacerMod)
                    val typo = (composer.k(b1.yf.a) as b1.xf).k
                    val colorPrimary = (composer.k(localColors) as b1.x2_2).s
                    val textLabel = "Tap to play audio"
                    val textFlags = 6
                    val textDefaults = 65530
                    // Caption uses style k and colour s, as in the loading rows.
                    b1.ue_2.b(textLabel, null, colorPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typo, composer, textFlags, 0, textDefaults)
                    composer.p(true)
                }
                unit
            }
            3 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val sTypo = composer.k(b1.yf.a) as b1.xf
                    val t = sTypo.o
                    val sColors = composer.k(b1.z2_2.a) as b1.x2_2
                    // EMOJI PACK uses theme colour field b.
                    val c = sColors.b
                    val mod = androidx.compose.foundation.layout.a_2.o(modifier, 6f, 2f)
                    val flagsStr = 54
                    b1.ue_2.b("EMOJI PACK", mod, c, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, t, composer, flagsStr, 0, 65528)
                }
                unit
            }
            2 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val sTypo = composer.k(b1.yf.a) as b1.xf
                    val t = sTypo.o
                    val sColors = composer.k(b1.z2_2.a) as b1.x2_2
                    // ENDED uses theme colour field s, the same field used for tints elsewhere.
                    val c = sColors.s
                    val mod = androidx.compose.foundation.layout.a_2.o(modifier, 6f, 2f)
                    val flagsStr = 54
                    b1.ue_2.b("ENDED", mod, c, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, t, composer, flagsStr, 0, 65528)
                }
                unit
            }
            1 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val text = "Zap Receipt Inspector"
                    // This is the only branch that fills the sixth slot, with e3.k.g. It pairs
                    // that with style field h, flags 196614 and 65502.
                    val textFlags = 196614
                    val sTypo = composer.k(b1.yf.a) as b1.xf
                    b1.ue_2.b(text, null, 0L, 0L, null, e3.k.g, null, 0L, null, 0L, 0, false, 0, 0, sTypo.h, composer, textFlags, 0, 65502)
                }
                unit
            }
            0 -> {
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Vector from ca.rf_2.a(), with a resource-based description and an 18f
                    // modifier.
                    val icon = ca.rf_2.a()
                    val cd = R.string.cd_copy_hex_pubkey
                    val contentDesc = ca.z1_2.a(cd, composer)
                    val modifierIcon = androidx.compose.foundation.layout.d_2.p(modifier, 18f)
                    val iconFlags = 384
                    // Tint is 0L and the last argument is 8. Other tinted icons read colour field
                    // s instead.
                    b1.p7_2.b(icon, contentDesc, modifierIcon, 0L, composer, iconFlags, 8)
                }
                unit
            }
            else -> {
                // Reached by index 29 and by any index outside 0 to 28. It draws the da.h7_2.a()
                // icon.
                val composer = composerObj as f1.p_2
                val flags = changedFlags as Number
                if ((flags.toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    b1.p7_2.b(da.h7_2.a(), null, null, 0L, composer, 48, 12)
                }
                unit
            }
        }
    }

    /**
     * One shared instance per index. Callers reuse these vals instead of constructing new ones,
     * and each name just fixes the index its branch handles.
     */
    companion object {
        val copyHexPubkeyItem = ContentLambda5(0)
        val zapReceiptInspector = ContentLambda5(1)
        val endedLabel = ContentLambda5(2)
        val emojiPackLabel = ContentLambda5(3)
        val playAudioButton = ContentLambda5(4)
        val copyUrlLabel = ContentLambda5(5)
        val downloadLabel = ContentLambda5(6)
        val downloadIcon = ContentLambda5(7)
        val fullscreenIcon = ContentLambda5(8)
        val miniPlayerIcon = ContentLambda5(9)
        val loadVideoButton = ContentLambda5(10)
        val playingMiniPlayerLabel = ContentLambda5(11)
        val lightningInvoiceTitle = ContentLambda5(12)
        /**
         * loadingNote and loadingNoteAlt map to 13 and 14, which draw the same row.
         */
        val loadingNote = ContentLambda5(13)
        val loadingNoteAlt = ContentLambda5(14)
        val loadingArticle = ContentLambda5(15)
        val articleLabel = ContentLambda5(16)
        val musicLabel = ContentLambda5(17)
        val liveLabel = ContentLambda5(18)
        val showQrCodeItem = ContentLambda5(19)
        /**
         * Index 20 draws the da.g7_2.a() icon.
         */
        val qrIcon = ContentLambda5(20)
        val messagesTitle = ContentLambda5(21)
        val emailIcon = ContentLambda5(22)
        val listsTitle = ContentLambda5(23)
        val listIcon = ContentLambda5(24)
        val draftsItem = ContentLambda5(25)
        val miscIcon = ContentLambda5(26)
        /**
         * Uses the drawer_tor string.
         */
        val torItem = ContentLambda5(27)
        val settingsItem = ContentLambda5(28)
        /**
         * Index 29 has no case of its own, so it uses the else branch.
         */
        val fallbackIcon = ContentLambda5(29)
    }
}
