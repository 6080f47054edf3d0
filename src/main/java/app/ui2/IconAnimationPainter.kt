/*
 * Draws one of two burst animations on the a2.e_2 passed to invoke, with mode choosing the branch
 * and progress driving the timeline. Mode 0 draws a ring of double petals around two centre dots;
 * they grow until prog 0.5 and fade after 0.4. Mode 1 layers an early flash, an expanding ring,
 * note-shaped particles from trails and round sparks, and each particle starts after its own
 * delay. The two constructors fill the same fields with different meanings, so the casts in invoke
 * depend on mode.
 */
package app.ui2

import android.support.v4.media.session.b_2
import f1.*
import x1.*
import y1.*
import a2.*
import y.*

class IconAnimationPainter : (Any?) -> Any {

    val mode: Int
    val progress: y.d_2<*, *>
    // extra holds overlayProgress in mode 0 and the sparks state in mode 1. state holds
    // particleScale in mode 0 and trails in mode 1. invoke casts each one to match.
    val extra: Any
    val color: Long
    val state: f1.y0<*>

    /** Mode 0: rotating petal burst; overlayProgress holds the rotation in degrees, particleScale the petal count. */
    constructor(progress: y.d_2<*, *>, overlayProgress: y.d_2<*, *>, color: Long, particleScale: f1.y0<*>) {
        mode = 0
        this.progress = progress
        extra = overlayProgress
        this.color = color
        state = particleScale
    }

