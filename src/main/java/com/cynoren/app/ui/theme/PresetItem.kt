package com.cynoren.app.ui.theme

import androidx.compose.runtime.Composer
import app.theme.ThemePreset
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.content0

/**
 * The app's theme (app.theme's ThemePreset) as the decompiled root calls it: the primary colour
 * as the Long of its packed value, the content as a composable lambda, and the composer passed
 * by hand.
 */
fun presetItem(
    darkMode: Boolean,
    primary: Long,
    largeText: Boolean,
    presetName: String,
    content: Any?,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer) {
        ThemePreset(darkMode, colorOf(primary), largeText, presetName, content0(content))
    }
}
