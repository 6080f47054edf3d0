package app.background

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * Reports a failed save: kind 0 for Downloads, kind 1 for Pictures.
 */
class SaveErrorLambda(val context: Context, val error: Exception, val kind: Int) {
    operator fun invoke() {
        Log.e("ImageSaver", "Save failed", error)
        val target = if (kind == 0) "Downloads" else "Pictures"
        Toast.makeText(context, "Failed to save to $target: ${error.message}", Toast.LENGTH_SHORT).show()
    }
}
