/*
 * Computes one of two pulse effects on p1, chosen by which constructor ran: the (Long, g0_2)
 * constructor sets variantType 0 and the (d_2, Long) one sets 1. Variant 1 derives four staggered
 * rings and a fading center dot from animProgress.d() read as a Float, and passes each one to
 * a2.e_2.a0. Variant 0 builds a two-entry color list whose first entry is targetColor at the alpha
 * held in progress.value, and hands it through pc.a_2.A to a2.e_2.x.
 */
package app.wallet.ui

import f1.*
import x1.*
import y1.*
import a2.*
import y.*

class PulseCanvas : Function1<a2.e_2, Unit> {
    private val variantType: Int
    private val targetColor: Long
    // Typed Any because the two constructors take different types; invoke casts it back according
    // to variantType.
    private val progress: Any

    constructor(targetColor: Long, progress: y.g0_2<*, *>) {
        variantType = 0
        this.targetColor = targetColor
        this.progress = progress
    }

    constructor(progress: y.d_2<*, *>, targetColor: Long) {
        variantType = 1
        this.progress = progress
        this.targetColor = targetColor
    }

    override fun invoke(p1: a2.e_2) {
        if (variantType == 1) {
            val animProgress = progress as y.d_2<*, *>
            val minDimension = minOf(x1.f_2.d(p1.m()), x1.f_2.b(p1.m())) / 2f
            val centerX = x1.f_2.d(p1.m()) / 2f
            val centerY = x1.f_2.b(p1.m()) / 2f

            // Ring pulses
            val ringCount = 4
            for (i in 0 until ringCount) {
                // Offset each ring's start time
                val offset = i.toFloat() * 0.15f
                // Each ring is remapped to its own 0..1 range. With progress 0.5, ring 2 (offset
                // 0.3) gets (0.5 - 0.3) / 0.7 ≈ 0.29, and ring 3 (offset 0.45) gets ≈ 0.09.
                val ringProgress = (((animProgress.d() as Number).toFloat() - offset) / (1f - offset)).coerceIn(0f, 1f)

                // A ring whose offset is above the current progress clamps to 0 and is skipped, so
                // the rings start one after another.
                if (ringProgress <= 0f) continue

                // Expand from center — starts small, grows outward
                val radius = minDimension * (0.1f + ringProgress * 0.9f)

                // Fade in, then out as it expands
                val alpha = (if (ringProgress < 0.3f) {
                    ringProgress / 0.3f  // fade in quickly
                } else {
                    1f - (ringProgress - 0.3f) / 0.7f  // fade out slowly
                }).coerceIn(0f, 1f)

                // Ring i keeps 1, 0.8, 0.6 or 0.4 of its alpha. Ring 2 at ringProgress 0.29 has
                // alpha ≈ 0.95, which becomes ≈ 0.57 here and is scaled by a further 0.8 for the
                // color.
                val ringAlpha = alpha * (1f - i.toFloat() * 0.2f)  // later rings are fainter

                // Later rings get thinner strokes
                val strokeWidth = (4f - i * 0.6f).coerceAtLeast(1.5f)

                a2.e_2.a0(
                    p1,
                    y1.v_2.c(targetColor, ringAlpha * 0.8f),
                    radius,
                    ca.sc_2.a(centerX, centerY),
                    a2.i_2(p1.c() * strokeWidth, 0.0f, 0, 0, 30),
                    0,
                    104
                )
            }

            // Solid center dot that fades out
            val dotAlpha = (1f - (animProgress.d() as Number).toFloat()).coerceIn(0f, 1f)
            if (dotAlpha > 0f) {
                // Soft glow
                a2.e_2.a0(
                    p1,
                    y1.v_2.c(targetColor, 0.3f * dotAlpha),
                    24f,
                    ca.sc_2.a(centerX, centerY),
                    null,
                    0,
                    120
                )
                // Core
                a2.e_2.a0(
                    p1,
                    y1.v_2.c(targetColor, dotAlpha),
                    10f,
                    ca.sc_2.a(centerX, centerY),
                    null,
                    0,
                    120
                )
                // Bright dot
                a2.e_2.a0(
                    p1,
                    y1.v_2.c(y1.v_2.c, dotAlpha),
                    4f,
                    ca.sc_2.a(centerX, centerY),
                    null,
                    0,
                    120
                )
            }
        } else {
            val currentProgress = progress as f1.l2_2<*>
            // maxRadius is half of x1.f_2.c(p1.m()) and is passed both to pc.a_2.A and to
            // a2.e_2.x.
            val maxRadius = x1.f_2.c(p1.m()) / 2f

            a2.e_2.x(
                p1,
                pc.a_2.A(
                    listOf(
                        y1.v_2(y1.v_2.c(targetColor, (currentProgress.value as Number).toFloat())),
                        y1.v_2(y1.v_2.f)
                    ),
                    p1.y0(),
                    maxRadius,
                    8
                ),
                maxRadius,
                0L,
                124
            )
        }
    }
}
