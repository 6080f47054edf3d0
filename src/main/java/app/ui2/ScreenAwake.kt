/*
 * Keeps an activity window's keep-screen-on flag set while at least one named holder asks for it.
 * Each call adds or removes a string key in that window's set inside a shared weak map. The flag
 * then follows whether the set is empty, so separate features can each enable it without
 * cancelling another's request.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import android.view.WindowManager
import java.util.WeakHashMap

/**
 * Weak keys let an entry go once its window is no longer referenced; setKeepScreenOn locks on this
 * map before any read or write.
 */
@JvmField
public val keepScreenOnHolders: WeakHashMap<Window, MutableSet<String>> = WeakHashMap()

// Keeps the screen on while any holder is registered for the activity's window.
public fun Context.setKeepScreenOn(holder: String, enabled: Boolean) {
    // Unwraps ContextWrapper layers until an Activity is found; reaching a non-wrapper first
    // yields null, and the call then returns without doing anything.
    var context: Context = this
    val activity: Activity?
    while (true) {
        if (context is Activity) {
            activity = context
            break
        }
        if (context !is ContextWrapper) {
            activity = null
            break
        }
        context = context.baseContext
    }
    val window = activity?.window ?: return
    synchronized(keepScreenOnHolders) {
        val holders = keepScreenOnHolders.getOrPut(window) { LinkedHashSet() }
        if (enabled) {
            holders.add(holder)
        } else {
            holders.remove(holder)
        }
        if (holders.isNotEmpty()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
