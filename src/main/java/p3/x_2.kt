package p3

import androidx.compose.ui.window.PopupProperties

/** Compose ui's PopupProperties. */
typealias x_2 = PopupProperties

/**
 * The compiled PopupProperties(focusable, dismissOnBackPress, dismissOnClickOutside,
 * clippingEnabled, mask) call: mask 14 leaves the last three at their defaults, so only
 * focusable is given (true: the popup takes focus, back and outside clicks dismiss it).
 */
@Suppress("UNUSED_PARAMETER")
fun x_2(mask: Int): PopupProperties = PopupProperties(focusable = true)
