package runtime

import app.ui.screen.z0
import config.ConfigBuilder

/** kmp-tor's ConfigCallback (its stand-in app.ui.screen.k), under the name h_2 uses. */
typealias ConfigApplier = app.ui.screen.k

/** Adds this callback's settings to [builder], for the runtime's [environment]. */
fun ConfigApplier.applyTo(builder: ConfigBuilder, environment: z0) {
    a(builder, environment)
}
