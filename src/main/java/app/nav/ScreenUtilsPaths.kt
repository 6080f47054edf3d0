package app.nav

import androidx.compose.ui.graphics.vector.PathBuilder

/** A new path builder moved to (x, y) (ScreenUtils.makeMovedPath), under its compiled name. */
fun ScreenUtils.f(x: Float, y: Float): PathBuilder = makeMovedPath(x, y)
