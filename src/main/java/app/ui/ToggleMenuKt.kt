/*
 * Shows the service toggle button, with a progress ring around it while the service is starting or
 * stopping. The click passes the context, a permission launcher, the callback and the current
 * status to onToggleClick.
 */
package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.service.ServiceController
import app.service.ServiceStatus

@Composable
fun ToggleMenu(
    onToggle: (Boolean) -> Unit,
    modifier: Modifier
) {
    val status by ServiceController.status.collectAsState()
    val context = LocalContext.current
    // The permission request's result callback is empty, so the outcome is not handled here.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // Box draws its children in order, so the 36 dp spinner sits behind the centred button.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Spinner around the button while the service changes state
        if (status is ServiceStatus.Starting || status is ServiceStatus.Stopping) {
            CircularProgressIndicator(
                modifier = Modifier.size(36.dp),
                color = Color(0xFFFFB74D),
                strokeWidth = 2.dp
            )
        }
        IconButton(onClick = { onToggleClick(context, launcher, onToggle, status) }) {
            ServiceStatusIcon(status)
        }
    }
}