    /** Mode 1: flash, ring, note particles (trails) and spark particles (sparks). */
    constructor(progress: y.d_2<*, *>, primaryColor: Long, trails: f1.y0<*>, sparks: f1.y0<*>) {
        mode = 1
        this.progress = progress
        color = primaryColor
        state = trails
        extra = sparks
    }

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val overlayProgress = extra as y.d_2<*, *>
                val scope = p1 as a2.e_2
                val prog = (progress.d() as Number).toFloat()
                val overlay = (overlayProgress.d() as Number).toFloat()
                // fadeIn grows linearly to 1 at prog 0.5, so prog 0.25 gives 0.5. fadeOut stays 1
                // up to prog 0.4 and then falls to 0 at prog 1.0, so prog 0.7 gives 0.5. From prog
                // 1.0 on it is 0 or negative and nothing is drawn.
                val fadeIn = minOf(prog / 0.5f, 1.0f)
                val fadeOut = if (!(prog < 0.4f)) 1.0f - (prog - 0.4f) / 0.6f else 1.0f
                val globalAlpha = fadeOut
                if (!(globalAlpha <= 0.0f)) {
                    val cx = x1.f_2.d(scope.m()) / 2.0f
                    val cy = x1.f_2.b(scope.m()) / 2.0f
                    // With a count of 0 the petal loop is skipped, so the division by
                    // particleCount never runs and only the centre dots are drawn.
                    val particleCount = (state.value as Number).toInt()
                    // Sizes scale with c() and fadeIn. For example, c() = 2 and fadeIn 0.5 give
                    // burstRadius 24 and particleSize 10.
                    val burstRadius = scope.c() * 24.0f * fadeIn
                    val particleSize = scope.c() * 10.0f * fadeIn
                    val baseAngleRad = Math.toRadians(overlay.toDouble()).toFloat()
                    var i = 0
                    while (i < particleCount) {
                        // Petals are spaced evenly around the full circle and then rotated by
                        // overlay degrees. With 6 petals and overlay 30, they sit at 30, 90, 150
                        // degrees and so on.
                        val angle = (i * 6.2831855f) / particleCount + baseAngleRad
                        val ca = Math.cos(angle.toDouble()).toFloat()
                        val sa = Math.sin(angle.toDouble()).toFloat()
                        val perpX = -sa
                        val perpY = ca
                        val px = ca * burstRadius + cx
                        val py = sa * burstRadius + cy
                        val tipDist = burstRadius * 0.55f
                        val finDist = burstRadius * 0.45f
                        // Outer petal
                        val oPath = y1.m0_2.h()
                        oPath.f(cx, cy)
                        // The two c calls mirror each other across the petal axis. The first goes
                        // out from the centre to the tip (px, py) on the +perp side, and the
                        // second returns to the centre on the -perp side, with intermediate points
                        // at 0.45 and 0.55 of the radius.
                        oPath.c(
                            cx + perpX * particleSize * 0.5f + ca * finDist,
                            cy + perpY * particleSize * 0.5f + sa * finDist,
                            cx + perpX * particleSize * 0.3f + ca * tipDist,
                            cy + perpY * particleSize * 0.3f + sa * tipDist,
                            px,
                            py
                        )
                        oPath.c(
                            cx - perpX * particleSize * 0.3f + ca * tipDist,
                            cy - perpY * particleSize * 0.3f + sa * tipDist,
                            cx - perpX * particleSize * 0.5f + ca * finDist,
                            cy - perpY * particleSize * 0.5f + sa * finDist,
                            cx, cy
                        )
                        oPath.a.close()
                        a2.e_2.O(scope, oPath, y1.v_2.c(color, globalAlpha * 0.3f), 0.0f, a2.h_2.a, 52)
                        // Inner petal
                        val iRadius = burstRadius * 0.85f
                        val iSize = 0.85f * particleSize
                        val iTipDist = 0.55f * iRadius
                        val iFinDist = iRadius * 0.45f
                        val iPath = y1.m0_2.h()
                        iPath.f(cx, cy)
                        iPath.c(
                            cx + perpX * iSize * 0.5f + ca * iFinDist,
                            cy + perpY * iSize * 0.5f + sa * iFinDist,
                            cx + perpX * iSize * 0.3f + ca * iTipDist,
                            cy + perpY * iSize * 0.3f + sa * iTipDist,
                            ca * iRadius + cx,
                            sa * iRadius + cy
                        )
                        iPath.c(
                            cx - perpX * iSize * 0.3f + ca * iTipDist,
                            cy - perpY * iSize * 0.3f + sa * iTipDist,
                            cx - perpX * iSize * 0.5f + ca * iFinDist,
                            cy - perpY * iSize * 0.5f + sa * iFinDist,
                            cx, cy
                        )
                        iPath.a.close()
                        a2.e_2.O(scope, iPath, y1.v_2.c(y1.m0_2.d(4284922730L), globalAlpha * 0.8f), 0.0f, a2.h_2.a, 52)
                        i++
                    }
                    // Two concentric centre dots are drawn after every petal: the full radius at
                    // globalAlpha, then 0.6 of that radius at 80%.
                    val dotRadius = scope.c() * 5.0f * fadeIn
                    a2.e_2.a0(scope, y1.v_2.c(y1.m0_2.d(4287349578L), globalAlpha), dotRadius, ca.sc_2.a(cx, cy), null, 0, 120)
                    a2.e_2.a0(scope, y1.v_2.c(y1.m0_2.d(4291681337L), globalAlpha * 0.8f), dotRadius * 0.6f, ca.sc_2.a(cx, cy), null, 0, 120)
                }
            }
            else -> {
                val sparks = extra as f1.l2_2<*>
                val trails = state
                val scope = p1 as a2.e_2
                val prog = (progress.d() as Number).toFloat()
                if (!(prog <= 0.0f)) {
                    val cx = x1.f_2.d(scope.m()) / 2.0f
                    val cy = x1.f_2.b(scope.m()) / 2.0f
                    val primaryColor = color
                    // The flash runs for the first quarter of prog. Its alpha falls from 0.7 to 0
                    // while its radius grows from half to all of 0.4 times x1.f_2.c(m()). At prog
                    // 0.125 the alpha is 0.35.
                    if (prog < 0.25f) {
                        val flashT = prog / 0.25f
                        val alpha = (1.0f - flashT) * 0.7f
                        val radius = (flashT * 0.5f + 0.5f) * (x1.f_2.c(scope.m()) * 0.4f)
                        a2.e_2.x(
                            scope,
                            pc.a_2.A(
                                listOf(
                                    y1.v_2(y1.v_2.c(y1.v_2.c, alpha)),
                                    y1.v_2(y1.v_2.c(primaryColor, alpha * 0.6f)),
                                    y1.v_2(y1.v_2.f)
                                ),
                                ca.sc_2.a(cx, cy), radius, 8
                            ),
                            x1.f_2.c(scope.m()) * 0.4f, 0L, 124
                        )
                    }
                    // The ring runs for the first half of prog and grows from 10·c() by up to 0.45
                    // of x1.f_2.c(m()). Its alpha falls from 0.5 to 0 and its stroke from 4 to 1
                    // times c(). At prog 0.25 the stroke is 2.5·c().
                    if (prog < 0.5f) {
                        val ringT = prog / 0.5f
                        val ringRadius = scope.c() * 10.0f + x1.f_2.c(scope.m()) * 0.45f * ringT
                        val ringAlpha = (1.0f - ringT) * 0.5f
                        val ringStrokeWidth = (4.0f - ringT * 3.0f) * scope.c()
                        a2.e_2.a0(scope, y1.v_2.c(primaryColor, ringAlpha), ringRadius, ca.sc_2.a(cx, cy),
                            a2.i_2(ringStrokeWidth, 0.0f, 0, 0, 30), 0, 104)
                    }
                    for (t in trails.value as List<MediaTrack>) {
                        // Each note's clock starts at its delay and is stretched to end at prog 1.
                        // For example, delay 0.2 at prog 0.6 gives 0.4 / 0.8 = 0.5 before b_2.b
                        // with bounds 0 and 1. Quadratic ease-out then places it at 0.75 of its
                        // distance.
                        val pT = b_2.b((prog - t.delay) / (1.0f - t.delay), 0.0f, 1.0f)
                        if (pT <= 0.0f) continue
                        val flyT = 1.0f - pT
                        val easeOut = 1.0f - flyT * flyT
                        val dist = scope.c() * t.distance * easeOut
                        val pcx = Math.cos(t.angle.toDouble()).toFloat() * dist + cx
                        val pcy = Math.sin(t.angle.toDouble()).toFloat() * dist + cy
                        // pAlpha rises to 1 by pT 0.3 and then eases down to 0.4 at pT 1.
                        // fadeAlpha holds 1 until pT 0.6 and then drops to 0. At pT 0.8 they are
                        // about 0.57 and 0.5.
                        val pAlpha = if (pT < 0.3f) pT / 0.3f else 1.0f - ((pT - 0.3f) / 0.7f) * 0.6f
                        val fadeAlpha = if (pT > 0.6f) 1.0f - ((pT - 0.6f) / 0.4f) else 1.0f
                        if (fadeAlpha <= 0.0f || pAlpha <= 0.0f) continue
                        val noteSize = scope.c() * t.size * pAlpha
                        val noteH = 1.709091f * noteSize
                        val path = app.ui.NoteShapes.notePath(noteSize, noteH, 1.0f)
                        // tx and ty centre the note's box on (pcx, pcy). u is called with them
                        // before drawing and with their negatives in finally, so the pair cancels
                        // even if a draw throws.
                        val tx = pcx - noteSize / 2.0f
                        val ty = pcy - noteH / 2.0f
                        (scope.p0().b as a2.c_2).u(tx, ty)
                        try {
                            // Three passes on the same path: a stroke whose width shrinks with
                            // pAlpha at half of fadeAlpha, a fill at 0.9, and a y1.v_2.c layer at
                            // 0.3.
                            a2.e_2.O(scope, path, y1.v_2.c(primaryColor, fadeAlpha * 0.5f), 0.0f,
                                a2.i_2(scope.c() * 2.0f * pAlpha, 0.0f, 1, 1, 18), 52)
                            a2.e_2.O(scope, path, y1.v_2.c(primaryColor, fadeAlpha * 0.9f), 0.0f, a2.h_2.a, 52)
                            a2.e_2.O(scope, path, y1.v_2.c(y1.v_2.c, fadeAlpha * 0.3f), 0.0f, a2.h_2.a, 52)
                        } finally {
                            (scope.p0().b as a2.c_2).u(-tx, -ty)
                        }
                    }
                    for (sp in sparks.value as List<SparkParticle>) {
                        val pT = b_2.b((prog - sp.delay) / (1.0f - sp.delay), 0.0f, 1.0f)
                        if (pT <= 0.0f) continue
                        val flyT = 1.0f - pT
                        // Sparks use a cubic ease-out, so they cover more ground early: pT 0.5
                        // already gives 0.875 of the distance.
                        val easeOut = 1.0f - flyT * flyT * flyT
                        val dist = scope.c() * sp.distance * easeOut
                        val pcx = Math.cos(sp.angle.toDouble()).toFloat() * dist + cx
                        val pcy = Math.sin(sp.angle.toDouble()).toFloat() * dist + cy
                        // pAlpha stays 1 until pT 0.5 and then falls to 0 at pT 1. Over the same
                        // span the radius shrinks to half of size·c().
                        val pAlpha = if (pT > 0.5f) 1.0f - ((pT - 0.5f) / 0.5f) else 1.0f
                        val r = (1.0f - pT * 0.5f) * (scope.c() * sp.size)
                        if (pAlpha <= 0.0f) continue
                        a2.e_2.a0(scope, y1.v_2.c(y1.v_2.c, pAlpha * 0.9f), r, ca.sc_2.a(pcx, pcy), null, 0, 120)
                        a2.e_2.a0(scope, y1.v_2.c(primaryColor, pAlpha * 0.4f), r * 2.0f, ca.sc_2.a(pcx, pcy), null, 0, 120)
                    }
                }
            }
        }
        return Unit
    }
}
