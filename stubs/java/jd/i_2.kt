// Stand-in for kmp-tor-ui's notification colours (kmp-tor is not served): [a] the tint, [b] the progress background,
// [c] whether they come from the theme's ready colour; [d] the notification's colour (the tint's default).
package jd

import android.content.res.ColorStateList

data class i_2(@JvmField val a: ColorStateList, @JvmField val b: ColorStateList, @JvmField val c: Boolean) {
    @JvmField
    val d: Int = a.defaultColor
}
