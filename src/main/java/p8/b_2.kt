package p8

import coil3.transition.CrossfadeTransition

/** coil's CrossfadeTransition.Factory(durationMillis). */
fun b_2(durationMillis: Int): CrossfadeTransition.Factory = CrossfadeTransition.Factory(durationMillis)
