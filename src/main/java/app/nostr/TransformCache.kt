/*
 * Returns a bundle of font resolver, resolved style, density and text direction. It reuses the
 * caller's cached bundle, then the one global bundle, when all four match. Otherwise it builds a
 * new bundle and stores it as the global one.
 */
package app.nostr

import f1.*
import l3.i0
import y1.c

fun obtainTransform(
    cached: u0.b_2?,
    fontFamilyResolver: l3.k,
    textStyle: z2.k0_2,
    density1: l3.b_2,
    textDirection: e3.d_2,
): u0.b_2 {
    // Try instance-level cache first
    val instance = cached
    // The resolver and direction are matched by identity, the style by equals, and the density by
    // c() against the stored scale's a.
    if (instance != null &&
        fontFamilyResolver === instance.a &&
        textStyle == instance.b &&
        density1.c() == instance.c.a &&
        textDirection === instance.d
    ) {
        return instance
    }

    // Try global static cache
    val global = u0.b_2.h
    if (global != null &&
        fontFamilyResolver === global.a &&
        textStyle == global.b &&
        density1.c() == global.c.a &&
        textDirection === global.d
    ) {
        return global
    }

    // Build new one and refresh global cache
    val resolvedDefaultStyle: z2.k0_2 = da.y7_2.a(textStyle, fontFamilyResolver)
    val scale = l3.c_2(
        density1.c(),
        density1.i0(),
    )
    val newInstance = u0.b_2(
        fontFamilyResolver,
        resolvedDefaultStyle,
        scale,
        textDirection,
    )
    // This replaces the global bundle, so the most recently built one wins.
    u0.b_2.h = newInstance
    return newInstance
}
