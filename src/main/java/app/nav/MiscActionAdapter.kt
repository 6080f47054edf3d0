/*
 * Runs one of two parameterless UI actions chosen by mode. Mode 0 clears a flag in the shared
 * state and deletes the stored crash log. Any other mode copies the string held in that state to
 * the clipboard and confirms with a toast.
 */
package app.nav

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import android.widget.Toast
import app.multi.StateHolder
import java.io.File

internal class MiscActionAdapter(
    private val context: Context,
    private val state: StateHolder<Any?>,
    private val mode: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    when (mode) {
      0 -> {
            state.value = false
            File(context.filesDir, "crash_log.txt").delete()
        }
      else -> {
        val content = state.value as String
        val clip = ClipData.newPlainText("", content)
        // From Android 13 the clip is flagged as sensitive, so the system clipboard preview does
        // not show its content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            clip.description.extras = PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            }
        }
        context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(clip)
        Toast.makeText(context, "Encrypted backup copied", Toast.LENGTH_SHORT).show()
      }
    }
    return Unit
  }
}
