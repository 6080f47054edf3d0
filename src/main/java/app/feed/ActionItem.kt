package app.feed

import androidx.compose.ui.graphics.vector.ImageVector

/** One action of a list of actions, as app.wallet.ui.InfoRows.ActionRow shows it (ActionHandler's last branch). */
class ActionItem(val label: String, val icon: ImageVector? = null, val description: String? = null)
