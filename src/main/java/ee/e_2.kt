package ee

import kotlin.random.Random

/** Kotlin's Random: [b] is Random.Default, its e(until) is nextInt(until). */
object e_2 {
    @JvmField
    val b = Source(Random.Default)

    class Source(private val random: Random) {
        fun e(until: Int): Int = random.nextInt(until)
    }
}
