/*
 * Renders a clickable rounded card as the content of a visibility-animation scope. Each call reads
 * the card background from the theme colors and builds a modifier chain. It remembers one click
 * action bound to dismissAction and passes everything to Surface2.render, whose child is a
 * SurfaceCardContent built from controller and screen. variant is fixed at construction, so an
 * instance always takes the same branch, with its own action code and child variant.
 */
package app.wallet.ui

import app.animation.VisibilityScope
import app.events.LocalColors
import app.events.Surface2
import app.events.ThemeColors
import app.feed.Analytics
import app.lambda.ComposableLambdas
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.MutableStateRef
import app.multi.StateRef
import app.shape.RoundedShapes
import app.ui2.ToggleStateAction
import app.uicore.EmptyModifier
import f1.*

/**
 * Clickable rounded surface shown inside an AnimatedVisibility block; [variant] selects
 * the remembered click action and the surface content.
 */
class AnimatedVisibilityContent(
    @JvmField val controller: Analytics,
    @JvmField val dismissAction: MutableStateRef<*>,
    @JvmField val screen: StateRef<*>,
    @JvmField val variant: Int,
) : Function3<VisibilityScope, Composer2, Int, Unit> {
    // Neither scope nor changed is read, so this body has no skip check and re-emits the surface
    // on every call.
    override fun invoke(scope: VisibilityScope, composer: Composer2, changed: Int) {
        // Only 0 selects the first branch. Any other value, including negatives and values above
        // 1, takes the else branch with action code 17 and content variant 1.
        when (variant) {
            0 -> {
                val shape = RoundedShapes.rounded(8)
                val background = (composer.consume(LocalColors.local) as ThemeColors).cardBackground
                val fillWidth = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.e(EmptyModifier.instance,
                    1.0f), 0.0f, 4f, 1)
                // The replace group encloses only the remember step. composer.end(false) below
                // must close it before Surface2.render runs, or the surface would be emitted
                // inside this group.
                composer.startReplaceGroup(-422093332)
                var rememberedValue: Any? = composer.rememberedValue()
                // ComposerCompanion.empty marks an unwritten slot. On the first pass a new
                // ToggleStateAction is built and stored, and on later passes the stored object is
                // read back, so the click handler keeps its identity.
                if (rememberedValue == ComposerCompanion.empty) {
                    rememberedValue = ToggleStateAction(16, dismissAction)
                    composer.updateRememberedValue(rememberedValue)
                }
                // The cast depends on this slot holding only the value written just above.
                val onClick = rememberedValue as Function0<*>
                composer.end(false)
                val clickable = androidx.compose.foundation.a_2.f(7, onClick, null, fillWidth, false)
                Surface2.render(clickable, shape, background, 0L, 0.0f, 0.0f, null, ComposableLambdas.create(-803556405, SurfaceCardContent(controller, screen, 0), composer), composer,
                    12582912, 120)
            }
            else -> {
                val shape = RoundedShapes.rounded(8)
                val background = (composer.consume(LocalColors.local) as ThemeColors).cardBackground
                val fillWidth = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.e(EmptyModifier.instance,
                    1.0f), 0.0f, 4f, 1)
                // The group key differs from branch 0, so the two branches never read each other's
                // remembered action.
                composer.startReplaceGroup(-420848244)
                var rememberedValue: Any? = composer.rememberedValue()
                if (rememberedValue == ComposerCompanion.empty) {
                    // Same construction as branch 0 except for action code 17, passed with the
                    // same dismissAction.
                    rememberedValue = ToggleStateAction(17, dismissAction)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onClick = rememberedValue as Function0<*>
                composer.end(false)
                val clickable = androidx.compose.foundation.a_2.f(7, onClick, null, fillWidth, false)
                // The child is SurfaceCardContent variant 1 under its own lambda key. Shape,
                // background and modifier setup match branch 0 exactly.
                Surface2.render(clickable, shape, background, 0L, 0.0f, 0.0f, null, ComposableLambdas.create(1775468440, SurfaceCardContent(controller, screen, 1), composer), composer,
                    12582912, 120)
            }
        }
    }
}
