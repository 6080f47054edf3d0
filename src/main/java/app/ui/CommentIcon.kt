package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** The speech bubble beside a group message's "Comment" label (r2_2's icon, Icons.Outlined.ChatBubbleOutline). */
val CommentIcon: ImageVector
    get() = r2_2.a()
