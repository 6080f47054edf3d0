package settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.repo.WispSettings

/**
 * Whether the screens draw the app's own bolt icon (R.drawable.ic_bolt) instead of the Material
 * one: the interface setting "zap_bolt_icon" (WispSettings.firstToggle).
 */
@Composable
fun useCustomIcons(): Boolean {
    val context = LocalContext.current
    return remember(context) { WispSettings(context).firstToggle() }
}
