// Stand-in for kmp-tor's notification defaults (kmp-tor is not served). a(context) gives the PendingIntent a tap on the
// notification's actions sends: it opens the app.
package id

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

class e_2 {
    companion object {
        @JvmStatic
        fun a(context: Context): PendingIntent {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent().setPackage(context.packageName)
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
