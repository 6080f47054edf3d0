package t3

import android.content.Context
import androidx.core.content.ContextCompat

/** core's ContextCompat under its compiled name: a(context, permission) is checkSelfPermission. */
object g_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
