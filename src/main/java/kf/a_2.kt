package kf

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity

/** ui's VelocityTracker: [a] addPosition with a packed position (x high, y low), [b] calculateVelocity(maximum). */
typealias a_2 = VelocityTracker

fun VelocityTracker.a(timeMillis: Long, position: Long) {
    addPosition(timeMillis, Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits((position and 0xFFFFFFFFL).toInt())))
}

fun VelocityTracker.b(maximumVelocity: Velocity): Velocity = calculateVelocity(maximumVelocity)
