package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SubdirectoryArrowRight
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui2.threadConnector

/** The start indent of a reply at [depth], as a Dp (ThreadConnectorKt.threadIndent gives the dp count). */
fun threadIndent(depth: Int): Dp = app.ui2.threadIndent(depth).dp

/**
 * The thread's connector line at [indent] (with its dot when [showDot]) drawn over the content
 * while [show] holds: ThreadConnectorKt.threadConnector with the indent as a Dp.
 */
fun Modifier.threadLines(show: Boolean, indent: Dp, color: Color, showDot: Boolean): Modifier =
    threadConnector(show, indent.value, color, showDot)

/** The icon of the row that opens the rest of a collapsed thread. */
val ThreadContinueIcon: ImageVector
    get() = Icons.Filled.SubdirectoryArrowRight
