package environment

import app.ui.screen.z0
import runtime.ConfigApplier

/**
 * kmp-tor's TorConfigGenerator as h_2 (kind 2) reads it: the config callbacks ([configAppliers])
 * that build a daemon's torrc, and the runtime environment ([directories]: work and cache
 * directories) they are applied for.
 */
class TorEnvironment(
    @JvmField val directories: z0,
    @JvmField val configAppliers: Set<ConfigApplier>,
) {
    override fun toString(): String = "TorConfigGenerator[environment=$directories]"
}
