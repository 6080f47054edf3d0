package app.ui2

import android.content.Context

/**
 * The keep-screen-on holders of ScreenAwake.kt under the names its callers use: each registers or
 * removes holder for the window of context's activity.
 */
object ScreenAwake {
    @JvmStatic
    fun setKeepScreenOn(context: Context, holder: String, enabled: Boolean) = context.setKeepScreenOn(holder, enabled)

    @JvmStatic
    fun setAwake(context: Context, holder: String, enabled: Boolean) = context.setKeepScreenOn(holder, enabled)

    @JvmStatic
    fun set(context: Context, holder: String, enabled: Boolean) = context.setKeepScreenOn(holder, enabled)
}
