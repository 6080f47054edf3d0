/*
 * Declares two composable hosts that follow the changed-bitmask pattern: each folds per-parameter
 * change state into a `dirty` mask. When every field reads unchanged and `composer.C()` holds,
 * each calls `composer.Q()` in place of its body. `hostComposable` keeps a `p3.r_2` holder in
 * remembered slots, then registers a disposable effect and a side effect keyed on it. `layoutBox`
 * emits one node and runs its content with flags derived from its own mask. Both finish by giving
 * the current scope a lambda built from their original arguments.
 */
package app.nostr

import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.nostr.nd_2
import java.util.UUID
import f1.*

/**
 * Hosts [composable] in a `p3.r_2` window. The window is built for the current view and density
 * and kept across recompositions. [slot] falls back to `p3.p_2(7)` when bit 2 of [defaults] is set.
 * After each composition a side effect receives the window, [action], [slot] and the layout direction.
 */
@Suppress("FunctionName", "LongParameterList")
fun hostComposable(
    action: be.a_2<Any?>,
    slot: p3.p_2?,
    composable: n1.b_2,
    composer: f1.p_2,
    changed: Int,
    defaults: Int,
) {
    composer.Y(-2032877254)
    // Change flags for the three parameters, checked before deciding whether to skip.
    var dirty = if ((changed and 6) == 0) (if (composer.h(action)) 4 else 2) or changed else changed
    val slotDefaulted = defaults and 2
    var hostContext = slot
    if (slotDefaulted != 0) {
        // A defaulted slot sets both 16 and 32, so the field reads 0x30. This never equals 32, and
        // the later slot-changed test stays false for it.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(slot)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(composable)) 256 else 128)
    }
    // 0x93 masks bit 0 plus the low bit of each parameter field; 146 (0x92) means all three fields
    // report 2, 16 and 128, that is, unchanged.
    if ((dirty and 0x93) == 146 && composer.C()) {
        composer.Q()
    } else {
        if (slotDefaulted != 0) {
            hostContext = p3.p_2(7)
        }
        val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
        val density = composer.k(r2.g1_2.f) as l3.b_2
        val layoutDirection = composer.k(r2.g1_2.l) as l3.k
        val parentCompositionContext = f1.d_2.T(composer)
        val rememberedContent = f1.d_2.U(composable, composer)
        val instanceKey = nd_2.b(arrayOf<Any>(), null, p3.d_2.b, composer, 3072, 6) as UUID
        val changedHostState = composer.f(view) or composer.f(density)
        var remembered = composer.M()
        val empty = f1.l_2.a
        // A new holder is built only when the view or density differs from the stored values, or
        // when no holder has been stored yet; otherwise the remembered one is reused.
        if (changedHostState || remembered === empty) {
            val holder =
                p3.r_2(
                    action,
                    hostContext,
                    view,
                    layoutDirection,
                    density,
                    instanceKey,
                )
            val content = n1.b_2(488261145, b1.t(5, rememberedContent), true)
            val layout = holder.g
            // The layout receives the parent context and the wrapped content, and `m` is set, all
            // before `c()` runs.
            layout.setParentCompositionContext(parentCompositionContext)
            layout.k.setValue(content)
            layout.m = true
            layout.c()
            composer.g0(holder)
            remembered = holder
        }
        val hostState = remembered as p3.r_2
        val hostChanged = composer.h(hostState)
        var disposableEffect = composer.M()
        if (hostChanged || disposableEffect === empty) {
            disposableEffect = p3.b_2(hostState, 0)
            composer.g0(disposableEffect)
        }
        f1.d_2.c(hostState, disposableEffect as be.c_2<Any?, Any?>, composer)
        // The side effect is rebuilt when the host, `action` (field equals 4), the slot (field
        // equals 32) or the layout direction changed.
        val paramsChanged =
            composer.h(hostState) or
                ((dirty and 0xe) == 4) or
                ((dirty and 0x70) == 32) or
                composer.f(layoutDirection)
        var sideEffect = composer.M()
        if (paramsChanged || sideEffect === empty) {
            sideEffect =
                b1.s3_2(
                    hostState,
                    action,
                    hostContext,
                    layoutDirection,
                    4,
                )
            composer.g0(sideEffect)
        }
        f1.d_2.j(sideEffect as be.a_2<Any?>, composer)
    }
    val scope = composer.u()
    if (scope != null) {
        // The stored lambda keeps the raw `changed` and `defaults`, not `dirty`.
        scope.d = j0.f0_2(action, hostContext, composable, changed, defaults, 3)
    }
}

/**
 * Emits a layout node with the `p3.e_2.b` measure policy and [modifier], running [composable]
 * as its content.
 */
@Suppress("FunctionName", "FunctionName")
fun layoutBox(
    modifier: r1.q_2,
    composable: n1.b_2,
    composer: f1.p_2,
    changed: Int,
) {
    composer.Y(-1177876616)
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(composable)) 32 else 16)
    }
    // 0x13 covers bit 0 and the low bits of both fields; 18 means `modifier` reads 2 and
    // `composable` reads 16.
    if ((dirty and 0x13) == 18 && composer.C()) {
        composer.Q()
    } else {
        val measurePolicy = p3.e_2.b
        val compoundKeyHash = composer.P
        val compositionLocalsMap = composer.m()
        val materializedModifier = r1.a_2.c(composer, modifier)
        val factory = q2.j_2.b
        // After masking, this reduces to `((dirty shr 3) and 0xe) shl 6 or 6`. For example, a
        // composable field of 16 gives 2 at the content call, and 32 gives 4.
        val contentFlags =
            ((((dirty shl 3) and 0x70) or ((dirty shr 3) and 0xe) or 0x180) shl 6) and 0x380 or 6
        composer.a0()
        if (composer.O) composer.l(factory) else composer.j0()
        f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
        f1.d_2.Y(q2.j_2.e, composer, compositionLocalsMap)
        val setCompoundHash = q2.j_2.g
        // The compound hash is written for a new node or when the stored slot no longer matches
        // it.
        if (composer.O || composer.M() != compoundKeyHash) {
            wb.o_2.r(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
        }
        f1.d_2.Y(q2.j_2.d, composer, materializedModifier)
        composable.invoke(composer, (contentFlags shr 6) and 0xe)
        composer.p(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = b1.x3_2(modifier, composable, changed)
    }
}
