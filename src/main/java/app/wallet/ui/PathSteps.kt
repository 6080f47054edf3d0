package app.wallet.ui

import androidx.compose.ui.graphics.vector.PathBuilder
import app.nav.ScreenUtils

/**
 * Path step of the icon builders, called as ScreenUtils.lineToLineToClose: a line to (x1, y1),
 * a line to (x2, y2), then close the subpath.
 */
fun ScreenUtils.lineToLineToClose(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
    path.lineTo(x1, y1)
    path.lineTo(x2, y2)
    path.close()
}
