package app.theme

/** The theme's own colours under the name the chat screens cast them to (their tints: app/ui2/WispColorTints.kt). */
typealias ExtendedColors = WispColors
