/*
 * Shows feedback once a save finishes: kinds 0 and 1 pop short toasts naming Downloads or
 * Pictures, and any other kind instead stores a system vibrator in VibratorHolder.
 */
package app.background

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.Toast
import app.ui.VibratorHolder

class FeedbackLambda(val context: Context, val kind: Int) {
    operator fun invoke() {
        when (kind) {
            0 -> Toast.makeText(context, "Saved to Downloads", Toast.LENGTH_SHORT).show()

            1 -> Toast.makeText(context, "Saved to Pictures", Toast.LENGTH_SHORT).show()

            else -> VibratorHolder.vibrator = when {
                // VibratorManager only exists from Android S onward, so earlier releases fall back
                // to the deprecated single-vibrator service.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                    (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                            as VibratorManager).defaultVibrator

                else -> @Suppress("DEPRECATION")
                (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            }
        }
    }
}
