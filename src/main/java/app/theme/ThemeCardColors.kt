package app.theme

import joins.compose.packedOf

/*
 * The theme picker's preview card (WalletContent2 kind 14) reads a preset and one side of it
 * (ThemePreset and ColorPalette, which the card's imports name ThemeOption and ThemePalette) under
 * these names, colours as their packed Longs.
 */

/** The preset's name as the card labels it. */
val ThemePreset.label: String
    get() = displayName

/** The first swatch: the palette's primary colour. */
val ColorPalette.swatchStart: Long
    get() = packedOf(primary)

/** The second swatch: the palette's secondary colour. */
val ColorPalette.swatchEnd: Long
    get() = packedOf(secondary)

/** The bar under the swatches: the palette's surface variant. */
val ColorPalette.barColor: Long
    get() = packedOf(surfaceVariant)

/** The label's colour: the palette's text on its surface. */
val ColorPalette.textColor: Long
    get() = packedOf(onSurface)
