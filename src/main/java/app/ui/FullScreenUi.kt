/*
 * Renders PipContent over the given modifier while PlaybackController2.currentPlayer holds a
 * PipState, and hides it when the value is null. The visibility flag, an enter spec and an exit
 * spec all go to one androidx.compose.animation call. Each spec builds its own MappingFunction(25)
 * only when its slot holds the empty marker. The restarter records onExpandToFullScreen, modifier
 * and the incoming changed.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.common.ScopedRestarter
import app.relay.MappingFunction
import app.ui2.PipContent
import app.ui2.PipState
import app.ui2.PlaybackController2
import f1.*
import x.a

object FullScreenUi {
    @Suppress("CyclomaticComplexMethod")
    fun PlayerOverlay(
        onExpandToFullScreen: Function4<Any?, Any?, Any?, Any?, Any?>,
        modifier: r1.q_2,
        composer: f1.p_2,
        changed: Int,
    ) {
        composer.Y(872483742)
        val dirty = (if (composer.f(modifier)) 32 else 16) or changed
        // Only modifier contributes a slot here (32 or 16). Matching 18 under mask 0x13 needs the
        // lower flag 16 and bit 2 set, which only changed can provide, with bit 0 clear.
        if ((dirty and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            // Collected as state so the overlay recomposes when a player is bound or released.
            val player = f1.d_2.y(PlaybackController2.currentPlayer, composer, 0).getValue() as PipState?
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val visible = player != null
            composer.W(-1332483792)
            // The enter and exit offsets each read their own slot, so MappingFunction(25) is built
            // at most once per slot and reused on later passes.
            var slot = composer.M()
            val empty = f1.l_2.a
            if (slot === empty) {
                slot = MappingFunction(25)
                composer.g0(slot)
            }
            val enterOffset = slot as be.c_2<Any?, Any?>
            composer.p(false)
            val enter = x.a0_2.i(1, enterOffset).a(x.a0_2.d(null, 3))
            composer.W(-1332481552)
            slot = composer.M()
            if (slot === empty) {
                slot = MappingFunction(25)
                composer.g0(slot)
            }
            val exitOffset = slot as be.c_2<Any?, Any?>
            composer.p(false)
            // (dirty and 0x70) forwards modifier's slot bits unchanged into the flags, alongside
            // the constant 0x30d80.
            androidx.compose.animation.a_2.c(
                visible, modifier, enter, x.a0_2.j(1, exitOffset).a(x.a0_2.e(null, 3)), null,
                n1.g_2.b(-436618634, PipContent(player, context, onExpandToFullScreen, 0), composer), composer,
                (dirty and 0x70) or 0x30d80, 16,
            )
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ScopedRestarter(onExpandToFullScreen, modifier, changed, 7)
        }
    }
}
