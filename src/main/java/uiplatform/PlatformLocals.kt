package uiplatform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Compose's platform composition locals, as the compiled screens read them (composer.consume). */
object PlatformLocals {
    /** LocalDensity: the screen's density. */
    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> = LocalDensity
}
