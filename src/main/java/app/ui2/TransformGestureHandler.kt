/*
 * Reads events in a loop until no change has d set, tracking the gesture in a GestureState that
 * starts as Undetermined. A single moving change drags: once past touchSlop it pans contentOffset
 * if scaleAnim.i() exceeds 1, and otherwise it may start a downward swipe recorded in tracker. Two
 * or more changes switch the gesture to Pinch, which updates scaleAnim and contentOffset. Offsets
 * pass through ZoomOffsets.clamp with contentBounds before ZoomOffsets.setOffset, except for the
 * reset to 0L. On release, a swipe either calls onSwipeDown or hands a b1.e8_2 job to ne.c0_2.w.
 */
package app.ui2

import app.ui.OffsetMath
import app.ui.ZoomOffsets
import kotlin.jvm.internal.Ref
import f1.*
import x1.*

class TransformGestureHandler(
    val swipeThreshold: Float,
    val onSwipeDown: () -> Unit,
    val launchScope: se.d_2,
    val maxScale: Float,
    val touchSlop: Float,
    val offsetAnim: f1.b1_2,
    val scrollState: y.d_2<*, *>,
    val scaleAnim: f1.b1_2,
    val contentOffset: f1.y0<Any?>,
    val contentBounds: f1.y0<Any?>
) : suspend (k2.b0_2) -> Unit {
    override suspend fun invoke(scope: k2.b0_2) {
        d0.m2_2.c(scope)
        // dragY is a FloatRef so the same holder can be handed to SnapToDragLambda when the swipe
        // starts.
        val dragY = Ref.FloatRef()
        var gesture = GestureState.Undetermined
        val tracker = kf.a_2()
        var dragX = 0f

        while (true) {
            // Each iteration suspends on scope.a with k2.h_2.Main and handles the event it
            // returns.
            val event = scope.a(k2.h_2.Main)
            val changes = event.a
            // When no change has d set, the loop ends and the release handling after it runs.
            val pressed = changes.count { it.d }
            if (pressed == 0) break

            if (pressed < 2) {
                val changed = changes.firstOrNull { it.d }
                if (changed != null) {
                    val position = changed.c
                    val uptime = changed.b
                    val dt = k2.p_2.g(changed, false)

                    when (gesture) {
                        GestureState.Undetermined -> {
                            // Deltas accumulate until one axis passes touchSlop; with touchSlop 8,
                            // moves of (3, 4) then (3, 5) give dragX 6 and dragY 9, which passes
                            // on the y axis.
                            dragX += x1.c_2.f(dt)
                            dragY.element += x1.c_2.g(dt)
                            if (Math.abs(dragX) > touchSlop || Math.abs(dragY.element) > touchSlop) {
                                if (scaleAnim.i() > 1f) {
                                    gesture = GestureState.Pan
                                    // The whole accumulated drag is added, not just the last
                                    // delta, so the movement made inside the slop is applied too.
                                    ZoomOffsets.setOffset(
                                        contentOffset,
                                        ZoomOffsets.clamp(
                                            contentBounds,
                                            x1.c_2.j((contentOffset.getValue() as x1.c_2).a, OffsetMath.offsetOf(dragX, dragY.element)),
                                            scaleAnim.i()
                                        )
                                    )
                                    changed.a()
                                } else {
                                    // Only a mainly downward drag starts swipe-to-dismiss
                                    if (!(Math.abs(dragY.element) > Math.abs(dragX)) || !(dragY.element > 0f)) {
                                        // This return leaves invoke entirely, so the release
                                        // handling never runs; with dragX 9 and dragY 6 the
                                        // gesture ends here, while dragX 6 and dragY 9 starts a
                                        // swipe.
                                        return
                                    }
                                    gesture = GestureState.SwipeDown
                                    ne.c0_2.w(launchScope, null, null, SnapToDragLambda(scrollState, dragY, null, 1), 3)
                                    // The samples recorded here feed the velocity read at release.
                                    tracker.a(uptime, position)
                                    changed.a()
                                }
                            }
                        }
                        // With one change left after a pinch, the drag pans only while
                        // scaleAnim.i() > 1; at scale 1 the change is not consumed.
                        GestureState.Pinch -> {
                            if (scaleAnim.i() > 1f) {
                                ZoomOffsets.setOffset(
                                    contentOffset,
                                    ZoomOffsets.clamp(contentBounds, x1.c_2.j((contentOffset.getValue() as x1.c_2).a, dt), scaleAnim.i())
                                )
                                changed.a()
                            }
                        }
                        GestureState.Pan -> {
                            ZoomOffsets.setOffset(
                                contentOffset,
                                ZoomOffsets.clamp(contentBounds, x1.c_2.j((contentOffset.getValue() as x1.c_2).a, dt), scaleAnim.i())
                            )
                            changed.a()
                        }
                        GestureState.SwipeDown -> {
                            // The new offset is floored at zero, so 20 plus a delta of -30 gives 0
                            // rather than -10.
                            var offset = offsetAnim.i() + x1.c_2.g(dt)
                            if (offset < 0f) {
                                offset = 0f
                            }
                            ne.c0_2.w(launchScope, null, null, SnapToOffsetLambda(scrollState, offset, null, 1), 3)
                            tracker.a(uptime, position)
                            changed.a()
                        }
                    }
                }
            } else {
                // A second change arriving mid-swipe hands over the same b1.e8_2 job that the
                // release path uses when the threshold is not reached.
                if (gesture == GestureState.SwipeDown) {
                    ne.c0_2.w(launchScope, null, null, b1.e8_2(5, scrollState, null), 3)
                }
                // Nothing sets the state back once it is Pinch, so the rest of this gesture never
                // swipes.
                gesture = GestureState.Pinch
                val zoom = aa.s6_2.f(event)
                val pan = aa.s6_2.d(event)
                if (zoom != 1f || !x1.c_2.c(pan, 0L)) {
                    // scaleAnim.i() * zoom is passed with 1f and maxScale, so a scale of 2 and a
                    // zoom of 1.5 send 3 with those bounds.
                    val scale = android.support.v4.media.session.b_2.b(scaleAnim.i() * zoom, 1f, maxScale)
                    scaleAnim.k(scale)
                    ZoomOffsets.setOffset(
                        contentOffset,
                        if (scale > 1f) {
                            ZoomOffsets.clamp(contentBounds, x1.c_2.j((contentOffset.getValue() as x1.c_2).a, pan), scale)
                        } else {
                            // At a scale of 1 or below, the offset resets to 0L instead of being
                            // clamped.
                            0L
                        }
                    )
                    for (ptr in changes) {
                        // Only changes whose delta differs from 0L are consumed.
                        if (!x1.c_2.c(k2.p_2.g(ptr, false), 0L)) {
                            ptr.a()
                        }
                    }
                }
            }
        }

        // Only a gesture still in SwipeDown at release gets this handling; Pan and Pinch simply
        // end.
        if (gesture == GestureState.SwipeDown) {
            val velocity = tracker.b(ba.eb_2.a(Float.MAX_VALUE, Float.MAX_VALUE))
            // Dismiss when the projected offset passes the threshold, else animate back
            if (l3.o_2.c(velocity) * 0.3f + offsetAnim.i() >= swipeThreshold) {
                // For example, l3.o_2.c(velocity) = 1000, an offset of 50 and a threshold of 300
                // give 300 + 50 = 350, which dismisses; a value of 500 gives 200 and falls
                // through.
                onSwipeDown()
                return
            }
            ne.c0_2.w(launchScope, null, null, b1.e8_2(5, scrollState, null), 3)
        }
    }
}
