package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import app.theme.LocalWispColors

/**
 * Burst of rays that flies out from the zap button once a zap has gone through: when [show]
 * turns true the rays run from the centre to the edge of [modifier]'s box and fade out.
 */
@Composable
fun zapBurst(show: Boolean, modifier: Modifier) {
    if (!show) return
    val zapColor = LocalWispColors.current.zapColor
    val progress = remember { Animatable(0.0f) }
    LaunchedEffect(Unit) {
        progress.snapTo(0.0f)
        progress.animateTo(1.0f, tween(durationMillis = 700, easing = FastOutSlowInEasing))
    }
    Canvas(modifier) {
        val p = progress.value
        if (p >= 1.0f) return@Canvas
        val maxRadius = size.minDimension / 2.0f
        val start = maxRadius * (0.2f + 0.6f * p)
        val end = maxRadius * (0.35f + 0.65f * p)
        val strokeWidth = maxRadius * 0.04f * (1.0f - p) + 1.0f
        val color = zapColor.copy(alpha = 1.0f - p)
        for (i in 0 until RAYS) {
            val angle = 2.0 * Math.PI * i / RAYS
            val dx = Math.cos(angle).toFloat()
            val dy = Math.sin(angle).toFloat()
            drawLine(
                color = color,
                start = Offset(center.x + dx * start, center.y + dy * start),
                end = Offset(center.x + dx * end, center.y + dy * end),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round,
            )
        }
        drawCircle(color = zapColor.copy(alpha = 0.25f * (1.0f - p)), radius = maxRadius * 0.3f * p)
    }
}

private const val RAYS = 8
