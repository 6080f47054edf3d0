package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The avatar under the argument names the chat list uses (pictureUrl, sizeDp): not clickable,
 * without follow or block marks; 40dp unless a size is given.
 */
@Composable
fun ProfileAvatar(
    pictureUrl: String?,
    modifier: Modifier = Modifier,
    sizeDp: Int = 40,
) {
    ProfileAvatar(pictureUrl, modifier, sizeDp, false, false, null, null)
}
