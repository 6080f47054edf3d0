package app.ui2

import app.theme.WispColors

/**
 * The theme colours the composer's option row reads by role: an active proof-of-work toggle takes
 * the zap colour, the connected-relay counter the repost colour (the theme's green).
 */
val WispColors.activeTint: Long
    get() = zapColor

val WispColors.counterTint: Long
    get() = repostColor

/** The online sheet's indicator dots: the theme's green (the repost colour). */
val WispColors.indicator: Long
    get() = repostColor
