package app.nav

import app.repo.ZapPreset
import app.repo.ZapPresetStore

/**
 * The presets once [preset] is among them (ActionLambda kind 3, picking a preset): a new amount
 * is added and saved, one already saved leaves the list as it is.
 */
fun ZapPresetStore.optionsFor(preset: ZapPreset): List<ZapPreset> {
    val presets = loadPresets()
    if (presets.contains(preset)) return presets
    val updated = presets + preset
    savePresets(updated)
    return updated
}
