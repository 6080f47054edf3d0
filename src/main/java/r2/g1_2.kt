/*
 * Publishes Compose UI's platform composition locals as static fields, so callers can look up
 * ambient services such as the clipboard, density, focus or keyboard controller. The file-wide
 * opt-in covers the experimental autofill locals, and the object's deprecation suppression covers
 * deprecated ones such as LocalFontLoader. Every field is star-projected, so a reader must cast
 * the value it gets.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package r2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalFontLoader
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo

/** The composition locals of androidx.compose.ui.platform (CompositionLocals.kt), in its order. */
@Suppress("DEPRECATION")
object g1_2 {
    @JvmField val a: ProvidableCompositionLocal<*> = LocalAccessibilityManager
    @JvmField val b: ProvidableCompositionLocal<*> = LocalAutofill
    @JvmField val c: ProvidableCompositionLocal<*> = LocalAutofillTree
    /**
     * Supplies the ClipboardManager that c1_2 and g_2 alias and whose setText the extension c
     * calls.
     */
    @JvmField val d: ProvidableCompositionLocal<*> = LocalClipboardManager
    @JvmField val e: ProvidableCompositionLocal<*> = LocalGraphicsContext
    /**
     * Density converts dp and sp values to pixels for the current screen and font scale.
     */
    @JvmField val f: ProvidableCompositionLocal<*> = LocalDensity
    @JvmField val g: ProvidableCompositionLocal<*> = LocalFocusManager
    @JvmField val h: ProvidableCompositionLocal<*> = LocalFontLoader
    @JvmField val i: ProvidableCompositionLocal<*> = LocalFontFamilyResolver
    @JvmField val j: ProvidableCompositionLocal<*> = LocalHapticFeedback
    @JvmField val k: ProvidableCompositionLocal<*> = LocalInputModeManager
    @JvmField val l: ProvidableCompositionLocal<*> = LocalLayoutDirection
    @JvmField val m: ProvidableCompositionLocal<*> = LocalTextInputService
    /**
     * Its value may be null when no keyboard controller exists. h1_2's a() hides the keyboard
     * through it.
     */
    @JvmField val n: ProvidableCompositionLocal<*> = LocalSoftwareKeyboardController
    @JvmField val o: ProvidableCompositionLocal<*> = LocalTextToolbar
    @JvmField val p: ProvidableCompositionLocal<*> = LocalUriHandler
    /**
     * Supplies the ViewConfiguration whose doubleTapTimeoutMillis n2's a() returns.
     */
    @JvmField val q: ProvidableCompositionLocal<*> = LocalViewConfiguration
    @JvmField val r: ProvidableCompositionLocal<*> = LocalWindowInfo
}
