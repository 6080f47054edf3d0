/*
 * Describes one selectable theme, matched by name, with separate dark and light palettes.
 */
package app.theme

data class ThemePreset(
    public val name: String,
    public val displayName: String,
    public val dark: ColorPalette,
    public val light: ColorPalette,
)
