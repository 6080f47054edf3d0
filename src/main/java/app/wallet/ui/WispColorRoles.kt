package app.wallet.ui

import app.theme.WispColors

/**
 * The theme colours the relay health card reads by role (ThemeKt fills WispColors with the palette's
 * background, accent, success, link and warning colours in that order): a relay with warnings
 * takes the warning colour (kept in paidColor), an active one the success colour (repostColor).
 */
val WispColors.warning: Long
    get() = paidColor

val WispColors.success: Long
    get() = repostColor
